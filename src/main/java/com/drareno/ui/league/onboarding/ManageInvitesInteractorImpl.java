/*
 * Runs the manage-invites network calls on the io scheduler and hands each result to the presenter
 * on the Android main thread. Every request is registered through addSubscription, and failures go
 * to handleError. Each callback uses the presenter field, so it must be set before any request
 * completes. The initial load zips three requests into one CombinedManageInvitesResponse, so the
 * presenter gets the league, the invites and the tutorial together.
 */
package com.drareno.ui.league.onboarding;

import com.drareno.api.Api;
import com.drareno.api.model.LeagueEntryModel;
import com.drareno.api.model.LeagueInviteModel;
import com.drareno.api.model.request.ResendInviteRequest;
import com.drareno.api.model.response.LeagueDetailsResponse;
import com.drareno.api.model.response.LeagueInvitesResponse;
import com.drareno.api.model.response.ResendInviteResponse;
import com.drareno.api.model.response.TutorialsResponse;
import com.drareno.api.model.settings.tutorials.TutorialSection;
import com.drareno.persistence.Datastore;
import com.drareno.ui.BaseInteractorImpl;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ManageInvitesInteractorImpl extends BaseInteractorImpl<ManageInvitesPresenter>
        implements ManageInvitesInteractor {

    private Api mApi;
    private Datastore mDatastore;

    public ManageInvitesInteractorImpl(final Api api,
                                       final Datastore datastore) {
        mApi = api;
        mDatastore = datastore;
    }

    @Override
    public void fetchLeagueAndInvites(final String sport, final long leagueId) {
        // zip emits only after all three requests have emitted, pairing their first results. If
        // any one of them errors, the whole load goes to handleError and none of the three
        // presenter handlers run.
        addSubscription(Observable.zip(
                mApi.getLeagueDetails(leagueId),
                mApi.getLeagueInvites(leagueId),
                mApi.getTutorials(sport),
                (leagueDetailsResponse, leagueInvitesResponse, tutorialsResponse) -> mergeInvitesInfo(leagueDetailsResponse, leagueInvitesResponse, tutorialsResponse)
        ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mergedResponse -> {
                    // The handlers are called in order: league first, then invites, then the
                    // tutorial, which may be null.
                    presenter.handleLeagueUpdated(mergedResponse.leagueDetailsModel);
                    presenter.handleInvitationsReceived(mergedResponse.invites);
                    presenter.handleTutorialReceived(mergedResponse.tutorial);
                }, error -> handleError(error)));
    }

    @Override
    public void removeInvite(LeagueInviteModel invite) {
        addSubscription(mApi.deleteInvite(invite.contestId, invite.inviteId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(deleteInviteResponse -> {
                    // The presenter gets the invite object that was passed in, not data from the
                    // delete response.
                    presenter.handlePendingInviteRemoved(invite);
                }, error -> handleError(error)));
    }

    @Override
    public void removeTeam(LeagueEntryModel entry) {
        addSubscription(mApi.deleteEntry(entry.contestId, entry.entryId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(deleteEntryResponse -> {
                    presenter.handleEntryRemoved(entry);
                }, error -> handleError(error)));
    }

    @Override
    public void sendInvite(LeagueInviteModel invite) {
        addSubscription(
                mApi.resendInvite(
                        new ResendInviteRequest(invite)
                ).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(resendInviteResponse -> {
                            // Unlike removal, this passes the presenter the invite returned in the
                            // response rather than the one that was sent.
                            presenter.handleInviteResent(resendInviteResponse.invite);
                        }, error -> handleError(error))
        );
    }

    @Override
    public void startDraft(long leagueId) {
        addSubscription(mApi.startDraft(leagueId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(startDraftResponse -> {
                    presenter.handleDraftStarted();
                }, error -> handleError(error)));
    }

    @Override
    public void provideUserId() {
        // This runs synchronously: the id is read from the datastore and given to the presenter on
        // the calling thread.
        presenter.setUserId(mDatastore.getDrareNoUserId());
    }

    /**
     * Runs inside the zip combiner on the io thread. It picks the section titled "Gameplay
     * Overview" from the tutorials. When the tutorials object is absent the tutorial is null,
     * while the league and invites are passed through as received.
     */
    final CombinedManageInvitesResponse mergeInvitesInfo(final LeagueDetailsResponse leagueDetailsResponse,
                                                         final LeagueInvitesResponse leagueInvitesResponse,
                                                         final TutorialsResponse tutorialsResponse) {
        final TutorialSection inviteTutorial =
                tutorialsResponse.tutorials != null ?
                        tutorialsResponse.tutorials.getSection("Gameplay Overview") :
                        null;

        return new CombinedManageInvitesResponse(
                leagueDetailsResponse.league,
                leagueInvitesResponse.invites,
                inviteTutorial
        );
    }
}
