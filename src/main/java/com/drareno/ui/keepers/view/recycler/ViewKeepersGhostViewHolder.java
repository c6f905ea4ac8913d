/*
 * A placeholder keeper row: it inflates the ghost layout and binds nothing, so setContent ignores
 * the model's data and the row shows only what the layout itself holds.
 */
package com.drareno.ui.keepers.view.recycler;

import android.view.View;

import com.drareno.R;
import com.drareno.ui.recycler.BaseRecyclerViewHolder;

public class ViewKeepersGhostViewHolder extends BaseRecyclerViewHolder<ViewKeepersViewModel> {
    public static final int LAYOUT_ID = R.layout.li_view_keepers_item_ghost;

    public ViewKeepersGhostViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setContent(ViewKeepersViewModel viewModel) {
        //Intentionally blank
    }
}
