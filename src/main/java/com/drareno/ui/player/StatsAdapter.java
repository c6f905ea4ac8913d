/*
 * Decides which sections the player stats list shows. bind calls init with the model, then adds
 * view type 2 (season stats) when the career stats have per-year or 3yr data, and view type 3
 * (game log) when the game log is non-empty. It then refreshes the list.
 */
package com.drareno.ui.player;

import com.drareno.R;
import com.drareno.api.model.player.profile.CareerStats;
import com.drareno.api.model.player.profile.GameLog;
import com.drareno.api.model.player.profile.PlayerProfileModel;

import java.util.List;

class StatsAdapter extends PlayerProfileDataAdapter implements PlayerModelBinder {

	@Override
	int getLayoutResId(final int viewType) {
		// Each view type maps to its row layout. Any other type returns 0, meaning no layout.
		switch (viewType) {
		case 2: // season stats
			return R.layout.li_player_profile_season_stats;
		case 3: // game log
			return R.layout.li_player_profile_game_log;
		default:
			return 0;
		}
	}

	@Override
	public void bind(final PlayerProfileModel model) {
		init(model);

		CareerStats careerStats = model.getCareerStats();
		if ((!careerStats.getYears().isEmpty()) || (!careerStats.get3yr().isEmpty())) {
			addViewType(2);
		}
		List<GameLog> gameLogs = model.getGameLog();
		if (!gameLogs.isEmpty()) {
			addViewType(3);
		}

		notifyDataSetChanged();
	}
}
