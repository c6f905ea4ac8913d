/*
 * Shows one drafted player's position, short name, next game, stat text and headshot, and reports
 * the player's id when the row is tapped.
 */
package com.drareno.ui.draftroom.summary.team;

import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.drareno.R;
import com.drareno.api.model.DraftPlayerModel;
import com.drareno.ui.recycler.BaseRecyclerViewHolder;
import com.drareno.util.UiUtils;
import com.drareno.view.AvatarView;

public class DraftRosterPlayerViewHolder extends BaseRecyclerViewHolder<DraftRosterPlayerViewModel> {

    @Bind(R.id.draft_roster_player_headshot)
    AvatarView mHeadshot;
    @Bind(R.id.draft_roster_player_position)
    TextView mPositionText;
    @Bind(R.id.draft_roster_player_name)
    TextView mNameText;
    @Bind(R.id.draft_roster_player_next_game)
    TextView mNextGameText;
    @Bind(R.id.draft_roster_player_stat)
    TextView mStatText;
    /**
     * Set on each bind and read by the click listener; before the first bind it is 0, and after
     * recycling it holds the most recently bound player.
     */
    private long mPlayerId;

    public DraftRosterPlayerViewHolder(final View itemView,
            final OnDraftRosterEntryClicked listener) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        // One listener per holder, made once here; it reports whichever player is bound at tap
        // time.
        itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onDraftRosterEntryClicked(mPlayerId);
            }
        });
    }

    @Override
    public void setContent(DraftRosterPlayerViewModel viewModel) {
        DraftPlayerModel player = viewModel.data;
        mPlayerId = player.id;
        mPositionText.setText(viewModel.data.position);
        mNameText.setText(player.getAbbreviatedName());
        mNextGameText.setText(UiUtils.getNextGameString(itemView.getContext(),
                player.getNextGame(), player.proTeam));
        mStatText.setText(viewModel.stat);

        mHeadshot.setAvatarUrl(player.imageUrl);
        // Keepers get an outlined headshot; binding a non-keeper turns the outline off again, so
        // recycled rows do not keep it.
        mHeadshot.setOutlineEnabled(viewModel.isKeeper);
    }
}
