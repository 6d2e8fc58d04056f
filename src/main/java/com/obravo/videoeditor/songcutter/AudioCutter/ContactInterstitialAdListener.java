/*
 * Shows the contact screen's interstitial as soon as a load completes, with no further action from
 * the user.
 */
package com.obravo.videoeditor.songcutter.AudioCutter;

final class ContactInterstitialAdListener extends com.google.android.gms.ads.AdListener {
    final ContactActivity activity;

    ContactInterstitialAdListener(ContactActivity contactActivity) {
        activity = contactActivity;
    }

    @Override
    public final void onAdLoaded() {
        activity.interstitialAd.show();
    }
}
