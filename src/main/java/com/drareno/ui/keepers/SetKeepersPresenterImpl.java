/*
 * Drives the keeper-selection screen. It loads the user's lineup, either from preloaded data or
 * through the interactor, and marks the players already flagged as keepers. The user can then
 * toggle up to Constants.MAX_KEEPERS selections and post the chosen player ids. Two collections
 * carry the state: the keepers as loaded and the current selection, and comparing them decides
 * whether the submit button is enabled. Interactor results arrive through handleLineupReceived,
 * handleKeepersSetSuccessfully and the error handlers, and every UI update reaches the view
 * through viewEvent.
 */
package com.drareno.ui.keepers;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.drareno.api.model.LeagueDetailsModel;
import com.drareno.api.model.LeagueEntryModel;
import com.drareno.api.model.league.lineup.EntryRoster;
import com.drareno.api.model.league.lineup.LeagueRosterModel;
import com.drareno.api.model.league.lineup.RosterPlayer;
import com.drareno.api.model.request.PostKeepersRequest;
import com.drareno.ui.BasePresenterImpl;
import com.drareno.ui.keepers.recycler.SetKeepersViewModel;
import com.drareno.ui.recycler.BaseRecyclerViewModel;
import com.drareno.util.Constants;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class SetKeepersPresenterImpl extends BasePresenterImpl<SetKeepersInteractor, SetKeepersView> implements SetKeepersPresenter {

	/**
	 * Bundle keys under which the lineup, rosters, selection and loaded keepers survive
	 * recreation.
	 */
	public static String STATE_LINEUP = "state_lineup";
	public static String STATE_ROSTERS = "state_rosters";
	public static String STATE_SELECTED_PLAYERS = "state_selected_players";
	public static String STATE_INITIAL_KEEPERS = "state_initial_keepers";

	private LeagueDetailsModel mLeague;
	private LeagueEntryModel mUserEntry;
	private LeagueRosterModel mRosters;
	private EntryRoster mUserRoster;
	/**
	 * Keepers as they came from the loaded lineup, used as the baseline that decides whether
	 * anything changed.
	 */
	private Set<RosterPlayer> mInitialKeepers = new HashSet<>();
	/**
	 * Current selection. It is an ArrayList so it can go straight into the Bundle as a parcelable
	 * list.
	 */
	private ArrayList<RosterPlayer> mSelectedKeepers = new ArrayList<>();

	public SetKeepersPresenterImpl(SetKeepersInteractor interactor, SetKeepersView view, LeagueDetailsModel league, LeagueEntryModel user, @Nullable LeagueRosterModel preloadedRosters, @Nullable EntryRoster preloadedLineup) {
		super(interactor, view);

		mLeague = league;
		mUserEntry = user;
		mRosters = preloadedRosters;
		mUserRoster = preloadedLineup;
	}

	@Override
	public void onCreate(Bundle savedState) {
		super.onCreate(savedState);

		// On recreation, onRestoreInstanceState rebuilds the screen instead, so loading here would
		// duplicate the fetch.
		if (savedState == null) {
			refresh();
		}
	}

	@Override
	public void onSaveInstanceState(Bundle state) {
		super.onSaveInstanceState(state);

		state.putParcelable(STATE_LINEUP, mUserRoster);
		state.putParcelable(STATE_ROSTERS, mRosters);
		state.putParcelableArrayList(STATE_SELECTED_PLAYERS, mSelectedKeepers);
		// The set is copied into a list because the Bundle only stores parcelable ArrayLists.
		state.putParcelableArrayList(STATE_INITIAL_KEEPERS, new ArrayList<>(mInitialKeepers));
	}

	@Override
	public void onRestoreInstanceState(Bundle state) {
		super.onRestoreInstanceState(state);

		mUserRoster = state.getParcelable(STATE_LINEUP);
		mRosters = state.getParcelable(STATE_ROSTERS);

		if (state.getParcelableArrayList(STATE_SELECTED_PLAYERS) != null) {
			mSelectedKeepers.addAll(state.getParcelableArrayList(STATE_SELECTED_PLAYERS));
		}

		if (state.getParcelableArrayList(STATE_INITIAL_KEEPERS) != null) {
			mInitialKeepers.addAll(state.getParcelableArrayList(STATE_INITIAL_KEEPERS));
		}

		// If either model was missing when state was saved, the lineup is fetched again; otherwise
		// the restored data is shown without a network call.
		if (mUserRoster == null || mRosters == null) {
			viewEvent(v -> v.onWaiting(true));
			interactor.fetchLineup(mLeague, mUserEntry.entryId);
		} else {
			viewEvent(v -> {
				v.onWaiting(false);
				v.onLineupReceived(createLineupViewModels());
			});
		}
	}

	@Override
	public void togglePlayer(RosterPlayer player) {
		if (mSelectedKeepers.contains(player)) {
			mSelectedKeepers.remove(player);
			viewEvent(v -> v.onPlayerDeselected(createLineupViewModel(player, mUserRoster.getPositionSlotForPlayer(player))));
		} else {
			// At the limit an unselected player is not added, but the button, count and
			// enabled-state updates below still run.
			if (mSelectedKeepers.size() < Constants.MAX_KEEPERS) {
				mSelectedKeepers.add(player);
				viewEvent(v -> v.onPlayerSelected(createLineupViewModel(player, mUserRoster.getPositionSlotForPlayer(player))));
			}
		}

		viewEvent(v -> {
			v.onEnableSetKeeperButton(didKeepersChange());
			v.onUpdateSubtitleKeepersCount(mSelectedKeepers.size());
			v.onEnableKeeperViews(areKeepersAvailable());
		});
	}

	private boolean areKeepersAvailable() {
		return mSelectedKeepers.size() < Constants.MAX_KEEPERS;
	}

	/**
	 * Example: loaded keepers {A, B} and selection [A, C] have equal sizes, but C is not in the
	 * loaded set, so this returns true.
	 */
	private boolean didKeepersChange() {
		// Check if they are different size (removal or addition)
		if (mSelectedKeepers.size() != mInitialKeepers.size()) {
			return true;
		}

		// Check if any of the selected keepers are different from the initial keepers
		for (RosterPlayer selectedPlayer : mSelectedKeepers) {
			if (!mInitialKeepers.contains(selectedPlayer)) {
				return true;
			}
		}

		// We can safely assume no difference - the sizes are the same and the keepers are the same
		return false;
	}

	@Override
	public void setKeepers() {
		// Ids follow the order in which players were selected.
		List<Long> playerIds = new ArrayList<>();

		for (RosterPlayer selectedPlayer : mSelectedKeepers) {
			playerIds.add(selectedPlayer.getId());
		}

		// The button is disabled while the request runs, so a second tap cannot post again before
		// the result comes back.
		viewEvent(v -> {
			v.onEnableSetKeeperButton(false);
			v.onWaitingToSetKeepers(true);
		});

		interactor.setKeepers(new PostKeepersRequest(mLeague.week, mUserEntry.entryId, mLeague.contestId, playerIds));
	}

	@Override
	public void openPlayerProfile(RosterPlayer player) {
		viewEvent(v -> v.onShouldGoToPlayerProfile(mLeague.contestId, player.getId()));
	}

	@Override
	public void refresh() {
		// Preloaded or already-fetched data is reused; the interactor is called only when either
		// model is missing.
		if (mRosters != null && mUserRoster != null) {
			handleLineupReceived(mRosters, mUserRoster);
		} else {
			viewEvent(v -> v.onWaiting(true));
			interactor.fetchLineup(mLeague, mUserEntry.entryId);
		}
	}

	@Override
	public void handleLineupReceived(LeagueRosterModel rosters, EntryRoster userRoster) {
		mRosters = rosters;
		mUserRoster = userRoster;

		// Existing keepers seed both sets, so the button stays disabled until the selection
		// differs. Only keepers not seen before are added, so a repeated call keeps the current
		// selection.
		for (String positionSlot : mRosters.positionSlots) {
			RosterPlayer player = mUserRoster.getPlayerForPosition(positionSlot);
			if (player != null && player.isKeeper()) {
				if (mInitialKeepers.add(player) && !mSelectedKeepers.contains(player)) {
					mSelectedKeepers.add(player);
				}
			}
		}

		viewEvent(v -> {
			v.onHideErrors();
			v.onWaiting(false);
			v.onLineupReceived(createLineupViewModels());
			v.onEnableSetKeeperButton(didKeepersChange());
			v.onUpdateSubtitleKeepersCount(mSelectedKeepers.size());
			v.onEnableKeeperViews(areKeepersAvailable());
		});
	}

	private List<BaseRecyclerViewModel> createLineupViewModels() {
		List<BaseRecyclerViewModel> viewModels = new ArrayList<>();

		// Returns an empty list until both models are present. Slots with no player are skipped,
		// and rows follow the order of the roster's position slots.
		if (mUserRoster != null && mRosters != null) {
			for (String positionSlot : mRosters.positionSlots) {
				RosterPlayer player = mUserRoster.getPlayerForPosition(positionSlot);

				if (player != null) {
					viewModels.add(createLineupViewModel(player, positionSlot));
				}
			}
		}

		return viewModels;
	}

	private SetKeepersViewModel createLineupViewModel(RosterPlayer player, String positionSlot) {
		// The selected flag is read from the current selection, so rows rebuilt after toggles or a
		// restore show the right state.
		return new SetKeepersViewModel(player, positionSlot, mSelectedKeepers.contains(player));
	}

	@Override
	public void handleNetworkError() {
		super.handleNetworkError();
		handleErrorWhileSettingKeepers();
	}

	@Override
	public void handleServerError(String serverMessage) {
		super.handleServerError(serverMessage);
		handleErrorWhileSettingKeepers();
	}

	@Override
	public void handleGenericError() {
		super.handleGenericError();
		handleErrorWhileSettingKeepers();
	}

	/**
	 * Shared by all three error paths. It ends the submit progress state and re-enables the button
	 * only if a lineup is loaded and the selection still differs.
	 */
	private void handleErrorWhileSettingKeepers() {
		viewEvent(v -> {
			v.onEnableSetKeeperButton(mRosters != null && mUserRoster != null && didKeepersChange());
			v.onWaitingToSetKeepers(false);
		});
	}

	@Override
	public void handleKeepersSetSuccessfully() {
		viewEvent(v -> {
			v.onWaitingToSetKeepers(false);
			v.onDisplaySetKeepersSuccess();
		});
	}
}
