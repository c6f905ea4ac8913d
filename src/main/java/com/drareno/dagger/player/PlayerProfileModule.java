/*
 * Dagger module for the player profile screen. It takes the view, contest id, player id and
 * keepers flag at construction and exposes them as bindings. The presenter provider then pulls the
 * named values back in, together with an interactor built on the Api binding from the enclosing
 * graph.
 */
package com.drareno.dagger.player;

import android.content.Context;

import com.drareno.api.Api;
import com.drareno.dagger.ViewScope;
import com.drareno.ui.player.PlayerProfileInteractor;
import com.drareno.ui.player.PlayerProfileInteractorImpl;
import com.drareno.ui.player.PlayerProfilePresenter;
import com.drareno.ui.player.PlayerProfilePresenterImpl;
import com.drareno.ui.player.PlayerProfileView;

import dagger.Provides;

import javax.inject.Named;

@dagger.Module
public class PlayerProfileModule {

    /**
     * The values are fixed once the module is built, so each screen instance needs its own module
     * for the bindings to carry that screen's ids.
     */
    private PlayerProfileView mPlayerProfileView;
    private long mContestId;
    private long mPlayerId;
    private boolean mIsFromKeepers;

    public PlayerProfileModule(PlayerProfileView playerProfileView, long contestId, long playerId, boolean isFromKeepers) {
        this.mPlayerProfileView = playerProfileView;
        this.mContestId = contestId;
        this.mPlayerId = playerId;
        this.mIsFromKeepers = isFromKeepers;
    }

    @Provides
    @Named("contest_id")
    public long providesContestId() {
        return mContestId;
    }

    @Provides
    @Named("player_id")
    public long providesPlayerId() {
        return mPlayerId;
    }

    @Provides
    @Named("from_keepers")
    public boolean providesFromKeepers() {
        return mIsFromKeepers;
    }

    @Provides
    @ViewScope
    public PlayerProfilePresenter providesPresenter(PlayerProfileInteractor playerProfileInteractor, PlayerProfileView playerProfileView, @Named("contest_id") long contestId, @Named("player_id") long playerId, @Named("from_keepers") boolean isFromKeepers) {
        return new PlayerProfilePresenterImpl(playerProfileInteractor, playerProfileView, contestId, playerId, isFromKeepers);
    }

    @Provides
    @ViewScope
    public PlayerProfileInteractor providesInteractor(Context context, Api api) {
        return new PlayerProfileInteractorImpl(api);
    }

    /**
     * This binding is unscoped, but it still returns the same stored view each time.
     */
    @Provides
    public PlayerProfileView providesView() {
        return mPlayerProfileView;
    }
}
