/*
 * Binds the view fields of DraftPlayerViewHolder by resource id and clears them again on unbind.
 * findRequiredView fails if an id is absent from the layout, and castView assigns the view to the
 * typed field. The superclass handles the base swipable holder's views first, then this class
 * handles the headshot, name, next-game and stat views.
 */
package com.drareno.ui.draftroom.players;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.drareno.R;
import com.drareno.ui.draftroom.recycler.BaseSwipablePlayerViewHolder$$ViewBinder;
import com.drareno.view.AvatarView;

public class DraftPlayerViewHolder$$ViewBinder<T extends DraftPlayerViewHolder> extends BaseSwipablePlayerViewHolder$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Lets the superclass bind its fields first, so the inherited views are set along with the
    // four below.
    super.bind(finder, target, source);

    View view;
    // The string passed with each lookup names the target field, for the error raised when the
    // view is missing or has the wrong type.
    view = finder.findRequiredView(source, R.id.draft_player_headshot, "field 'mHeadshot'");
    target.mHeadshot = finder.castView(view, R.id.draft_player_headshot, "field 'mHeadshot'");
    view = finder.findRequiredView(source, R.id.draft_player_name, "field 'mNameText'");
    target.mNameText = finder.castView(view, R.id.draft_player_name, "field 'mNameText'");
    view = finder.findRequiredView(source, R.id.draft_player_next_game_text, "field 'mNextGameText'");
    target.mNextGameText = finder.castView(view, R.id.draft_player_next_game_text, "field 'mNextGameText'");
    view = finder.findRequiredView(source, R.id.draft_player_stat, "field 'mStatText'");
    target.mStatText = finder.castView(view, R.id.draft_player_stat, "field 'mStatText'");
  }

  @Override public void unbind(T target) {
    // Clears the inherited fields and then these four, so the holder keeps no view references
    // after unbinding.
    super.unbind(target);

    target.mHeadshot = null;
    target.mNameText = null;
    target.mNextGameText = null;
    target.mStatText = null;
  }
}
