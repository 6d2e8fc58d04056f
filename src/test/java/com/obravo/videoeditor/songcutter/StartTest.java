/*
 * Checks the way into the app. The activity that the manifest names as launcher, whichever it is,
 * must open Mycollection from each of its three views. Back on HomeScreenAudio must ask for a
 * rating until the user has rated, and then leave.
 */
package com.obravo.videoeditor.songcutter;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.*;
import android.view.*;
import android.widget.*;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void launcherOpensTheCollection() throws Exception {
        // Mycollection queries MediaStore while it is being created, so the test's media provider
        // must be in place first.
        Robolectric.setupContentProvider(TableProvider.class, "media");
        Context context = RuntimeEnvironment.getApplication();
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context.getPackageName());
        // The class is found by name from the manifest, so the test holds whichever activity is
        // the launcher.
        String name = context.getPackageManager().queryIntentActivities(main, 0).get(0).activityInfo.name;
        Activity home = Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class), main).setup().get();
        Intent next = null;
        for (int id : new int[]{R.id.audio_image, R.id.audio_title, R.id.audio_button}) {
            home.findViewById(id).performClick();
            next = shadowOf(home).getNextStartedActivity();
            assertEquals(Mycollection.class.getName(), next.getComponent().getClassName());
        }
        // next holds the intent from the last click, the one on audio_button.
        Activity collection = Robolectric.buildActivity(Mycollection.class, next).setup().get();
        assertEquals(View.VISIBLE, collection.findViewById(R.id.collection_list).getVisibility());
    }

    @Test
    public void backAsksForARatingUntilRated() {
        HomeScreenAudio home = Robolectric.setupActivity(HomeScreenAudio.class);
        home.onBackPressed();
        assertFalse(home.isFinishing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView button = dialog.findViewById(R.id.rate_button);
        // The rate button stays hidden until the bar is touched.
        assertEquals(View.GONE, button.getVisibility());
        RatingBar bar = dialog.findViewById(R.id.rating_bar);
        bar.setRating(1);
        assertEquals("Thanks", button.getText().toString());
        // A rating of 4 marks the app as rated in the preferences.
        bar.setRating(4);
        assertTrue(home.prefs.getBoolean("is_rated", false));
        assertEquals(View.VISIBLE, button.getVisibility());
        assertEquals("Show some love", button.getText().toString());
        button.performClick();
        // The button opens this package's store page and closes the dialog.
        assertEquals("market://details?id=com.obravo.videoeditor.songcutter", shadowOf(home).getNextStartedActivity().getDataString());
        assertFalse(dialog.isShowing());
        home.onBackPressed();
        // Now that the app is rated, back finishes the activity and no new dialog appears.
        assertTrue(home.isFinishing());
        assertSame(dialog, ShadowDialog.getLatestDialog());
    }
}
