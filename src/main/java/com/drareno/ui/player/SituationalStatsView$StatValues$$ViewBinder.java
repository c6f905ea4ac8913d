/*
 * Collects the five value TextViews of one stat row into StatValues.values, in column order.
 * unbind nulls the list.
 */
package com.drareno.ui.player;

import android.widget.TextView;

import butterknife.ButterKnife;

import com.drareno.R;

public class SituationalStatsView$StatValues$$ViewBinder<T extends SituationalStatsView.StatValues> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Each call replaces the list, so the holder always points at the views of the row it was last
    // bound to.
    target.values = ButterKnife.Finder.listOf(new TextView[]{
        (TextView) finder.findRequiredView(source, R.id.stat_1_value, "field 'values'"), 
        (TextView) finder.findRequiredView(source, R.id.stat_2_value, "field 'values'"), 
        (TextView) finder.findRequiredView(source, R.id.stat_3_value, "field 'values'"), 
        (TextView) finder.findRequiredView(source, R.id.stat_4_value, "field 'values'"), 
        (TextView) finder.findRequiredView(source, R.id.stat_5_value, "field 'values'")
    });
  }

  @Override public void unbind(final T target) {
    target.values = null;
  }
}
