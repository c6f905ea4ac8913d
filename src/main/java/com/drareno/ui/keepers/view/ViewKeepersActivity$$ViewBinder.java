/*
 * Attaches the keepers screen's views to its activity's fields through ButterKnife and detaches
 * them again. bind looks up each of six required views by id, casting it when the field has a
 * narrower type than View; the quoted field description labels the failure when an id is absent
 * from the layout. unbind clears the same six fields so the activity keeps no view references
 * afterwards.
 */
package com.drareno.ui.keepers.view;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.drareno.R;

public class ViewKeepersActivity$$ViewBinder<T extends com.drareno.ui.keepers.view.ViewKeepersActivity> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'");
        target.recyclerView = finder.castView(view, R.id.recycler_view, "field 'recyclerView'");
        view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
        target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
        view = finder.findRequiredView(source, R.id.toolbar_title, "field 'title'");
        target.title = finder.castView(view, R.id.toolbar_title, "field 'title'");
        view = finder.findRequiredView(source, R.id.loading_progress, "field 'progress'");
        // progress, emptyView and errorView are plain View fields, so they need no cast.
        target.progress = view;
        view = finder.findRequiredView(source, R.id.empty_view, "field 'emptyView'");
        target.emptyView = view;
        view = finder.findRequiredView(source, R.id.error_indicator, "field 'errorView'");
        target.errorView = view;
    }

    @Override public void unbind(T target) {
        target.recyclerView = null;
        target.toolbar = null;
        target.title = null;
        target.progress = null;
        target.emptyView = null;
        target.errorView = null;
    }
}
