/*
 * Shows the contact screen's adView once an ad has loaded. Nothing here ever hides it again.
 */
package com.obravo.videoeditor.songcutter.AudioCutter;

import android.view.View;

final class ContactBannerAdListener extends com.google.android.gms.ads.AdListener {
    final ContactActivity activity;

    ContactBannerAdListener(ContactActivity contactActivity) {
        activity = contactActivity;
    }

    @Override
    public final void onAdLoaded() {
        activity.adView.setVisibility(View.VISIBLE);
    }
}
