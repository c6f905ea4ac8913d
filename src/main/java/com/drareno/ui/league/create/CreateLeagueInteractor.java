/*
 * Declares the create-league request the interactor sends; results go back through its
 * CreateLeaguePresenter.
 */
package com.drareno.ui.league.create;

import com.drareno.api.model.request.CreateLeagueRequest;
import com.drareno.ui.BaseInteractor;

public interface CreateLeagueInteractor extends BaseInteractor<CreateLeaguePresenter> {

    void createLeague(final CreateLeagueRequest request);
}
