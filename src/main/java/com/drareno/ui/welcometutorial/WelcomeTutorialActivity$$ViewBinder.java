/*
 * Binds the welcome tutorial's ViewPager and page indicator to the activity's fields and clears
 * both on unbind. Binding fails with an error naming the field if either id is missing from the
 * content view.
 */
package com.drareno.ui.welcometutorial;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.ButterKnife;

import com.drareno.R;
import com.drareno.view.viewpagerindicator.PagerIndicator;

public class WelcomeTutorialActivity$$ViewBinder<T extends WelcomeTutorialActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Both lookups run against the activity's content view, so setContentView must be called
    // before binding.
    view = finder.findRequiredView(source, R.id.welcome_tutorial_pager, "field 'mPager'");
    target.mPager = finder.castView(view, R.id.welcome_tutorial_pager, "field 'mPager'");
    view = finder.findRequiredView(source, R.id.welcome_tutorial_indicator, "field 'mIndicator'");
    target.mIndicator = finder.castView(view, R.id.welcome_tutorial_indicator, "field 'mIndicator'");
  }

  @Override public void unbind(T target) {
    target.mPager = null;
    target.mIndicator = null;
  }
}
