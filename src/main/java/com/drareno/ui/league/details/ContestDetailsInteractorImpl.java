/*
 * Loads data for the contest details screen on the IO scheduler and delivers it to the presenter's
 * handleContestDetails on the main thread. Contest details are always requested for "football".
 * When a league is given, its details are fetched alongside and zipped with them; otherwise null
 * is passed as the league. Any failure goes to handleError, and each subscription is registered
 * through addSubscription.
 */
package com.drareno.ui.league.details;

import com.drareno.api.Api;
import com.drareno.api.model.LeagueDetailsModel;
import com.drareno.api.model.response.ContestDetailsResponse;
import com.drareno.api.model.response.LeagueDetailsResponse;
import com.drareno.ui.BaseInteractorImpl;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ContestDetailsInteractorImpl extends BaseInteractorImpl<ContestDetailsPresenter>
    implements ContestDetailsInteractor {
  private final Api api;

  public ContestDetailsInteractorImpl(Api api) {
    this.api = api;
  }

  @Override public void getContestDetails(LeagueDetailsModel leagueDetails) {
    Observable<ContestDetailsResponse> contestDetailsRequest =
        api.getContestDetails("football")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread());

    if (leagueDetails != null) {
      // zip emits only once both responses have arrived, so an error from either request fails the
      // whole load and gives no partial result.
      addSubscription(contestDetailsRequest
          .zipWith(api.getLeagueDetails(leagueDetails.contestId)
              .subscribeOn(Schedulers.io())
              .observeOn(AndroidSchedulers.mainThread()).asObservable(),
              (contestDetailsResponse, leagueDetailsResponse) -> {
                return new ResponseHolder(contestDetailsResponse, leagueDetailsResponse);
              })
          .subscribe(
              result -> presenter.handleContestDetails(result.contestDetailsResponse.contestDetails,
                  result.leagueDetailsResponse.league),
              throwable -> handleError(throwable))
      );
    } else {
      addSubscription(contestDetailsRequest.subscribe(
          result -> presenter.handleContestDetails(result.contestDetails,
              null),
          throwable -> handleError(throwable))
      );
    }
  }

  /**
   * Pairs the two responses so the zip function can pass both to one subscriber.
   */
  static class ResponseHolder {
    public ContestDetailsResponse contestDetailsResponse;
    public LeagueDetailsResponse leagueDetailsResponse;

    public ResponseHolder(ContestDetailsResponse contestDetailsResponse,
                          LeagueDetailsResponse leagueDetailsResponse) {
      this.contestDetailsResponse = contestDetailsResponse;
      this.leagueDetailsResponse = leagueDetailsResponse;
    }
  }
}
