/*
 * Drives the player profile screen: on creation it shows a waiting state and asks the interactor
 * to fetch the profile for the stored contest id, player id and set-keepers flag. The outcome
 * lands in handlePlayerProfileModel or handleNetworkError. Either handler clears the loading flag
 * and updates the view through viewEvent. The mLoading flag makes refresh ignore calls while a
 * fetch is outstanding.
 */
package com.drareno.ui.player;

import android.os.Bundle;

import com.drareno.api.model.player.profile.PlayerProfileModel;
import com.drareno.ui.BasePresenterImpl;

public class PlayerProfilePresenterImpl extends BasePresenterImpl<PlayerProfileInteractor, PlayerProfileView> implements
    PlayerProfilePresenter {

    /**
     * True from the start of a fetch until either handler runs; while it is true, refresh sends no
     * new request.
     */
    private boolean mLoading;
    private long mContestId;
    private long mPlayerId;
    private boolean mIsFromSetKeepers;

    public PlayerProfilePresenterImpl(PlayerProfileInteractor interactor, PlayerProfileView view, long contestId,
        long playerId, boolean isFromSetKeepers) {
        super(interactor, view);
        this.mContestId = contestId;
        this.mPlayerId = playerId;
        this.mIsFromSetKeepers = isFromSetKeepers;
    }

    @Override
    public void onCreate(Bundle savedViewState) {
        super.onCreate(savedViewState);
        // The waiting indicator is turned on before the first fetch and turned off only by one of
        // the two handlers.
        viewEvent(view -> view.onWaiting(true));
        refresh();
    }

    @Override
    public void handleNetworkError() {
        PlayerProfilePresenterImpl.this.mLoading = false;
        viewEvent(view -> {
            view.onWaiting(false);
            view.onNetworkError();
        });
    }

    @Override
    public void handlePlayerProfileModel(PlayerProfileModel playerProfileModel) {
        PlayerProfilePresenterImpl.this.mLoading = false;
        viewEvent(view -> {
            view.onWaiting(false);
            view.onHideErrors();
            view.onShowPlayerProfile(playerProfileModel);
        });
    }

    @Override
    public void refresh() {
        // A refresh during an outstanding fetch is dropped, so this presenter never starts a
        // second request before a handler resets the flag.
        if (!PlayerProfilePresenterImpl.this.mLoading) {
            PlayerProfilePresenterImpl.this.mLoading = true;
            PlayerProfilePresenterImpl.this.interactor.fetchPlayerProfile(mContestId, mPlayerId,
                mIsFromSetKeepers);
        }
    }
}
