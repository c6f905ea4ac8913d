/*
 * Holds the left and right text views of one sticky section header; the constructor hands itself
 * to ButterKnife, which fills the two bound fields from the inflated row.
 */
package com.drareno.ui.keepers.view.recycler;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.drareno.R;

public class HeaderViewHolder extends RecyclerView.ViewHolder {
    public static final int LAYOUT_ID = R.layout.li_view_keepers_header;

    @Bind(R.id.header_left)
    TextView headerLeft;
    @Bind(R.id.header_right)
    TextView headerRight;

    public HeaderViewHolder(View itemView) {
        super(itemView);

        ButterKnife.bind(this, itemView);
    }
}
