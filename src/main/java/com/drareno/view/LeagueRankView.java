/*
 * A FrameLayout that inflates the league rank widget into itself and shows either a rank or a
 * joined count as a number, a " / total" suffix, a label and a circular progress fill. All
 * constructors lead to init, which must finish binding before setRank or setPlayersJoined touch
 * the fields.
 */
package com.drareno.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.drareno.R;

import java.util.Locale;

public class LeagueRankView extends FrameLayout {

    @Bind(R.id.progress_container)
    CircleProgressContainerView mProgressContainer;

    @Bind(R.id.league_rank)
    TextView mRankText;

    @Bind(R.id.league_rank_out_of)
    TextView mTotalTeamsText;

    @Bind(R.id.league_rank_or_place_text)
    TextView mRankOrPlaceText;

    public LeagueRankView(Context context) {
        this(context, null);
    }

    public LeagueRankView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LeagueRankView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public LeagueRankView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.widget_league_rank, this, true);
        ButterKnife.bind(this);
        // FrameLayout skips drawing by default; clearing the flag makes the framework call onDraw
        // for this view.
        setWillNotDraw(false);

        // The layout editor preview shows rank 1 of 8.
        if (isInEditMode()) {
            setRank(1, 8);
        }
    }

    public void setRank(int rank, int totalTeams) {
        mRankText.setText(String.valueOf(rank));
        mTotalTeamsText.setText(String.format(Locale.getDefault(), " / %d", totalTeams));
        // Inverted linear scale: rank 1 fills fully and the last rank gives 0, so rank 3 of 5
        // gives 1 - 2/4 = 0.5. With one team the float division is 0/0, which gives NaN rather
        // than an exception.
        mProgressContainer.setPercentage(1 - ((float) (rank - 1) / (float) (totalTeams - 1)));
        mRankOrPlaceText.setText(getResources().getString(R.string.home_league_rank_place_label));
    }

    public void setPlayersJoined(int currentTeams, int totalTeams) {
        mRankText.setText(String.valueOf(currentTeams));
        mTotalTeamsText.setText(String.format(Locale.getDefault(), " / %d", totalTeams));
        // The fill is the joined fraction, so 6 of 8 gives 0.75.
        mProgressContainer.setPercentage((float)currentTeams / (float)totalTeams);
        mRankOrPlaceText.setText(getResources().getString(R.string.home_league_rank_joined_label));
    }
}
