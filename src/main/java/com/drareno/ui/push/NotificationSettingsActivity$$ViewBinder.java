/*
 * Copies the activity's toolbar, list, empty label, progress and error views from the source into
 * its fields by resource id, and nulls those fields again on unbind.
 */
package com.drareno.ui.push;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.drareno.R;

public class NotificationSettingsActivity$$ViewBinder<T extends com.drareno.ui.push.NotificationSettingsActivity> implements ButterKnife.ViewBinder<T> {

    /**
     * Each view is required, so a layout that lacks any of these ids fails here; the quoted field
     * names only label that failure.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
        target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
        view = finder.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'");
        target.mRecyclerView = finder.castView(view, R.id.recycler_view, "field 'mRecyclerView'");
        view = finder.findRequiredView(source, R.id.empty_view, "field 'mEmptyView'");
        target.mEmptyView = finder.castView(view, R.id.empty_view, "field 'mEmptyView'");
        // The progress and error fields are declared as plain View, so no cast step is needed for
        // them.
        view = finder.findRequiredView(source, R.id.loading_progress, "field 'mProgress'");
        target.mProgress = view;
        view = finder.findRequiredView(source, R.id.error_indicator, "field 'mErrorView'");
        target.mErrorView = view;
    }

    /**
     * Drops the view references the target holds.
     */
    @Override
    public void unbind(T target) {
        target.mToolbar = null;
        target.mRecyclerView = null;
        target.mEmptyView = null;
        target.mProgress = null;
        target.mErrorView = null;
    }
}
