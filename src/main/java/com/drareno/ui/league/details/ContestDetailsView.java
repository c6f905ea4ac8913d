/*
 * View contract for the contest details screen. It adds to the base view one callback that
 * receives the loaded details and the league, which may be null.
 */
package com.drareno.ui.league.details;

import android.support.annotation.Nullable;

import com.drareno.api.model.LeagueDetailsModel;
import com.drareno.api.model.contestdetails.ContestDetails;
import com.drareno.ui.BaseView;

public interface ContestDetailsView extends BaseView {
    void handleContestDetails(ContestDetails contestDetails,
                              @Nullable LeagueDetailsModel league);
}
