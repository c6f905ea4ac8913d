/*
 * Callbacks the draft-results presenter sends: the built row list and a request to open a player's
 * profile in a contest.
 */
package com.drareno.ui.league.home.results;

import com.drareno.ui.BaseView;
import com.drareno.ui.recycler.BaseRecyclerViewModel;

import java.util.List;

public interface DraftResultsView extends BaseView {
    void onDraftResultsReceived(List<BaseRecyclerViewModel> viewModels);

    void onShouldGoToPlayerProfile(long playerId, long contestId);
}
