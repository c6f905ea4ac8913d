package com.drareno.ui.apphome.recycler;

import com.drareno.ui.recycler.BaseRecyclerViewModel;

/**
 * The single placeholder row shown when the user is in no league; it carries no data.
 */
public class LeagueGhostViewModel extends BaseRecyclerViewModel<Void> {

    public static final int TYPE = 2;

    public LeagueGhostViewModel() {
        super(TYPE, null);
    }
}
