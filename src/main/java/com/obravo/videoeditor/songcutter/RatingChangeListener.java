package com.obravo.videoeditor.songcutter;

import android.view.View;
import android.widget.RatingBar;

import com.obravo.videoeditor.songcutter.Commonclasses.FlatButton;

/**
 * Reacts to any rating change by showing the button, saving is_rated, and storing the value and a
 * rated flag in one-element arrays that other handlers can read after this callback returns.
 */
final class RatingChangeListener implements RatingBar.OnRatingBarChangeListener {
    final HomeScreenAudio homeScreen;
    final FlatButton button;
    final float[] ratingValues;
    final boolean[] ratedFlags;

    RatingChangeListener(HomeScreenAudio audio, FlatButton button, float[] fs, boolean[] zs) {
        homeScreen = audio;
        this.button = button;
        ratingValues = fs;
        ratedFlags = zs;
    }

    @Override
    public final void onRatingChanged(RatingBar ratingBar, float f, boolean flag) {
        button.setVisibility(View.VISIBLE);
        // The preference is set for every rating, low ones included, so any change counts as
        // having rated.
        homeScreen.prefsEditor.putBoolean("is_rated", true);
        homeScreen.prefsEditor.commit();
        // Only index 0 of each array is used; the arrays act as mutable holders. For example, 3.5
        // stars stores false with the thanks text, and 4.0 stores true with the show_love text.
        ratingValues[0] = f;
        // Four stars or more count as rated.
        if (f >= 4.0F) {
            ratedFlags[0] = true;
            button.setText(homeScreen.getResources().getString(R.string.show_love));
        } else {
            ratedFlags[0] = false;
            button.setText(homeScreen.getResources().getString(R.string.thanks));
        }
    }
}
