/*
 * Abstract model for one overlay option row; subclasses supply the text and the row's selected
 * state.
 */
package com.drareno.ui.recycler.overlay;

import android.content.Context;

import com.drareno.ui.recycler.BaseRecyclerViewModel;

public abstract class OverlayOptionViewModel<T> extends BaseRecyclerViewModel<T> {

    /**
     * Every option shares this one view type, which the options adapter uses to choose its holder.
     */
    public static final int TYPE = 0;
    public final boolean currentlySelected;

    public OverlayOptionViewModel(T data, boolean currentlySelected) {
        super(TYPE, data);
        this.currentlySelected = currentlySelected;
    }

    /**
     * Takes a Context so subclasses can resolve text from resources.
     */
    public abstract String getDisplayString(Context context);
}
