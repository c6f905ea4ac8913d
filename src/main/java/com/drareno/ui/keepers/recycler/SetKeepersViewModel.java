/*
 * Holds one roster player with its drafted position and whether it is chosen as a keeper. selected
 * is fixed at construction, while enabled starts true and the adapter changes it.
 */
package com.drareno.ui.keepers.recycler;

import com.drareno.api.model.league.lineup.RosterPlayer;
import com.drareno.ui.recycler.BaseRecyclerViewModel;

public class SetKeepersViewModel extends BaseRecyclerViewModel<RosterPlayer> {

    public static final int TYPE = 1;
    public boolean enabled;
    public final boolean selected;
    public final String draftedPosition;

    public SetKeepersViewModel(RosterPlayer data, String draftedPosition, boolean selected) {
        super( TYPE, data );
        this.selected = selected;
        this.draftedPosition = draftedPosition;
        this.enabled = true;
    }
}
