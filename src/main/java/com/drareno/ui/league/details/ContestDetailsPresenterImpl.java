/*
 * Presenter for the contest details screen: it remembers the league it was last given, asks the
 * interactor to load contest details for that league on refresh or retry, and forwards results to
 * the view. Each load request shows the waiting state first. A delivered result hides errors,
 * clears the waiting state and passes the details and league to the view.
 */
package com.drareno.ui.league.details;

import android.support.annotation.Nullable;

import com.drareno.api.model.LeagueDetailsModel;
import com.drareno.api.model.contestdetails.ContestDetails;
import com.drareno.ui.BasePresenterImpl;

public class ContestDetailsPresenterImpl extends BasePresenterImpl<ContestDetailsInteractor, ContestDetailsView>
        implements ContestDetailsPresenter {

    @Nullable private LeagueDetailsModel league;

    public ContestDetailsPresenterImpl(ContestDetailsInteractor interactor,
                                       ContestDetailsView view,
                                       @Nullable LeagueDetailsModel league) {
        super(interactor, view);
        this.league = league;
    }

    @Override
    public void handleContestDetails(ContestDetails contestDetails,
                                     @Nullable LeagueDetailsModel league) {
        // Stored so that later refresh or retry calls reload for this league instead of the one
        // given to the constructor.
        this.league = league;
        viewEvent(view -> {
            view.onHideErrors();
            view.onWaiting(false);
            view.handleContestDetails(contestDetails, league);
        });
    }

    @Override
    public void retryFromNetworkError() {
        viewEvent(view -> view.onWaiting(true));
        interactor.getContestDetails(league);
    }

    @Override
    public void refresh() {
        viewEvent(view -> view.onWaiting(true));
        interactor.getContestDetails(league);
    }
}
