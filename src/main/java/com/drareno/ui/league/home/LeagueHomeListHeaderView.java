/*
 * Inflates the standings header layout into itself, binds its four child views, and exposes
 * setters for the text and visibility of a week label, a week-dropdown arrow and a stat label. A
 * click on the week label is forwarded to an optional OnWeekDropdownClickedListener. showWeekArrow
 * and setPreseasonLabel also set whether the week label is clickable, so the arrow's visibility
 * and the label's clickability change together.
 */
package com.drareno.ui.league.home;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.drareno.R;

public class LeagueHomeListHeaderView extends FrameLayout {

    @Bind(R.id.standings_header_week_arrow) View mWeekArrow;
    @Bind(R.id.standings_header_week_label) View mWeekLabel;
    @Bind(R.id.standings_header_week_label_text) TextView mWeekLabelText;
    @Bind(R.id.standings_header_stat_label) TextView mStatLabel;

    private OnWeekDropdownClickedListener mWeekListener;

    public LeagueHomeListHeaderView(Context context) {
        super(context);
        init();
    }

    public LeagueHomeListHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public LeagueHomeListHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Each constructor ends here. Inflation has to come before ButterKnife.bind because bind finds
     * the ids among the inflated children, and the click listener can only be attached once
     * mWeekLabel is bound.
     */
    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.li_standings_header, this, true);
        ButterKnife.bind(this);

        mWeekLabel.setOnClickListener(view -> {
            // The listener is read at click time, so setting or replacing it after construction
            // takes effect on the next click; with none set, clicks do nothing.
            if (mWeekListener != null) {
                mWeekListener.onWeekDropdownClicked();
            }
        });
    }

    /**
     * Setting the text also shows the week label again after an earlier showWeekLabel(false).
     * Clickability stays whatever showWeekArrow or setPreseasonLabel last set.
     */
    public void setWeekLabel(String weekLabel) {
        mWeekLabelText.setText(weekLabel);
        mWeekLabel.setVisibility(View.VISIBLE);
    }

    public void setStatLabel(String statLabel) {
        mStatLabel.setText(statLabel);
        mStatLabel.setVisibility(View.VISIBLE);
    }

    /**
     * Puts the header into a fixed preseason state: the week label shows the preseason string, the
     * stat label is removed, and the arrow is hidden, which also leaves the label non-clickable.
     */
    public void setPreseasonLabel() {
        mWeekLabel.setClickable(false);
        mWeekLabel.setVisibility(View.VISIBLE);
        mStatLabel.setVisibility(View.GONE);
        mWeekLabelText.setText(getContext().getString(R.string.home_app_state_preseason));

        showWeekArrow(false);
    }

    public void showStatLabel(boolean show) {
        mStatLabel.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    public void showWeekLabel(boolean show) {
        mWeekLabel.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /**
     * The arrow marks the label as a dropdown, so hiding the arrow also makes the label ignore
     * taps.
     */
    public void showWeekArrow(boolean show) {
        mWeekArrow.setVisibility(show ? View.VISIBLE : View.GONE);
        mWeekLabel.setClickable(show);
    }

    public void setOnWeekDropdownClickedListener(OnWeekDropdownClickedListener listener) {
        mWeekListener = listener;
    }

    public interface OnWeekDropdownClickedListener {

        void onWeekDropdownClicked();
    }
}
