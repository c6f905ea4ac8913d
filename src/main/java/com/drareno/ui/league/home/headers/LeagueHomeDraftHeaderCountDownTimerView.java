/*
 * Shows a draft countdown as four text fields for days, hours, minutes and seconds, each ending in
 * a colon except seconds. Construction inflates the layout, binds the fields and resets them to
 * zeroes. Callers then push the remaining seconds through update(), which splits them into units,
 * or falls back to reset() once time has run out.
 */
package com.drareno.ui.league.home.headers;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.drareno.R;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

@SuppressLint("SetTextI18n")
public class LeagueHomeDraftHeaderCountDownTimerView extends LinearLayout {
    @Bind(R.id.league_home_draft_header_countdown_day) TextView mDay;
    @Bind(R.id.league_home_draft_header_countdown_hrs) TextView mHrs;
    @Bind(R.id.league_home_draft_header_countdown_min) TextView mMin;
    @Bind(R.id.league_home_draft_header_countdown_sec) TextView mSec;

    public LeagueHomeDraftHeaderCountDownTimerView(Context context) {
        super(context);
        init();
    }

    public LeagueHomeDraftHeaderCountDownTimerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * Runs from every constructor because the fields stay null until ButterKnife.bind, and reset()
     * writes to them. In the layout editor the zeroes are then overwritten with sample digits.
     */
    private void init() {
        inflate(getContext(), R.layout.view_league_home_draft_header_count_down_timer, this);
        ButterKnife.bind(this);

        reset();

        if(isInEditMode()) {
            mDay.setText("05:");
            mHrs.setText("05:");
            mMin.setText("05:");
            mSec.setText("05");
        }
    }

    public void reset() {
        mDay.setText(getResources().getString(R.string.draft_header_timer_zero_zero_colon));
        mHrs.setText(getResources().getString(R.string.draft_header_timer_zero_zero_colon));
        mMin.setText(getResources().getString(R.string.draft_header_timer_zero_zero_colon));
        mSec.setText(getResources().getString(R.string.draft_header_timer_zero_zero));
    }

    /**
     * Zero or negative input shows zeroes. Otherwise each unit is the total in that unit minus
     * what the next larger unit already covers. For example, 90061 s gives toDays 1 and toHours
     * 25, so hours are 25−24=1. toMinutes is 1501, so minutes are 1501−1500=1, and seconds are
     * 90061−90060=1. The display reads 01: 01: 01: 01. Days below 10 are zero-padded to two
     * digits.
     */
    public void update(long secondsRemaining) {
        if(secondsRemaining <= 0) {
            reset();
        } else {
            long day = TimeUnit.SECONDS.toDays(secondsRemaining);
            String dayFormat = day >= 10 ? "%d:" : "%02d:";
            mDay.setText(String.format(Locale.ENGLISH, dayFormat, day));

            long hours = TimeUnit.SECONDS.toHours(secondsRemaining) - (day * 24);
            mHrs.setText(String.format(Locale.ENGLISH, "%02d:", hours));

            long minute = TimeUnit.SECONDS.toMinutes(secondsRemaining) - (TimeUnit.SECONDS.toHours(secondsRemaining) * 60);
            mMin.setText(String.format(Locale.ENGLISH, "%02d:", minute));

            long second = TimeUnit.SECONDS.toSeconds(secondsRemaining) - (TimeUnit.SECONDS.toMinutes(secondsRemaining) * 60);
            mSec.setText(String.format(Locale.ENGLISH, "%02d", second));
        }
    }
}
