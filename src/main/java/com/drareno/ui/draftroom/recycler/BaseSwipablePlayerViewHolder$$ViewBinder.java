/*
 * Connects a player row's layout views to the seven view fields of a BaseSwipablePlayerViewHolder
 * for ButterKnife: bind looks each view up by id in the given source and stores it on the target,
 * and unbind sets every field back to null.
 */
package com.drareno.ui.draftroom.recycler;

import android.view.View;

import butterknife.ButterKnife;

import com.drareno.R;
import com.drareno.view.SwipeLayout;

public class BaseSwipablePlayerViewHolder$$ViewBinder<T extends BaseSwipablePlayerViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The three swipe views are required, so ButterKnife's lookup fails on a missing id and every
    // layout used with this holder must contain them.
    view = finder.findRequiredView(source, R.id.draft_player_swipe_layout, "field 'swipeLayout'");
    target.swipeLayout = finder.castView(view, R.id.draft_player_swipe_layout, "field 'swipeLayout'");
    view = finder.findRequiredView(source, R.id.draft_player_swipe_surface, "field 'swipeSurface'");
    target.swipeSurface = view;
    view = finder.findRequiredView(source, R.id.draft_player_swipe_bottom, "field 'swipeBottom'");
    target.swipeBottom = view;
    // The four option buttons are optional, and a layout lacking one leaves its field null, which
    // is why the holder null-checks each button before use.
    view = finder.findOptionalView(source, R.id.draft_player_draft_option, null);
    target.draftButton = view;
    view = finder.findOptionalView(source, R.id.draft_player_queue_option, null);
    target.queueButton = view;
    view = finder.findOptionalView(source, R.id.draft_player_remove_option, null);
    target.removeButton = view;
    view = finder.findOptionalView(source, R.id.draft_player_profile_option, null);
    target.profileButton = view;
  }

  @Override public void unbind(T target) {
    target.swipeLayout = null;
    target.swipeSurface = null;
    target.swipeBottom = null;
    target.draftButton = null;
    target.queueButton = null;
    target.removeButton = null;
    target.profileButton = null;
  }
}
