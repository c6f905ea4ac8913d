/*
 * A pager page that shows a list from an adapter passed in by the caller, or a centered
 * empty-state message when that adapter has no items. The constructor inflates the layout, binds
 * the two views and wires the adapter. bind hands the profile model to the adapter, then picks
 * which view to show from the adapter's item count afterwards. The adapter must also implement
 * PlayerModelBinder, because bind casts it to that type.
 */
package com.drareno.ui.player;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.StringRes;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.drareno.R;
import com.drareno.api.model.player.profile.PlayerProfileModel;
import com.drareno.ui.recycler.DividerItemDecoration;
import com.drareno.view.DMViewPagerPageView;

@SuppressLint("ViewConstructor")
class PlayerProfileFeedView extends DMViewPagerPageView<PlayerProfileModel> {

  @Bind(R.id.empty_view) TextView mEmptyView;
  @Bind(R.id.recycler_view) RecyclerView mRecyclerView;

  public PlayerProfileFeedView(Context context,
                               RecyclerView.Adapter adapter,
                               @StringRes int pageTitleResId,
                               @StringRes int emptyTextResId) {
    super(context, pageTitleResId);
    LayoutInflater.from(getContext()).inflate(R.layout.view_player_profile_feed, this);
    // Binding must come after inflation, because it looks up the inflated child views by id.
    ButterKnife.bind(this);

    mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    // The list stays hidden until the first bind decides between the list and the empty message.
    mRecyclerView.setVisibility(View.GONE);
    mRecyclerView.setAdapter(adapter);
    mRecyclerView.addItemDecoration(new DividerItemDecoration(ContextCompat.getDrawable(
      context, R.drawable.dm_list_divider), false, true));
    mEmptyView.setText(emptyTextResId);

    centerViewInParent(mEmptyView, this);
  }

  @Override
  public void bind(PlayerProfileModel data) {
    // The cast fails with a ClassCastException if the constructor's adapter does not implement
    // PlayerModelBinder.
    PlayerModelBinder binder = (PlayerModelBinder) mRecyclerView.getAdapter();
    binder.bind(data);

    // The count is read after the adapter has taken the new data, so the choice reflects this
    // model. INVISIBLE keeps the hidden view's space in the layout.
    boolean isEmpty = mRecyclerView.getAdapter().getItemCount() == 0;
    if (isEmpty) {
      mEmptyView.setVisibility(View.VISIBLE);
      mRecyclerView.setVisibility(View.INVISIBLE);
    } else {
      mEmptyView.setVisibility(View.INVISIBLE);
      mRecyclerView.setVisibility(View.VISIBLE);
    }
  }
}
