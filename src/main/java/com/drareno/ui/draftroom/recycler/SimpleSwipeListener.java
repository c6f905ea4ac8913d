package com.drareno.ui.draftroom.recycler;

import com.drareno.view.SwipeLayout;

/**
 * SwipeLayout.SwipeListener that ignores the close; override it where needed.
 */
public class SimpleSwipeListener implements SwipeLayout.SwipeListener {

    /**
     * Empty on purpose, so closing a row triggers nothing unless overridden.
     */
    @Override
    public void onClose(SwipeLayout layout) {
    }
}
