/*
 * Holds the invite queue rows, each inflated from the queue item layout and given the shared
 * listener for its remove button. Contacts are added and removed by their ContactListModel,
 * matched with equals.
 */
package com.drareno.ui.contacts.recycler;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.drareno.R;
import com.drareno.ui.contacts.ContactListModel;
import com.drareno.ui.recycler.BaseRecyclerAdapter;
import com.drareno.ui.recycler.BaseRecyclerViewHolder;

public class InviteQueueAdapter extends BaseRecyclerAdapter {
    private OnInviteQueueStatusToggledListener listener;

    public InviteQueueAdapter(OnInviteQueueStatusToggledListener listener) {
        this.listener = listener;
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view =
                LayoutInflater.from(parent.getContext()).inflate(R.layout.li_contact_invite_queue_item, parent,
                                                                 false);
        return new InviteQueueItemViewHolder(view, listener);
    }

    /**
     * Removes only the first matching row and notifies its position so the removal animates; a
     * contact that is not in the queue changes nothing.
     */
    public void removeContact(ContactListModel contact) {
        int position = -1;
        for (int i = 0; i < getItems().size(); i++) {
            if (getItem(i).data.equals(contact)) {
                position  = i;
                break;
            }
        }

        if (position > -1) {
            getItems().remove(position);
            notifyItemRemoved(position);
        }
    }

    /**
     * Wraps the contact in a queue view model and hands size unchanged to addItem as its second
     * argument.
     */
    public void addContact(ContactListModel contact, int size) {
        addItem(new InviteQueueItemViewModel(contact), size);
    }
}
