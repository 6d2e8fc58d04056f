/*
 * Start screen. Each of three views gets a listener that holds this activity. Pressing back leaves
 * at once only when the "is_rated" preference is true; otherwise it opens a rating dialog.
 * handleAudioClick opens Mycollection, and rateUs opens this package's store page.
 */
package com.obravo.videoeditor.songcutter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.widget.RatingBar;

import com.obravo.videoeditor.songcutter.Commonclasses.FlatButton;

public class HomeScreenAudio extends Activity {
    /**
     * Default preferences. A missing "is_rated" counts as false, so on a fresh install back asks
     * for a rating.
     */
    SharedPreferences prefs;
    SharedPreferences.Editor prefsEditor;

    static void handleAudioClick(HomeScreenAudio audio) {
        audio.startActivity(new Intent(audio, Mycollection.class));
    }

    void rateUs() {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
    }

    @Override
    public void onBackPressed() {
        if (prefs.getBoolean("is_rated", false)) {
            super.onBackPressed();
            return;
        }
        // Asks for a rating; the button shows once the bar is touched.
        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.rate_dialog);
        FlatButton button = dialog.findViewById(R.id.rate_button);
        // This one-element array is passed to both listeners, so a value the rating listener sets
        // can later be read by the button's listener.
        boolean[] flags = new boolean[1];
        ((RatingBar) dialog.findViewById(R.id.rating_bar)).setOnRatingBarChangeListener(new RatingChangeListener(this, button, new float[1], flags));
        button.setOnClickListener(new RateDialogClickListener(this, flags, dialog));
        dialog.show();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.home);
        prefs = PreferenceManager.getDefaultSharedPreferences(this);
        prefsEditor = prefs.edit();
        findViewById(R.id.audio_image).setOnClickListener(new HomeScreenAudioClickListener(this));
        findViewById(R.id.audio_title).setOnClickListener(new HomeScreenAudioSecondClickListener(this));
        findViewById(R.id.audio_button).setOnClickListener(new HomeScreenAudioThirdClickListener(this));
    }
}
