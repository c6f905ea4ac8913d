/*
 * Callback for row clicks: the contact list toggle and the queue's remove button each report the
 * clicked view and its contact.
 */
package com.drareno.ui.contacts.recycler;

import android.view.View;

import com.drareno.ui.contacts.ContactListModel;

public interface OnInviteQueueStatusToggledListener {
    void onInviteQueueToggleClicked(View v, ContactListModel model);
    void onInviteQueueRemoveButtonClicked(View v, ContactListModel model);
}
