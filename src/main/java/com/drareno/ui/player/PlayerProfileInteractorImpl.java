/*
 * Loads a player profile through the Api and picks the keeper endpoint when isFromKeepers is true.
 * The request runs on the IO scheduler, and its response or error is delivered on the Android main
 * thread. Each subscription is registered with the inherited addSubscription. Successful results
 * go to the inherited presenter field, and errors go to handleError.
 */
package com.drareno.ui.player;

import com.drareno.api.Api;
import com.drareno.ui.BaseInteractorImpl;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PlayerProfileInteractorImpl extends BaseInteractorImpl<PlayerProfilePresenter> implements PlayerProfileInteractor {

  private Api api;

  public PlayerProfileInteractorImpl(Api api) {
    this.api = api;
  }

  @Override
  public void fetchPlayerProfile(long contestId, long playerId, boolean isFromKeepers) {
    // The two branches differ only in which endpoint they call. Their scheduling and handling are
    // identical.
    if (isFromKeepers) {
      addSubscription(api.getPlayerProfileForKeeper(contestId, playerId)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(response -> presenter.handlePlayerProfileModel(response.playerProfileModel),
                   error -> handleError(error)));
    } else {
      addSubscription(api.getPlayerProfile(contestId, playerId)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(response -> presenter.handlePlayerProfileModel(response.playerProfileModel),
                   error -> handleError(error)));
    }
  }
}
