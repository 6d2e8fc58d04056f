// Stand-in for the ad SDK's interstitial. It serves no ads: a load posts "loaded" (the listener's
// a()) to the main thread, and showing displays nothing.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class i {
    private a_2 listener;

    public i(Context context) {
    }

    public void a(String unitId) {
    }

    public void a(d_2 request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.a();
            }
        });
    }

    public void a(a_2 adListener) {
        listener = adListener;
    }

    public void a() {
    }
}
