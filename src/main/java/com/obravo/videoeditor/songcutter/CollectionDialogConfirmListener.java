/*
 * A dialog button handler that passes the confirmation to Mycollection.performConfirmedAction. The
 * dialog and the index of the clicked button are not consulted.
 */
package com.obravo.videoeditor.songcutter;

import android.content.DialogInterface;

final class CollectionDialogConfirmListener implements DialogInterface.OnClickListener {
    final Mycollection collection;

    CollectionDialogConfirmListener(Mycollection mycollection) {
        collection = mycollection;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        Mycollection.performConfirmedAction(collection);
    }
}
