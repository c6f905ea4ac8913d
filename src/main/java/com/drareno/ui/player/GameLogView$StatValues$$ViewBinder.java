/*
 * Fills a StatValues holder's values list with one row's six stat value TextViews, in stat_1 to
 * stat_6 order, and nulls the list on unbind.
 */
package com.drareno.ui.player;

import android.widget.TextView;

import butterknife.ButterKnife;

import com.drareno.R;

public class GameLogView$StatValues$$ViewBinder<T extends GameLogView.StatValues> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // Each bind replaces the list, so the holder only points at the most recently bound row.
    target.values = ButterKnife.Finder.listOf(
        finder.<TextView>findRequiredView(source, R.id.stat_1_value, "field 'values'"), 
        finder.<TextView>findRequiredView(source, R.id.stat_2_value, "field 'values'"), 
        finder.<TextView>findRequiredView(source, R.id.stat_3_value, "field 'values'"), 
        finder.<TextView>findRequiredView(source, R.id.stat_4_value, "field 'values'"), 
        finder.<TextView>findRequiredView(source, R.id.stat_5_value, "field 'values'"), 
        finder.<TextView>findRequiredView(source, R.id.stat_6_value, "field 'values'")
    );
  }

  @Override public void unbind(T target) {
    target.values = null;
  }
}
