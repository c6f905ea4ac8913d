/*
 * Shows the header for a league whose draft is complete: a countdown timer plus exactly one of two
 * action buttons. The layout is inflated and bound in the constructor path, then an owner pushes a
 * DraftCompleteHeaderViewModel through bind and later refreshes only the timer through update.
 * Clicks go to optional listeners that can be set or replaced at any time.
 */
package com.drareno.ui.league.home.headers;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.drareno.R;

public class DraftCompleteHeaderView extends FrameLayout implements LeagueHeaderView<DraftCompleteHeaderViewModel> {

    @Bind(R.id.league_header_draft_count_down_timer)
    LeagueHomeDraftHeaderCountDownTimerView mLeagueHomeDraftHeaderCountDownTimerView;

    @Bind(R.id.enter_draft_button)
    View mEnterDraftButton;

    @Bind(R.id.view_draft_results_button)
    View mViewDraftResultsButton;

    /**
     * Both listeners may stay null; the click handlers check them first, so a tap with no listener
     * set does nothing.
     */
    private OnEnterDraftRoomClickedListener mOnEnterDraftRoomClickedListener;
    private OnViewDraftResultsClickedListener mOnViewDraftResultsClickedListener;

    public DraftCompleteHeaderView(Context context) {
        super(context);
        init();
    }

    public DraftCompleteHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public DraftCompleteHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Inflating with attachToRoot true must come before ButterKnife.bind, since bind looks the
        // bound ids up among this view's children.
        LayoutInflater.from(getContext()).inflate(R.layout.widget_league_header_draft_complete, this, true);
        ButterKnife.bind(this);

        // The lambda reads the field when the tap happens, so a listener set after init still
        // receives clicks.
        mEnterDraftButton.setOnClickListener(view -> {
            if (mOnEnterDraftRoomClickedListener != null) {
                mOnEnterDraftRoomClickedListener.onEnterDraftRoomClicked();
            }
        });

        mViewDraftResultsButton.setOnClickListener(v -> {
            if (mOnViewDraftResultsClickedListener != null) {
                mOnViewDraftResultsClickedListener.onViewDraftResultsClicked();
            }
        });
    }

    public void setOnViewDraftResultsClickedListener(OnViewDraftResultsClickedListener listener) {
        mOnViewDraftResultsClickedListener = listener;
    }

    public void setOnEnterDraftRoomClickedListener(OnEnterDraftRoomClickedListener listener) {
        mOnEnterDraftRoomClickedListener = listener;
    }

    /**
     * Only the timer is reset; button visibility stays as the last bind left it.
     */
    public void reset() {
        mLeagueHomeDraftHeaderCountDownTimerView.reset();
    }

    /**
     * Exactly one button is shown. With canEnterDraftRoom true, the enter button is VISIBLE and
     * the results button is GONE; with false it is the reverse. GONE lets the remaining button
     * take the freed space.
     */
    @Override public void bind(DraftCompleteHeaderViewModel viewModel) {
        mLeagueHomeDraftHeaderCountDownTimerView.update(viewModel.draftCountDownStartTime);
        if (viewModel.canEnterDraftRoom) {
            mEnterDraftButton.setVisibility(View.VISIBLE);
            mViewDraftResultsButton.setVisibility(View.GONE);
        } else {
            mViewDraftResultsButton.setVisibility(View.VISIBLE);
            mEnterDraftButton.setVisibility(View.GONE);
        }
    }

    /**
     * Changes only the timer's start time and leaves the button choice alone, so it can follow a
     * bind without undoing it.
     */
    public void update(long draftCountDownStartTime) {
        mLeagueHomeDraftHeaderCountDownTimerView.update(draftCountDownStartTime);
    }

    /**
     * Receives taps on the view-draft-results button, which is visible only when the model says
     * the draft room cannot be entered.
     */
    public interface OnViewDraftResultsClickedListener {
        void onViewDraftResultsClicked();
    }
}
