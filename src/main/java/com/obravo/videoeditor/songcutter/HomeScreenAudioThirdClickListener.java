/*
 * Sends any click to HomeScreenAudio.handleAudioClick, whatever view it is attached to on the home
 * screen.
 */
package com.obravo.videoeditor.songcutter;

import android.view.View;

final class HomeScreenAudioThirdClickListener implements View.OnClickListener {
    final HomeScreenAudio homeScreen;

    HomeScreenAudioThirdClickListener(HomeScreenAudio audio) {
        homeScreen = audio;
    }

    @Override
    public final void onClick(View view) {
        HomeScreenAudio.handleAudioClick(homeScreen);
    }
}
