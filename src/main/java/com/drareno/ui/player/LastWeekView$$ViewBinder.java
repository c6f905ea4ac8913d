/*
 * Copies views out of an inflated layout into the widget fields of a LastWeekView. bind looks up
 * each required view by its id through the ButterKnife finder, casts single views to the field's
 * type, and gathers each set of three column views into a list whose order is column 1, 2, 3.
 * unbind clears every field that bind filled, so bind must run before the target reads its fields.
 */
package com.drareno.ui.player;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.drareno.R;

/**
 * The type bound T lets one binder serve LastWeekView and any subclass, since only the fields
 * declared on LastWeekView are written.
 */
public class LastWeekView$$ViewBinder<T extends LastWeekView> implements ButterKnife.ViewBinder<T> {
  /**
   * Each findRequiredView call fails with a message naming the quoted field if the id is absent
   * from source, so a layout missing any of the fourteen ids stops binding at that view.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.last_weeks_section_header, "field 'mSectionHeader'");
    target.mSectionHeader = finder.castView(view, R.id.last_weeks_section_header, "field 'mSectionHeader'");
    view = finder.findRequiredView(source, R.id.last_3_player_name, "field 'mPlayerName'");
    target.mPlayerName = finder.castView(view, R.id.last_3_player_name, "field 'mPlayerName'");
    view = finder.findRequiredView(source, R.id.last_3_player_rank, "field 'mPlayerRank'");
    target.mPlayerRank = finder.castView(view, R.id.last_3_player_rank, "field 'mPlayerRank'");
    view = finder.findRequiredView(source, R.id.last_3_defense_vs_position_header, "field 'mDefenseVsPositionHeader'");
    target.mDefenseVsPositionHeader = finder.castView(view, R.id.last_3_defense_vs_position_header, "field 'mDefenseVsPositionHeader'");
    view = finder.findRequiredView(source, R.id.last_3_defense_name, "field 'mDefenseName'");
    target.mDefenseName = finder.castView(view, R.id.last_3_defense_name, "field 'mDefenseName'");
    view = finder.findRequiredView(source, R.id.last_3_defense_rank, "field 'mDefenseRank'");
    target.mDefenseRank = finder.castView(view, R.id.last_3_defense_rank, "field 'mDefenseRank'");
    // List index 0 holds column 1 and index 2 holds column 3; LastWeekView.setPeriods depends on
    // this order to place the latest period in the rightmost column.
    target.mPlayerWeekColHeader = ButterKnife.Finder.listOf(
        finder.<TextView>findRequiredView(source, R.id.last_3_player_week_col_1_header, "field 'mPlayerWeekColHeader'"), 
        finder.<TextView>findRequiredView(source, R.id.last_3_player_week_col_2_header, "field 'mPlayerWeekColHeader'"), 
        finder.<TextView>findRequiredView(source, R.id.last_3_player_week_col_3_header, "field 'mPlayerWeekColHeader'"));
    target.mPlayerWeekColValue = ButterKnife.Finder.listOf(
        finder.<TextView>findRequiredView(source, R.id.last_3_player_week_col_1_value, "field 'mPlayerWeekColValue'"), 
        finder.<TextView>findRequiredView(source, R.id.last_3_player_week_col_2_value, "field 'mPlayerWeekColValue'"), 
        finder.<TextView>findRequiredView(source, R.id.last_3_player_week_col_3_value, "field 'mPlayerWeekColValue'"));
    target.mDefenseWeekColHeader = ButterKnife.Finder.listOf(
        finder.<TextView>findRequiredView(source, R.id.last_3_defense_week_col_1_header, "field 'mDefenseWeekColHeader'"), 
        finder.<TextView>findRequiredView(source, R.id.last_3_defense_week_col_2_header, "field 'mDefenseWeekColHeader'"), 
        finder.<TextView>findRequiredView(source, R.id.last_3_defense_week_col_3_header, "field 'mDefenseWeekColHeader'"));
    target.mDefenseWeekColValue = ButterKnife.Finder.listOf(
        finder.<TextView>findRequiredView(source, R.id.last_3_defense_week_col_1_value, "field 'mDefenseWeekColValue'"), 
        finder.<TextView>findRequiredView(source, R.id.last_3_defense_week_col_2_value, "field 'mDefenseWeekColValue'"), 
        finder.<TextView>findRequiredView(source, R.id.last_3_defense_week_col_3_value, "field 'mDefenseWeekColValue'"));
  }

  /**
   * Nulling each field lets the target release its views; code that reads these fields after
   * unbind gets null, and the lists become null rather than empty.
   */
  @Override public void unbind(T target) {
    target.mSectionHeader = null;
    target.mPlayerName = null;
    target.mPlayerRank = null;
    target.mDefenseVsPositionHeader = null;
    target.mDefenseName = null;
    target.mDefenseRank = null;
    target.mPlayerWeekColHeader = null;
    target.mPlayerWeekColValue = null;
    target.mDefenseWeekColHeader = null;
    target.mDefenseWeekColValue = null;
  }
}
