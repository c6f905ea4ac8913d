/*
 * Wires the four countdown text fields of the draft header timer to their child views by resource
 * id, and clears them on unbind. Every field must be assigned before the view calls reset(), which
 * writes to all four.
 */
package com.drareno.ui.league.home.headers;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.drareno.R;

public class LeagueHomeDraftHeaderCountDownTimerView$$ViewBinder<T extends com.drareno.ui.league.home.headers.LeagueHomeDraftHeaderCountDownTimerView> implements butterknife.ButterKnife.ViewBinder<T> {
  /**
   * Each lookup fails with the quoted field name in its message if source has no view with that
   * id. castView turns the found View into the field's TextView type.
   */
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.league_home_draft_header_countdown_day, "field 'mDay'");
    target.mDay = finder.castView(view, R.id.league_home_draft_header_countdown_day, "field 'mDay'");
    view = finder.findRequiredView(source, R.id.league_home_draft_header_countdown_hrs, "field 'mHrs'");
    target.mHrs = finder.castView(view, R.id.league_home_draft_header_countdown_hrs, "field 'mHrs'");
    view = finder.findRequiredView(source, R.id.league_home_draft_header_countdown_min, "field 'mMin'");
    target.mMin = finder.castView(view, R.id.league_home_draft_header_countdown_min, "field 'mMin'");
    view = finder.findRequiredView(source, R.id.league_home_draft_header_countdown_sec, "field 'mSec'");
    target.mSec = finder.castView(view, R.id.league_home_draft_header_countdown_sec, "field 'mSec'");
  }

  /**
   * Drops the references so the target no longer holds its child views.
   */
  @Override public void unbind(T target) {
    target.mDay = null;
    target.mHrs = null;
    target.mMin = null;
    target.mSec = null;
  }
}
