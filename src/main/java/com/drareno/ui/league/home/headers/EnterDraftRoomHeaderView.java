/*
 * Shows a draft in progress: two progress rings for round and overall pick, each with its number,
 * plus the team on the clock and an enter-draft button. init inflates and binds the layout and
 * wires the button, and bind then copies a view model's DraftData into those views. Each call to
 * bind rewrites all of these views, so a fresh model fully replaces the old display.
 */
package com.drareno.ui.league.home.headers;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.drareno.R;
import com.drareno.view.AvatarView;
import com.drareno.view.CircleProgressContainerView;

public class EnterDraftRoomHeaderView extends FrameLayout implements LeagueHeaderView<EnterDraftRoomHeaderViewModel> {

    @Bind(R.id.league_home_draft_header_round_container)
    CircleProgressContainerView mRoundContainer;

    @Bind(R.id.league_home_draft_header_round_text)
    TextView mRoundText;

    @Bind(R.id.league_home_draft_header_pick_container)
    CircleProgressContainerView mPickContainer;

    @Bind(R.id.league_home_draft_header_pick_text)
    TextView mPickText;

    @Bind(R.id.league_home_draft_header_avatar)
    AvatarView mAvatarView;

    @Bind(R.id.league_home_draft_header_team_name_text)
    TextView mTeamNameText;

    @Bind(R.id.enter_draft_button)
    View mEnterDraftButton;

    private OnEnterDraftRoomClickedListener mListener;

    public EnterDraftRoomHeaderView(Context context) {
        super(context);
        init();
    }

    public EnterDraftRoomHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public EnterDraftRoomHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * FrameLayout's four-argument constructor is only available from API 21.
     */
    public EnterDraftRoomHeaderView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.widget_league_header_enter_draftroom, this, true);
        ButterKnife.bind(this);
        // The listener field is read at tap time, and a null listener makes the tap a no-op.
        mEnterDraftButton.setOnClickListener(view -> {
            if (mListener != null) {
                mListener.onEnterDraftRoomClicked();
            }
        });
    }

    public void setOnEnterDraftRoomClickedListener(OnEnterDraftRoomClickedListener listener) {
        mListener = listener;
    }

    @Override
    public void bind(EnterDraftRoomHeaderViewModel viewModel) {
        // The float cast avoids integer division: round 3 of 12 gives 3 / 12f = 0.25. A
        // totalRounds below 1 yields 0 instead of dividing by zero.
        mRoundContainer.setPercentage(viewModel.draftData.totalRounds < 1 ? 0.0F : viewModel.draftData.round / (float) viewModel.draftData.totalRounds);
        mRoundText.setText(String.valueOf(viewModel.draftData.round));
        // Same rule for picks: overall pick 30 of 120 gives 0.25, and totalOverallPicks of 0 gives
        // 0.
        mPickContainer.setPercentage(viewModel.draftData.totalOverallPicks < 1 ? 0.0F : viewModel.draftData.overallPick / (float) viewModel.draftData.totalOverallPicks);
        mPickText.setText(String.valueOf(viewModel.draftData.overallPick));
        // When no team is on the clock, the name and avatar become INVISIBLE rather than GONE, so
        // the header keeps its size. The old text and image stay set, but hidden.
        if (viewModel.draftData.onTheClockTeam != null) {
            mTeamNameText.setText(viewModel.draftData.onTheClockTeam.teamName);
            mAvatarView.setAvatarUrl(viewModel.draftData.onTheClockTeam.getLogo(), R.drawable.profile_default);
            mTeamNameText.setVisibility(View.VISIBLE);
            mAvatarView.setVisibility(View.VISIBLE);
        } else {
            mTeamNameText.setVisibility(View.INVISIBLE);
            mAvatarView.setVisibility(View.INVISIBLE);
        }
    }
}
