package com.obravo.videoeditor.songcutter;

final class CollectionAdListener extends com.google.android.gms.ads.AdListener {
    final Mycollection collection;

    CollectionAdListener(Mycollection mycollection) {
        collection = mycollection;
    }

    /**
     * Ad callback bound to Mycollection. It shows its interstitialAd once loaded.
     */
    @Override
    public final void onAdLoaded() {
        collection.interstitialAd.show();
    }
}
