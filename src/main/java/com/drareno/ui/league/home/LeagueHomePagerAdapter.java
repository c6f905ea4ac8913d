/*
 * Pager adapter over two fixed pages, a roster list and a standings list, both built once in the
 * constructor and reused for the adapter's whole life. Positions in mViews and mTitles line up, so
 * page 0 is the lineup tab and page 1 the standings tab. Besides the PagerAdapter callbacks, it
 * forwards content, ghost placeholders, header access and click listeners to the two list views.
 * It also bundles these calls into loading states.
 */
package com.drareno.ui.league.home;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.drareno.R;
import com.drareno.ui.league.home.roster.LeagueHomeRosterListView;
import com.drareno.ui.league.home.standings.LeagueHomeStandingsListView;
import com.drareno.ui.recycler.BaseRecyclerViewModel;

import java.util.ArrayList;
import java.util.List;

public class LeagueHomePagerAdapter extends PagerAdapter {

    private LeagueHomeRosterListView mRosterView;
    private LeagueHomeStandingsListView mStandingsView;
    /**
     * Index order here must match mTitles. getCount reads this list, so the pager has exactly as
     * many pages as views added in the constructor.
     */
    private List<View> mViews = new ArrayList<>();
    private List<String> mTitles = new ArrayList<>();

    public LeagueHomePagerAdapter(Context context) {
        mRosterView = new LeagueHomeRosterListView(context);
        mStandingsView = new LeagueHomeStandingsListView(context);

        mViews.add(mRosterView);
        mViews.add(mStandingsView);

        mTitles.add(context.getString(R.string.league_home_lineup_tab));
        mTitles.add(context.getString(R.string.league_home_standings_tab));
    }

    public void showGhostRoster(int count) {
        mRosterView.showGhost(count);
    }

    public void setRoster(List<BaseRecyclerViewModel> roster) {
        mRosterView.setContent(roster);
    }

    public void showGhostStandings(int count) {
        mStandingsView.showGhost(count);
    }

    public void setStandings(List<BaseRecyclerViewModel> standings) {
        mStandingsView.setContent(standings);
    }

    public LeagueHomeListHeaderView getRosterHeader() {
        return mRosterView.getHeader();
    }

    public LeagueHomeListHeaderView getStandingsHeader() {
        return mStandingsView.getHeader();
    }

    public void setOnRosterPlayerClickedListener(LeagueHomeRosterListView.OnRosterPlayerClickedListener listener) {
        mRosterView.setOnRosterPlayerClickedListener(listener);
    }

    public void setOnStandingsTeamClickedListener(LeagueHomeStandingsListView.OnStandingsTeamClickedListener listener) {
        mStandingsView.setOnStandingsTeamClickedListener(listener);
    }

    /**
     * Full loading state: both lists show ten ghost rows, and both headers hide their week and
     * stat labels.
     */
    public void showLoading() {
        showRosterLoading(true, true);
        showStandingsLoading(true);
    }

    /**
     * Each flag hides only its own label; a false flag leaves that label as it was. For example,
     * showRosterLoading(false, true) keeps the week label showing while hiding the stat label.
     */
    public void showRosterLoading(boolean hideWeekLabel, boolean hideStatLabel) {
        // Ten placeholder rows are shown whatever number of real rows later arrives.
        showGhostRoster(10);

        if (hideWeekLabel) {
            getRosterHeader().showWeekLabel(false);
        }
        if (hideStatLabel) {
            getRosterHeader().showStatLabel(false);
        }
    }

    /**
     * One flag covers both standings labels, unlike the roster variant, which takes a flag per
     * label.
     */
    public void showStandingsLoading(boolean hideStandingsHeader) {
        showGhostStandings(10);

        if (hideStandingsHeader) {
            getStandingsHeader().showStatLabel(false);
            getStandingsHeader().showWeekLabel(false);
        }
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Pages are never rebuilt. The prebuilt view for the position is attached here and
        // detached in destroyItem, so its content survives while it is off screen.
        container.addView(mViews.get(position));
        return mViews.get(position);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView(mViews.get(position));
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mTitles.get(position);
    }

    @Override
    public int getCount() {
        return mViews.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // This identity check works because instantiateItem returns the page view itself as the
        // key object.
        return view == object;
    }
}
