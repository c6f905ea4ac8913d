/*
 * ButterKnife binder that looks up the four views of PlayerProfileStatsView by id, assigns them to
 * its fields, and clears them again on unbind. findRequiredView fails if an id is missing from the
 * inflated layout, and castView converts the found view to the field's type.
 */
package com.drareno.ui.player;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.drareno.R;

public class PlayerProfileStatsView$$ViewBinder<T extends PlayerProfileStatsView> implements ButterKnife.ViewBinder<T> {
  /**
   * Each pair finds a view in source and casts it into the matching target field; the quoted
   * string names that field in any error message.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.player_profile_linear_layout, "field 'mLinearLayout'");
    target.mLinearLayout = finder.castView(view, R.id.player_profile_linear_layout, "field 'mLinearLayout'");
    view = finder.findRequiredView(source, R.id.season_stats_view, "field 'mSeasonStatsView'");
    target.mSeasonStatsView = finder.castView(view, R.id.season_stats_view, "field 'mSeasonStatsView'");
    view = finder.findRequiredView(source, R.id.game_log_view, "field 'mGameLogView'");
    target.mGameLogView = finder.castView(view, R.id.game_log_view, "field 'mGameLogView'");
    view = finder.findRequiredView(source, R.id.empty_view, "field 'mEmptyView'");
    target.mEmptyView = finder.castView(view, R.id.empty_view, "field 'mEmptyView'");
  }

  /**
   * Nulls every bound field so the target keeps no view references after unbind.
   */
  @Override public void unbind(T target) {
    target.mLinearLayout = null;
    target.mSeasonStatsView = null;
    target.mGameLogView = null;
    target.mEmptyView = null;
  }
}
