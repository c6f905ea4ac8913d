/*
 * ButterKnife binder that collects the six value TextViews of one season row into
 * StatValues.values, ordered by column, and nulls the list on unbind.
 */
package com.drareno.ui.player;

import android.widget.TextView;

import butterknife.ButterKnife;

import com.drareno.R;

public class SeasonStatsView$StatValues$$ViewBinder<T extends SeasonStatsView.StatValues> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Each bind replaces the list, so the holder refers only to the most recently bound row.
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
