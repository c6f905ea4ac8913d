/*
 * Wraps a position label as an empty-slot row. TYPE 3 sends it to the empty-slot holder in the
 * adapter.
 */
package com.drareno.ui.draftroom.teams.rosters;

import com.drareno.ui.recycler.BaseRecyclerViewModel;

public class TeamSelectorRosterEmptySlotViewModel extends BaseRecyclerViewModel<String> {

    public static final int TYPE = 3;

    public TeamSelectorRosterEmptySlotViewModel(String data) {
        super(TYPE, data);
    }
}
