/*
 * Pairs a draft player with the roster position it fills and with whether it is a keeper. TYPE 2
 * sends it to the player row holder in the adapter.
 */
package com.drareno.ui.draftroom.teams.rosters;

import com.drareno.api.model.DraftPlayerModel;
import com.drareno.ui.recycler.BaseRecyclerViewModel;

public class TeamSelectorRosterPlayerViewModel extends BaseRecyclerViewModel<DraftPlayerModel> {

    public static final int TYPE = 2;
    public final String draftedPosition;
    public final boolean isKeeper;

    public TeamSelectorRosterPlayerViewModel(DraftPlayerModel player, boolean isKeeper, String
            draftedPosition) {
        super(TYPE, player);
        this.draftedPosition = draftedPosition;
        this.isKeeper = isKeeper;
    }
}
