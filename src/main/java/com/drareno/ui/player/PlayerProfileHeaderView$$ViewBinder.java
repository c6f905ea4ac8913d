/*
 * Finds each of the player header's eleven views by id in the source: the photo plus ten text
 * views. It casts each view to its field's type and assigns it on the header view. unbind nulls
 * all eleven fields.
 */
package com.drareno.ui.player;

import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.drareno.R;

public class PlayerProfileHeaderView$$ViewBinder<T extends com.drareno.ui.player.PlayerProfileHeaderView> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup is required, so a layout missing any of these ids makes binding fail. The failure
   * message names the field in quotes. castView converts the found view to the type of the field
   * it is assigned to.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The photo is assigned to an AppCompatImageView field. The remaining ten lookups go into
    // TextView fields.
    view = finder.findRequiredView(source, R.id.player_photo, "field 'mPlayerPhoto'");
    target.mPlayerPhoto = finder.castView(view, R.id.player_photo, "field 'mPlayerPhoto'");
    view = finder.findRequiredView(source, R.id.player_first_name, "field 'mPlayerFirstName'");
    target.mPlayerFirstName = finder.castView(view, R.id.player_first_name, "field 'mPlayerFirstName'");
    view = finder.findRequiredView(source, R.id.player_last_name, "field 'mPlayerLastName'");
    target.mPlayerLastName = finder.castView(view, R.id.player_last_name, "field 'mPlayerLastName'");
    view = finder.findRequiredView(source, R.id.player_next_game, "field 'mPlayerNextGame'");
    target.mPlayerNextGame = finder.castView(view, R.id.player_next_game, "field 'mPlayerNextGame'");
    view = finder.findRequiredView(source, R.id.player_position, "field 'mPlayerPosition'");
    target.mPlayerPosition = finder.castView(view, R.id.player_position, "field 'mPlayerPosition'");
    view = finder.findRequiredView(source, R.id.player_team, "field 'mPlayerTeam'");
    target.mPlayerTeam = finder.castView(view, R.id.player_team, "field 'mPlayerTeam'");
    view = finder.findRequiredView(source, R.id.player_number, "field 'mPlayerNumber'");
    target.mPlayerNumber = finder.castView(view, R.id.player_number, "field 'mPlayerNumber'");
    view = finder.findRequiredView(source, R.id.player_injury_status, "field 'mPlayerInjuryStatus'");
    target.mPlayerInjuryStatus = finder.castView(view, R.id.player_injury_status, "field 'mPlayerInjuryStatus'");
    view = finder.findRequiredView(source, R.id.player_rank, "field 'mPlayerRank'");
    target.mPlayerRank = finder.castView(view, R.id.player_rank, "field 'mPlayerRank'");
    view = finder.findRequiredView(source, R.id.player_fppg, "field 'mPlayerFppg'");
    target.mPlayerFppg = finder.castView(view, R.id.player_fppg, "field 'mPlayerFppg'");
    view = finder.findRequiredView(source, R.id.player_proj_pts, "field 'mPlayerProjPts'");
    target.mPlayerProjPts = finder.castView(view, R.id.player_proj_pts, "field 'mPlayerProjPts'");
  }

  /**
   * After this, the header's fields are null until bind runs again. The header's own bind would
   * then fail on those fields.
   */
  @Override public void unbind(T target) {
    target.mPlayerPhoto = null;
    target.mPlayerFirstName = null;
    target.mPlayerLastName = null;
    target.mPlayerNextGame = null;
    target.mPlayerPosition = null;
    target.mPlayerTeam = null;
    target.mPlayerNumber = null;
    target.mPlayerInjuryStatus = null;
    target.mPlayerRank = null;
    target.mPlayerFppg = null;
    target.mPlayerProjPts = null;
  }
}
