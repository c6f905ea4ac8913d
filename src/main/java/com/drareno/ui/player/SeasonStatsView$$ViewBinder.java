/*
 * ButterKnife binder that gathers the six stat header TextViews of SeasonStatsView into
 * mStatHeaders and clears the list on unbind. List order follows the ids, so index 0 is the first
 * column header.
 */
package com.drareno.ui.player;

import android.widget.TextView;

import butterknife.ButterKnife;

import com.drareno.R;

public class SeasonStatsView$$ViewBinder<T extends SeasonStatsView> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // If any of the six ids is missing, findRequiredView fails, so the layout must contain all of
    // them.
    target.mStatHeaders = ButterKnife.Finder.listOf(
      finder.<TextView>findRequiredView(source, R.id.stat_1_header, "field 'mStatHeaders'"),
      finder.<TextView>findRequiredView(source, R.id.stat_2_header, "field 'mStatHeaders'"),
      finder.<TextView>findRequiredView(source, R.id.stat_3_header, "field 'mStatHeaders'"),
      finder.<TextView>findRequiredView(source, R.id.stat_4_header, "field 'mStatHeaders'"),
      finder.<TextView>findRequiredView(source, R.id.stat_5_header, "field 'mStatHeaders'"),
      finder.<TextView>findRequiredView(source, R.id.stat_6_header, "field 'mStatHeaders'")
    );
  }

  @Override public void unbind(T target) {
    target.mStatHeaders = null;
  }
}
