// Stand-in for the ad SDK's AdView: it loads as InterstitialAd does and stays empty.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public final class AdView extends View {
    private final InterstitialAd ad;

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ad = new InterstitialAd(context);
    }

    public void loadAd(AdRequest request) {
        // Here a load always reports success; in the SDK, a load can also fail.
        ad.loadAd(request);
    }

    public void setAdListener(AdListener listener) {
        ad.setAdListener(listener);
    }
}
