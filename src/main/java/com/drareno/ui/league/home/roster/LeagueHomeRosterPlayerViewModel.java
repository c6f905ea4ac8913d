/*
 * Wraps a PlayerViewModel as a parcelable recycler item of view type 1, and builds whole roster
 * lists from two sources. The first factory walks a league roster's position slots in order. It
 * produces a player item for each filled slot and an empty-slot item for each open one, and
 * returns an empty list when the roster model is null. The second factory walks a live-scoring
 * roster, treats players with id 0 as empty slots, and attaches a live status text whenever the
 * player's pro game is known. Parceling writes only the wrapped PlayerViewModel, and the protected
 * constructor reads it back under the same TYPE.
 */
package com.drareno.ui.league.home.roster;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.drareno.R;
import com.drareno.api.model.league.lineup.LeagueRosterModel;
import com.drareno.api.model.league.lineup.RosterPlayer;
import com.drareno.api.model.livescoring.LiveScoringPlayer;
import com.drareno.api.model.livescoring.ProGame;
import com.drareno.api.model.player.PlayerViewModel;
import com.drareno.api.model.player.profile.GameForPeriod;
import com.drareno.ui.league.livescoring.LiveScoringModel;
import com.drareno.ui.recycler.BaseRecyclerViewModel;
import com.drareno.util.Constants;
import com.drareno.util.UiUtils;

import java.util.ArrayList;
import java.util.List;

public class LeagueHomeRosterPlayerViewModel extends BaseRecyclerViewModel<PlayerViewModel> implements Parcelable {

    /**
     * Item view type that every constructor here hands to the base class.
     */
    public static final int TYPE = 1;

    public LeagueHomeRosterPlayerViewModel(PlayerViewModel data) {
        super(TYPE, data);
    }

    /**
     * Returns one item per entry in rosters.positionSlots, in slot order. A team with no roster
     * yields only empty-slot items, one per position.
     */
    public static List<BaseRecyclerViewModel> createRosterViewModels(LeagueRosterModel rosters, long entryId) {
        List<BaseRecyclerViewModel> viewModels = new ArrayList<>();
        if (rosters != null) {
            // Computed once. When it is false, short-circuiting means getRosterForTeam is never
            // called.
            final boolean teamHasRoster = rosters.hasRosterForTeam(entryId);
            for (String position : rosters.positionSlots) {
                if (teamHasRoster && rosters.getRosterForTeam(entryId).getPlayerForPosition(position) != null) {
                    final RosterPlayer player = rosters.getRosterForTeam(entryId).getPlayerForPosition(position);

                    final GameForPeriod game = player.getGameForPeriod();
                    // Whether the arrow shows depends on both the player's starter flag and the
                    // game's status.
                    final boolean showStarterArrow = PlayerViewModel.showStarterArrow(player.isStarter(), game.getStatus());
                    // For example, a game not yet started gets the football default scheduled PMR,
                    // and any other game state gets 0.
                    final long pmr = game.isGameNotStarted() ? Constants.FOOTBALL_DEFAULT_SCHEDULED_GAME_PMR : 0;
                    // Arguments are positional, so their order must match PlayerViewModel.create.
                    // The live-scoring factory below fills the same slots from its own sources.
                    final PlayerViewModel viewModel = PlayerViewModel.create(
                            player.getId(),
                            player.getAbbreviatedName(),
                            player.getPhoto(),
                            player.getPosition(),
                            player.getProTeam(),
                            showStarterArrow,
                            player.isKeeper(),
                            game.isByeWeek(),
                            game.isHomeGame(),
                            game.isGameFinal(),
                            game.getScore(),
                            game.getOpponent(),
                            game.getOpponentScore(),
                            game.getStartTimeString(),
                            player.getFantasyPoints(),
                            player.getProjectedFantasyPoints(),
                            pmr,
                            game.getStatusDescription(),
                            game.isGameInProgress()
                    );

                    viewModels.add(new LeagueHomeRosterPlayerViewModel(viewModel));
                } else {
                    viewModels.add(new LeagueHomeRosterEmptySlotViewModel(position));
                }
            }
        }

        return viewModels;
    }

    /**
     * Keeps the live roster's own order and returns Parcelable items. liveScoringModel must be
     * non-null because it is dereferenced at once.
     */
    public static ArrayList<Parcelable> createRosterViewModels(Context context, long entryId, LiveScoringModel liveScoringModel) {
        List<LiveScoringPlayer> roster = liveScoringModel.getRosterByEntryId(entryId);
        ArrayList<Parcelable> viewModels = new ArrayList<>();
        for (LiveScoringPlayer player : roster) {
            // An id of 0 marks an open slot, and the player's position still labels its empty-slot
            // item.
            if (player.getId() != 0) {
                final com.drareno.api.model.livescoring.GameForPeriod game = player.getGameForPeriod();

                // A null result means no pro game data. The starter arrow is then decided with a
                // null status and no live text is attached.
                final ProGame proGame = liveScoringModel.getProGame(player.getGameId());

                final String proGameStatus;
                if (proGame != null) {
                    proGameStatus = proGame.getStatus();
                } else {
                    proGameStatus = null;
                }

                final boolean showStarterArrow = PlayerViewModel.showStarterArrow(player.isStarter(), proGameStatus);
                final PlayerViewModel viewModel = PlayerViewModel.create(
                        player.getId(),
                        player.getAbbreviatedName(),
                        player.getPhoto(),
                        player.getPosition(),
                        player.getProTeam(),
                        showStarterArrow,
                        player.isKeeper(),
                        player.isOnBye(),
                        player.isHomeGame(),
                        game.isFinal(),
                        game.getScore(),
                        game.getOpponent(),
                        game.getOpponentScore(),
                        game.getStartTimeString(),
                        player.getFPTS(),
                        player.getLiveProjectedFPTS(),
                        player.getPmr(),
                        game.getStatusDescription(),
                        game.isGameInProgress()
                );

                // The holder shows this text ahead of bye, final-score or next-game text, so only
                // players with a known pro game get the live line.
                if (proGame != null) {
                    String matchUp = UiUtils.createLiveScoreTeamMatchUpString(context, player, proGame);
                    // The game status is built from the pro game's status, quarter, time remaining
                    // and start timestamp, then joined with the matchup.
                    String gameStatus = UiUtils.createLiveScoreGameStatusString(context, proGame.getStatus(), proGame.getQuarter(), proGame.getTimeRemaining(), proGame.getStartTimestampMillis());
                    String text = context.getString(R.string.live_scoring_team_view_game_status, matchUp, gameStatus);
                    viewModel.setLiveScoreGameStatus(text);
                }

                viewModels.add(new LeagueHomeRosterPlayerViewModel(viewModel));
            } else {
                viewModels.add(new LeagueHomeRosterEmptySlotViewModel(player.getPosition()));
            }
        }

        return viewModels;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only the wrapped data is written. TYPE is a constant that the Parcel constructor
        // supplies again.
        dest.writeParcelable(data, 0);
    }

    public static final Creator<LeagueHomeRosterPlayerViewModel> CREATOR = new Creator<LeagueHomeRosterPlayerViewModel>() {
        @Override
        public LeagueHomeRosterPlayerViewModel createFromParcel(Parcel source) {
            // Delegates to the protected Parcel constructor, which mirrors writeToParcel.
            return new LeagueHomeRosterPlayerViewModel(source);
        }

        @Override
        public LeagueHomeRosterPlayerViewModel[] newArray(int size) {
            return new LeagueHomeRosterPlayerViewModel[size];
        }
    };

    protected LeagueHomeRosterPlayerViewModel(Parcel in) {
        // Reads back the single parcelable that writeToParcel wrote, resolving its class through
        // RosterPlayer's class loader.
        super(TYPE, in.<PlayerViewModel>readParcelable(RosterPlayer.class.getClassLoader()));
    }
}
