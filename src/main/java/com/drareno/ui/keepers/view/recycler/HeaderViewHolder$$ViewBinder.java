/*
 * Copies the two header TextViews out of an inflated header layout into a HeaderViewHolder and
 * clears them again. bind looks up header_left and header_right and casts each to the field's
 * type, and unbind nulls both so the holder drops its view references.
 */
package com.drareno.ui.keepers.view.recycler;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.drareno.R;

public class HeaderViewHolder$$ViewBinder<T extends com.drareno.ui.keepers.view.recycler.HeaderViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.header_left, "field 'headerLeft'");
        target.headerLeft = finder.castView(view, R.id.header_left, "field 'headerLeft'");
        view = finder.findRequiredView(source, R.id.header_right, "field 'headerRight'");
        target.headerRight = finder.castView(view, R.id.header_right, "field 'headerRight'");
    }

    @Override public void unbind(T target) {
        target.headerLeft = null;
        target.headerRight = null;
    }
}
