/*
 * Connects the settings screen's annotated view fields to the views of an inflated layout, and
 * releases them again. bind looks up each required id in the source through the finder, casts the
 * view to the field's declared type and stores it on the target. unbind sets the same nine fields
 * back to null so the target stops holding the views. bind needs the layout to be in place
 * already, and unbind undoes it field for field.
 */
package com.drareno.ui.settings;

import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.drareno.R;
import com.drareno.view.AvatarView;

public class SettingsActivity$$ViewBinder<T extends SettingsActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    // ButterKnife's findRequiredView fails instead of returning null when the id is missing, and
    // the quoted field name is what its error message reports.
    view = finder.findRequiredView(source, R.id.tabs, "field 'mTabLayout'");
    target.mTabLayout = finder.castView(view, R.id.tabs, "field 'mTabLayout'");
    view = finder.findRequiredView(source, R.id.appbar_layout, "field 'mAppBarLayout'");
    target.mAppBarLayout = finder.castView(view, R.id.appbar_layout, "field 'mAppBarLayout'");
    view = finder.findRequiredView(source, R.id.view_pager, "field 'mViewPager'");
    target.mViewPager = finder.castView(view, R.id.view_pager, "field 'mViewPager'");
    view = finder.findRequiredView(source, R.id.team_logo, "field 'mTeamLogo'");
    target.mTeamLogo = finder.castView(view, R.id.team_logo, "field 'mTeamLogo'");
    view = finder.findRequiredView(source, R.id.team_name, "field 'mTeamName'");
    target.mTeamName = finder.castView(view, R.id.team_name, "field 'mTeamName'");
    view = finder.findRequiredView(source, R.id.loading_progress, "field 'mProgress'");
    // The progress and error fields are declared as plain View, so unlike the typed fields they
    // are stored without a cast.
    target.mProgress = view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.error_indicator, "field 'mErrorIndicator'");
    target.mErrorIndicator = view;
    view = finder.findRequiredView(source, R.id.footer, "field 'mFooter'");
    target.mFooter = finder.castView(view, R.id.footer, "field 'mFooter'");
  }

  @Override
  public void unbind(T target) {
    target.mTabLayout = null;
    target.mAppBarLayout = null;
    target.mViewPager = null;
    target.mTeamLogo = null;
    target.mTeamName = null;
    target.mProgress = null;
    target.mToolbar = null;
    target.mErrorIndicator = null;
    target.mFooter = null;
  }
}
