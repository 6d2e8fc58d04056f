// Stand-in for the ad SDK's banner view: it loads as the interstitial stand-in does and stays empty.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public final class AdView extends View {
    private final i ad;

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ad = new i(context);
    }

    public void a(d_2 request) {
        ad.a(request);
    }

    public void setAdListener(a_2 listener) {
        ad.a(listener);
    }
}
