/*
 * Drives Mycollection and the screens it opens under Robolectric. It works over a random 1000-byte
 * song file and in-memory media and contacts tables, where rows get _id 1 to 3 in insertion order.
 * The helpers chain: choose opens a row's action, confirm answers the dialog that choose returns,
 * and next builds whatever screen was started. Each test therefore reads as one path a user takes.
 */
package com.obravo.videoeditor.songcutter;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.*;
import android.database.Cursor;
import android.net.*;
import android.os.*;
import android.view.*;
import android.widget.*;

import com.obravo.videoeditor.songcutter.AudioCutter.*;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

import java.io.File;
import java.nio.file.Files;
import java.util.*;

// The collection and the screens it opens. Alpha lasts 32 s: on the 320 px track a pixel is 0.1 s.
@RunWith(RobolectricTestRunner.class)
public class MycollectionTest {
    File alpha = new File(Environment.getExternalStorageDirectory(), "alpha.mp3");
    /**
     * 1000 bytes makes the cut offsets whole numbers: 1000 * 80 / 320 = 250 and 1000 * 240 / 320 =
     * 750.
     */
    byte[] song = new byte[1000];
    TableProvider contacts;
    Mycollection collection;
    ListView list;

    @Before
    public void start() throws Exception {
        // A fixed seed gives the same bytes on every run, and random content makes a wrong offset
        // show up in the comparison.
        new Random(1).nextBytes(song);
        Files.write(alpha.toPath(), song);
        TableProvider media = Robolectric.setupContentProvider(TableProvider.class, "media");
        media.add("title", "Alpha", "_data", alpha, "duration", 32000);
        // Beta's path doesn't exist, so deleting it fails. Gamma's path lies in the cut folder, so
        // Gamma survives the narrowing to cuts.
        media.add("title", "Beta", "_data", "/missing/beta.mp3", "is_alarm", 1, "is_notification", 1);
        media.add("title", "Gamma", "_data", "/sdcard/Cut video Audio Song/gamma_cut.mp3", "is_ringtone", 1, "is_alarm", 1);
        contacts = Robolectric.setupContentProvider(TableProvider.class, "com.android.contacts");
        contacts.add("display_name", "Dana", "starred", 0);
        contacts.add("display_name", "Bob", "starred", 1);
        contacts.add("display_name", "Ann", "starred", 0);
        collection = Robolectric.buildActivity(Mycollection.class).setup().get();
        list = collection.findViewById(R.id.collection_list);
    }

    int icon(int row) {
        ImageView view = list.getAdapter().getView(row, null, list).findViewById(R.id.row_icon);
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    // Picks an item of a row's menu; returns the latest dialog.
    AlertDialog choose(int row, int item) {
        // First runs anything posted to the main thread, such as the ad loads and the list-ready
        // step.
        shadowOf(Looper.getMainLooper()).idle();
        // The item indexes follow the context menu: 0 cuts, 1 assigns and 2 deletes.
        list.performItemClick(list.getChildAt(row), row, 0);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, item, 0);
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    static void confirm(AlertDialog dialog) {
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static <T extends Activity> T next(Activity from, Class<T> screen) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        // Building the screen from the intent keeps its data and extras available to getIntent.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    @Test
    public void listsSearchesAndNarrowsToTheCuts() {
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // Rows are in title order: Alpha has no flag, Beta shows alarm over notification, and
        // Gamma shows ringtone over alarm.
        assertEquals(R.drawable.icon_music, icon(0));
        assertEquals(R.drawable.icon_alarm, icon(1));
        assertEquals(R.drawable.icon_ringtone, icon(2));
        // false means the query is not submitted, so the filter must follow the text itself.
        collection.searchView.setQuery("bet", false);
        assertEquals(1, list.getCount());
        collection.searchView.setQuery("", false);
        assertEquals(3, list.getCount());
        collection.findViewById(R.id.my_cuts).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, list.getCount());
        // Gamma, _id 3, is the only row under the cut folder.
        assertEquals(3, list.getItemIdAtPosition(0));
    }

    @Test
    public void deleteRemovesTheFileAndTheRowOrSaysItCannot() {
        // Deleting row 0, Alpha, removes its file and its row. Row 0 is then Beta, whose missing
        // file makes the second delete fail.
        confirm(choose(0, 2));
        assertFalse(alpha.exists());
        assertEquals(2, list.getCount());
        confirm(choose(0, 2));
        AlertDialog failed = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(failed.isShowing());
        assertEquals(collection.getString(R.string.delete_failed), shadowOf(failed).getMessage().toString());
        assertEquals(2, list.getCount());
    }

    @Test
    public void assignSetsTheTappedContactsRingtone() {
        // Row 1 is Beta, _id 2, so its URI ends in /2.
        choose(1, 1);
        ContactActivity chooser = next(collection, ContactActivity.class);
        ListView people = chooser.getListView();
        // Bob, the only starred contact, is listed first.
        View bob = people.getAdapter().getView(0, null, people);
        assertEquals("Bob", ((TextView) bob.findViewById(R.id.row_display_name)).getText().toString());
        assertEquals(View.VISIBLE, bob.findViewById(R.id.row_starred).getVisibility());
        // Bob has no custom_ringtone, so the null value hides the mark.
        assertEquals(View.INVISIBLE, bob.findViewById(R.id.row_ringtone).getVisibility());
        // The ad load posted at creation has called onAdLoaded by now, so the banner shows.
        assertEquals(View.VISIBLE, chooser.findViewById(R.id.adView2).getVisibility());
        ((EditText) chooser.findViewById(R.id.search_filter)).setText("an");
        // Filtering must leave just one managed cursor rather than piling up old ones.
        assertEquals(1, shadowOf(chooser).getManagedCursors().size());
        assertEquals(2, people.getCount());
        // "an" matches Dana and Ann, and the row at position 1 is Dana.
        people.performItemClick(null, 1, 0);
        // Checks the provider directly: Dana's row alone now holds Beta's URI.
        Cursor rows = contacts.query(null, new String[]{"display_name"}, "custom_ringtone = 'content://media/external/audio/media/2'", null, null);
        assertEquals(1, rows.getCount());
        rows.moveToFirst();
        assertEquals("Dana", rows.getString(0));
        assertEquals(chooser.getString(R.string.success_contact_ringtone) + " Dana", ShadowToast.getTextOfLatestToast());
        assertTrue(chooser.isFinishing());
    }

    @Test
    public void withoutANetworkTheContactBannerIsGone() {
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        assertEquals(View.GONE, Robolectric.setupActivity(ContactActivity.class).findViewById(R.id.adView2).getVisibility());
    }

    static void drag(View marker, float dx) {
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP}) {
            // x is 100 on ACTION_DOWN (0) and 100 + dx on the move and the up, so each drag is a
            // single step of dx pixels.
            marker.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, action == 0 ? 100 : 100 + dx, 0, 0));
        }
    }

    static void assertSelection(Activity cutter, int key, String text) {
        // A key of 0 only reads the label. Any other key sends a full press and release to the end
        // marker, and in these tests one press moves it 1 px, which is 0.1 s.
        if (key != 0) {
            View end = cutter.findViewById(R.id.end_marker);
            end.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, key));
            end.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, key));
        }
        assertEquals(text, ((TextView) cutter.findViewById(R.id.selection)).getText().toString());
    }

    @Test
    public void cutMovesTheMarkersWithinTheTrackAndSavesTheSelectionForMyWork() throws Exception {
        assertEquals(0, Robolectric.setupActivity(MyWork.class).getListView().getCount());
        choose(0, 0);
        CutterActivity cutter = next(collection, CutterActivity.class);
        View start = cutter.findViewById(R.id.start_marker);
        // Starting from 0, a drag of -50 clamps at the start of the track.
        drag(start, -50);
        assertSelection(cutter, 0, "0.0 s to 32.0 s");
        drag(start, 80);
        assertSelection(cutter, 0, "8.0 s to 32.0 s");
        // The end marker is already at 320, so a step right is clamped away; the following step
        // left gives 319 px, or 31.9 s.
        assertSelection(cutter, KeyEvent.KEYCODE_DPAD_RIGHT, "8.0 s to 32.0 s");
        assertSelection(cutter, KeyEvent.KEYCODE_DPAD_LEFT, "8.0 s to 31.9 s");
        // Dragging the end far left stops at the start, 80. Pushing the start right then stops at
        // the end, which is also 80.
        drag(cutter.findViewById(R.id.end_marker), -400);
        drag(start, 10);
        assertSelection(cutter, 0, "8.0 s to 8.0 s");
        // 80 + 160 = 240 px, which is 24.0 s.
        drag(cutter.findViewById(R.id.end_marker), 160);
        assertSelection(cutter, 0, "8.0 s to 24.0 s");
        cutter.findViewById(R.id.save).performClick();
        File cut = new File(Environment.getExternalStorageDirectory(), "Cut video Audio Song/alpha_cut.mp3");
        // The saved file holds exactly bytes 250 to 749 of the song.
        assertArrayEquals(Arrays.copyOfRange(song, 250, 750), Files.readAllBytes(cut.toPath()));
        MyWork work = next(cutter, MyWork.class);
        ListView cuts = work.getListView();
        assertEquals(1, cuts.getCount());
        assertEquals("alpha_cut.mp3", cuts.getItemAtPosition(0));
        cuts.performItemClick(null, 0, 0);
        Intent play = shadowOf(work).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, play.getAction());
        assertEquals(Uri.fromFile(cut), play.getData());
        assertEquals("audio/*", play.getType());
    }
}
