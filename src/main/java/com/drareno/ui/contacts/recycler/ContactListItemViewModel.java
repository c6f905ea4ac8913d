/*
 * View model wrapping one contact for a contact list row, tagged with view type 0, which differs
 * from the header's type 1.
 */
package com.drareno.ui.contacts.recycler;

import com.drareno.ui.contacts.ContactListModel;
import com.drareno.ui.recycler.BaseRecyclerViewModel;

public class ContactListItemViewModel extends BaseRecyclerViewModel<ContactListModel> {
    public static final int TYPE = 0;

    public ContactListItemViewModel(ContactListModel  data) {
        super(TYPE, data);
    }
}
