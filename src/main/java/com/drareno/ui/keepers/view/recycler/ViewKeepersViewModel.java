/*
 * Wraps one player Bio with its row type and team; the adapter groups rows under sticky headers by
 * team and labels each header with it.
 */
package com.drareno.ui.keepers.view.recycler;

import com.drareno.api.model.player.profile.Bio;
import com.drareno.ui.recycler.BaseRecyclerViewModel;

public class ViewKeepersViewModel extends BaseRecyclerViewModel<Bio> {
    public static final int TYPE_NORMAL = 1;
    public static final int TYPE_GHOST = 2;
    public final String team;

    public ViewKeepersViewModel(int type, String team, Bio data) {
        super(type, data);
        this.team = team;
    }
}
