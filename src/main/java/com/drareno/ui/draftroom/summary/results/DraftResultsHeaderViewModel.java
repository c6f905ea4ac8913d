/*
 * Row model for the results header, view type 1, with no data payload; its round is what
 * getHeaderId returns to place it under a sticky round header.
 */
package com.drareno.ui.draftroom.summary.results;

import com.drareno.ui.recycler.BaseRecyclerViewModel;

public class DraftResultsHeaderViewModel extends BaseRecyclerViewModel<Void> {
    public static final int TYPE = 1;

    public final int round;

    public DraftResultsHeaderViewModel(int round) {
        super(TYPE, null);

        this.round = round;
    }
}
