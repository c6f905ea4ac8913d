/*
 * Binds the eight view fields of StandingsRosterModalActivity to views found by id in a source,
 * and clears them again on unbind. Each lookup goes through findRequiredView, so a layout that
 * lacks any of these ids fails during bind with a message naming the field. The fields with a
 * specific widget type go through castView, which also names the field if the view has the wrong
 * type.
 */
package com.drareno.ui.league.home.standings;

import android.view.View;

import butterknife.ButterKnife;

import com.drareno.R;

public class StandingsRosterModalActivity$$ViewBinder<T extends com.drareno.ui.league.home.standings.StandingsRosterModalActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.toolbar_title, "field 'mTitle'");
    target.mTitle = finder.castView(view, R.id.toolbar_title, "field 'mTitle'");
    view = finder.findRequiredView(source, R.id.toolbar_subtitle, "field 'mSubtitle'");
    target.mSubtitle = finder.castView(view, R.id.toolbar_subtitle, "field 'mSubtitle'");
    view = finder.findRequiredView(source, R.id.standings_roster_fpts, "field 'mFptsText'");
    target.mFptsText = finder.castView(view, R.id.standings_roster_fpts, "field 'mFptsText'");
    view = finder.findRequiredView(source, R.id.standings_roster_pmr, "field 'mPmrText'");
    target.mPmrText = finder.castView(view, R.id.standings_roster_pmr, "field 'mPmrText'");
    view = finder.findRequiredView(source, R.id.standings_roster_list, "field 'mRosterList'");
    target.mRosterList = finder.castView(view, R.id.standings_roster_list, "field 'mRosterList'");
    view = finder.findRequiredView(source, R.id.loading_progress, "field 'mProgress'");
    // mProgress is declared as a plain View, so the found view is assigned with no cast, and the
    // same holds for mErrorView below.
    target.mProgress = view;
    view = finder.findRequiredView(source, R.id.error_indicator, "field 'mErrorView'");
    target.mErrorView = view;
  }

  /**
   * Sets every field that bind assigned back to null so the activity drops its view references,
   * which means a field added to bind needs a matching line here.
   */
  @Override public void unbind(T target) {
    target.mToolbar = null;
    target.mTitle = null;
    target.mSubtitle = null;
    target.mFptsText = null;
    target.mPmrText = null;
    target.mRosterList = null;
    target.mProgress = null;
    target.mErrorView = null;
  }
}
