package com.obravo.videoeditor.songcutter;

/**
 * Ad callback bound to MyWork. It shows the activity's interstitialAd once loaded.
 */
final class MyWorkAdListener extends com.google.android.gms.ads.AdListener {
    final MyWork work;

    MyWorkAdListener(MyWork work) {
        this.work = work;
    }

    @Override
    public final void onAdLoaded() {
        work.interstitialAd.show();
    }
}
