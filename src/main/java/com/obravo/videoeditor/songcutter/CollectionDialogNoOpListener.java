/*
 * A dialog button handler whose click does nothing. Any closing of the dialog comes from the
 * dialog's own button handling.
 */
package com.obravo.videoeditor.songcutter;

import android.content.DialogInterface;

final class CollectionDialogNoOpListener implements DialogInterface.OnClickListener {
    final Mycollection collection;

    CollectionDialogNoOpListener(Mycollection mycollection) {
        collection = mycollection;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
    }
}
