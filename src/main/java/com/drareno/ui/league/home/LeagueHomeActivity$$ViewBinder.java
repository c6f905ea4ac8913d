/*
 * Binds LeagueHomeActivity's view fields and click handlers for ButterKnife. bind finds each view
 * by id in the source, casts it when the field's type is narrower than View, and throws when a
 * required id is missing. unbind clears the same fields and leaves the click listeners on the
 * views.
 */
package com.drareno.ui.league.home;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.drareno.R;

public class LeagueHomeActivity$$ViewBinder<T extends com.drareno.ui.league.home.LeagueHomeActivity>
        implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The quoted text names the field and the method, and appears only in the error message
        // when the view is missing or of the wrong type.
        view = finder.findRequiredView(source, R.id.league_home_header, "field 'mHeaderPager'");
        target.mHeaderPager = finder.castView(view, R.id.league_home_header, "field 'mHeaderPager'");
        view = finder.findRequiredView(source, R.id.league_home_tabs, "field 'mTabLayout'");
        target.mTabLayout = finder.castView(view, R.id.league_home_tabs, "field 'mTabLayout'");
        view = finder.findRequiredView(source, R.id.league_home_view_pager, "field 'mViewPager'");
        target.mViewPager = finder.castView(view, R.id.league_home_view_pager, "field 'mViewPager'");
        view = finder.findRequiredView(source, R.id.league_home_week_selector, "field 'mWeekSelector'");
        target.mWeekSelector = finder.castView(view, R.id.league_home_week_selector, "field 'mWeekSelector'");
        view = finder.findRequiredView(source, R.id.loading_progress, "field 'mProgress'");
        // Fields typed as plain View need no cast, so the found view is assigned directly.
        target.mProgress = view;
        view = finder.findRequiredView(source, R.id.error_indicator, "field 'mErrorView'");
        target.mErrorView = view;
        view = finder.findRequiredView(source, R.id.league_home_draft_tooltip, "field 'mDraftTooltip'");
        target.mDraftTooltip = view;
        view = finder.findRequiredView(source, R.id.league_home_draft_tooltip_text, "field 'mDraftTooltipText'");
        target.mDraftTooltipText = finder.castView(view, R.id.league_home_draft_tooltip_text, "field 'mDraftTooltipText'");
        view = finder.findRequiredView(source, R.id.league_home_start_draft_button, "field 'mStartDraftButton' and method 'onStartDraftClicked'");
        target.mStartDraftButton = view;
        // DebouncingOnClickListener ignores a second click that arrives before its main-thread
        // re-enable step has run, so a quick double tap calls onStartDraftClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onStartDraftClicked();
            }
        });
        view = finder.findRequiredView(source, R.id.league_home_start_draft_progress, "field 'mStartDraftProgress'");
        target.mStartDraftProgress = view;
        view = finder.findRequiredView(source, R.id.league_home_keepers_tooltip, "field 'mKeepersTooltip'");
        target.mKeepersTooltip = view;
        // This view has no field; it is looked up only to attach the close handler, so unbind has
        // nothing to clear for it.
        view = finder.findRequiredView(source, R.id.league_home_keepers_tooltip_close, "method 'onCloseKeepersTooltipClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCloseKeepersTooltipClicked();
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Nulling the fields drops the activity's references to the views, while the listeners set
        // in bind stay on the views themselves.
        target.mHeaderPager = null;
        target.mTabLayout = null;
        target.mViewPager = null;
        target.mWeekSelector = null;
        target.mProgress = null;
        target.mErrorView = null;
        target.mDraftTooltip = null;
        target.mDraftTooltipText = null;
        target.mStartDraftButton = null;
        target.mStartDraftProgress = null;
        target.mKeepersTooltip = null;
    }
}
