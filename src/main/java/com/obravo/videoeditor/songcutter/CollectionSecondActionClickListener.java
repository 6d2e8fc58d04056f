/*
 * Sends any click to Mycollection.runCollectionAction, the same action as
 * CollectionActionClickListener, whatever view was clicked.
 */
package com.obravo.videoeditor.songcutter;

import android.view.View;

final class CollectionSecondActionClickListener implements View.OnClickListener {
    final Mycollection collection;

    CollectionSecondActionClickListener(Mycollection mycollection) {
        collection = mycollection;
    }

    @Override
    public final void onClick(View view) {
        Mycollection.runCollectionAction(collection);
    }
}
