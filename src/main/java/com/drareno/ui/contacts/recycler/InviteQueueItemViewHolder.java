/*
 * Queue row holder that shows a contact's display name. On each bind it attaches a remove-button
 * handler that sends this row's contact to the listener given at construction, replacing any
 * handler left from a contact previously shown in the recycled view.
 */
package com.drareno.ui.contacts.recycler;

import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.drareno.R;
import com.drareno.ui.recycler.BaseRecyclerViewHolder;

public class InviteQueueItemViewHolder extends BaseRecyclerViewHolder<InviteQueueItemViewModel> {
    @Bind(R.id.invite_queue_item_text) TextView text;
    @Bind(R.id.invite_queue_item_x) View removeButton;
    private OnInviteQueueStatusToggledListener listener;

    public InviteQueueItemViewHolder(View itemView, OnInviteQueueStatusToggledListener listener) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.listener = listener;
    }

    @Override
    public void setContent(InviteQueueItemViewModel content) {
        text.setText(content.data.getDisplayName());

        removeButton.setOnClickListener(v -> listener.onInviteQueueRemoveButtonClicked(v, content.data));
    }
}
