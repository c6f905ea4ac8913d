/*
 * Holds the league and period for the keepers screen, asks the interactor for keepers, and turns
 * the result into list rows for the view.
 */
package com.drareno.ui.keepers.view;

import com.drareno.api.model.LeagueDetailsModel;
import com.drareno.api.model.LeagueEntryModel;
import com.drareno.api.model.keepers.EntryKeepersList;
import com.drareno.api.model.keepers.KeepersModel;
import com.drareno.api.model.player.profile.Bio;
import com.drareno.ui.BasePresenterImpl;
import com.drareno.ui.keepers.view.recycler.ViewKeepersViewModel;
import com.drareno.ui.recycler.BaseRecyclerViewModel;

import java.util.ArrayList;
import java.util.List;

public class ViewKeepersPresenterImpl extends BasePresenterImpl<ViewKeepersInteractor, ViewKeepersView> implements ViewKeepersPresenter {

  private final LeagueDetailsModel league;
  private final int period;

  public ViewKeepersPresenterImpl(ViewKeepersInteractor interactor, ViewKeepersView view, LeagueDetailsModel league, int period) {
    super(interactor, view);
    this.league = league;
    this.period = period;
  }

  @Override public void refresh() {
    viewEvent((view) -> view.onWaiting(true));
    // Requests the period before the given one, never below 1. For example, period 5 asks for 4,
    // while 1 or 0 both ask for 1.
    interactor.getLeagueKeepers(league.contestId, period > 1 ? period - 1 : 1);
  }

  @Override public void openPlayerProfile(long playerId) {
    viewEvent((view) -> view.onShouldOpenPlayerProfile(playerId, league.contestId));
  }

  @Override public void handleKeepers(KeepersModel keepers) {
    viewEvent((view) -> {
      view.onHideErrors();
      // onWaiting(false) makes both the list and the empty view visible, so setKeepers has to
      // follow it to hide the wrong one.
      view.onWaiting(false);
      view.setKeepers(convertToViewModels(league, keepers.getEntries()));
    });
  }

  @Override public void retryFromNetworkError() {
    refresh();
  }

  /**
   * Flattens entries into rows in entry order. A team with keepers yields one type-1 row per
   * keeper, and a team without keepers yields a single type-2 row with no player. For example,
   * team A with two keepers and team B with none give A/1, A/1, B/2. An entry whose id matches no
   * league team gets an empty team name.
   */
  private static List<BaseRecyclerViewModel> convertToViewModels(LeagueDetailsModel league, List<EntryKeepersList> entries) {
    ArrayList<BaseRecyclerViewModel> baseRecyclerViewModels = new ArrayList<>();
    for (EntryKeepersList entry : entries) {
      LeagueEntryModel team = league.getTeam(entry.entryId);
      String teamName = team == null ? "" : team.teamName;
      if (entry.getKeepers().isEmpty()) {
          // view type 2: team without keepers
          baseRecyclerViewModels.add(new ViewKeepersViewModel(2, teamName, null));
      } else {
        for (Bio player: entry.getKeepers()) {
          // view type 1: a single keeper row
          baseRecyclerViewModels.add(new ViewKeepersViewModel(1, teamName, player));
        }
      }
    }
    return baseRecyclerViewModels;
  }
}
