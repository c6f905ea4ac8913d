/*
 * Looks up each of the seven views a roster player row needs by resource id, casts it to the type
 * the holder declares, and stores it on the holder. unbind clears those same seven fields back to
 * null, so bind must run before the holder reads any of them.
 */
package com.drareno.ui.league.home.roster;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.drareno.R;
import com.drareno.view.AvatarView;

public class LeagueHomeRosterPlayerViewHolder$$ViewBinder<T extends LeagueHomeRosterPlayerViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // ButterKnife's findRequiredView fails with the given field description when source has no
    // view with that id, so a layout missing a view is reported here rather than as a later null
    // dereference.
    view = finder.findRequiredView(source, R.id.starter_arrow, "field 'mStarterArrow'");
    // The starter arrow is declared as a plain View, so it needs no castView step.
    target.mStarterArrow = view;
    view = finder.findRequiredView(source, R.id.roster_player_position, "field 'mPositionText'");
    // castView checks the found view against the field's declared type and uses the id and
    // description in its error.
    target.mPositionText = finder.castView(view, R.id.roster_player_position, "field 'mPositionText'");
    view = finder.findRequiredView(source, R.id.roster_player_headshot, "field 'mHeadshot'");
    target.mHeadshot = finder.castView(view, R.id.roster_player_headshot, "field 'mHeadshot'");
    view = finder.findRequiredView(source, R.id.roster_player_name, "field 'mNameText'");
    target.mNameText = finder.castView(view, R.id.roster_player_name, "field 'mNameText'");
    view = finder.findRequiredView(source, R.id.roster_player_game_status, "field 'mGameStatusText'");
    target.mGameStatusText = finder.castView(view, R.id.roster_player_game_status, "field 'mGameStatusText'");
    view = finder.findRequiredView(source, R.id.roster_player_stat_large, "field 'mStatLargeText'");
    target.mStatLargeText = finder.castView(view, R.id.roster_player_stat_large, "field 'mStatLargeText'");
    view = finder.findRequiredView(source, R.id.roster_player_stat_small, "field 'mStatSmallText'");
    target.mStatSmallText = finder.castView(view, R.id.roster_player_stat_small, "field 'mStatSmallText'");
  }

  @Override
  public void unbind(T target) {
    // After unbind, the holder no longer references the row's views, and any read of these fields
    // gets null.
    target.mStarterArrow = null;
    target.mPositionText = null;
    target.mHeadshot = null;
    target.mNameText = null;
    target.mGameStatusText = null;
    target.mStatLargeText = null;
    target.mStatSmallText = null;
  }
}
