/*
 * Wires LeagueHeaderViewPager's toolbar, title and subtitle texts, pager and page indicator to
 * views found in a source, each lookup failing if its id is absent. Binding has to finish before
 * the pager's setup code calls into mPager and mIndicator.
 */
package com.drareno.ui.league.home.headers;

import android.view.View;

import butterknife.ButterKnife;

import com.drareno.R;

public class LeagueHeaderViewPager$$ViewBinder<T extends LeagueHeaderViewPager> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.toolbar_title, "field 'mTitleText'");
    target.mTitleText = finder.castView(view, R.id.toolbar_title, "field 'mTitleText'");
    view = finder.findRequiredView(source, R.id.toolbar_subtitle, "field 'mSubtitleText'");
    target.mSubtitleText = finder.castView(view, R.id.toolbar_subtitle, "field 'mSubtitleText'");
    view = finder.findRequiredView(source, R.id.league_header_pager, "field 'mPager'");
    target.mPager = finder.castView(view, R.id.league_header_pager, "field 'mPager'");
    view = finder.findRequiredView(source, R.id.league_header_indicator, "field 'mIndicator'");
    target.mIndicator = finder.castView(view, R.id.league_header_indicator, "field 'mIndicator'");
  }

  /**
   * Nulls all five fields; any later use of them on the target would hit null.
   */
  @Override public void unbind(T target) {
    target.mToolbar = null;
    target.mTitleText = null;
    target.mSubtitleText = null;
    target.mPager = null;
    target.mIndicator = null;
  }
}
