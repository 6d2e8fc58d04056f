/*
 * Ends a loading phase by making the list visible and dismissing the progress dialog, both
 * captured at construction. Because it updates views, it must run on the UI thread.
 */
package com.obravo.videoeditor.songcutter;

import android.app.ProgressDialog;
import android.view.View;
import android.widget.ListView;

final class CollectionListReadyRunnable implements Runnable {
    final Mycollection collection;
    final ListView listView;
    final ProgressDialog progressDialog;

    CollectionListReadyRunnable(Mycollection mycollection, ListView listview, ProgressDialog progressdialog) {
        collection = mycollection;
        listView = listview;
        progressDialog = progressdialog;
    }

    @Override
    public final void run() {
        listView.setVisibility(View.VISIBLE);
        progressDialog.dismiss();
    }
}
