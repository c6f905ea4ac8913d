/*
 * Looks up a pick row's five child views by id (pick number, keeper icon, team, player name and
 * position) and casts each into the matching DraftResultsPlayerViewHolder field. Unbind clears all
 * five. Every lookup is required, so the pick-row layout must contain each id.
 */
package com.drareno.ui.draftroom.summary.results;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.drareno.R;

public class DraftResultsPlayerViewHolder$$ViewBinder<T extends com.drareno.ui.draftroom.summary.results.DraftResultsPlayerViewHolder> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.draft_results_pick_number, "field 'pickNumber'");
    target.pickNumber = finder.castView(view, R.id.draft_results_pick_number, "field 'pickNumber'");
    // This id carries a different prefix from the other four, so renaming it in the layout means
    // changing it both here and in the holder's binding.
    view = finder.findRequiredView(source, R.id.draft_roster_keeper_icon, "field 'keeper'");
    target.keeper = finder.castView(view, R.id.draft_roster_keeper_icon, "field 'keeper'");
    view = finder.findRequiredView(source, R.id.draft_results_pick_team, "field 'team'");
    target.team = finder.castView(view, R.id.draft_results_pick_team, "field 'team'");
    view = finder.findRequiredView(source, R.id.draft_results_pick_player, "field 'playerName'");
    target.playerName = finder.castView(view, R.id.draft_results_pick_player, "field 'playerName'");
    view = finder.findRequiredView(source, R.id.draft_results_pick_position, "field 'position'");
    target.position = finder.castView(view, R.id.draft_results_pick_position, "field 'position'");
  }

  @Override
  public void unbind(T target) {
    target.pickNumber = null;
    target.keeper = null;
    target.team = null;
    target.playerName = null;
    target.position = null;
  }
}
