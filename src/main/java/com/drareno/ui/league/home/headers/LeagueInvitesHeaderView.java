/*
 * Renders the league header showing how many teams have joined out of the limit, plus a
 * manage-invites button. Every constructor inflates the layout and binds the fields. bind() takes
 * a LeagueInvitesHeaderViewModel, fills the progress bar and label from the league's entry count
 * and limit, and may relabel the button. Button clicks go to the listener last set, and are
 * ignored while none is set.
 */
package com.drareno.ui.league.home.headers;

import android.content.Context;
import android.text.SpannableString;
import android.text.style.TextAppearanceSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.drareno.R;
import com.drareno.view.SegmentedProgressBar;

public class LeagueInvitesHeaderView extends FrameLayout implements LeagueHeaderView<LeagueInvitesHeaderViewModel> {
    @Bind(R.id.teams_joined_progress)   SegmentedProgressBar mTeamsJoinedProgress;
    @Bind(R.id.manage_invites_button)   TextView mManageInvitesButton;
    @Bind(R.id.teams_joined_text)       TextView mTeamsJoinedText;

    /**
     * Optional and may stay null, which the click handler checks before forwarding.
     */
    private OnManageInvitesClickedListener mListener;

    public LeagueInvitesHeaderView(Context context) {
        super(context);
        init();
    }

    public LeagueInvitesHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public LeagueInvitesHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public LeagueInvitesHeaderView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.widget_league_header_invites, this, true);
        ButterKnife.bind(this);

        mManageInvitesButton.setOnClickListener(v -> {
            if(mListener != null) mListener.onManageInvitesClicked();
        });
    }

    /**
     * Replaces any earlier listener; passing null stops click forwarding.
     */
    public void setOnManageInvitesClickedListener(OnManageInvitesClickedListener listener) {
        mListener = listener;
    }

    /**
     * The label is the upper-cased formatted string, with a large-number style spanned over as
     * many leading characters as teamsJoined has digits. For example, 12 joined styles characters
     * 0 and 1. The span only lines up while the format string starts with the joined count.
     */
    private void setNumberTeamsJoined(int teamsJoined, int maxTeams) {
        mTeamsJoinedProgress.setProgress(teamsJoined, maxTeams);

        String teamsJoinedString = String.format(getContext().getString(R.string.league_home_teams_max_format), teamsJoined, maxTeams);
        teamsJoinedString = teamsJoinedString.toUpperCase();

        SpannableString ss = new SpannableString(teamsJoinedString);
        int numberOfCharacters = String.valueOf(teamsJoined).length();
        ss.setSpan(new TextAppearanceSpan(getContext(), R.style.LargeNumber), 0, numberOfCharacters, 0);

        mTeamsJoinedText.setText(ss);
    }

    @Override
    public void bind(LeagueInvitesHeaderViewModel viewModel) {
        // entryCount is passed as the joined count and entryLimit as the maximum.
        setNumberTeamsJoined(viewModel.league.entryCount, viewModel.league.entryLimit);

        mManageInvitesButton.setVisibility(View.VISIBLE);

        // Relabels the button to the members text only when the user is neither commissioner nor
        // allowed to invite.
        if(!viewModel.league.isUserCommissioner() && !viewModel.league.canUserInvite()) {
            mManageInvitesButton.setText(R.string.league_home_league_members);
        }
    }

    public interface OnManageInvitesClickedListener {
        void onManageInvitesClicked();
    }
}
