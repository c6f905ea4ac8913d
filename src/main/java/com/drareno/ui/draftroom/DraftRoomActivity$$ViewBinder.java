/*
 * Connects DraftRoomActivity's fields and click handlers to the views in its layout through
 * ButterKnife's Finder. bind looks up each id in source and casts it to the field's declared type
 * with castView. It also attaches debounced click listeners that call the activity's
 * onAutoPickClicked, onSummaryMyTeamClicked, onSummaryResultsClicked and onTipsClicked. unbind
 * then clears the view fields so the activity no longer refers to them.
 */
package com.drareno.ui.draftroom;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.drareno.R;

/**
 * Binds the draft room's views by id; every lookup is required, so a missing id fails during bind.
 */
public class DraftRoomActivity$$ViewBinder<T extends com.drareno.ui.draftroom.DraftRoomActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * The string given with each lookup names the field or method being bound and goes into the
   * failure message, so a broken layout points at the member that needed the view.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // mRoot is declared as a plain View, so the found view is stored without castView; mSummary,
    // mErrorView and mProgress are handled the same way.
    view = finder.findRequiredView(source, R.id.draft_room_root, "field 'mRoot'");
    target.mRoot = view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    // castView converts to the field's declared type, Toolbar here, and fails with the same
    // description if the layout holds a view of another class under this id.
    target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
    // One id feeds both a field and a click handler, so the view is looked up once and used for
    // both, and the description names both members.
    view = finder.findRequiredView(source, R.id.draft_room_auto_pick, "field 'mAutoPickSwitch' and method 'onAutoPickClicked'");
    target.mAutoPickSwitch = finder.castView(view, R.id.draft_room_auto_pick, "field 'mAutoPickSwitch'");
    // The anonymous listener holds the final target and calls the activity method on each accepted
    // tap; DebouncingOnClickListener drops a tap that follows another one too closely.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onAutoPickClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.draft_room_current_team, "field 'mCurrentTeam'");
    target.mCurrentTeam = finder.castView(view, R.id.draft_room_current_team, "field 'mCurrentTeam'");
    view = finder.findRequiredView(source, R.id.draft_room_time_bank, "field 'mTimeBank'");
    target.mTimeBank = finder.castView(view, R.id.draft_room_time_bank, "field 'mTimeBank'");
    view = finder.findRequiredView(source, R.id.draft_room_picks_text, "field 'mPicksText'");
    target.mPicksText = finder.castView(view, R.id.draft_room_picks_text, "field 'mPicksText'");
    view = finder.findRequiredView(source, R.id.draft_room_roster_filter, "field 'mRosterFilter'");
    target.mRosterFilter = finder.castView(view, R.id.draft_room_roster_filter, "field 'mRosterFilter'");
    view = finder.findRequiredView(source, R.id.tabs, "field 'mTabLayout'");
    target.mTabLayout = finder.castView(view, R.id.tabs, "field 'mTabLayout'");
    view = finder.findRequiredView(source, R.id.draft_room_players, "field 'mPlayersList'");
    target.mPlayersList = finder.castView(view, R.id.draft_room_players, "field 'mPlayersList'");
    view = finder.findRequiredView(source, R.id.draft_room_queue, "field 'mQueueList'");
    target.mQueueList = finder.castView(view, R.id.draft_room_queue, "field 'mQueueList'");
    view = finder.findRequiredView(source, R.id.draft_room_summary, "field 'mSummary'");
    target.mSummary = view;
    view = finder.findRequiredView(source, R.id.draft_room_summary_my_team, "field 'mSummaryMyTeamTab' and method 'onSummaryMyTeamClicked'");
    target.mSummaryMyTeamTab = finder.castView(view, R.id.draft_room_summary_my_team, "field 'mSummaryMyTeamTab'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onSummaryMyTeamClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.draft_room_summary_results, "field 'mSummaryResultsTab' and method 'onSummaryResultsClicked'");
    target.mSummaryResultsTab = finder.castView(view, R.id.draft_room_summary_results, "field 'mSummaryResultsTab'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onSummaryResultsClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.draft_room_roster, "field 'mRosterList'");
    target.mRosterList = finder.castView(view, R.id.draft_room_roster, "field 'mRosterList'");
    view = finder.findRequiredView(source, R.id.draft_room_results, "field 'mResultsList'");
    target.mResultsList = finder.castView(view, R.id.draft_room_results, "field 'mResultsList'");
    view = finder.findRequiredView(source, R.id.draft_room_team_selector, "field 'mTeamSelector'");
    target.mTeamSelector = finder.castView(view, R.id.draft_room_team_selector, "field 'mTeamSelector'");
    view = finder.findRequiredView(source, R.id.draft_room_stats_filter, "field 'mStatsFilterList'");
    target.mStatsFilterList = finder.castView(view, R.id.draft_room_stats_filter, "field 'mStatsFilterList'");
    view = finder.findRequiredView(source, R.id.error_indicator, "field 'mErrorView'");
    target.mErrorView = view;
    view = finder.findRequiredView(source, R.id.loading_progress, "field 'mProgress'");
    target.mProgress = view;
    // The tips button is bound only for its click handler and has no field, so unbind has nothing
    // to clear for it.
    view = finder.findRequiredView(source, R.id.draft_room_tips_button, "method 'onTipsClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onTipsClicked();
      }
    });
  }

  /**
   * Only the fields are set back to null; the click listeners attached in bind stay on their views
   * and still refer to the target.
   */
  @Override public void unbind(T target) {
    target.mRoot = null;
    target.mToolbar = null;
    target.mAutoPickSwitch = null;
    target.mCurrentTeam = null;
    target.mTimeBank = null;
    target.mPicksText = null;
    target.mRosterFilter = null;
    target.mTabLayout = null;
    target.mPlayersList = null;
    target.mQueueList = null;
    target.mSummary = null;
    target.mSummaryMyTeamTab = null;
    target.mSummaryResultsTab = null;
    target.mRosterList = null;
    target.mResultsList = null;
    target.mTeamSelector = null;
    target.mStatsFilterList = null;
    target.mErrorView = null;
    target.mProgress = null;
  }
}
