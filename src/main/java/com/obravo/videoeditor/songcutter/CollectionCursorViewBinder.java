/*
 * Binds Mycollection list rows. Only the row_icon view is filled, by Mycollection.loadRowIcon from
 * the current row. Returning false leaves every other view to the adapter's default binding.
 */
package com.obravo.videoeditor.songcutter;

import android.database.Cursor;
import android.view.View;
import android.widget.ImageView;
import android.widget.SimpleCursorAdapter;

final class CollectionCursorViewBinder implements SimpleCursorAdapter.ViewBinder {
    final Mycollection collection;

    CollectionCursorViewBinder(Mycollection mycollection) {
        collection = mycollection;
    }

    @Override
    public final boolean setViewValue(View view, Cursor cursor, int i) {
        if (view.getId() == R.id.row_icon) {
            Mycollection.loadRowIcon(collection, (ImageView) view, cursor);
            return true;
        } else {
            return false;
        }
    }
}
