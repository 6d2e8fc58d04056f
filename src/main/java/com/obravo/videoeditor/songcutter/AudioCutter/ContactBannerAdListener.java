package com.obravo.videoeditor.songcutter.AudioCutter;

import android.view.View;

final class ContactBannerAdListener extends com.google.android.gms.ads.a_2 {
    final ContactActivity activity;

    ContactBannerAdListener(ContactActivity contactActivity) {
        activity = contactActivity;
    }

    @Override
    public final void a() {
        activity.adView.setVisibility(View.VISIBLE);
    }
}
