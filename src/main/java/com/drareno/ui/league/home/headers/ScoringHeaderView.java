/*
 * Displays a league's scoring summary: leader and user year-to-date points, the user's points this
 * period, a rank bar, and a button whose label switches to live scoring while scoring is live.
 * Constructors inflate and bind the layout. bind() pulls everything from a ScoringHeaderViewModel.
 * Button clicks go to the listener set through setOnViewScoresClickedListener, if there is one.
 */
package com.drareno.ui.league.home.headers;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.drareno.R;
import com.drareno.view.ScoringProgressBar;

public class ScoringHeaderView extends RelativeLayout implements LeagueHeaderView<ScoringHeaderViewModel> {
    @Bind(R.id.league_home_scoring_header_my_points_text)   TextView mUserScore;
    @Bind(R.id.league_home_scoring_header_this_week_points_text)   TextView mThisWeekScore;
    @Bind(R.id.league_home_scoring_header_leader_points_text)  TextView mLeaderScore;
    @Bind(R.id.league_home_scoring_header_progress)         ScoringProgressBar mProgress;
    @Bind(R.id.view_scores_button)                          TextView mViewScoresButton;

    /**
     * May be null, in which case clicks are dropped.
     */
    private OnViewScoresClickedListener mListener;

    public ScoringHeaderView(Context context) {
        super(context);
        init();
    }

    public ScoringHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ScoringHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public ScoringHeaderView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.widget_league_header_scoring, this, true);
        ButterKnife.bind(this);

        mViewScoresButton.setOnClickListener(v -> {
            if(mListener != null) mListener.onViewScoresClickedListener();
        });
    }

    public void setOnViewScoresClickedListener(OnViewScoresClickedListener listener) {
        mListener = listener;
    }

    /**
     * Points are shown as their plain String.valueOf text with no formatting. The bar receives the
     * user's year-to-date rank against the league's entry count, for example rank 3 of 10 entries.
     */
    @Override
    public void bind(ScoringHeaderViewModel viewModel) {
        mLeaderScore.setText(String.valueOf(viewModel.scoringData.leaderYtdPoints));
        mUserScore.setText(String.valueOf(viewModel.scoringData.playerYtdPoints));
        mThisWeekScore.setText(String.valueOf(viewModel.scoringData.playerCurrentPeriodPoints));
        mProgress.setProgress(viewModel.scoringData.playerYtdRank, viewModel.league.entryCount);

        mViewScoresButton.setText(viewModel.scoringData.isLive() ? getResources().getString(R.string.league_home_scoring_view_live_scoring) : getResources().getString(R.string.league_home_scoring_view_scores));
    }

    /**
     * Disabling also fades the button to 0.2 alpha so the disabled state shows, and enabling
     * restores full opacity.
     */
    public void enableViewScoresButton(boolean enable) {
        mViewScoresButton.setEnabled(enable);
        float alpha = enable ? 1.0f : 0.2f;
        mViewScoresButton.setAlpha(alpha);
    }


    public interface OnViewScoresClickedListener {
        void onViewScoresClickedListener();
    }
}
