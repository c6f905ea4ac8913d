/*
 * Inline round header row, view type 0, whose data is the round number; getHeaderId returns that
 * number, so the row groups with the picks of its round.
 */
package com.drareno.ui.draftroom.summary.results;

import com.drareno.ui.recycler.BaseRecyclerViewModel;

public class DraftResultsRoundHeaderViewModel extends BaseRecyclerViewModel<Integer> {
    public static final int TYPE = 0;

    public DraftResultsRoundHeaderViewModel(int round) {
        super(TYPE, round);
    }
}
