/*
 * Shows one league entry at the top of a roster: a logo, the team name and owner name, a close
 * button, and an auto-draft button shown only to the commissioner. init inflates the layout into
 * this frame and binds the fields, so setContent can be called right after construction. Each
 * setContent rebinds both button click handlers to the given team's entry id. The listener fields
 * are read at click time, so they may be set before or after setContent.
 */
package com.drareno.ui.draftroom.teams.rosters;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.drareno.R;
import com.drareno.api.model.LeagueEntryModel;
import com.drareno.view.CircleTransform;
import com.squareup.picasso.Picasso;

public class TeamSelectorTeamHeaderView extends FrameLayout {

    @Bind(R.id.draft_team_selector_team_headshot)
    ImageView mTeamHeadshot;

    @Bind(R.id.draft_team_selector_team_name)
    TextView mTeamName;

    @Bind(R.id.draft_team_selector_user_name)
    TextView mUserName;

    @Bind(R.id.draft_team_selector_close_button)
    View mCloseButton;

    @Bind(R.id.draft_team_selector_commish_auto_draft_button)
    View mCommishAutoDraftButton;

    private OnTeamRosterCloseClickedListener mCloseListener;
    private OnCommissionerAutoDraftButtonClickedListener mAutoDraftListener;

    public TeamSelectorTeamHeaderView(Context context) {
        super(context);
        init();
    }

    public TeamSelectorTeamHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public TeamSelectorTeamHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public TeamSelectorTeamHeaderView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.li_draft_team_selector_team_header, this, true);
        ButterKnife.bind(this);
    }

    public void setOnTeamRosterCloseClickedListener(OnTeamRosterCloseClickedListener listener) {
        mCloseListener = listener;
    }

    public void setOnCommissionerAutoDraftButtonClickedListener(OnCommissionerAutoDraftButtonClickedListener listener) {
        mAutoDraftListener = listener;
    }

    public void setContent(LeagueEntryModel team, boolean isCommish, boolean isCommishOnAutoDraft) {
        // The same pixel size is used for width and height, so the logo is resized to a square
        // before the CircleTransform is applied. The profile_default image is shown while the logo
        // loads.
        int headshotWidth = getContext().getResources().getDimensionPixelSize(R.dimen.draft_player_headshot_width);
        Picasso.with(getContext()).load(team.getLogo()).resize(headshotWidth, headshotWidth).transform(new CircleTransform())
                .placeholder(R.drawable.profile_default).into(mTeamHeadshot);
        mTeamName.setText(team.teamName);
        mUserName.setText(team.ownerName);
        // The lambda captures the team from this call. A later setContent replaces the handler,
        // and clicks then report the new entry id.
        mCloseButton.setOnClickListener(v -> {
            if (mCloseListener != null) {
                mCloseListener.onCloseTeamRosterClicked(team.entryId);
            }
        });

        // Handle the commish auto draft button.
        mCommishAutoDraftButton.setVisibility(isCommish ? View.VISIBLE : View.GONE);
        // The selected state mirrors whether the commissioner is on auto draft. It is set even
        // when the button is hidden, so it is already correct if a later call shows the button.
        mCommishAutoDraftButton.setSelected(isCommishOnAutoDraft);
        if (isCommish) {
            mCommishAutoDraftButton.setOnClickListener(v -> {
                if (mAutoDraftListener != null) {
                    mAutoDraftListener.onCommissionerAutoDraftButtonClicked(team.entryId);
                }
            });
        } else {
            // Clearing the handler for non-commissioners drops any handler left by an earlier call
            // for a commissioner, so the hidden button keeps no stale entry id.
            mCommishAutoDraftButton.setOnClickListener(null);
        }
    }

    public interface OnTeamRosterCloseClickedListener {
        void onCloseTeamRosterClicked(long entryId);
    }

    public interface OnCommissionerAutoDraftButtonClickedListener {
        void onCommissionerAutoDraftButtonClicked(long entryId);
    }
}
