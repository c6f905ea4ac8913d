/*
 * A view pager page listing contest standings from a LiveScoringModel. bind() hands the model to
 * the adapter, which copies its teams. The page then shows either the list or a centered empty
 * message, depending on whether any teams remain. Each row shows a rank with "T" for ties, a
 * trophy for rank 1, the first logo or a default avatar, team and owner names, and total and
 * weekly points. Tapping a row builds roster view models from the stored model and opens the
 * standings roster modal.
 */
package com.drareno.ui.league.livescoring;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Parcelable;
import android.support.annotation.StringRes;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.drareno.R;
import com.drareno.api.model.livescoring.ContestEntry;
import com.drareno.api.model.livescoring.LiveScoringPlayer;
import com.drareno.api.model.livescoring.Logo;
import com.drareno.ui.league.home.roster.LeagueHomeRosterPlayerViewModel;
import com.drareno.ui.league.home.standings.StandingsRosterModalActivity;
import com.drareno.ui.recycler.DividerItemDecoration;
import com.drareno.util.StatUtils;
import com.drareno.view.AvatarView;
import com.drareno.view.DMViewPagerPageView;

import java.util.ArrayList;
import java.util.List;

/**
 * The only constructor also takes a page title, so this view cannot be inflated from XML with the
 * standard two-argument constructor.
 */
@SuppressLint("ViewConstructor")
public class StandingsPageView extends DMViewPagerPageView<LiveScoringModel> {

  @Bind(R.id.recycler_view)
  RecyclerView mRecyclerView;

  @Bind(R.id.empty_view)
  TextView mEmptyView;

  private StandingsAdapter mAdapter;

  public StandingsPageView(final Context context, @StringRes final int pageTitle) {

    super(context, pageTitle);

    // Inflates the shared layout directly into this view. ButterKnife.bind then fills
    // mRecyclerView and mEmptyView, and it must run before either field is used below.
    LayoutInflater.from(context).inflate(R.layout.view_merge_recyclerview_w_empty_view, this);
    ButterKnife.bind(this);

    mAdapter = new StandingsAdapter();

    mRecyclerView.setAdapter(mAdapter);
    mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
    mRecyclerView.addItemDecoration(new DividerItemDecoration(ContextCompat.getDrawable(getContext(), R.drawable.list_divider), false, true));

    mEmptyView.setText(R.string.live_scoring_no_standings);

    centerViewInParent(mEmptyView, StandingsPageView.this);
  }

  @Override
  public void bind(final LiveScoringModel data) {

    mAdapter.bind(data);

    // Switching with INVISIBLE rather than GONE keeps both views in the layout while only one is
    // shown.
    if(mAdapter.getItemCount() == 0) {
      mEmptyView.setVisibility(View.VISIBLE);
      mRecyclerView.setVisibility(View.INVISIBLE);
    }
    else {
      mEmptyView.setVisibility(View.INVISIBLE);
      mRecyclerView.setVisibility(View.VISIBLE);
    }
  }

  static class StandingsAdapter extends RecyclerView.Adapter<StandingsAdapter.ViewHolder> {

    LiveScoringModel mLiveScoringModel;

    /**
     * Holds a copy of the model's team list, so later changes to the model's list do not reach the
     * adapter until bind() runs again.
     */
    List<ContestEntry> mTeams = new ArrayList<>();

    public void bind(final LiveScoringModel scoringModel) {

      // Clears first so a re-bind replaces the rows instead of appending them. getTeams() must not
      // return null here.
      mTeams.clear();
      mTeams.addAll(scoringModel.getTeams());

      // Kept for the current week shown in each row and for the roster lookups when a row is
      // tapped.
      mLiveScoringModel = scoringModel;

      notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {

      final View container = LayoutInflater.from(parent.getContext()).inflate(R.layout.li_standings_entry, parent, false);

      return new ViewHolder(container);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

      final ContestEntry team = mTeams.get(position);

      final String totalFpts = StatUtils.formatDouble(team.getTotalFPTS());
      final String weeklyFpts = StatUtils.formatDouble(team.getWeeklyFPTS());

      // Holders are reused across positions, but the click listener is set only once, in the
      // ViewHolder constructor. These tags carry the current row's entry data to that listener.
      holder.itemView.setTag(R.id.team_entry_id, team.getEntryId());
      holder.itemView.setTag(R.id.team_name, team.getTeamName());
      holder.itemView.setTag(R.id.team_owner_name, team.getOwnerName());
      holder.itemView.setTag(R.id.team_weekly_fpts, weeklyFpts);

      // Only rank 1 shows the trophy, including a team tied for first.
      if (team.getRank() == 1) {
        holder.mEntryTrophy.setVisibility(View.VISIBLE);
      } else {
        holder.mEntryTrophy.setVisibility(View.GONE);
      }

      if (team.getLogos() != null && !team.getLogos().isEmpty()) {

        final Logo logo = team.getLogos().get(0);
        holder.mHeadshot.setAvatarUrl(logo.getImg(), R.drawable.profile_default);
      } else {
        holder.mHeadshot.setImageResource(R.drawable.profile_default);
      }

      // Example: rank 3 with isTied() true displays "3T", and rank 3 untied displays "3".
      String rank = Long.toString(team.getRank());
      if (team.isTied()) {
        rank = rank + "T";
      }

      holder.mRank.setText(rank);
      holder.mTeamName.setText(team.getTeamName());
      holder.mTeamOwnerName.setText(team.getOwnerName());
      holder.mTeamTotalFpts.setText(totalFpts);

      final String weekScore = holder.itemView.getContext()
          .getString(R.string.live_scoring_standings_week_fpts, mLiveScoringModel.getCurrentWeek(), StatUtils.formatDouble(team.getWeeklyFPTS()));

      holder.mWeekScore.setText(weekScore);
    }

    @Override
    public int getItemCount() {

      return mTeams == null ? 0 : mTeams.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

      @Bind(R.id.standings_entry_trophy)
      View mEntryTrophy;
      @Bind(R.id.standings_entry_rank)
      TextView mRank;
      @Bind(R.id.standings_entry_headshot)
      AvatarView mHeadshot;
      @Bind(R.id.standings_entry_team_name)
      TextView mTeamName;
      @Bind(R.id.standings_entry_team_owner_name)
      TextView mTeamOwnerName;
      @Bind(R.id.standings_entry_total_fpts)
      TextView mTeamTotalFpts;
      @Bind(R.id.standings_entry_week_score)
      TextView mWeekScore;

      public ViewHolder(final View itemView) {

        super(itemView);

        ButterKnife.bind(this, itemView);

        itemView.setOnClickListener(v -> {

          // Reads the entry ID stored by onBindViewHolder. An ID of 0 makes the tap do nothing.
          long entryId = (long) (itemView.getTag(R.id.team_entry_id));
          final String teamName = (String) (itemView.getTag(R.id.team_name));
          final String teamOwnerName = (String) (itemView.getTag(R.id.team_owner_name));
          final String teamWeeklyFpts = (String) (itemView.getTag(R.id.team_weekly_fpts));

          if (entryId != 0) {

            Context ctx = itemView.getContext();
            ArrayList<Parcelable> roster = LeagueHomeRosterPlayerViewModel.createRosterViewModels(ctx, entryId,
                mLiveScoringModel);

            // Sums each roster player's pmr for the tapped entry. Example: players with 10, 20 and
            // 0 give 30, passed on as the string "30".
            long pmr = 0;
            List<LiveScoringPlayer> rosterPlayers = mLiveScoringModel.getRosterByEntryId(entryId);
            for (final LiveScoringPlayer rosterPlayer : rosterPlayers) {
              pmr += rosterPlayer.getPmr();
            }

            StandingsRosterModalActivity.start(ctx, roster, mLiveScoringModel.getContestId(), entryId, teamName, teamOwnerName, teamWeeklyFpts,
                Long.toString(pmr), mLiveScoringModel.getCurrentWeek(), false);
          }
        });
      }
    }
  }
}
