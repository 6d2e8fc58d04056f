/*
 * Backs each test provider with its own in-memory SQLite table that holds every column the screens
 * read. query ignores the URI and hands the rest to SQLite. update and delete ignore the given
 * selection and act only on the row whose _id is the URI's last path segment. insert and getType
 * return null without touching the table.
 */
package com.obravo.videoeditor.songcutter;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

// Plays Android's media or contacts provider in tests: one table, rows addressed by the URI's _id.
public class TableProvider extends ContentProvider {
    final SQLiteDatabase db = SQLiteDatabase.create(null);

    public TableProvider() {
        // The columns have no declared type, so the strings that add stores stay text;
        // Cursor.getInt still converts them to numbers.
        db.execSQL("CREATE TABLE t (_id INTEGER PRIMARY KEY, title, artist, _data, duration, is_ringtone, is_alarm, is_notification, custom_ringtone, display_name, last_time_contacted, starred, times_contacted)");
    }

    void add(Object... pairs) {
        ContentValues values = new ContentValues();
        for (int k = 0; k < pairs.length; k += 2) {
            // Arguments alternate between column and value, and each value is stored as its
            // String.valueOf, so a File becomes its path.
            values.put((String) pairs[k], String.valueOf(pairs[k + 1]));
        }
        db.insert("t", null, values);
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
        return db.query("t", projection, selection, args, null, null, sort);
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        // For example, .../media/2 updates the row with _id 2.
        return db.update("t", values, "_id = ?", new String[]{uri.getLastPathSegment()});
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        return db.delete("t", "_id = ?", new String[]{uri.getLastPathSegment()});
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }
}
