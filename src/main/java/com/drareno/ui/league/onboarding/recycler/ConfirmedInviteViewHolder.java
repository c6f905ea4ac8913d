/*
 * Fills a shared invite row for one confirmed entry: the team name on top, a caption taken from
 * the owner name or the email, and an options button that only a commissioner can use, and only on
 * entries not flagged isUser.
 */
package com.drareno.ui.league.onboarding.recycler;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.drareno.R;
import com.drareno.ui.league.onboarding.OnInviteOptionsClickedListener;
import com.drareno.ui.recycler.BaseRecyclerViewHolder;
import com.drareno.util.StringUtils;

public class ConfirmedInviteViewHolder extends BaseRecyclerViewHolder<ConfirmedInviteRecyclerViewModel> {

    @Bind(R.id.invite_text) TextView name;
    @Bind(R.id.invite_subtext) TextView nameCaption;
    @Bind(R.id.invite_action_button) View optionsButton;
    private OnInviteOptionsClickedListener listener;

    public ConfirmedInviteViewHolder(View itemView, OnInviteOptionsClickedListener onInviteOptionsClickedListener) {
        super(itemView);

        ButterKnife.bind(this, itemView);

        listener = onInviteOptionsClickedListener;
    }

    @Override
    public void setContent(final ConfirmedInviteRecyclerViewModel viewModel) {
        name.setText(viewModel.data.teamName);

        // Holders are recycled, so visibility is reset before the branches; otherwise a row last
        // bound with no caption would stay GONE. A non-empty ownerName wins and goes through
        // StringUtils.capitalizeWords; with ownerName empty and email set, the email is shown as
        // is.
        nameCaption.setVisibility(View.VISIBLE);
        if(!TextUtils.isEmpty(viewModel.data.ownerName)) {
            nameCaption.setText(StringUtils.capitalizeWords(viewModel.data.ownerName));
        }
        else if(!TextUtils.isEmpty(viewModel.data.email)) {
            nameCaption.setText(viewModel.data.email);
        }
        else {
            nameCaption.setVisibility(View.GONE);
        }

        // INVISIBLE rather than GONE keeps the button's space in the layout. The lambda captures
        // this viewModel, so a click reports the entry bound here.
        optionsButton.setVisibility(View.VISIBLE);
        if(viewModel.league.isUserCommissioner()) {
            if(viewModel.isUser) optionsButton.setVisibility(View.INVISIBLE);
            else optionsButton.setOnClickListener(v -> listener.onConfirmedInviteOptionsClicked(viewModel.data));
        }
        else {
            optionsButton.setVisibility(View.INVISIBLE);
        }
    }
}
