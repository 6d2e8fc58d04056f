/*
 * Handles a tap on a contact row in two steps: it moves the adapter's shared cursor to that row,
 * then calls ContactActivity.assignRingtoneToContact, so the cursor already rests on the tapped
 * contact.
 */
package com.obravo.videoeditor.songcutter.AudioCutter;

import android.view.View;
import android.widget.AdapterView;

final class ContactItemClickListener implements AdapterView.OnItemClickListener {
    final ContactActivity activity;

    ContactItemClickListener(ContactActivity contactActivity) {
        activity = contactActivity;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int i, long l) {
        activity.adapter.getCursor().moveToPosition(i);
        ContactActivity.assignRingtoneToContact(activity);
    }
}
