/*
 * Supplies the live-scoring screen's graph for one contest. The constructor stores a view and a
 * contest id, which are exposed as the view binding and as a long named contest_id. The interactor
 * receives that id together with an app context, Api, Datastore and LiveScoresServerRequestFactory
 * from the wider graph. The presenter is built from the interactor and the view, and both are
 * @ViewScope.
 */
package com.drareno.dagger.league.livescoring;

import android.content.Context;

import com.drareno.api.Api;
import com.drareno.api.ws.livescoring.LiveScoresServerRequestFactory;
import com.drareno.dagger.ViewScope;
import com.drareno.persistence.Datastore;
import com.drareno.ui.league.livescoring.LiveScoringInteractor;
import com.drareno.ui.league.livescoring.LiveScoringInteractorImpl;
import com.drareno.ui.league.livescoring.LiveScoringPresenter;
import com.drareno.ui.league.livescoring.LiveScoringPresenterImpl;
import com.drareno.ui.league.livescoring.LiveScoringView;

import dagger.Provides;

import javax.inject.Named;

@dagger.Module
public class LiveScoringModule {

    private LiveScoringView view;
    /**
     * Not validated: any long, including 0 or a negative value, reaches the interactor as given.
     */
    private long contestId;

    public LiveScoringModule(LiveScoringView view, long contestId) {

        this.view = view;
        this.contestId = contestId;
    }

    /**
     * The contest_id qualifier is what links this value to the contestId parameter of
     * providesInteractor.
     */
    @Provides @Named("contest_id")
    public long providesContestId() { return this.contestId; }

    @Provides public LiveScoringView providesView() { return view; }

    @ViewScope @Provides
    public LiveScoringPresenter providesPresenter(LiveScoringInteractor interactor, LiveScoringView view) {

        return new LiveScoringPresenterImpl(interactor, view);
    }

    @ViewScope @Provides
    public LiveScoringInteractor providesInteractor(Context appContext, Api api, Datastore datastore,
                                                    @Named("contest_id") long contestId,
                                                    LiveScoresServerRequestFactory requestFactory) {

        return new LiveScoringInteractorImpl(appContext, api, datastore, contestId, requestFactory);
    }

}
