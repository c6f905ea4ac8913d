/*
 * Binds the seven view fields of an EnterDraftRoomHeaderView to children found by id under source,
 * and nulls them in unbind. Every lookup goes through findRequiredView, so the inflated layout
 * must contain all seven ids or binding fails at that field. Only the enter button is stored as a
 * plain View; each of the others goes through castView to its declared type.
 */
package com.drareno.ui.league.home.headers;

import android.view.View;

import butterknife.ButterKnife;

import com.drareno.R;

public class EnterDraftRoomHeaderView$$ViewBinder<T extends com.drareno.ui.league.home.headers.EnterDraftRoomHeaderView> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.enter_draft_button, "field 'mEnterDraftButton'");
    // A plain View is enough here, since the field only needs a click listener.
    target.mEnterDraftButton = view;
    view = finder.findRequiredView(source, R.id.league_home_draft_header_avatar, "field 'mAvatarView'");
    target.mAvatarView = finder.castView(view, R.id.league_home_draft_header_avatar, "field 'mAvatarView'");
    view = finder.findRequiredView(source, R.id.league_home_draft_header_team_name_text, "field 'mTeamNameText'");
    target.mTeamNameText = finder.castView(view, R.id.league_home_draft_header_team_name_text, "field 'mTeamNameText'");
    view = finder.findRequiredView(source, R.id.league_home_draft_header_pick_container, "field 'mPickContainer'");
    // The pick and round containers are cast to the progress-ring type so that bind in the view
    // can set their fill percentage.
    target.mPickContainer = finder.castView(view, R.id.league_home_draft_header_pick_container, "field 'mPickContainer'");
    view = finder.findRequiredView(source, R.id.league_home_draft_header_pick_text, "field 'mPickText'");
    target.mPickText = finder.castView(view, R.id.league_home_draft_header_pick_text, "field 'mPickText'");
    view = finder.findRequiredView(source, R.id.league_home_draft_header_round_container, "field 'mRoundContainer'");
    target.mRoundContainer = finder.castView(view, R.id.league_home_draft_header_round_container, "field 'mRoundContainer'");
    view = finder.findRequiredView(source, R.id.league_home_draft_header_round_text, "field 'mRoundText'");
    target.mRoundText = finder.castView(view, R.id.league_home_draft_header_round_text, "field 'mRoundText'");
  }

  /**
   * Clears every field bound above, so the target stops referring to views from the released
   * layout.
   */
  @Override public void unbind(T target) {
    target.mEnterDraftButton = null;
    target.mAvatarView = null;
    target.mTeamNameText = null;
    target.mPickContainer = null;
    target.mPickText = null;
    target.mRoundContainer = null;
    target.mRoundText = null;
  }
}
