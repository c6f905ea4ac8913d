/*
 * Feeds the contact list: sorts incoming view models by ContactListModel order, inflates a contact
 * row for each item and groups rows under sticky headers keyed by the first character of each
 * display name. getFirstChar gives both the header id and the header text, so rows with the same
 * first character share one header only when sorting has placed them next to each other. Row
 * toggle clicks reach the listener given at construction, and updateContactStatus pushes a changed
 * contact back into its row.
 */
package com.drareno.ui.contacts.recycler;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import ca.barrenechea.widget.recyclerview.decoration.StickyHeaderAdapter;

import com.drareno.R;
import com.drareno.ui.contacts.ContactListModel;
import com.drareno.ui.recycler.BaseRecyclerAdapter;
import com.drareno.ui.recycler.BaseRecyclerViewHolder;
import com.drareno.ui.recycler.BaseRecyclerViewModel;

import java.util.Collections;
import java.util.List;

public class ContactListAdapter extends BaseRecyclerAdapter
        implements StickyHeaderAdapter<ContactListHeaderViewHolder> {
    private OnInviteQueueStatusToggledListener listener;

    public ContactListAdapter(OnInviteQueueStatusToggledListener listener) {
        this.listener = listener;
    }

    /**
     * Sorts the caller's list in place before storing it; any pair involving non-contact data
     * compares as equal.
     */
    @Override
    public void setContent(List<BaseRecyclerViewModel> newItems) {
        //Sort contacts before adding them
        Collections.sort(newItems, ((lhsVm, rhsVm) ->
            lhsVm.data instanceof ContactListModel && rhsVm.data instanceof ContactListModel ?
                    ((ContactListModel) lhsVm.data).compareTo((ContactListModel) rhsVm.data) : 0)
        );

        clearItems();
        super.setContent(newItems);
    }

    /**
     * Replaces the data of the first item row equal to model and redraws only that row; other row
     * kinds are skipped, and no match means no change.
     */
    public void updateContactStatus(ContactListModel model) {
        for (int i = 0; i < getItems().size(); i ++) {
            if (getItem(i) instanceof ContactListItemViewModel) {
                ContactListItemViewModel vm = (ContactListItemViewModel) getItem(i);
                if (vm.data.equals(model)) {
                    vm.data = model;
                    notifyItemChanged(i);
                    return;
                }
            }
        }
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view =
                LayoutInflater.from(parent.getContext()).inflate(R.layout.li_contact_item, parent,
                        false);
        return new ContactListViewHolder(view, listener);
    }

    @Override
    public long getHeaderId(int position) {
        return getFirstChar(position);
    }

    /**
     * Lower-cases the trimmed name's first character and maps non-letters to '#', so " 3M" gives
     * '#' and "Bob" gives 'b'; null or blank names give char 0, which widens to header id 0.
     */
    public char getFirstChar(int position) {
        ContactListModel model = (ContactListModel) getItem(position).data;
        String name = model.getDisplayName();
        char firstChar = 0;

        if (name != null && !name.trim().isEmpty()) {
            firstChar = name.trim().toLowerCase().charAt(0);

            if (!Character.isLetter(firstChar)) {
                firstChar = '#';
            }
        }

        return firstChar;
    }

    @Override
    public ContactListHeaderViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
        View view =
                LayoutInflater.from(parent.getContext()).inflate(R.layout.li_contact_header, parent,
                        false);
        return new ContactListHeaderViewHolder(view);
    }

    @Override
    public void onBindHeaderViewHolder(ContactListHeaderViewHolder viewholder, int position) {
        viewholder.setContent(new ContactListHeaderViewModel("" + getFirstChar(position)));
    }
}
