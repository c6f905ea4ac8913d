/*
 * Shows a player's stats as a table: a header row of six column titles, one row per season, and a
 * final 3-year row. bind picks the header labels and stat keys from string-array resources chosen
 * by the player's position. It then inflates a row layout per season and fills the six value cells
 * through the one reusable StatValues holder. The view hides itself when there are neither seasons
 * nor 3-year stats. Rebinding first removes every child past the first two, so rows from an
 * earlier bind are not repeated.
 */
package com.drareno.ui.player;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AndroidRuntimeException;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.drareno.R;
import com.drareno.api.model.player.profile.CareerStats;
import com.drareno.api.model.player.profile.PlayerProfileModel;
import com.drareno.api.model.player.profile.Year;
import com.drareno.util.StatUtils;

import java.util.List;
import java.util.Locale;

@SuppressLint("SetTextI18n")
public class SeasonStatsView extends LinearLayout implements PlayerModelBinder {

    /**
     * Holder for the six value cells of one row; it is rebound to each newly inflated row, so it
     * points only at the last row filled.
     */
    static class StatValues {
        @Bind({
                R.id.stat_1_value, R.id.stat_2_value, R.id.stat_3_value,
                R.id.stat_4_value, R.id.stat_5_value, R.id.stat_6_value
        })
        List<TextView> values;
    }

    /**
     * Column headers, indexed 0 to 5 in the same order as the statKeys array used in bind.
     */
    @Bind({
        R.id.stat_1_header, R.id.stat_2_header, R.id.stat_3_header,
        R.id.stat_4_header, R.id.stat_5_header, R.id.stat_6_header
    })
    List<TextView> mStatHeaders;

    /**
     * A single holder reused for every row rather than one per row.
     */
    private StatValues mStatValues = new StatValues();

    public SeasonStatsView(Context context) {
        super(context);
        init();
    }

    public SeasonStatsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * Inflates the layout into this view and binds the header views; both constructors run it.
     */
    private void init() {
        inflate(getContext(), R.layout.widget_season_stats_view, this);
        ButterKnife.bind(this);

        // Only in the layout editor preview: fills placeholder headers and adds one sample row of
        // "000" values so the table renders without data.
        if (isInEditMode()) {
            setVisibility(VISIBLE);

            mStatHeaders.get(0).setText("TAR");
            mStatHeaders.get(1).setText("REC");
            mStatHeaders.get(2).setText("REYD");
            mStatHeaders.get(3).setText("RUYD");
            mStatHeaders.get(4).setText("TDS");
            mStatHeaders.get(5).setText("FUML");

            View row = LayoutInflater.from(getContext())
                    .inflate(R.layout.li_season_stats, SeasonStatsView.this, false);
            ButterKnife.bind(mStatValues, row);
            for (TextView valueView : mStatValues.values) {
                valueView.setText("000");
            }
            addView(row);
        }
    }

    @Override
    public void bind(PlayerProfileModel playerProfileModel) {
        // Clear out old data so we don't double up rows
        int numChildren = getChildCount();
        // Everything after the first two children is treated as data rows; e.g. 7 children means
        // the 5 views at indexes 2 to 6 are removed.
        if (numChildren > 2) {
            removeViewsInLayout(2, numChildren - 2);
        }

        final CareerStats careerStats = playerProfileModel.getCareerStats();

        // With both sources empty there is nothing to show; the return leaves old rows removed and
        // the view GONE.
        if (careerStats.getYears().isEmpty() && careerStats.get3yr().isEmpty()) {
            setVisibility(View.GONE);
            return;
        }

        String playerPos = StatUtils.filterEmptyStat(playerProfileModel.getBio().getPosition());
        // Zero marks "no table for this position": any position other than QB, RB, WR or TE skips
        // the whole table block.
        int statHeadersArrResId = 0;
        int statKeysArrResId = 0;

        switch (playerPos) {
            case "QB":
                statHeadersArrResId = R.array.player_profile_qb_season_stat_headers;
                statKeysArrResId = R.array.player_profile_qb_season_stat_keys;
                break;
            case "RB":
                statHeadersArrResId = R.array.player_profile_rb_season_stat_headers;
                statKeysArrResId = R.array.player_profile_rb_season_stat_keys;
                break;
            case "WR":
            case "TE":
                statHeadersArrResId = R.array.player_profile_wr_te_season_stat_headers;
                statKeysArrResId = R.array.player_profile_wr_te_season_stat_keys;
                break;
        }

        if (statHeadersArrResId != 0 && statKeysArrResId != 0) {
            final String[] statHeaders = getResources().getStringArray(statHeadersArrResId);
            final String[] statKeys = getResources().getStringArray(statKeysArrResId);

            // Fails fast on mismatched resources: headers must fill exactly the header views, and
            // keys must pair one-to-one with headers because the same index drives both.
            if (statHeaders.length != mStatHeaders.size()) {
                throw new AndroidRuntimeException("ERROR: SEASON STATS HEADER DATA " +
                        "AND HEADER VIEWS COUNT DO NOT MATCH!");
            }
            if (statHeaders.length != statKeys.length) {
                throw new AndroidRuntimeException("ERROR: SEASON STATS HEADER " +
                        "AND KEY COUNT DOES NOT MATCH!");
            }

            for (int i = 0; i < statHeaders.length; i++) {
                mStatHeaders.get(i).setText(statHeaders[i]);
            }

            // One inflated row per season, in the order getYears returns them, each labelled with
            // its season in the stat_year cell.
            for (Year year : careerStats.getYears()) {
                View row = LayoutInflater.from(getContext())
                        .inflate(R.layout.li_season_stats, SeasonStatsView.this, false);

                TextView tv = ButterKnife.findById(row, R.id.stat_year);
                tv.setText(StatUtils.filterEmptyStat(year.getSeason()));

                // Rebinds the shared holder to this row before writing; without it the values
                // would land in the previously bound row.
                ButterKnife.bind(mStatValues, row);
                for (int i = 0; i < statKeys.length; i++) {
                    // TD is not read from a TD key but derived from the PaTD, ReTD and RuTD
                    // entries through StatUtils.calculateTotalTouchdowns.
                    if ("TD".equalsIgnoreCase(statKeys[i])) {
                        long value = StatUtils.calculateTotalTouchdowns(
                                year.getStats().get("PaTD"),
                                year.getStats().get("ReTD"),
                                year.getStats().get("RuTD"));
                        mStatValues.values.get(i).setText(String.format(Locale.ENGLISH, "%d", value));
                    } else if ("ReAvg".equalsIgnoreCase(statKeys[i])) {
                        String value = StatUtils.formatDouble(year.getStats().get("ReAvg"));
                        mStatValues.values.get(i).setText(String.format(Locale.ENGLISH, "%s", value));
                    } else {
                        String stat = StatUtils.filterEmptyStat(year.getStats().get(statKeys[i]));
                        mStatValues.values.get(i).setText(StatUtils.filterEmptyStat(stat));
                    }
                }
                addView(row);
            }

            // Once a table is built, the 3-year row is always appended last, even when the 3-year
            // map is empty but seasons exist.
            View row = LayoutInflater.from(getContext())
                    .inflate(R.layout.li_season_stats, SeasonStatsView.this, false);
            TextView tv = ButterKnife.findById(row, R.id.stat_year);
            tv.setText(getResources().getString(R.string.player_profile_3yr));

            ButterKnife.bind(mStatValues, row);
            // Unlike season rows, every key here, TD included, is read straight from the 3-year
            // map; ReAvg is then overwritten with its formatted value.
            for (int i = 0; i < statKeys.length; i++) {
                String stat = StatUtils
                        .filterEmptyStat(careerStats.get3yr().get(statKeys[i]));
                mStatValues.values.get(i).setText(StatUtils.filterEmptyStat(stat));

                if ("ReAvg".equalsIgnoreCase(statKeys[i])) {
                    String value = StatUtils.formatDouble(careerStats.get3yr().get("ReAvg"));
                    mStatValues.values.get(i).setText(String.format(Locale.ENGLISH, "%s", value));
                }
            }

            addView(row);
        }

        // Reached both after building the table and when no position case matched, so the view is
        // shown whenever any season or 3-year data exists.
        setVisibility(VISIBLE);
    }
}
