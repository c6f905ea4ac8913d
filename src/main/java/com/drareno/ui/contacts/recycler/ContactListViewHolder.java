/*
 * Shows one contact row: the display name, an optional SMS or email line, and a toggle icon plus
 * text colours that reflect whether the contact is queued for invitation. Each bind reapplies
 * every visual state because holders are reused across contacts. It also installs a fresh click
 * handler that reports a toggle, together with this row's contact, to the shared listener.
 */
package com.drareno.ui.contacts.recycler;

import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.drareno.R;
import com.drareno.ui.contacts.ContactInfo;
import com.drareno.ui.recycler.BaseRecyclerViewHolder;

public class ContactListViewHolder extends BaseRecyclerViewHolder<ContactListItemViewModel> {
    @Bind(R.id.contact_item_display_name) TextView displayName;
    @Bind(R.id.contact_item_contact_info) TextView contactInfo;
    @Bind(R.id.contact_item_toggle) ImageView toggle;
    private OnInviteQueueStatusToggledListener listener;

    public ContactListViewHolder(View itemView,
            OnInviteQueueStatusToggledListener listener) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.listener = listener;
    }

    @Override
    public void setContent(ContactListItemViewModel content) {
        displayName.setText(content.data.getDisplayName());

        // Whether the line is shown depends on the contact name, but its text comes from the
        // contact info type; types other than mobile and email set no text here.
        if (TextUtils.isEmpty(content.data.getContactName())) {
            contactInfo.setVisibility(View.GONE);
        } else {
            if (content.data.contactInfo.type == ContactInfo.Type.TYPE_MOBILE) {
                contactInfo.setText(this.itemView.getContext().getString(R.string.contact_label_sms_format,
                                               content.data.contactInfo.info));
            } else if (content.data.contactInfo.type == ContactInfo.Type.TYPE_EMAIL) {
                contactInfo.setText(this.itemView.getContext().getString(R.string.contact_label_email_format,
                                               content.data.contactInfo.info));
            }

            contactInfo.setVisibility(View.VISIBLE);
        }

        // Queued contacts get the selected icon and azure text, others the unselected icon and
        // dm_black text; both branches set all three views so that a recycled row drops the
        // previous contact's look.
        if (content.data.isQueued()) {
            toggle.setImageResource(R.drawable.contact_selected);
            displayName.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.azure));
            contactInfo.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.azure));
        } else {
            toggle.setImageDrawable(ContextCompat.getDrawable(itemView.getContext(),
                                                              R.drawable.check_circle_not_selected));
            displayName.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.dm_black));
            contactInfo.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.dm_black));
        }

        // The lambda captures this bind's content, so a click reports the contact currently shown
        // rather than one bound earlier.
        toggle.setOnClickListener(v -> listener.onInviteQueueToggleClicked(v, content.data));
    }
}
