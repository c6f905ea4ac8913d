/*
 * Holds the sticky section header row: the constructor injects the two TextViews through
 * ButterKnife, and bind copies a pair's headerLeft and headerRight strings into them.
 */
package com.drareno.ui.league.details.recycler;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.drareno.R;
import com.drareno.ui.league.details.HeaderContestDetailPair;

public class DetailHeaderViewHolder extends RecyclerView.ViewHolder {
    @Bind(R.id.header_left) TextView headerLeft;
    @Bind(R.id.header_right) TextView headerRight;

    public DetailHeaderViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    /**
     * The adapter passes the item at the header's position, so each item in a section must carry
     * the header text.
     */
    public void bind(HeaderContestDetailPair data) {
        headerLeft.setText(data.headerLeft);
        headerRight.setText(data.headerRight);
    }
}
