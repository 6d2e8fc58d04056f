/*
 * Draws the two marks of a contact row: the ringtone mark when its column is non-null, and the
 * starred mark when its value is non-zero.
 */
package com.obravo.videoeditor.songcutter.AudioCutter;

import android.database.Cursor;
import android.view.View;
import android.widget.SimpleCursorAdapter;

import com.obravo.videoeditor.songcutter.R;

final class ContactViewBinder implements SimpleCursorAdapter.ViewBinder {
    final ContactActivity activity;

    ContactViewBinder(ContactActivity contactActivity) {
        activity = contactActivity;
    }

    @Override
    public final boolean setViewValue(View view, Cursor cursor, int i) {
        // The marks show only when set; every other view binds as text.
        if (view.getId() == R.id.row_ringtone) {
            // INVISIBLE rather than GONE keeps the mark's space, so rows line up whether or not
            // the mark shows.
            view.setVisibility(cursor.isNull(i) ? View.INVISIBLE : View.VISIBLE);
            return true;
        } else if (view.getId() == R.id.row_starred) {
            view.setVisibility(cursor.getInt(i) != 0 ? View.VISIBLE : View.INVISIBLE);
            return true;
        } else {
            return false;
        }
    }
}
