/*
 * Player row item of view type 1, pairing a draft player with keeper status, a drafted position
 * label and a display stat.
 */
package com.drareno.ui.draftroom.summary.team;

import com.drareno.api.model.DraftPlayerModel;
import com.drareno.ui.recycler.BaseRecyclerViewModel;

public class DraftRosterPlayerViewModel extends BaseRecyclerViewModel<DraftPlayerModel> {
    public static final int TYPE = 1;
    public final String draftedPosition;
    /**
     * Drives the headshot outline in the row holder.
     */
    public final boolean isKeeper;
    public final String stat;

    public DraftRosterPlayerViewModel(DraftPlayerModel data, boolean isKeeper, String draftedPosition,
            String stat) {
        super(TYPE, data);
        this.draftedPosition = draftedPosition;
        this.isKeeper = isKeeper;
        this.stat = stat;
    }
}
