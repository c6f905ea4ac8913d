/*
 * List item for an unfilled roster slot, carrying its label and view type 2.
 */
package com.drareno.ui.draftroom.summary.team;

import com.drareno.ui.recycler.BaseRecyclerViewModel;

public class DraftRosterEmptyViewModel extends BaseRecyclerViewModel<String> {
    public static final int TYPE = 2;

    public DraftRosterEmptyViewModel(String data) {
        super(TYPE, data);
    }
}
