/*
 * One shared instance hands out the folder for cuts, built anew under external storage on each
 * call. The cutter writes there and MyWork lists it.
 */
package com.obravo.videoeditor.songcutter.Commonclasses;

import android.os.Environment;

import java.io.File;

public final class AppSettings {
    private static final AppSettings instance = new AppSettings();

    public static AppSettings getInstance() {
        return instance;
    }

    // The folder on external storage where cuts are saved.
    public File getCutFolder() {
        return new File(Environment.getExternalStorageDirectory(), "Cut video Audio Song");
    }
}
