package com.drareno.ui.keepers;

import com.drareno.api.model.LeagueDetailsModel;
import com.drareno.api.model.request.PostKeepersRequest;
import com.drareno.ui.BaseInteractor;

public interface SetKeepersInteractor extends BaseInteractor<SetKeepersPresenter> {

    /**
     * Fetches the league's rosters for its current week and hands the user's lineup to the
     * presenter.
     */
    void fetchLineup(LeagueDetailsModel league, long entryId);

    /**
     * Posts the chosen keepers. Success reaches handleKeepersSetSuccessfully; failures go to the
     * error handling.
     */
    void setKeepers(PostKeepersRequest request);
}
