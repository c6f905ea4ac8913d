/*
 * Fills a ViewKeepersViewHolder's five view fields from an inflated keeper row and clears them on
 * unbind. Each field is located by its id through findRequiredView, which fails when the id is
 * absent from the layout. It is then cast to the field's declared type, so mHeadshot must be an
 * AvatarView and the others TextViews.
 */
package com.drareno.ui.keepers.view.recycler;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.drareno.R;
import com.drareno.view.AvatarView;

public class ViewKeepersViewHolder$$ViewBinder<T extends com.drareno.ui.keepers.view.recycler.ViewKeepersViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.player_position, "field 'mPositionText'");
        target.mPositionText = finder.castView(view, R.id.player_position, "field 'mPositionText'");
        view = finder.findRequiredView(source, R.id.player_headshot, "field 'mHeadshot'");
        target.mHeadshot = finder.castView(view, R.id.player_headshot, "field 'mHeadshot'");
        view = finder.findRequiredView(source, R.id.player_name, "field 'mPlayerNameText'");
        target.mPlayerNameText = finder.castView(view, R.id.player_name, "field 'mPlayerNameText'");
        view = finder.findRequiredView(source, R.id.player_next_game, "field 'mNextGameText'");
        target.mNextGameText = finder.castView(view, R.id.player_next_game, "field 'mNextGameText'");
        view = finder.findRequiredView(source, R.id.player_stat, "field 'mStat'");
        target.mStat = finder.castView(view, R.id.player_stat, "field 'mStat'");
    }

    /**
     * Nulls every field bound above, so the holder stops referencing the row's views; a field
     * added to bind needs a matching line here.
     */
    @Override public void unbind(T target) {
        target.mPositionText = null;
        target.mHeadshot = null;
        target.mPlayerNameText = null;
        target.mNextGameText = null;
        target.mStat = null;
    }
}
