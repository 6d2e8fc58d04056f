/*
 * Puts a fixed query into Mycollection's search view. Passing false means the query is not
 * submitted.
 */
package com.obravo.videoeditor.songcutter;

final class CollectionSearchRunnable implements Runnable {
    final Mycollection collection;

    CollectionSearchRunnable(Mycollection mycollection) {
        collection = mycollection;
    }

    @Override
    public final void run() {
        collection.searchView.setQuery("Cut video Audio Song", false);
    }
}
