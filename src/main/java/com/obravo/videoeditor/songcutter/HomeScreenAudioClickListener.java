/*
 * Sends any click to HomeScreenAudio.handleAudioClick for the stored screen, ignoring which view
 * was clicked.
 */
package com.obravo.videoeditor.songcutter;

import android.view.View;

final class HomeScreenAudioClickListener implements View.OnClickListener {
    final HomeScreenAudio homeScreen;

    HomeScreenAudioClickListener(HomeScreenAudio audio) {
        homeScreen = audio;
    }

    @Override
    public final void onClick(View view) {
        HomeScreenAudio.handleAudioClick(homeScreen);
    }
}
