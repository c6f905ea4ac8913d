/*
 * Displays one player row in the draft players list, building on the swipable base holder that
 * handles draft actions. The constructor binds the views and reads the dimmed opacity once.
 * setContent then fills the name, next game, stat and headshot from the DraftPlayerViewModel,
 * outlines the headshot when the player can be removed from the queue, dims undraftable players
 * and passes the action set to the base class.
 */
package com.drareno.ui.draftroom.players;

import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.drareno.R;
import com.drareno.api.model.DraftPlayerModel;
import com.drareno.ui.draftroom.OnDraftOptionSelectedListener;
import com.drareno.ui.draftroom.recycler.BaseSwipablePlayerViewHolder;
import com.drareno.util.UiUtils;
import com.drareno.view.AvatarView;

public class DraftPlayerViewHolder extends BaseSwipablePlayerViewHolder<DraftPlayerViewModel> {
    @Bind(R.id.draft_player_name)
    TextView mNameText;

    @Bind(R.id.draft_player_next_game_text)
    TextView mNextGameText;

    @Bind(R.id.draft_player_stat)
    TextView mStatText;

    @Bind(R.id.draft_player_headshot)
    AvatarView mHeadshot;

    /**
     * Alpha applied to undraftable rows, read from a resource rather than fixed in code.
     */
    float mDraftedOpacity;

    public DraftPlayerViewHolder(View itemView, OnDraftOptionSelectedListener listener) {
        super(itemView, listener);

        // Binding must happen before setContent, which uses these fields.
        ButterKnife.bind(this, itemView);

        TypedValue outValue = new TypedValue();
        // Reads the dimension as a raw float; passing true resolves references so getFloat returns
        // the final value.
        itemView.getContext().getResources().getValue(R.dimen.drafted_player_card_opacity, outValue, true);
        mDraftedOpacity = outValue.getFloat();
    }

    @Override
    public void setContent(DraftPlayerViewModel viewModel) {
        super.setContent(viewModel);

        DraftPlayerModel player = viewModel.data;

        mNameText.setText(player.getAbbreviatedName());
        // The next-game line depends on the game, the pro team and the position together.
        mNextGameText.setText(UiUtils.getNextGameString(itemView.getContext(), player.getNextGame(), player.proTeam, player.position));
        mStatText.setText(viewModel.stat);
        mHeadshot.setAvatarUrl(player.imageUrl);

        // Outline is on exactly when removing from the queue is offered.
        mHeadshot.setOutlineEnabled(viewModel.actions.removeFromQueueOption);

        // Both branches set alpha, because a recycled row that was dimmed for another player must
        // go back to fully opaque.
        if(viewModel.undraftable){
            itemView.setAlpha(mDraftedOpacity);
        } else {
            itemView.setAlpha(1);
        }

        // Hands the actions to the base class, which decides what the row's swipe options offer.
        setAvailableDraftActions(viewModel.actions);
    }
}
