/*
 * Lists device contacts so the user can assign a ringtone, whose URI arrives as the launching
 * intent's data, to one of them. onCreate builds a SimpleCursorAdapter over a contacts query and
 * attaches a row click listener, a view binder and a search field. Each edit of the search text
 * reruns the query with a name filter and swaps the adapter's cursor. assignRingtoneToContact
 * writes the URI into the custom_ringtone column of the contact at the cursor's current row, shows
 * a confirmation and closes the screen. A banner ad loads only when a network is connected.
 */
package com.obravo.videoeditor.songcutter.AudioCutter;

import android.app.ListActivity;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Contacts;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ListView;
import android.widget.SimpleCursorAdapter;
import android.widget.TextView;
import android.widget.Toast;

import com.obravo.videoeditor.songcutter.R;
import com.obravo.videoeditor.songcutter.Commonclasses.AppSettings;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class ContactActivity extends ListActivity implements TextWatcher {
    SimpleCursorAdapter adapter;
    AdView adView;
    boolean hasNetwork;
    InterstitialAd interstitialAd;
    AppSettings helper = AppSettings.getInstance();
    Uri ringtoneUri;
    private TextView searchFilter;

    /**
     * Names are matched as a substring: "an" becomes %an% and is passed as a bound argument
     * instead of being spliced into the SQL. A null or empty s selects every contact. Rows sort
     * starred contacts first, then by times contacted, then by most recent contact, then by name.
     * managedQuery ties the cursor to the activity lifecycle.
     */
    private Cursor queryContacts(String s) {
        String s1;
        String[] selectionArgs;
        if (s != null && s.length() > 0) {
            s1 = "(DISPLAY_NAME LIKE ?)";
            selectionArgs = new String[]{"%" + s + "%"};
        } else {
            s1 = null;
            selectionArgs = null;
        }
        return managedQuery(getContactsUri(), new String[]{"_id", "custom_ringtone", "display_name", "last_time_contacted", "starred", "times_contacted"}, s1, selectionArgs, "STARRED DESC, TIMES_CONTACTED DESC, LAST_TIME_CONTACTED DESC, DISPLAY_NAME ASC");
    }

    /**
     * Returns the ContactsContract contacts table on API 5 and later, and the legacy People table
     * before that. The query and the update both use this method, so they always address the same
     * table.
     */
    static Uri getContactsUri() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.ECLAIR ? Uri.parse("content://com.android.contacts/contacts") : Contacts.People.CONTENT_URI;
    }

    // Sets the chosen ringtone on the contact at the adapter cursor's current row.
    static void assignRingtoneToContact(ContactActivity activity) {
        // Precondition: the caller must already have moved this cursor to the chosen row, and
        // ringtoneUri must be non-null.
        Cursor cursor = activity.adapter.getCursor();
        String contactId = cursor.getString(cursor.getColumnIndexOrThrow("_id"));
        String displayName = cursor.getString(cursor.getColumnIndexOrThrow("display_name"));
        // Appending the row's _id narrows the update to that one contact, for example
        // .../contacts/42 for id 42.
        Uri uri = Uri.withAppendedPath(getContactsUri(), contactId);
        ContentValues values = new ContentValues();
        values.put("custom_ringtone", activity.ringtoneUri.toString());
        activity.getContentResolver().update(uri, values, null, null);
        Toast.makeText(activity, activity.getResources().getText(R.string.success_contact_ringtone) + " " + displayName, Toast.LENGTH_SHORT).show();
        activity.finish();
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // adapter stays null when the contacts query in onCreate threw SecurityException, and then
        // there is nothing to refilter.
        if (adapter != null) {
            // The old cursor is released from activity management before changeCursor closes it,
            // so the activity does not later requery or close a cursor that is already closed.
            stopManagingCursor(adapter.getCursor());
            adapter.changeCursor(queryContacts(searchFilter.getText().toString()));
        }
    }

    @Override
    public void beforeTextChanged(CharSequence charsequence, int i, int j, int k) {
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // This is the ringtone later written into the chosen contact. It stays null if the intent
        // carries no data.
        ringtoneUri = getIntent().getData();
        setTitle(R.string.choose_contact_title);
        NetworkInfo networkinfo = ((ConnectivityManager) getSystemService("connectivity")).getActiveNetworkInfo();
        hasNetwork = networkinfo != null && networkinfo.isConnected();
        setContentView(R.layout.choose_contact);
        adView = findViewById(R.id.adView2);
        // When offline, the banner is hidden instead of requested.
        if (hasNetwork) {
            adView.loadAd(new AdRequest.Builder().build());
            adView.setAdListener(new ContactBannerAdListener(this));
        } else {
            adView.setVisibility(View.GONE);
        }
        try {
            // The three columns fill each row's ringtone, starred and name views, in that order.
            // The empty initial filter loads all contacts.
            adapter = new SimpleCursorAdapter(this, R.layout.contact_row, queryContacts(""), new String[]{"custom_ringtone", "starred", "display_name"}, new int[]{R.id.row_ringtone, R.id.row_starred, R.id.row_display_name});
            adapter.setViewBinder(new ContactViewBinder(this));
            ListView listview = findViewById(android.R.id.list);
            listview.setAdapter(adapter);
            getListView().setOnItemClickListener(new ContactItemClickListener(this));
        } catch (SecurityException securityexception) {
            // Without contacts access the screen still opens, just without the list.
        }
        searchFilter = findViewById(R.id.search_filter);
        // The layout may lack a search field, and then filtering is never set up.
        if (searchFilter != null) {
            searchFilter.addTextChangedListener(this);
        }
        // The interstitial is requested whether or not hasNetwork is set.
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.interstitial_ad));
        interstitialAd.loadAd(new AdRequest.Builder().build());
        interstitialAd.setAdListener(new ContactInterstitialAdListener(this));
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onTextChanged(CharSequence charsequence, int i, int j, int k) {
    }
}
