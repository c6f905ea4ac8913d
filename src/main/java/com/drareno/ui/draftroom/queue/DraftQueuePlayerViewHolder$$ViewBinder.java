/*
 * Binds the queue row's views for ButterKnife. The parent binder first sets its own fields, then
 * each required view is found by id in the row and cast to its field type. unbind clears the same
 * fields. findRequiredView fails when an id is absent, so the row layout must contain all five
 * ids.
 */
package com.drareno.ui.draftroom.queue;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.drareno.R;
import com.drareno.ui.draftroom.recycler.BaseSwipablePlayerViewHolder$$ViewBinder;

public class DraftQueuePlayerViewHolder$$ViewBinder<T extends DraftQueuePlayerViewHolder> extends BaseSwipablePlayerViewHolder$$ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.draft_queue_player_name, "field 'mNameTet'");
    target.mNameTet = finder.castView(view, R.id.draft_queue_player_name, "field 'mNameTet'");
    view = finder.findRequiredView(source, R.id.draft_queue_player_headshot, "field 'mHeadshot'");
    target.mHeadshot = finder.castView(view, R.id.draft_queue_player_headshot, "field 'mHeadshot'");
    view = finder.findRequiredView(source, R.id.draft_queue_player_next_game, "field 'mNextGameText'");
    target.mNextGameText = finder.castView(view, R.id.draft_queue_player_next_game, "field 'mNextGameText'");
    view = finder.findRequiredView(source, R.id.draft_queue_player_stat, "field 'mStatText'");
    target.mStatText = finder.castView(view, R.id.draft_queue_player_stat, "field 'mStatText'");
    // The drag handle is stored as a plain View, so it skips the cast the other four fields get.
    view = finder.findRequiredView(source, R.id.draft_queue_player_drag_handle, "field 'mDragHandle'");
    target.mDragHandle = view;
  }

  @Override public void unbind(T target) {
    // Parent fields are cleared first, then these five, releasing the row's view references.
    super.unbind(target);

    target.mNameTet = null;
    target.mHeadshot = null;
    target.mNextGameText = null;
    target.mStatText = null;
    target.mDragHandle = null;
  }
}
