/*
 * Fills the six view fields of ContestDetailsViewImpl through ButterKnife's finder by looking each
 * one up by id in the source. The toolbar, pager and tabs are cast to their widget types, while
 * the progress, error and container views stay plain Views. unbind sets every one of those fields
 * back to null, so the target no longer references the old layout.
 */
package com.drareno.ui.league.details;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.ButterKnife;

import com.drareno.R;

public class ContestDetailsViewImpl$$ViewBinder<T extends ContestDetailsViewImpl> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        // findRequiredView throws if the layout has no view with this id and names the quoted
        // field in the message, so every one of these ids must exist in the bound layout.
        view = (View) finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
        target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
        view = (View) finder.findRequiredView(source, R.id.contest_details_viewpager, "field 'viewpager'");
        target.viewpager = finder.castView(view, R.id.contest_details_viewpager, "field 'viewpager'");
        view = (View) finder.findRequiredView(source, R.id.contest_details_tabs, "field 'tabs'");
        target.tabs = finder.castView(view, R.id.contest_details_tabs, "field 'tabs'");
        view = (View) finder.findRequiredView(source, R.id.loading_progress, "field 'progress'");
        target.progress = view;
        view = (View) finder.findRequiredView(source, R.id.error_indicator, "field 'errorView'");
        target.errorView = view;
        view = (View) finder.findRequiredView(source, R.id.contest_details_container, "field 'pagerContainer'");
        target.pagerContainer = view;
    }

    @Override
    public void unbind(T target) {
        target.toolbar = null;
        target.viewpager = null;
        target.tabs = null;
        target.progress = null;
        target.errorView = null;
        target.pagerContainer = null;
    }
}
