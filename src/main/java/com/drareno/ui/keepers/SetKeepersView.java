/*
 * Callbacks the keepers presenter invokes to show the lineup, reflect selection changes, update
 * the keeper count, switch button and progress states, and open a player profile.
 */
package com.drareno.ui.keepers;

import com.drareno.ui.BaseView;
import com.drareno.ui.keepers.recycler.SetKeepersViewModel;
import com.drareno.ui.recycler.BaseRecyclerViewModel;

import java.util.List;

public interface SetKeepersView extends BaseView {

	void onLineupReceived(List<BaseRecyclerViewModel> viewModels);
	void onWaitingToSetKeepers(boolean waiting);
	void onDisplaySetKeepersSuccess();
	void onEnableSetKeeperButton(boolean enabled);
	void onPlayerSelected(SetKeepersViewModel model);
	void onPlayerDeselected(SetKeepersViewModel model);
	void onUpdateSubtitleKeepersCount(int keeperCount);
	/**
	 * The presenter passes false once the selection has reached the maximum number of keepers.
	 */
	void onEnableKeeperViews(boolean setsEnabled);
	void onShouldGoToPlayerProfile(long contestId, long playerId);
}
