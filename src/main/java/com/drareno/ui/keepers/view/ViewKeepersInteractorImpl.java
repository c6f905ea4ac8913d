/*
 * Fetches a contest's keepers from the API and hands them to the presenter.
 */
package com.drareno.ui.keepers.view;

import com.drareno.api.Api;
import com.drareno.api.model.response.KeepersResponse;
import com.drareno.ui.BaseInteractorImpl;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ViewKeepersInteractorImpl extends BaseInteractorImpl<ViewKeepersPresenter> implements ViewKeepersInteractor {

  private final Api api;

  public ViewKeepersInteractorImpl(Api api) {
    this.api = api;
  }

  /**
   * The request runs on the io scheduler and its result arrives on the main thread, so the
   * presenter can update views. Success forwards only the keepers part of the response, and
   * failures go to the inherited handleError.
   */
  @Override public void getLeagueKeepers(long contestId, int period) {
    addSubscription(api.getAllKeepers(contestId, period)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(
            (KeepersResponse keepersResponse) -> presenter.handleKeepers(keepersResponse.keepers),
            this::handleError));
  }

}
