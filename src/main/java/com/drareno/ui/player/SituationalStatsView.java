/*
 * Builds a table of per-situation player stats: a header row whose five column titles depend on
 * the player's position, followed by one inflated row for each split that has data. bind clears
 * the rows added earlier, picks header and key string arrays for QB or for RB/WR/TE, then
 * buildStats checks the counts and adds the rows through addStatsRow. One StatValues holder is
 * reused for every row and rebound before each fill.
 */
package com.drareno.ui.player;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.ArrayRes;
import android.util.AndroidRuntimeException;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.drareno.R;
import com.drareno.api.model.player.profile.PlayerProfileModel;
import com.drareno.util.StatUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

@SuppressLint("SetTextI18n")
public class SituationalStatsView extends LinearLayout implements PlayerModelBinder {

	@Bind({R.id.stat_1_header, R.id.stat_2_header, R.id.stat_3_header, R.id.stat_4_header, R.id.stat_5_header})
	List<TextView> mStatHeaders;

	/**
	 * Shared across rows; it only ever refers to the five value views of the most recently
	 * inflated row.
	 */
	private StatValues mStatValues = new StatValues();

	public SituationalStatsView(final Context context) {
		super(context);
		init();
	}

	public SituationalStatsView(final Context context, final AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	private void init() {
		inflate(getContext(), R.layout.widget_situational_stats_view, this);
		ButterKnife.bind(this);

		// The layout preview shows fixed sample headers and three sample rows instead of model
		// data.
		if (isInEditMode()) {
			mStatHeaders.get(0).setText("G");
			mStatHeaders.get(1).setText("RUYD");
			mStatHeaders.get(2).setText("PAYDS");
			mStatHeaders.get(3).setText("TD");
			mStatHeaders.get(4).setText("INT");

			View row = LayoutInflater.from(getContext()).inflate(R.layout.li_situational_stat, this, false);
			TextView tv = ButterKnife.findById(row, R.id.stat_location);
			tv.setText("away");
			// Rebinding swaps the holder's list to this row's views before they are filled.
			ButterKnife.bind(mStatValues, row);
			for (TextView hv : mStatValues.values) {
				hv.setText("21.2");
			}
			addView(row);

			row = LayoutInflater.from(getContext()).inflate(R.layout.li_situational_stat, this, false);
			tv = ButterKnife.findById(row, R.id.stat_location);
			tv.setText("indoor");
			ButterKnife.bind(mStatValues, row);
			for (TextView hv : mStatValues.values) {
				hv.setText("16.4");
			}
			addView(row);

			row = LayoutInflater.from(getContext()).inflate(R.layout.li_situational_stat, this, false);
			tv = ButterKnife.findById(row, R.id.stat_location);
			tv.setText("turf");
			ButterKnife.bind(mStatValues, row);
			for (TextView hv : mStatValues.values) {
				hv.setText("16.4");
			}
			addView(row);
		}
	}

	@Override
	public void bind(final PlayerProfileModel model) {
		// Remove all stat rows.
		int numChildren = getChildCount();
		// The first two children are kept. Every row appended after them is removed, so calling
		// bind again does not stack duplicate rows.
		if (numChildren > 2) {
			removeViewsInLayout(2, numChildren - 2);
		}

		// If empty, don't show anything.
		if (model.getSplitsKeys().isEmpty()) {
			// With no split keys the whole view is hidden and the method stops here.
			setVisibility(GONE);
			invalidate();
			return;
		}

		// Figure out the correct stats to build based on player position.
		String playerPos = StatUtils.filterEmptyStat(model.getBio().getPosition()).toUpperCase(Locale.ENGLISH);
		int statHeadersResId = 0;
		int statKeysResId = 0;
		// For any other position both ids stay 0, so no rows are built, yet the view is still made
		// visible with only the retained children.
		switch (playerPos) {
		case "QB": {
			statHeadersResId = R.array.player_profile_qb_situational_stat_headers;
			statKeysResId = R.array.player_profile_qb_situational_stat_keys;
			break;
		}
		case "RB":
		case "WR":
		case "TE": {
			statHeadersResId = R.array.player_profile_rb_wr_tr_situational_stat_headers;
			statKeysResId = R.array.player_profile_rb_wr_tr_situational_stat_keys;
			break;
		}
		}
		if ((statHeadersResId != 0) && (statKeysResId != 0)) {
			buildStats(model, statHeadersResId, statKeysResId);
		}
		setVisibility(VISIBLE);
	}

	private void buildStats(final PlayerProfileModel model, @ArrayRes final int statHeadersResId, @ArrayRes final int statKeysResId) {
		String[] statHeaders = getResources().getStringArray(statHeadersResId);
		String[] statKeys = getResources().getStringArray(statKeysResId);

		// Fill out table headers with the correct names.
		if (statHeaders.length != mStatHeaders.size()) {
			// The headers must match the five header views, and the keys must match the headers.
			// Together these checks keep each row's value count at five, which matches
			// StatValues.values.
			throw new AndroidRuntimeException("ERROR: SITUATIONAL STATS HEADER DATA AND HEADER VIEWS COUNT DO NOT MATCH!");
		}
		if (statHeaders.length != statKeys.length) {
			throw new AndroidRuntimeException("ERROR: SITUATIONAL STATS HEADER AND KEY COUNT DOES NOT MATCH!");
		}
		for (int i = 0; i < statHeaders.length; i++) {
			mStatHeaders.get(i).setText(statHeaders[i]);
		}

		// Map out the data and add it to the table.
		List<String> splitKeys = model.getSplitsKeys();
		Map<String, Map<String, String>> splits = model.getSplits();
		for (String splitKey : splitKeys) {
			// Split keys with no entry in the splits map are skipped and produce no row.
			if (splits.containsKey(splitKey)) {
				Map<String, String> stats = splits.get(splitKey);
				String location = StatUtils.filterEmptyStat(stats.get("label"));

				// Collect the stat value for each column.
				List<String> statsValues = new ArrayList<>();
				for (String statKey : statKeys) {
					// A "TD" key, in any case, is not looked up. It is computed from the PaTD,
					// ReTD and RuTD values and written as a whole number.
					if ("TD".equalsIgnoreCase(statKey)) {
						// Total touchdowns combine passing, receiving and rushing.
						long value = StatUtils.calculateTotalTouchdowns(stats.get("PaTD"), stats.get("ReTD"), stats.get("RuTD"));
						statsValues.add(Long.toString(value));
					} else {
						statsValues.add(StatUtils.filterEmptyStat(stats.get(statKey)));
					}
				}
				addStatsRow(location, statsValues);
			}
		}
	}

	private void addStatsRow(final String location, final List<String> statsValues) {
		View row = LayoutInflater.from(getContext()).inflate(R.layout.li_situational_stat, this, false);
		TextView tv = ButterKnife.findById(row, R.id.stat_location);
		tv.setText(location);
		ButterKnife.bind(mStatValues, row);
		for (int i = 0; i < statsValues.size(); i++) {
			// The index is always within range because statsValues has one entry per key, which
			// the checks in buildStats hold at five.
			TextView hv = mStatValues.values.get(i);
			hv.setText(statsValues.get(i));
		}
		addView(row);
	}

	/**
	 * The ButterKnife target for one row's value cells.
	 */
	static class StatValues {

		@Bind({R.id.stat_1_value, R.id.stat_2_value, R.id.stat_3_value, R.id.stat_4_value, R.id.stat_5_value})
		List<TextView> values;
	}
}
