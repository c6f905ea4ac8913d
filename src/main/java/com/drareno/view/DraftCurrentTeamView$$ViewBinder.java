/*
 * Wires the eight child views of DraftCurrentTeamView into its package-visible fields and clears
 * them again. bind looks up each view by resource id in the given source and casts it to the
 * field's declared type. unbind sets each of those same fields back to null, so the two methods
 * must stay in step whenever a field is added or removed.
 */
package com.drareno.view;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.drareno.R;

public class DraftCurrentTeamView$$ViewBinder<T extends com.drareno.view.DraftCurrentTeamView> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView throws an exception naming the quoted field when an id is absent from the
   * source, so binding stops at the first missing view rather than leaving a field null. The
   * description string only feeds that error message.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.draft_current_team_avatar, "field 'avatar'");
    target.avatar = finder.castView(view, R.id.draft_current_team_avatar, "field 'avatar'");
    view = finder.findRequiredView(source, R.id.draft_current_team_info_container, "field 'infoContainer'");
    target.infoContainer = finder.castView(view, R.id.draft_current_team_info_container, "field 'infoContainer'");
    view = finder.findRequiredView(source, R.id.draft_current_team_clock_text, "field 'clockText'");
    target.clockText = finder.castView(view, R.id.draft_current_team_clock_text, "field 'clockText'");
    view = finder.findRequiredView(source, R.id.draft_current_team_info_text, "field 'infoText'");
    target.infoText = finder.castView(view, R.id.draft_current_team_info_text, "field 'infoText'");
    view = finder.findRequiredView(source, R.id.draft_current_team_animation_info_container, "field 'animationInfoContainer'");
    target.animationInfoContainer = finder.castView(view, R.id.draft_current_team_animation_info_container, "field 'animationInfoContainer'");
    view = finder.findRequiredView(source, R.id.draft_current_team_draft_pick_text, "field 'animationDraftPickText'");
    target.animationDraftPickText = finder.castView(view, R.id.draft_current_team_draft_pick_text, "field 'animationDraftPickText'");
    view = finder.findRequiredView(source, R.id.draft_current_team_animation_info_text, "field 'animationInfoText'");
    target.animationInfoText = finder.castView(view, R.id.draft_current_team_animation_info_text, "field 'animationInfoText'");
    view = finder.findRequiredView(source, R.id.draft_current_team_pick_headshot, "field 'pickHeadshot'");
    target.pickHeadshot = finder.castView(view, R.id.draft_current_team_pick_headshot, "field 'pickHeadshot'");
  }

  /**
   * Nulling the fields drops the target's references to its child views; nothing else is released.
   */
  @Override
  public void unbind(T target) {
    target.avatar = null;
    target.infoContainer = null;
    target.clockText = null;
    target.infoText = null;
    target.animationInfoContainer = null;
    target.animationDraftPickText = null;
    target.animationInfoText = null;
    target.pickHeadshot = null;
  }
}
