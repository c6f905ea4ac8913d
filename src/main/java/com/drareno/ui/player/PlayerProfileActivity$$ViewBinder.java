/*
 * Binds the profile screen's eight views from the inflated layout into the activity's fields and
 * nulls them again on unbind. Each view is looked up by resource id; all but the plain loading and
 * error views are then cast to their declared field types.
 */
package com.drareno.ui.player;

import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.ButterKnife;

import com.drareno.R;

/**
 * The type bound keeps this binder usable for the activity and any subclass, since the fields are
 * set through the target reference.
 */
public class PlayerProfileActivity$$ViewBinder<T extends PlayerProfileActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description if the id is absent, so a missing
    // view stops binding at that point rather than leaving a null field.
    view = finder.findRequiredView(source, R.id.loading_progress, "field 'loadingView'");
    target.loadingView = view;
    view = finder.findRequiredView(source, R.id.player_profile_header, "field 'mPlayerProfileHeaderView'");
    // The cast repeats the id and description so that a view of the wrong type is reported against
    // the field it was meant for.
    target.mPlayerProfileHeaderView = finder.castView(view, R.id.player_profile_header, "field 'mPlayerProfileHeaderView'");
    view = finder.findRequiredView(source, R.id.tabs, "field 'mTabLayout'");
    target.mTabLayout = finder.castView(view, R.id.tabs, "field 'mTabLayout'");
    view = finder.findRequiredView(source, R.id.view_pager, "field 'mViewPager'");
    target.mViewPager = finder.castView(view, R.id.view_pager, "field 'mViewPager'");
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.fab_top, "field 'mFabTop'");
    target.mFabTop = finder.castView(view, R.id.fab_top, "field 'mFabTop'");
    view = finder.findRequiredView(source, R.id.fab_bottom, "field 'mFabBottom'");
    target.mFabBottom = finder.castView(view, R.id.fab_bottom, "field 'mFabBottom'");
    view = finder.findRequiredView(source, R.id.error_indicator, "field 'mErrorView'");
    target.mErrorView = view;
  }

  /**
   * Clears every field set in bind, so the activity keeps no view references after unbinding.
   */
  @Override public void unbind(T target) {
    target.loadingView = null;
    target.mPlayerProfileHeaderView = null;
    target.mTabLayout = null;
    target.mViewPager = null;
    target.mToolbar = null;
    target.mFabTop = null;
    target.mFabBottom = null;
    target.mErrorView = null;
  }
}
