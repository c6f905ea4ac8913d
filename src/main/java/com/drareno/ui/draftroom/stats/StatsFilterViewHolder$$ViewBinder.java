/*
 * Finds the filter label TextView in a StatsFilterViewHolder's item view by id, casts it into the
 * holder's mText field, and nulls that field on unbind.
 */
package com.drareno.ui.draftroom.stats;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.drareno.R;

public class StatsFilterViewHolder$$ViewBinder<T extends com.drareno.ui.draftroom.stats.StatsFilterViewHolder> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    View view;
    // The description names the field, so a row layout without this id is reported against mText.
    view = finder.findRequiredView(source, R.id.stats_filter_text, "field 'mText'");
    target.mText = finder.castView(view, R.id.stats_filter_text, "field 'mText'");
  }

  @Override
  public void unbind(T target) {
    target.mText = null;
  }
}
