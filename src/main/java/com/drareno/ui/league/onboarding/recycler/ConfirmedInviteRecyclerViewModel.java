/*
 * Pairs one confirmed league entry with its league and an isUser flag for a list row, tagged with
 * view type 0, which ManageInvitesRecyclerAdapter maps to ConfirmedInviteViewHolder.
 */
package com.drareno.ui.league.onboarding.recycler;

import com.drareno.api.model.LeagueDetailsModel;
import com.drareno.api.model.LeagueEntryModel;
import com.drareno.ui.recycler.BaseRecyclerViewModel;

public class ConfirmedInviteRecyclerViewModel extends BaseRecyclerViewModel<LeagueEntryModel> {

    public static final int TYPE = 0;

    public final LeagueDetailsModel league;
    /**
     * When true, ConfirmedInviteViewHolder hides the options button even for a commissioner.
     */
    public final boolean isUser;

    public ConfirmedInviteRecyclerViewModel(LeagueEntryModel data,
                                            LeagueDetailsModel league, boolean isUser) {

        super(TYPE, data);

        this.league = league;
        this.isUser = isUser;
    }

}
