package com.obravo.videoeditor.songcutter.AudioCutter;

final class ContactInterstitialAdListener extends com.google.android.gms.ads.a_2 {
    final ContactActivity activity;

    ContactInterstitialAdListener(ContactActivity contactActivity) {
        activity = contactActivity;
    }

    @Override
    public final void a() {
        activity.interstitialAd.a();
    }
}
