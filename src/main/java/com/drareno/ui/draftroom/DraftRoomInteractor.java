package com.drareno.ui.draftroom;

import android.support.annotation.Nullable;

import com.drareno.api.model.DraftServer;
import com.drareno.api.model.LeagueDetailsModel;
import com.drareno.ui.BaseInteractor;

import java.util.List;

public interface DraftRoomInteractor extends BaseInteractor<DraftRoomPresenter> {

    /**
     * League may be null; contestId identifies the league whose data is fetched.
     */
    void fetchInitialData(@Nullable LeagueDetailsModel league, long contestId);

    void changeAutoPickStatus(boolean enable);

    void queuePlayer(long playerId);

    void removePlayerFromQueue(long playerId);

    /**
     * Reorders the draft queue according to the list of player ids.
     *
     * @param playerIds The player ids, in the order they are displayed in.
     */
    void reorderQueue(List<Long> playerIds);

    void draftPlayer(long playerId);

    /**
     * Acts on the given team's auto-pick rather than the current user's.
     */
    void changeAutoPickStatusAsCommissioner(long teamId, boolean enable);

    void startClockTick();

    void stopClockTick();

    /**
     * When resuming, the clock tick restarts only for an unfinished draft; the alive ping restarts
     * in either case.
     */
    void resumeDraft(boolean shouldResume, boolean isDraftComplete);

    void closeConnectionToDraftServer();

    void startAlivePing();

    void stopAlivePing();

    /**
     * Opens a connection to the given draft server; closeConnectionToDraftServer ends it.
     */
    void connectToDraftServer(DraftServer draftServer);

    void checkDraftRoomTooltips();
}
