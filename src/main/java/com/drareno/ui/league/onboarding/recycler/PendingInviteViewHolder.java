/*
 * Fills a shared invite row for one pending invite as a single line of contact text, with an
 * options button that works only when the current user is the league's commissioner.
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

public class PendingInviteViewHolder extends BaseRecyclerViewHolder<PendingInviteRecyclerViewModel> {

    @Bind(R.id.invite_text) TextView contactInfo;
    @Bind(R.id.invite_subtext) TextView contactCaption;
    @Bind(R.id.invite_action_button) View optionsButton;
    private OnInviteOptionsClickedListener listener;

    public PendingInviteViewHolder(View itemView, OnInviteOptionsClickedListener onInviteOptionsClickedListener) {
        super(itemView);

        ButterKnife.bind(this, itemView);

        listener = onInviteOptionsClickedListener;
        // The caption is hidden once here and setContent never shows it, so pending rows never use
        // the subtext.
        contactCaption.setVisibility(View.GONE);
    }

    @Override
    public void setContent(PendingInviteRecyclerViewModel viewModel) {
        // An SMS invite shows the fixed sms_invite string instead of contact details; otherwise
        // the contact string is shown, and when that is empty the line is hidden.
        if(viewModel.data.isSmsInvite()) {
            contactInfo.setVisibility(View.VISIBLE);
            contactInfo.setText(itemView.getResources().getString(R.string.sms_invite));
        }
        else if(!TextUtils.isEmpty(viewModel.data.getContactInfoString())) {
            contactInfo.setVisibility(View.VISIBLE);
            contactInfo.setText(viewModel.data.getContactInfoString());
        }
        else {
            contactInfo.setVisibility(View.GONE);
        }

        if(viewModel.league.isUserCommissioner()) {
            // The lambda captures viewModel, so a click reports the invite bound here.
            optionsButton.setOnClickListener(v -> listener.onPendingInviteOptionsClicked(viewModel.data));
        }
        else {
            optionsButton.setVisibility(View.INVISIBLE);
        }
    }
}
