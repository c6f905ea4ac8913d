/*
 * Connects the nine annotated view fields of a TeamSelectorView to the children of its inflated
 * layout, and later releases them. bind must run before any of those fields are used, and unbind
 * clears the same fields so the target stops holding its views.
 */
package com.drareno.ui.draftroom.teams;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.drareno.R;
import com.drareno.ui.draftroom.teams.rosters.TeamSelectorRosterListView;

// Generated code from Butter Knife. Do not modify!
public class TeamSelectorView$$ViewBinder<T extends TeamSelectorView> implements ButterKnife.ViewBinder<T> {
  /**
   * Each view is fetched with findRequiredView, so an id that is absent from the layout fails at
   * once, with the quoted field name in the error message, instead of leaving a null field.
   * castView then converts the found view to the declared type of the field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.draft_team_selector_round_text, "field 'mRoundText'");
    target.mRoundText = finder.castView(view, R.id.draft_team_selector_round_text, "field 'mRoundText'");
    view = finder.findRequiredView(source, R.id.draft_team_selector_grid_button, "field 'mGridButton'");
    // No cast is needed because mGridButton is declared as a plain View.
    target.mGridButton = view;
    view = finder.findRequiredView(source, R.id.draft_team_selector_team_container, "field 'mTeamContainer'");
    target.mTeamContainer = finder.castView(view, R.id.draft_team_selector_team_container, "field 'mTeamContainer'");
    view = finder.findRequiredView(source, R.id.draft_grid_positions, "field 'mGridPositionsHeader'");
    target.mGridPositionsHeader = finder.castView(view, R.id.draft_grid_positions, "field 'mGridPositionsHeader'");
    view = finder.findRequiredView(source, R.id.draft_grid_row_container, "field 'mGridRowContainer'");
    target.mGridRowContainer = finder.castView(view, R.id.draft_grid_row_container, "field 'mGridRowContainer'");
    view = finder.findRequiredView(source, R.id.draft_grid, "field 'mGrid'");
    target.mGrid = finder.castView(view, R.id.draft_grid, "field 'mGrid'");
    view = finder.findRequiredView(source, R.id.draft_team_selector_roster_container, "field 'mTeamRosterContainer'");
    target.mTeamRosterContainer = finder.castView(view, R.id.draft_team_selector_roster_container, "field 'mTeamRosterContainer'");
    view = finder.findRequiredView(source, R.id.draft_team_selector_indicator_container, "field 'mTeamIndicatorContainer'");
    target.mTeamIndicatorContainer = finder.castView(view, R.id.draft_team_selector_indicator_container, "field 'mTeamIndicatorContainer'");
    // This field name has no m prefix, and the name in the error description matches it exactly.
    view = finder.findRequiredView(source, R.id.draft_team_selector_roster_recycler, "field 'TeamRosterListView'");
    target.TeamRosterListView = finder.castView(view, R.id.draft_team_selector_roster_recycler, "field 'TeamRosterListView'");
  }

  /**
   * Sets exactly the nine fields that bind assigned back to null, and does the same for each of
   * them.
   */
  @Override public void unbind(T target) {
    target.mRoundText = null;
    target.mGridButton = null;
    target.mTeamContainer = null;
    target.mGridPositionsHeader = null;
    target.mGridRowContainer = null;
    target.mGrid = null;
    target.mTeamRosterContainer = null;
    target.mTeamIndicatorContainer = null;
    target.TeamRosterListView = null;
  }
}
