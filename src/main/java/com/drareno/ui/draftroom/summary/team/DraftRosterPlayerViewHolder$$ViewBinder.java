/*
 * Looks up the five player row views by id and assigns them to the holder's fields, and sets those
 * fields back to null on unbind.
 */
package com.drareno.ui.draftroom.summary.team;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.drareno.R;

public class DraftRosterPlayerViewHolder$$ViewBinder<T extends DraftRosterPlayerViewHolder> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // Each lookup fails with a message naming the field when the id is absent from the inflated
    // row. The cast targets the field's declared type, so the headshot must be an AvatarView.
    view = finder.findRequiredView(source, R.id.draft_roster_player_headshot, "field 'mHeadshot'");
    target.mHeadshot = finder.castView(view, R.id.draft_roster_player_headshot, "field 'mHeadshot'");
    view = finder.findRequiredView(source, R.id.draft_roster_player_position, "field 'mPositionText'");
    target.mPositionText = finder.castView(view, R.id.draft_roster_player_position, "field 'mPositionText'");
    view = finder.findRequiredView(source, R.id.draft_roster_player_name, "field 'mNameText'");
    target.mNameText = finder.castView(view, R.id.draft_roster_player_name, "field 'mNameText'");
    view = finder.findRequiredView(source, R.id.draft_roster_player_next_game, "field 'mNextGameText'");
    target.mNextGameText = finder.castView(view, R.id.draft_roster_player_next_game, "field 'mNextGameText'");
    view = finder.findRequiredView(source, R.id.draft_roster_player_stat, "field 'mStatText'");
    target.mStatText = finder.castView(view, R.id.draft_roster_player_stat, "field 'mStatText'");
  }

  @Override public void unbind(T target) {
    // Clearing the fields drops the holder's references to the row views.
    target.mHeadshot = null;
    target.mPositionText = null;
    target.mNameText = null;
    target.mNextGameText = null;
    target.mStatText = null;
  }
}
