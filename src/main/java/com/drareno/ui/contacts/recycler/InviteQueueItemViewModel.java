/*
 * View model wrapping one queued contact for an invite queue row, tagged with view type 0, the
 * same value ContactListItemViewModel uses.
 */
package com.drareno.ui.contacts.recycler;

import com.drareno.ui.contacts.ContactListModel;
import com.drareno.ui.recycler.BaseRecyclerViewModel;

public class InviteQueueItemViewModel extends BaseRecyclerViewModel<ContactListModel> {
    public static final int TYPE = 0;

    public InviteQueueItemViewModel(ContactListModel  data) {
        super(TYPE, data);
    }
}
