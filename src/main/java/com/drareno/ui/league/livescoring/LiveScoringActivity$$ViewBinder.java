/*
 * Connects the live scoring screen's fields to the views of its inflated layout and wires the
 * tooltip close button, then clears those fields on unbind. bind must run after the layout is set,
 * because every lookup is required. unbind only nulls the fields and leaves the click listener on
 * the button.
 */
package com.drareno.ui.league.livescoring;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.drareno.R;

public class LiveScoringActivity$$ViewBinder<T extends com.drareno.ui.league.livescoring.LiveScoringActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each required lookup fails with an error naming the field when the id is missing from the
    // layout. A removed or renamed view therefore stops the screen at bind time instead of leaving
    // a null field to fail later.
    view = finder.findRequiredView(source, R.id.loading_progress, "field 'mProgress'");
    target.mProgress = view;
    view = finder.findRequiredView(source, R.id.view_pager, "field 'mViewPager'");
    target.mViewPager = finder.castView(view, R.id.view_pager, "field 'mViewPager'");
    view = finder.findRequiredView(source, R.id.tabs, "field 'mTabLayout'");
    target.mTabLayout = finder.castView(view, R.id.tabs, "field 'mTabLayout'");
    view = finder.findRequiredView(source, R.id.live_scoring_header, "field 'mLiveScoringHeaderView'");
    target.mLiveScoringHeaderView = finder.castView(view, R.id.live_scoring_header, "field 'mLiveScoringHeaderView'");
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.error_indicator, "field 'mErrorIndicator'");
    target.mErrorIndicator = view;
    view = finder.findRequiredView(source, R.id.live_scoring_tooltip, "field 'mTooltip'");
    target.mTooltip = view;
    view = finder.findRequiredView(source, R.id.tooltip_close_button, "method 'closeTooltip'");
    // The debouncing listener drops further clicks posted in the same frame, so a quick burst of
    // taps does not call closeTooltip several times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.closeTooltip();
      }
    });
  }

  @Override public void unbind(T target) {
    target.mProgress = null;
    target.mViewPager = null;
    target.mTabLayout = null;
    target.mLiveScoringHeaderView = null;
    target.mToolbar = null;
    target.mErrorIndicator = null;
    target.mTooltip = null;
  }
}
