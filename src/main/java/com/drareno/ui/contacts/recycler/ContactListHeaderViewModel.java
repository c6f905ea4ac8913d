/*
 * View model for a sticky header that carries its label string and is tagged with view type 1.
 */
package com.drareno.ui.contacts.recycler;

import com.drareno.ui.recycler.BaseRecyclerViewModel;

public class ContactListHeaderViewModel extends BaseRecyclerViewModel<String> {
    public static final int TYPE = 1;

    public ContactListHeaderViewModel(String header) {
        super(TYPE, header);
    }
}
