/*
 * Sends any click to HomeScreenAudio.handleAudioClick, the same handler the other home screen
 * click listeners use.
 */
package com.obravo.videoeditor.songcutter;

import android.view.View;

final class HomeScreenAudioSecondClickListener implements View.OnClickListener {
    final HomeScreenAudio homeScreen;

    HomeScreenAudioSecondClickListener(HomeScreenAudio audio) {
        homeScreen = audio;
    }

    @Override
    public final void onClick(View view) {
        HomeScreenAudio.handleAudioClick(homeScreen);
    }
}
