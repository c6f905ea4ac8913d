/*
 * A feed page for a player's matchup. On a bye week it replaces the list with a fixed no-matchup
 * message instead of consulting the adapter.
 */
package com.drareno.ui.player;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.StringRes;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.drareno.R;
import com.drareno.api.model.player.profile.PlayerProfileModel;

@SuppressLint("ViewConstructor")
class PlayerProfileMatchupView extends PlayerProfileFeedView {

  public PlayerProfileMatchupView(Context context, RecyclerView.Adapter adapter, @StringRes int pageTitleResId, @StringRes int emptyTextResId) {
    super(context, adapter, pageTitleResId, emptyTextResId);
  }

  @Override
  public void bind(PlayerProfileModel data) {

    // This branch skips super.bind, so the adapter gets no new data on a bye week. The empty view
    // keeps this text for later binds, because nothing here restores the constructor's text.
    if (data.isOnByeWeek()) {
      mEmptyView.setText(R.string.player_does_not_have_a_matchup_this_week);
      mEmptyView.setVisibility(View.VISIBLE);
      mRecyclerView.setVisibility(View.INVISIBLE);
    } else {
      super.bind(data);
    }
  }
}
