/*
 * Shows a contest lineup as a vertical list of player rows, with a text placeholder when the
 * roster is empty. The constructor inflates the layout, binds the two views and attaches a
 * LineupAdapter that holds the contest id. Each bind copies the model's user roster into the
 * adapter, then uses the row count to choose which view is visible. Rows are drawn as an empty
 * spot, a bye-week player or an active player whose live game details come from the model. Each
 * row's tag holds the player id, and a tap opens that player's profile unless the tag is 0.
 */
package com.drareno.ui.league.livescoring;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.StringRes;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.drareno.R;
import com.drareno.api.model.livescoring.LiveScoringPlayer;
import com.drareno.api.model.livescoring.ProGame;
import com.drareno.api.model.player.PlayerViewModel;
import com.drareno.ui.player.PlayerProfileActivity;
import com.drareno.util.StatUtils;
import com.drareno.util.UiUtils;
import com.drareno.view.DMViewPagerPageView;
import com.drareno.view.LiveScoringPlayerView;

import java.util.ArrayList;

/**
 * Displays the lineup for live scoring. This shows all of the players of the lineup and the schedule and scores of
 * their respective NFL games.
 */
@SuppressLint("ViewConstructor")
public class LineupPageView extends DMViewPagerPageView<LiveScoringModel> {

    /**
     * Left package-visible because the view binder assigns these fields directly.
     */
    @Bind(R.id.recycler_view)
    RecyclerView mRecyclerView;

    @Bind(R.id.empty_view)
    TextView mEmptyView;     // Displayed when the team is empty

    private LineupAdapter mAdapter;

    private long mContestId;  // The contest id.

    public LineupPageView(Context context, long contestId, @StringRes int pageTitle) {
        super(context, pageTitle);
        mContestId = contestId;

        // Inflating with this as parent attaches the layout's views here, which must happen before
        // ButterKnife.bind can find them by id.
        LayoutInflater.from(context).inflate(R.layout.view_merge_recyclerview_w_empty_view, this);
        ButterKnife.bind(this);

        // The contest id goes to every row holder so a tap can pass it to the profile screen.
        mAdapter = new LineupAdapter(mContestId);
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(context));

        mEmptyView.setText(R.string.live_scoring_no_lineup);
        centerViewInParent(mEmptyView, this);
    }

    @Override
    public void bind(LiveScoringModel data) {
        // The adapter must be refilled first, since the count checked below is the size of the
        // roster just copied.
        mAdapter.bind(data);

        // After each bind exactly one of the two views is visible: a roster of 0 entries shows the
        // placeholder text.
        if (mAdapter.getItemCount() == 0) {
            mEmptyView.setVisibility(VISIBLE);
            mRecyclerView.setVisibility(INVISIBLE);
        } else {
            mEmptyView.setVisibility(INVISIBLE);
            mRecyclerView.setVisibility(VISIBLE);
        }
    }


    static class LineupAdapter extends RecyclerView.Adapter<LineupAdapter.ViewHolder> {

        LiveScoringModel mLiveScoringModel;
        ArrayList<LiveScoringPlayer> mRoster = new ArrayList<>();
        long mContestId; // The active contest Id

        public LineupAdapter(long contestId) {
            mContestId = contestId;
        }

        /**
         * Replaces the roster rather than appending, so the rows reflect only the latest model;
         * the model is kept for the pro game lookups done while binding rows.
         */
        public void bind(LiveScoringModel model) {
            mLiveScoringModel = model;
            mRoster.clear();
            mRoster.addAll(mLiveScoringModel.getUserRoster());
            notifyDataSetChanged();
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Every row uses the same view type, so viewType is not consulted.
            View v = new LiveScoringPlayerView(parent.getContext());
            return new ViewHolder(v, mContestId);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            LiveScoringPlayerView view = (LiveScoringPlayerView) holder.itemView;
            LiveScoringPlayer player = mRoster.get(position);

            // Empty spots are tagged 0L, which the click listener treats as not clickable, while
            // real players are tagged with their id; for example, a player with id 42 opens
            // profile 42.
            if (player.isEmpty()) {
                holder.itemView.setTag(0L);
                setEmptyPlayer(view, player);
            }
            else if (player.isOnBye()) {
                holder.itemView.setTag(player.getId());
                setByePlayer(view, player);
            }
            else {
                holder.itemView.setTag(player.getId());
                setPlayer(view, player);
            }
        }


        private void setEmptyPlayer(LiveScoringPlayerView view, LiveScoringPlayer player) {
            // Rows are recycled, so clearing first stops data from a previously bound player from
            // staying on screen.
            view.clear();
            view.setEmptyRosterSpot(player.getPosition());
        }


        private void setByePlayer(LiveScoringPlayerView view, LiveScoringPlayer player) {
            view.clear();

            ProGame proGame = mLiveScoringModel.getProGame(player.getGameId());
            // When the model has no game for this id, proGame is null and a null status is passed
            // on to the starter-arrow check.
            String gameStatus = proGame != null ? proGame.getStatus() : null;
            boolean showStarterArrow = PlayerViewModel.showStarterArrow(player.isStarter(), gameStatus);

            view.toggleStarterArrow(showStarterArrow);
            view.setPlayerPosition(player.getPosition());
            view.setPlayerHeadShot(player.getPhoto());
            view.setPlayerName(UiUtils.getAbbreviatedName(player.getFirstName(), player.getLastName()));
            String playerTeam = player.getProTeam();
            view.setPlayerTeam(playerTeam);
            // Bye-week players get the no-stats string and 0.0 for both points columns, and the
            // bye label replaces the matchup.
            view.setPlayerStats(R.string.live_scoring_no_stats_dnp);
            view.setPlayerFpts(StatUtils.formatDouble(0.0));
            view.setLiveProjFtps(StatUtils.formatDouble(0.0));
            view.setMatchUpAsByeWeek(player.isStarter(), playerTeam);
        }

        private void setPlayer(LiveScoringPlayerView view, LiveScoringPlayer player) {
            view.clear();

            ProGame proGame = mLiveScoringModel.getProGame(player.getGameId());
            String gameStatus = proGame != null ? proGame.getStatus() : null;
            boolean showStarterArrow = PlayerViewModel.showStarterArrow(player.isStarter(), gameStatus);

            view.toggleStarterArrow(showStarterArrow);
            view.setPlayerPosition(player.getPosition());
            view.setPlayerHeadShot(player.getPhoto());
            view.setPlayerName(UiUtils.getAbbreviatedName(player.getFirstName(), player.getLastName()));
            String playerTeam = player.getProTeam();
            view.setPlayerTeam(playerTeam);
            view.setPlayerStats(player.getStatsString());
            view.setPlayerFpts(StatUtils.formatDouble(player.getFPTS()));
            view.setLiveProjFtps(StatUtils.formatDouble(player.getLiveProjectedFPTS()));

            // The drive chart teams are set even without a game, but the possession, matchup, down
            // and status fields below stay cleared when proGame is null.
            view.setDriveChartTeams(playerTeam, player.getOpponentTeamFromGameId());

            if (proGame != null) {
                view.updateDriveChart(proGame.getPosessionTeam(), proGame.getFieldPosition());

                String matchUpString = UiUtils.createLiveScoreTeamMatchUpString(view.getContext(), player, proGame);
                view.setTeamMatchUp(matchUpString);
                view.setDownDistanceYardageLine(proGame.getDown(), proGame.getYardsToGo(), proGame.getFieldPosition());
                view.setGameStatus(player.isStarter(), proGame.getStatus(), proGame.getQuarter(), proGame.getTimeRemaining(), proGame.getStartTimestampMillis());
            }
        }


        @Override
        public int getItemCount() {
            return mRoster.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {

            long mContestId;

            public ViewHolder(View itemView, long contestId) {
                super(itemView);
                mContestId = contestId;

                itemView.setOnClickListener(v -> {
                    // The tag is always set in onBindViewHolder before a tap can occur, and a
                    // value of 0 marks an empty roster spot, so nothing opens.
                    long playerId = (Long) itemView.getTag();
                    if (playerId != 0) {
                        Context ctx = itemView.getContext();
                        ctx.startActivity(PlayerProfileActivity.getStartIntent(ctx, mContestId, playerId));
                    }
                });
            }
        }
    }
}
