/*
 * Supplies the draft-room screen's dependencies. A possibly null league, a contest id and the view
 * come from the constructor and are exposed as bindings. The presenter and interactor are built
 * from those bindings plus a Context, Api, Datastore and DraftServerRequestFactory taken from the
 * graph. The presenter depends on the interactor, so Dagger builds the interactor first.
 */
package com.drareno.dagger.draftroom;

import android.content.Context;
import android.support.annotation.Nullable;

import com.drareno.api.Api;
import com.drareno.api.model.LeagueDetailsModel;
import com.drareno.api.ws.draftroom.DraftServerRequestFactory;
import com.drareno.dagger.ViewScope;
import com.drareno.persistence.Datastore;
import com.drareno.ui.draftroom.DraftRoomInteractor;
import com.drareno.ui.draftroom.DraftRoomInteractorImpl;
import com.drareno.ui.draftroom.DraftRoomPresenter;
import com.drareno.ui.draftroom.DraftRoomPresenterImpl;
import com.drareno.ui.draftroom.DraftRoomView;

import dagger.Provides;

import javax.inject.Named;

@dagger.Module
public class DraftRoomModule {
    private @Nullable LeagueDetailsModel league;
    private long contestId;
    private DraftRoomView view;

    public DraftRoomModule(@Nullable LeagueDetailsModel league, long contestId, DraftRoomView view) {
        this.league = league;
        this.view = view;
        this.contestId = contestId;
    }

    @Provides @Nullable
    public LeagueDetailsModel providesLeague() {
        return this.league;
    }

    @Provides
    public DraftRoomView providesView() {
        return this.view;
    }

    /**
     * The qualifier keeps this long apart from any other long binding, and a consumer must ask for
     * the same name to receive it.
     */
    @Provides @Named("contest_id")
    public long providesContestId() {
        return this.contestId;
    }

    @ViewScope
    @Provides
    public DraftRoomPresenter providesPresenter(DraftRoomInteractor interactor, DraftRoomView view,
                                         @Nullable LeagueDetailsModel league, @Named("contest_id") long contestId) {
        return new DraftRoomPresenterImpl(interactor, view, league, contestId);
    }

    @ViewScope
    @Provides
    public DraftRoomInteractor providesInteractor(Context appContext, Api api, Datastore datastore,
                                           DraftServerRequestFactory requestFactory) {
        return new DraftRoomInteractorImpl(appContext, api, datastore, requestFactory);
    }
}
