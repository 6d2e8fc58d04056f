/*
 * A dialog button handler that just cancels the dialog, so any cancel listener on that dialog runs
 * along with its dismissal.
 */
package com.obravo.videoeditor.songcutter;

import android.content.DialogInterface;

final class CollectionDialogCancelListener implements DialogInterface.OnClickListener {
    final Mycollection collection;

    CollectionDialogCancelListener(Mycollection mycollection) {
        collection = mycollection;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.cancel();
    }
}
