/*
 * Lists the files in the cut folder by name, in sorted order, and plays the tapped one with
 * whichever app handles audio. An interstitial ad is also requested on creation.
 */
package com.obravo.videoeditor.songcutter;

import android.app.ListActivity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.ArrayAdapter;

import com.obravo.videoeditor.songcutter.Commonclasses.AppSettings;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

public class MyWork extends ListActivity {
    com.google.android.gms.ads.InterstitialAd interstitialAd;
    /**
     * Parallel by index to the adapter's names and shared with the click listener, so a row
     * position picks the matching path.
     */
    final ArrayList<String> songPaths = new ArrayList<>();

    static void playSong(MyWork work, String path) {
        work.startActivity(new Intent(Intent.ACTION_VIEW).setDataAndType(Uri.fromFile(new File(path)), "audio/*"));
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ArrayList<String> names = new ArrayList<>();
        File[] files = AppSettings.getInstance().getCutFolder().listFiles();
        // listFiles gives null when the folder doesn't exist yet, which leaves the list empty.
        if (files != null) {
            Arrays.sort(files);
            for (File file : files) {
                names.add(file.getName());
                songPaths.add(file.getPath());
            }
        }
        setListAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
        getListView().setOnItemClickListener(new MyWorkItemClickListener(this, songPaths));
        interstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.interstitial_ad));
        interstitialAd.loadAd(new com.google.android.gms.ads.AdRequest.Builder().build());
        interstitialAd.setAdListener(new MyWorkAdListener(this));
    }
}
