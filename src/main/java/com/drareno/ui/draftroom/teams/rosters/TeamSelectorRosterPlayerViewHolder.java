/*
 * Shows one drafted player in a roster row: the slot position, the abbreviated name, a keeper icon
 * shown only for keepers, and next-game text built from the player's next game and pro team. The
 * player id from the last setContent is kept, so a tap on the row reports the player currently
 * shown, even after the holder has been recycled for another player.
 */
package com.drareno.ui.draftroom.teams.rosters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.drareno.R;
import com.drareno.ui.draftroom.summary.team.OnDraftRosterEntryClicked;
import com.drareno.ui.recycler.BaseRecyclerViewHolder;
import com.drareno.util.UiUtils;

public class TeamSelectorRosterPlayerViewHolder extends BaseRecyclerViewHolder<TeamSelectorRosterPlayerViewModel> {

    @Bind(R.id.draft_roster_player_position)
    TextView mPositionText;

    @Bind(R.id.draft_roster_player_name)
    TextView mNameText;

    @Bind(R.id.draft_roster_keeper_icon)
    ImageView mKeeperIcon;

    @Bind(R.id.draft_roster_player_next_game)
    TextView mNextGameText;

    /**
     * This is updated on each bind and read by the click lambda when the row is tapped. It holds 0
     * until the first setContent.
     */
    private long mPlayerId;

    public TeamSelectorRosterPlayerViewHolder(View itemView, OnDraftRosterEntryClicked listener) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onDraftRosterEntryClicked(mPlayerId);
            }
        });
    }

    @Override
    public void setContent(TeamSelectorRosterPlayerViewModel viewModel) {
        mPlayerId = viewModel.data.id;

        mPositionText.setText(viewModel.draftedPosition);

        if (viewModel.isKeeper) {
            mKeeperIcon.setVisibility(View.VISIBLE);
        } else {
            mKeeperIcon.setVisibility(View.GONE);
        }

        mNameText.setText(viewModel.data.getAbbreviatedName());
        mNextGameText.setText(UiUtils.getNextGameString(itemView.getContext(), viewModel.data
                .getNextGame(), viewModel.data.proTeam));
    }
}
