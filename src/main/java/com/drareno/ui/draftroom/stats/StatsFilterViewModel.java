/*
 * Pairs a DraftPlayerStatsFilter with whether it is the chosen one, under view type 0, which
 * StatsFiltersAdapter turns into a StatsFilterViewHolder.
 */
package com.drareno.ui.draftroom.stats;

import com.drareno.api.model.DraftPlayerStatsFilter;
import com.drareno.ui.recycler.BaseRecyclerViewModel;

public class StatsFilterViewModel extends BaseRecyclerViewModel<DraftPlayerStatsFilter> {
    public static final int TYPE = 0;

    /**
     * Drives the label's selected state when the row is bound.
     */
    public final boolean selected;

    public StatsFilterViewModel(DraftPlayerStatsFilter data, boolean selected) {
        super(TYPE, data);

        this.selected = selected;
    }
}
