/*
 * A rating dialog button. If ratedFlags[0] is set, it calls rateUs and dismisses the dialog;
 * otherwise it only cancels the dialog. The flag is read at click time, so it reflects any write
 * made to the array after construction.
 */
package com.obravo.videoeditor.songcutter;

import android.app.Dialog;
import android.view.View;

final class RateDialogClickListener implements View.OnClickListener {
    final HomeScreenAudio homeScreen;
    final boolean[] ratedFlags;
    final Dialog dialog;

    RateDialogClickListener(HomeScreenAudio audio, boolean[] zs, Dialog dialog) {
        homeScreen = audio;
        ratedFlags = zs;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        if (ratedFlags[0]) {
            homeScreen.rateUs();
            dialog.dismiss();
        } else {
            dialog.cancel();
        }
    }
}
