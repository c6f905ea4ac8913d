/*
 * Draws list dividers only between neighbouring rows under the same sticky header, and passes the
 * header view type to the base decoration.
 */
package com.drareno.ui.contacts.recycler;

import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;

import com.drareno.ui.recycler.DividerItemDecoration;

import java.util.Arrays;

public class ContactListDividerDecoration extends DividerItemDecoration {
    public ContactListDividerDecoration(Drawable divider) {
        super(divider, false, false, Arrays.asList(ContactListHeaderViewModel.TYPE));
    }

    @Override
    protected boolean shouldDrawDivider(int position, RecyclerView parent) {
        // No divider follows the last row; otherwise one appears only when this row and the next
        // share a first character, so "anna" followed by "bob" gets none.
        if (position == parent.getAdapter().getItemCount() - 1) {
            return false;
        } else {
            return ((ContactListAdapter)parent.getAdapter()).getFirstChar(position) ==
                    ((ContactListAdapter)parent.getAdapter()).getFirstChar(position + 1);
        }
    }
}
