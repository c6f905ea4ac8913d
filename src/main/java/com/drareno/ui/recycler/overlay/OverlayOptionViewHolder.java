/*
 * Row holder for a single overlay option: it shows the model's display text, marks the row
 * selected when the model says so, and reports the model's data to a listener on tap. The adapter
 * sets the listener after binding content, which still works because the click handler reads the
 * listener field only when a tap happens.
 */
package com.drareno.ui.recycler.overlay;

import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.drareno.R;
import com.drareno.ui.recycler.BaseRecyclerViewHolder;

public class OverlayOptionViewHolder extends BaseRecyclerViewHolder<OverlayOptionViewModel> {

    @Bind(R.id.stats_filter_text) TextView mOptionText;

    private OverlayOptionsListView.OnOverlayOptionSelectedListener mListener;

    public OverlayOptionViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void setContent(final OverlayOptionViewModel viewModel) {
        mOptionText.setText(viewModel.getDisplayString(itemView.getContext()));
        mOptionText.setSelected(viewModel.currentlySelected);
        // Each bind replaces the previous click handler, so a recycled row reports only its newest
        // model's data.
        mOptionText.setOnClickListener(view -> {
            // Taps before a listener is set, or after it is cleared, are ignored.
            if (mListener != null) {
                mListener.onOverlayOptionSelected(viewModel.data);
            }
        });
    }

    public void setOnOverlayOptionSelectedListener(OverlayOptionsListView.OnOverlayOptionSelectedListener listener) {
        this.mListener = listener;
    }
}
