/*
 * Attaches the scoring header's three point labels, rank progress bar and view-scores button to
 * their child views by resource id, and clears those references on unbind.
 */
package com.drareno.ui.league.home.headers;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.drareno.R;
import com.drareno.view.ScoringProgressBar;

public class ScoringHeaderView$$ViewBinder<T extends com.drareno.ui.league.home.headers.ScoringHeaderView> implements butterknife.ButterKnife.ViewBinder<T> {
  /**
   * Lookups run in field order. Each fails with the quoted field name in its message when source
   * has no view for that id, so the layout must contain all five. castView turns each result into
   * the field's declared type, TextView or ScoringProgressBar.
   */
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.league_home_scoring_header_my_points_text, "field 'mUserScore'");
    target.mUserScore = finder.castView(view, R.id.league_home_scoring_header_my_points_text, "field 'mUserScore'");
    view = finder.findRequiredView(source, R.id.league_home_scoring_header_this_week_points_text, "field 'mThisWeekScore'");
    target.mThisWeekScore = finder.castView(view, R.id.league_home_scoring_header_this_week_points_text, "field 'mThisWeekScore'");
    view = finder.findRequiredView(source, R.id.league_home_scoring_header_leader_points_text, "field 'mLeaderScore'");
    target.mLeaderScore = finder.castView(view, R.id.league_home_scoring_header_leader_points_text, "field 'mLeaderScore'");
    view = finder.findRequiredView(source, R.id.league_home_scoring_header_progress, "field 'mProgress'");
    target.mProgress = finder.castView(view, R.id.league_home_scoring_header_progress, "field 'mProgress'");
    view = finder.findRequiredView(source, R.id.view_scores_button, "field 'mViewScoresButton'");
    target.mViewScoresButton = finder.castView(view, R.id.view_scores_button, "field 'mViewScoresButton'");
  }

  /**
   * Afterwards the target holds no child views; binding again reassigns all five.
   */
  @Override public void unbind(T target) {
    target.mUserScore = null;
    target.mThisWeekScore = null;
    target.mLeaderScore = null;
    target.mProgress = null;
    target.mViewScoresButton = null;
  }
}
