/*
 * Pairs one pending invite with its league for a list row, tagged with view type 1, which
 * ManageInvitesRecyclerAdapter maps to PendingInviteViewHolder, separate from the confirmed rows'
 * type 0.
 */
package com.drareno.ui.league.onboarding.recycler;

import com.drareno.api.model.LeagueDetailsModel;
import com.drareno.api.model.LeagueInviteModel;
import com.drareno.ui.recycler.BaseRecyclerViewModel;

public class PendingInviteRecyclerViewModel extends BaseRecyclerViewModel<LeagueInviteModel> {

    public static final int TYPE = 1;

    public final LeagueDetailsModel league;

    public PendingInviteRecyclerViewModel(LeagueInviteModel data,
                                          LeagueDetailsModel league) {

        super(TYPE, data);

        this.league = league;
    }

}
