package com.obravo.videoeditor.songcutter;

/**
 * Ad callback bound to MyWork. It forwards a() to the activity's interstitialAd.
 */
final class MyWorkAdListener extends com.google.android.gms.ads.a_2 {
    final MyWork work;

    MyWorkAdListener(MyWork work) {
        this.work = work;
    }

    @Override
    public final void a() {
        work.interstitialAd.a();
    }
}
