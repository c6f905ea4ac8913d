/*
 * Bundles a draft player with its draft-room display state for the recycler: queued flag,
 * undraftable flag, available actions and stat text.
 */
package com.drareno.ui.draftroom.players;

import android.support.annotation.Nullable;

import com.drareno.api.model.DraftPlayerModel;
import com.drareno.ui.draftroom.DraftActions;
import com.drareno.ui.recycler.BaseRecyclerViewModel;

public class DraftPlayerViewModel extends BaseRecyclerViewModel<DraftPlayerModel> {
    /**
     * The view type DraftPlayersAdapter switches on to create a DraftPlayerViewHolder.
     */
    public static final int TYPE = 1;
    public final boolean inQueue;
    public final boolean undraftable;
    public final DraftActions actions;
    public final String stat;

    public DraftPlayerViewModel(DraftPlayerModel player, boolean undraftable, boolean isQueued, DraftActions availableActions, @Nullable String statsStr){
        super(TYPE, player);
        inQueue = isQueued;
        this.undraftable = undraftable;
        this.actions = availableActions;
        // A null stat becomes an empty string, so the holder never sets null text.
        this.stat = statsStr == null ? "" : statsStr;
    }
}
