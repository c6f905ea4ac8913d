/*
 * Holds the three results fetched together for the manage-invites screen: league details, the
 * invite list and a tutorial section. The fields are final, but the list is stored as given, and
 * the tutorial may be null.
 */
package com.drareno.ui.league.onboarding;

import com.drareno.api.model.LeagueDetailsModel;
import com.drareno.api.model.LeagueInviteModel;
import com.drareno.api.model.settings.tutorials.TutorialSection;

import java.util.List;

public class CombinedManageInvitesResponse {
    public final LeagueDetailsModel leagueDetailsModel;
    public final List<LeagueInviteModel> invites;
    public final TutorialSection tutorial;

    public CombinedManageInvitesResponse(final LeagueDetailsModel leagueDetailsModel,
                                         final List<LeagueInviteModel> invites,
                                         final TutorialSection tutorial) {
        this.leagueDetailsModel = leagueDetailsModel;
        this.invites = invites;
        this.tutorial = tutorial;
    }
}
