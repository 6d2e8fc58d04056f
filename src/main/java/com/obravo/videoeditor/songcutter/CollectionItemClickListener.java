/*
 * Tapping a list row opens the context menu for that row's view, so row actions run through the
 * activity's context-menu callbacks instead of directly.
 */
package com.obravo.videoeditor.songcutter;

import android.view.View;
import android.widget.AdapterView;

final class CollectionItemClickListener implements AdapterView.OnItemClickListener {
    final Mycollection collection;

    CollectionItemClickListener(Mycollection mycollection) {
        collection = mycollection;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int i, long l) {
        collection.openContextMenu(view);
    }
}
