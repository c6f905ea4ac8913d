// Stand-in for the device's contacts provider (ContactsContract's authority): NOT part of the app.
// Holds a few people as a phone's address book has them, and answers the contacts, phone and e-mail
// tables the way the system provider does (rows of one contact by contact_id).
package com.drareno.stubs.device;

import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds.Email;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.provider.ContactsContract.Contacts;

import org.robolectric.Robolectric;

public class DeviceContacts extends DeviceProvider {

    /** id, name, phone numbers, e-mail addresses ("" for none). */
    private static final String[][] PEOPLE = {
            {"1", "Gina Green", "555-0140", "gina@example.com"},
            {"2", "Hank Hill", "555-0150", ""},
            {"3", "Ivy Irons", "", "ivy@example.com"},
            {"4", "Dave Dunn", "555-0160", "dave@example.com"},
    };

    /** Puts the provider on the device, as the system's contacts provider is there. */
    public static void install() {
        Robolectric.setupContentProvider(DeviceContacts.class, ContactsContract.AUTHORITY);
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // selectionArgs[0] is taken as a contact id whatever selection says, and projection and
        // sortOrder are ignored; the system contacts provider applies all of them.
        String id = selectionArgs != null && selectionArgs.length > 0 ? selectionArgs[0] : null;
        if (uri.equals(Contacts.CONTENT_URI)) {
            MatrixCursor cursor = new MatrixCursor(new String[]{Contacts._ID, Contacts.DISPLAY_NAME});
            for (String[] person : PEOPLE) cursor.addRow(new Object[]{person[0], person[1]});
            return cursor;
        }
        int column = uri.equals(Phone.CONTENT_URI) ? 2 : uri.equals(Email.CONTENT_URI) ? 3 : -1;
        if (column < 0) return null;
        String dataColumn = column == 2 ? Phone.NUMBER : Email.DATA;
        MatrixCursor cursor = new MatrixCursor(new String[]{Phone.CONTACT_ID, Contacts.DISPLAY_NAME, dataColumn});
        for (String[] person : PEOPLE) {
            if ((id == null || person[0].equals(id)) && !person[column].isEmpty()) {
                cursor.addRow(new Object[]{person[0], person[1], person[column]});
            }
        }
        return cursor;
    }
}
