/*
 * Header row holder that binds its TextView through ButterKnife in the constructor and shows the
 * header view model's string, such as a single letter or '#'.
 */
package com.drareno.ui.contacts.recycler;

import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.drareno.R;
import com.drareno.ui.recycler.BaseRecyclerViewHolder;

public class ContactListHeaderViewHolder extends BaseRecyclerViewHolder<ContactListHeaderViewModel> {
    @Bind(R.id.contact_header_text) TextView headerText;

    public ContactListHeaderViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void setContent(ContactListHeaderViewModel content) {
        headerText.setText(content.data);
    }
}
