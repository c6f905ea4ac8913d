/*
 * Supplies the tab pages of the contest details screen. The constructor turns rules, scoring and
 * draft, plus the league when one is given, into lists of HeaderContestDetailPair, one list per
 * page. getItem builds a list fragment from the list at that position, and getPageTitle names the
 * tab.
 */
package com.drareno.ui.league.details;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.drareno.R;
import com.drareno.api.model.LeagueDetailsModel;
import com.drareno.api.model.contestdetails.ContestDetails;

import java.util.ArrayList;

public class ContestDetailsPagerAdapter extends FragmentStatePagerAdapter {
  private final Resources resources;

  private ArrayList<ArrayList<HeaderContestDetailPair>> listData;

  public ContestDetailsPagerAdapter(FragmentManager fm, Context context,
                                    @NonNull ContestDetails contestDetails,
                                    @Nullable LeagueDetailsModel league) {
    super(fm);
    resources = context.getResources();
    sanitize(contestDetails, league, context.getResources());
  }

  private void sanitize(ContestDetails contestDetails, LeagueDetailsModel leagueDetails,
                        Resources resources) {
    listData = new ArrayList<>();
    listData.add(HeaderContestDetailPair.parse(contestDetails.rules, resources));
    listData.add(HeaderContestDetailPair.parse(contestDetails.scoring, resources));
    listData.add(HeaderContestDetailPair.parse(contestDetails.draft, resources));
    // Without a league there are only three pages, so getCount returns 3 and the members tab never
    // appears.
    if(leagueDetails != null) {
      listData.add(HeaderContestDetailPair.parse(leagueDetails, resources));
    }
  }

  @Override public int getCount() {
    return listData.size();
  }

  @Override
  public Fragment getItem(int position) {
    return ContestDetailsListFragment.getFragment(listData.get(position));
  }

  @Override public CharSequence getPageTitle(int position) {
    // Positions 0 to 2 follow the fixed order built in sanitize. Any other position, in practice 3
    // when a league was given, gets the members title.
    switch (position) {
      case 0:
        return resources.getString(R.string.contest_rules_tab);
      case 1:
        return resources.getString(R.string.contest_scoring_tab);
      case 2:
        return resources.getString(R.string.contest_draft_tab);
    }
    return resources.getString(R.string.contest_members_tab);
  }
}
