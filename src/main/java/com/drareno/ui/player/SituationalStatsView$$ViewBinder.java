/*
 * Fills a SituationalStatsView's mStatHeaders list with the five header TextViews found in the
 * given source, in column order, so list index i is column i+1. unbind clears the list again.
 */
package com.drareno.ui.player;

import android.widget.TextView;

import butterknife.ButterKnife;

import com.drareno.R;

public class SituationalStatsView$$ViewBinder<T extends SituationalStatsView> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // findRequiredView fails if any of the five ids is absent from the source. The string only
    // names the field in that error.
    target.mStatHeaders = ButterKnife.Finder.listOf(new TextView[]{
        (TextView) finder.findRequiredView(source, R.id.stat_1_header, "field 'mStatHeaders'"), 
        (TextView) finder.findRequiredView(source, R.id.stat_2_header, "field 'mStatHeaders'"), 
        (TextView) finder.findRequiredView(source, R.id.stat_3_header, "field 'mStatHeaders'"), 
        (TextView) finder.findRequiredView(source, R.id.stat_4_header, "field 'mStatHeaders'"), 
        (TextView) finder.findRequiredView(source, R.id.stat_5_header, "field 'mStatHeaders'")
    });
  }

  @Override public void unbind(final T target) {
    // Dropping the list releases the target's references to the header views.
    target.mStatHeaders = null;
  }
}
