/*
 * Plays the song for a tapped row by looking up its path in the list captured at construction. Row
 * position i must index that list, so the list and the adapter must keep the same order.
 */
package com.obravo.videoeditor.songcutter;

import android.view.View;
import android.widget.AdapterView;

import java.util.ArrayList;

final class MyWorkItemClickListener implements AdapterView.OnItemClickListener {
    final MyWork work;
    final ArrayList songPaths;

    MyWorkItemClickListener(MyWork work, ArrayList list) {
        this.work = work;
        songPaths = list;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int i, long l) {
        MyWork.playSong(work, (String) songPaths.get(i));
    }
}
