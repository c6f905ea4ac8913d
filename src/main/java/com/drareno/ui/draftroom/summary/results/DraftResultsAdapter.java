/*
 * Feeds the draft results list three row kinds: round headers, a header row and player picks. It
 * also serves as the sticky-header source for StickyHeaderDecoration. getHeaderId groups each row
 * under a round number, and the decoration draws a DraftResultsRoundHeaderViewHolder for each
 * group. onBindHeaderViewHolder labels that header from the same id. Only pick rows receive the
 * click listener given to the constructor.
 */
package com.drareno.ui.draftroom.summary.results;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import ca.barrenechea.widget.recyclerview.decoration.StickyHeaderAdapter;

import com.drareno.R;
import com.drareno.ui.recycler.BaseRecyclerAdapter;
import com.drareno.ui.recycler.BaseRecyclerViewHolder;

public class DraftResultsAdapter extends BaseRecyclerAdapter implements StickyHeaderAdapter<DraftResultsRoundHeaderViewHolder> {
    private OnDraftResultClickedListener mListener;

    public DraftResultsAdapter(final OnDraftResultClickedListener listener) {
        mListener = listener;
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseRecyclerViewHolder viewHolder;

        // Each view type inflates its own layout, and an unknown type throws rather than returning
        // a missing holder.
        switch (viewType) {
            case DraftResultsRoundHeaderViewModel.TYPE:
                viewHolder = new DraftResultsRoundHeaderViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.li_draft_results_round_header, parent, false));
                break;
            case DraftResultsHeaderViewModel.TYPE:
                viewHolder = new DraftResultsHeaderViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.li_draft_results_header, parent, false));
                break;
            case DraftResultsPlayerViewModel.TYPE:
                viewHolder = new DraftResultsPlayerViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.li_draft_results_pick, parent, false), mListener);
                break;
            default:
                throw new IllegalStateException("Incorrect View Type Provided to " + getClass().getName());
        }

        return viewHolder;
    }

    @Override
    public long getHeaderId(int position) {
        switch (items.get(position).type) {
            case DraftResultsRoundHeaderViewModel.TYPE:
                return ((DraftResultsRoundHeaderViewModel) items.get(position)).data;
            case DraftResultsHeaderViewModel.TYPE:
                return ((DraftResultsHeaderViewModel) items.get(position)).round;
            case DraftResultsPlayerViewModel.TYPE:
                return ((DraftResultsPlayerViewModel) items.get(position)).round;
            default:
                return 0;
        }
    }

    @Override
    public DraftResultsRoundHeaderViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
        return new DraftResultsRoundHeaderViewHolder(LayoutInflater.from(parent.getContext())
            .inflate(R.layout.li_draft_results_round_header, parent, false));
    }

    @Override
    public void onBindHeaderViewHolder(DraftResultsRoundHeaderViewHolder viewHolder, int position) {
        // The header id, which is the round number, fills the same format string that an inline
        // round header uses, so the sticky header and the inline row for a round read alike.
        viewHolder.round.setText(viewHolder.itemView.getContext().
            getString(R.string.draft_summary_results_round_format, getHeaderId(position)));
    }
}
