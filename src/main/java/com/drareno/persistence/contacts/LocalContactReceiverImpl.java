/*
 * Loads contacts from the Android contacts provider into LocalContactModel objects. For each
 * contact row it runs a phone query and an e-mail query, each only when its flag is set and
 * filtered by that contact's id, and adds a model only if some phone or e-mail row was found. The
 * Context is held weakly: a collected Context makes the call fail with
 * LocalContactsReceiverException, and so does a null top-level cursor.
 */
package com.drareno.persistence.contacts;

import android.content.Context;
import android.database.Cursor;
import android.provider.ContactsContract;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class LocalContactReceiverImpl implements LocalContactReceiver {

    private WeakReference<Context> context;

    public LocalContactReceiverImpl(Context context) {
        this.context = new WeakReference<>(context);
    }

    @Override
    public List<LocalContactModel> getLocalContacts(boolean includePhones, boolean includeEmails)
            throws LocalContactsReceiverException {
        // Taken once into a strong local, so the Context stays reachable for the rest of the
        // queries.
        Context context = this.context.get();
        if (context == null) {
            throw new LocalContactsReceiverException();
        }
        List<LocalContactModel> localContacts = new ArrayList<>();
        Cursor cursor = context.getContentResolver().query(ContactsContract.Contacts.CONTENT_URI,
                null, null, null, null);
        if (cursor == null) {
            throw new LocalContactsReceiverException();
        }
        try {
            int idColumn = cursor.getColumnIndex(ContactsContract.Contacts._ID);
            while (cursor.moveToNext()) {
                String contactId = cursor.getString(idColumn);
                LocalContactModel.Builder builder = LocalContactModel.builder()
                        .localContactId(contactId);
                // Stays null when phones are not requested; the null check below then skips phone
                // handling, and with both flags false no contact is ever added.
                Cursor phoneNumberCursor = null;
                if (includePhones) {
                    phoneNumberCursor = context.getContentResolver().query(
                            ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null,
                            ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?",
                            new String[]{contactId}, null);
                }
                Cursor emailAddressCursor = null;
                if (includeEmails) {
                    emailAddressCursor = context.getContentResolver().query(
                            ContactsContract.CommonDataKinds.Email.CONTENT_URI, null,
                            ContactsContract.CommonDataKinds.Email.CONTACT_ID + " = ?",
                            new String[]{contactId}, null);
                }
                // Contacts without any phone number or e-mail address are skipped
                boolean empty = true;
                if (phoneNumberCursor != null || emailAddressCursor != null) {
                    if (phoneNumberCursor != null) {
                        try {
                            if (phoneNumberCursor.getCount() > 0) {
                                // The name comes from the outer contacts cursor at its current
                                // row, while the numbers come from the phone cursor.
                                int nameColumn = cursor
                                        .getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME);
                                int numberColumn = phoneNumberCursor
                                        .getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER);
                                while (phoneNumberCursor.moveToNext()) {
                                    String name = cursor.getString(nameColumn);
                                    String number = phoneNumberCursor.getString(numberColumn);
                                    // The Builder keeps numbers in a set, so two phone rows with
                                    // the same number give one entry in the model.
                                    builder.name(name).addPhoneNumber(number);
                                    empty = false;
                                }
                            }
                        } finally {
                            phoneNumberCursor.close();
                        }
                    }
                    if (emailAddressCursor != null) {
                        try {
                            if (emailAddressCursor.getCount() > 0) {
                                // Here the name is read from the e-mail rows; because it is set
                                // after the phone loop, it replaces the phone-derived name when
                                // both kinds exist.
                                int nameColumn = emailAddressCursor
                                        .getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME);
                                int emailColumn = emailAddressCursor
                                        .getColumnIndex(ContactsContract.CommonDataKinds.Email.DATA);
                                while (emailAddressCursor.moveToNext()) {
                                    String name = emailAddressCursor.getString(nameColumn);
                                    String email = emailAddressCursor.getString(emailColumn);
                                    builder.name(name).addEmail(email);
                                    empty = false;
                                }
                            }
                        } finally {
                            emailAddressCursor.close();
                        }
                    }
                    // Example: a contact with two e-mail rows and no phone rows, queried with both
                    // flags true, sets empty to false and yields a model with two addresses and no
                    // numbers; a contact with no rows in either query is left out.
                    if (!empty) {
                        localContacts.add(builder.build());
                    }
                }
            }
        } finally {
            // Closed in finally so the cursor is released even when reading a row throws; the
            // inner cursors are closed the same way after their own loops.
            cursor.close();
        }
        return localContacts;
    }
}
