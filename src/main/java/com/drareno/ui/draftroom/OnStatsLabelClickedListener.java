/*
 * Single callback fired when the stats label is clicked.
 */
package com.drareno.ui.draftroom;

public interface OnStatsLabelClickedListener {
    void onStatsFilterClicked();
}
