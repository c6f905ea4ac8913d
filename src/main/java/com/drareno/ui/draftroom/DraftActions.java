/*
 * Immutable set of four flags saying which actions a player row offers: remove from queue, add to
 * queue, open profile and draft.
 */
package com.drareno.ui.draftroom;

public class DraftActions {

    public final boolean removeFromQueueOption;
    public final boolean queueOption;
    public final boolean profileOption;
    public final boolean draftOption;

    public DraftActions(boolean removeFromQueueOption, boolean queueOption,
                        boolean profileOption, boolean draftOption) {
        this.removeFromQueueOption = removeFromQueueOption;
        this.queueOption = queueOption;
        this.profileOption = profileOption;
        this.draftOption = draftOption;
    }

}
