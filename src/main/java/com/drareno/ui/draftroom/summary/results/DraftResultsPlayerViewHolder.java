/*
 * Draws one draft pick: it highlights the user's own picks, shows either the overall pick number
 * or a keeper icon, and fills in the team, player and position text. The click handler is attached
 * once in the constructor and reads mPlayerId at click time. Each tap therefore reports the player
 * from the most recent setContent, even after the holder is recycled.
 */
package com.drareno.ui.draftroom.summary.results;

import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.drareno.R;
import com.drareno.ui.recycler.BaseRecyclerViewHolder;

public class DraftResultsPlayerViewHolder extends BaseRecyclerViewHolder<DraftResultsPlayerViewModel> {
    @Bind(R.id.draft_results_pick_number) TextView pickNumber;
    @Bind(R.id.draft_roster_keeper_icon) ImageView keeper;
    @Bind(R.id.draft_results_pick_team) TextView team;
    @Bind(R.id.draft_results_pick_player) TextView playerName;
    @Bind(R.id.draft_results_pick_position) TextView position;

    /**
     * Rewritten on every bind and read by the click handler set up in the constructor.
     */
    private long mPlayerId;

    public DraftResultsPlayerViewHolder(View itemView, final OnDraftResultClickedListener listener) {
        super(itemView);
        ButterKnife.bind(this, itemView);

        itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onDraftResultClicked(mPlayerId);
            }
        });
    }

    @Override
    public void setContent(DraftResultsPlayerViewModel viewModel) {
        mPlayerId = viewModel.playerId;

        // Both branches set a colour, so a recycled holder never keeps the previous row's
        // highlight.
        if (viewModel.isUser) {
            itemView.setBackgroundColor(ContextCompat.getColor(itemView.getContext(), R.color.bright_green));
        } else {
            itemView.setBackgroundColor(ContextCompat.getColor(itemView.getContext(), R.color.white));
        }

        // A keeper pick hides the number and shows the icon; the number text is still set below
        // but stays hidden.
        if (viewModel.isKeeper) {
            pickNumber.setVisibility(View.GONE);
            keeper.setVisibility(View.VISIBLE);
        } else {
            pickNumber.setVisibility(View.VISIBLE);
            keeper.setVisibility(View.GONE);
        }

        pickNumber.setText(String.valueOf(viewModel.overallPickNumber));

        // team must be non-null here because its teamName is read directly.
        team.setText(viewModel.team.teamName);

        playerName.setText(viewModel.playerName);

        // The position and the pro team are passed in that order as the two arguments of one
        // format string.
        position.setText(itemView.getResources()
            .getString(R.string.draft_result_position_format, viewModel.position, viewModel.proTeam));
    }
}
