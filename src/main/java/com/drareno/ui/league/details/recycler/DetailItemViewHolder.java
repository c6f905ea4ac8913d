/*
 * Holds one detail row: the constructor injects two TextViews, and bind shows the label and value
 * of the item's nested pair.
 */
package com.drareno.ui.league.details.recycler;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.drareno.R;
import com.drareno.ui.league.details.HeaderContestDetailPair;

public class DetailItemViewHolder extends RecyclerView.ViewHolder {
    @Bind(R.id.label) TextView label;
    @Bind(R.id.value) TextView value;

    public DetailItemViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    /**
     * Reads data.pair, so every item bound as a row needs a non-null pair.
     */
    public void bind(HeaderContestDetailPair data) {
        label.setText(data.pair.label);
        value.setText(data.pair.value);
    }
}
