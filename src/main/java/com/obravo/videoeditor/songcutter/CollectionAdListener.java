package com.obravo.videoeditor.songcutter;

final class CollectionAdListener extends com.google.android.gms.ads.a_2 {
    final Mycollection collection;

    CollectionAdListener(Mycollection mycollection) {
        collection = mycollection;
    }

    /**
     * Ad callback bound to Mycollection. It forwards a() to its interstitialAd.
     */
    @Override
    public final void a() {
        collection.interstitialAd.a();
    }
}
