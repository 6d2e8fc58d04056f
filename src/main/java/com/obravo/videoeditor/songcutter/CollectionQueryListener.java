/*
 * Both typing in the SearchView and submitting it rerun Mycollection.filterCollection; the query
 * text argument is not passed on. Returning true marks each event as handled.
 */
package com.obravo.videoeditor.songcutter;

import android.widget.SearchView;

final class CollectionQueryListener implements SearchView.OnQueryTextListener {
    final Mycollection collection;

    CollectionQueryListener(Mycollection mycollection) {
        collection = mycollection;
    }

    @Override
    public final boolean onQueryTextChange(String s) {
        Mycollection.filterCollection(collection);
        return true;
    }

    @Override
    public final boolean onQueryTextSubmit(String s) {
        Mycollection.filterCollection(collection);
        return true;
    }
}
