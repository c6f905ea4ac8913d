/*
 * Binds the three view fields of a DraftCompleteHeaderView to children looked up by id under
 * source, and clears them again in unbind. bind has to run after the layout holding those ids is
 * inflated, because findRequiredView throws when an id is absent.
 */
package com.drareno.ui.league.home.headers;

import android.view.View;

import butterknife.ButterKnife;

import com.drareno.R;

public class DraftCompleteHeaderView$$ViewBinder<T extends com.drareno.ui.league.home.headers.DraftCompleteHeaderView> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.league_header_draft_count_down_timer, "field 'mLeagueHomeDraftHeaderCountDownTimerView'");
    // castView turns the plain View into the countdown timer type; the quoted field name only
    // labels the error if the cast fails.
    target.mLeagueHomeDraftHeaderCountDownTimerView = finder.castView(view, R.id.league_header_draft_count_down_timer, "field 'mLeagueHomeDraftHeaderCountDownTimerView'");
    view = finder.findRequiredView(source, R.id.enter_draft_button, "field 'mEnterDraftButton'");
    target.mEnterDraftButton = view;
    view = finder.findRequiredView(source, R.id.view_draft_results_button, "field 'mViewDraftResultsButton'");
    target.mViewDraftResultsButton = view;
  }

  /**
   * Nulling the fields drops the target's references to the bound children.
   */
  @Override public void unbind(T target) {
    target.mLeagueHomeDraftHeaderCountDownTimerView = null;
    target.mEnterDraftButton = null;
    target.mViewDraftResultsButton = null;
  }
}
