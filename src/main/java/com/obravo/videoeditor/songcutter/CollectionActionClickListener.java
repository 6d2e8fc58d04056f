/*
 * Sends any click to Mycollection.runCollectionAction for the activity stored at construction,
 * ignoring which view was clicked.
 */
package com.obravo.videoeditor.songcutter;

import android.view.View;

final class CollectionActionClickListener implements View.OnClickListener {
    final Mycollection collection;

    CollectionActionClickListener(Mycollection mycollection) {
        collection = mycollection;
    }

    @Override
    public final void onClick(View view) {
        Mycollection.runCollectionAction(collection);
    }
}
