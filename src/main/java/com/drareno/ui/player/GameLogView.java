/*
 * Renders a player's weekly game log as a table: a section header, six column headers chosen by
 * the player's position, and one inflated row per game log entry appended below them. Each bind
 * first removes rows left by an earlier bind, then fills headers from string arrays and cells from
 * each log's stat map by key. The whole view is hidden when there are no logs or the position has
 * no table. One StatValues holder is rebound to each new row in turn to reach its six value cells,
 * and edit mode fills placeholder text instead.
 */
package com.drareno.ui.player;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.drareno.R;
import com.drareno.api.model.player.profile.GameLog;
import com.drareno.api.model.player.profile.PlayerProfileModel;
import com.drareno.util.StatUtils;

import java.util.List;

@SuppressLint("SetTextI18n")
public class GameLogView extends LinearLayout implements PlayerModelBinder {

    @Bind(R.id.game_log_section_header)
    TextView mSectionHeader;
    /**
     * Index i is column i, matching the order of the header and key arrays used in bind.
     */
    @Bind({R.id.stat_1_header, R.id.stat_2_header, R.id.stat_3_header, R.id.stat_4_header, R.id.stat_5_header, R.id.stat_6_header})
    List<TextView> mStatHeaders;

    /**
     * Shared across rows; after bind it references the last added row's cells.
     */
    private StatValues mStatValues = new StatValues();

    public GameLogView(Context context) {
        super(context);
        init();
    }

    public GameLogView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        inflate(getContext(), R.layout.widget_gamelog_view, this);
        ButterKnife.bind(this);

        // Layout preview only: a placeholder header and one sample row, with real data arriving
        // through bind.
        if (isInEditMode()) {
            // Section header
            mSectionHeader.setText(getResources().getString(R.string.player_profile_game_log_header, "2016"));

            // Stat headers
            mStatHeaders.get(0).setText("OPP");
            mStatHeaders.get(1).setText("REC");
            mStatHeaders.get(2).setText("REYD");
            mStatHeaders.get(3).setText("RUYD");
            mStatHeaders.get(4).setText("TDS");
            mStatHeaders.get(5).setText("FPTS");

            // Stats
            View row = LayoutInflater.from(getContext()).inflate(R.layout.li_game_log_stats, this, false);
            ((TextView) ButterKnife.findById(row, R.id.stat_week)).setText("5");
            ButterKnife.bind(mStatValues, row);
            for (TextView valueView : mStatValues.values) {
                valueView.setText("000");
            }
            addView(row);
        }
    }

    @Override
    public void bind(PlayerProfileModel model) {
        // Clear previous stats
        int numChildren = getChildCount();
        // The first two children are kept as the fixed part of the layout; everything after them
        // is a row from a previous bind. For example, with 7 children, 5 rows are removed starting
        // at index 2.
        if (numChildren > 2) {
            removeViewsInLayout(2, numChildren - 2);
        }

        List<GameLog> gameLogs = model.getGameLog();
        // Returning after the clearing step means an empty log leaves no stale rows behind.
        if (gameLogs.isEmpty()) {
            setVisibility(GONE);
            return;
        }

        // Get appropriate stat headers
        String playerPos = StatUtils.filterEmptyStat(model.getBio().getPosition());
        // Each switch path either assigns both ids or returns, so -1 is never passed to
        // getStringArray.
        int statHeadersArr = -1;
        int statKeysArr = -1;
        // Positions other than QB, RB, WR and TE have no game log table: the section hides.
        switch (playerPos) {
            case "QB":
                statHeadersArr = R.array.player_profile_qb_game_log_stat_headers;
                statKeysArr = R.array.player_profile_qb_game_log_stat_keys;
                break;
            case "RB":
                statHeadersArr = R.array.player_profile_rb_game_log_stat_headers;
                statKeysArr = R.array.player_profile_rb_game_log_stat_keys;
                break;
            case "WR":
            case "TE":
                statHeadersArr = R.array.player_profile_wr_te_game_log_stat_headers;
                statKeysArr = R.array.player_profile_wr_te_game_log_stat_keys;
                break;
            default:
                setVisibility(GONE);
                return;
        }

        // Section header
        String curYear = StatUtils.filterEmptyStat(model.getYear());
        mSectionHeader.setText(getResources().getString(R.string.player_profile_game_log_header, curYear));

        String[] headers = getResources().getStringArray(statHeadersArr);
        String[] statKeys = getResources().getStringArray(statKeysArr);

        // Stat headers
        for (int i = 0; i < headers.length; i++) {
            mStatHeaders.get(i).setText(headers[i]);
        }

        // Stats
        for (int curGameLog = 0; curGameLog < gameLogs.size(); curGameLog++) {
            // The week is list position plus one, so the first entry always shows week 1.
            int week = curGameLog + 1;
            GameLog gameLog = gameLogs.get(curGameLog);

            // With attachToRoot false, the row is returned unattached and is added explicitly once
            // its cells are filled.
            View row = LayoutInflater.from(getContext()).inflate(R.layout.li_game_log_stats, this, false);
            TextView tv = (TextView)ButterKnife.findById(row, R.id.stat_week);
            tv.setText(Integer.toString(week));

            // Rebinding points mStatValues.values at this row's cells before they are written.
            ButterKnife.bind(mStatValues, row);

            // Key i fills value cell i, so each keys array is also limited to six entries.
            for (int i = 0; i < statKeys.length; i++) {
                String stat;
                // The opponent cell shows the bye text on bye weeks, and otherwise the opponent,
                // wrapped in the away format unless it is the "-" placeholder.
                if (statKeys[i].equals("OPP")) {
                    if (gameLog.isByeWeek()) {
                        stat = getResources().getString(R.string.player_profile_stat_bye);
                    } else {
                        stat = StatUtils.filterEmptyStat(gameLog.getOpponent());
                        if (gameLog.isAwayGame() && !"-".equals(stat)) {
                            stat = getResources().getString(R.string.player_at_away_game, stat);
                        }
                    }
                } else if ("TD".equalsIgnoreCase(statKeys[i])) {
                    // A TD column sums passing, receiving and rushing touchdowns, showing "-" only
                    // when all three are empty.
                    String PaTD = gameLog.getStats().get("PaTD");
                    String ReTD = gameLog.getStats().get("ReTD");
                    String RuTD = gameLog.getStats().get("RuTD");
                    if (TextUtils.isEmpty(PaTD) && TextUtils.isEmpty(ReTD) && TextUtils.isEmpty(RuTD)) {
                        mStatValues.values.get(i).setText("-");
                        continue;
                    }
                    long value = StatUtils.calculateTotalTouchdowns(PaTD, ReTD, RuTD);
                    mStatValues.values.get(i).setText(Long.toString(value));
                    continue;
                } else {
                    stat = StatUtils.filterEmptyStat(gameLog.getStats().get(statKeys[i]));
                }
                // The OPP branch also passes through filterEmptyStat here, along with plain stat
                // values.
                mStatValues.values.get(i).setText(StatUtils.filterEmptyStat(stat));
            }

            addView(row);
        }

        // Restores visibility after an earlier bind may have hidden the view.
        setVisibility(VISIBLE);
    }

    static class StatValues {
        @Bind({R.id.stat_1_value, R.id.stat_2_value, R.id.stat_3_value, R.id.stat_4_value, R.id.stat_5_value, R.id.stat_6_value})
        List<TextView> values;
    }
}
