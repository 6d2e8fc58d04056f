/*
 * Lists the device's audio from MediaStore, sorted by title, with a search box that swaps in a
 * filtered cursor. A row's context menu cuts the song, assigns it to a contact or deletes it.
 * onContextItemSelected first moves the adapter's cursor to that row and stores the row's URI and
 * path in fields, and the later delete relies on those fields.
 */
package com.obravo.videoeditor.songcutter;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ContentUris;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.ContextMenu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.SearchView;
import android.widget.SimpleCursorAdapter;

import com.obravo.videoeditor.songcutter.AudioCutter.ContactActivity;
import com.obravo.videoeditor.songcutter.AudioCutter.CutterActivity;

import java.io.File;

public class Mycollection extends Activity {
    SearchView searchView;
    com.google.android.gms.ads.InterstitialAd interstitialAd;
    /**
     * Each search replaces its cursor through changeCursor, which closes the previous cursor.
     */
    SimpleCursorAdapter adapter;
    // The row whose context menu was used last.
    Uri songUri;
    /**
     * The file path from the row's _data column. performConfirmedAction deletes this file first,
     * then the row at songUri.
     */
    String songPath;

    // An empty text lists all; otherwise the songs whose title or file path contains it.
    private Cursor querySongs(String s) {
        // The text fills both placeholders: "bet" becomes "%bet%" and matches Beta, since SQLite's
        // LIKE ignores ASCII case. A typed % or _ also acts as a wildcard.
        String[] args = s.isEmpty() ? null : new String[]{"%" + s + "%", "%" + s + "%"};
        // Column order matters, because onContextItemSelected reads by index: 0 is _id, 1 is
        // title, 3 is _data and 4 is duration.
        return getContentResolver().query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, new String[]{"_id", "title", "artist", "_data", "duration", "is_ringtone", "is_alarm", "is_notification"}, args == null ? null : "title LIKE ? OR _data LIKE ?", args, "title");
    }

    static void filterCollection(Mycollection collection) {
        // Reruns the query with the current search text; after a delete, this also refreshes the
        // list.
        collection.adapter.changeCursor(collection.querySongs(collection.searchView.getQuery().toString()));
    }

    static void loadRowIcon(Mycollection collection, ImageView imageView, Cursor cursor) {
        // Ringtone wins over alarm, and alarm over notification. A row with ringtone and alarm set
        // shows the ringtone icon; one with alarm and notification set shows the alarm icon.
        imageView.setImageResource(isSet(cursor, "is_ringtone") ? R.drawable.icon_ringtone : isSet(cursor, "is_alarm") ? R.drawable.icon_alarm : isSet(cursor, "is_notification") ? R.drawable.icon_notification : R.drawable.icon_music);
    }

    private static boolean isSet(Cursor cursor, String column) {
        return cursor.getInt(cursor.getColumnIndexOrThrow(column)) != 0;
    }

    static void runCollectionAction(Mycollection collection) {
        // Posts the work to the search view's queue, so it runs after the current event has
        // finished.
        collection.searchView.post(new CollectionSearchRunnable(collection));
    }

    static void performConfirmedAction(Mycollection collection) {
        // The file goes first, and the media row is removed only if that succeeded. A failed
        // delete leaves the list as it was and shows a message instead.
        if (new File(collection.songPath).delete()) {
            collection.getContentResolver().delete(collection.songUri, null, null);
            filterCollection(collection);
        } else {
            new AlertDialog.Builder(collection).setMessage(R.string.delete_failed).setPositiveButton(android.R.string.ok, new CollectionDialogNoOpListener(collection)).show();
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.collection);
        // The list stays hidden behind the progress dialog until CollectionListReadyRunnable runs.
        ProgressDialog dialog = ProgressDialog.show(this, null, getString(R.string.loading));
        ListView list = findViewById(R.id.collection_list);
        searchView = findViewById(R.id.searchView);
        // The is_ringtone column is routed to row_icon. Without the view binder set next,
        // SimpleCursorAdapter would treat that value as an image resource or URI.
        adapter = new SimpleCursorAdapter(this, R.layout.collection_row, querySongs(""), new String[]{"title", "artist", "is_ringtone"}, new int[]{R.id.row_title, R.id.row_artist, R.id.row_icon});
        adapter.setViewBinder(new CollectionCursorViewBinder(this));
        list.setAdapter(adapter);
        list.setOnItemClickListener(new CollectionItemClickListener(this));
        registerForContextMenu(list);
        searchView.setOnQueryTextListener(new CollectionQueryListener(this));
        findViewById(R.id.my_cuts).setOnClickListener(new CollectionActionClickListener(this));
        findViewById(R.id.my_cuts_icon).setOnClickListener(new CollectionSecondActionClickListener(this));
        list.post(new CollectionListReadyRunnable(this, list, dialog));
        interstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.interstitial_ad));
        interstitialAd.loadAd(new com.google.android.gms.ads.AdRequest.Builder().build());
        interstitialAd.setAdListener(new CollectionAdListener(this));
    }

    @Override
    public void onCreateContextMenu(ContextMenu menu, View view, ContextMenu.ContextMenuInfo menuInfo) {
        // onContextItemSelected branches on the ids 0, 1 and 2; any id other than 0 or 1 deletes.
        menu.add(0, 0, 0, R.string.cut);
        menu.add(0, 1, 1, R.string.assign_to_contact);
        menu.add(0, 2, 2, R.string.delete);
    }

    @Override
    public boolean onContextItemSelected(MenuItem item) {
        Cursor cursor = adapter.getCursor();
        // This is the same cursor the list draws from, so the move shifts its shared position.
        cursor.moveToPosition(((AdapterView.AdapterContextMenuInfo) item.getMenuInfo()).position);
        songUri = ContentUris.withAppendedId(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, cursor.getLong(0));
        songPath = cursor.getString(3);
        if (item.getItemId() == 0) {
            // The duration in ms lets CutterActivity label marker positions in seconds.
            startActivity(new Intent(this, CutterActivity.class).setData(Uri.fromFile(new File(songPath))).putExtra("duration", cursor.getLong(4)));
        } else if (item.getItemId() == 1) {
            startActivity(new Intent(this, ContactActivity.class).setData(songUri));
        } else {
            // The fields set above remain for the confirmation, which arrives later from the
            // dialog.
            new AlertDialog.Builder(this).setMessage(getString(R.string.delete_question, cursor.getString(1))).setPositiveButton(android.R.string.ok, new CollectionDialogConfirmListener(this)).setNegativeButton(android.R.string.cancel, new CollectionDialogCancelListener(this)).show();
        }
        return true;
    }
}
