/*
 * Connects each of the fourteen annotated view fields of an AppHomeViewImpl to the view with its
 * layout id, and clears them again. bind looks up each id in the source through the finder, casts
 * the view to the field's declared type where that type is narrower than View, and stores it on
 * the target. It also hooks the app-state container's long-click to the target's
 * debugRefreshLeagues. unbind nulls every one of those fields, so the target keeps no views after
 * its layout is torn down.
 */
package com.drareno.ui.apphome;

import android.view.View;

import butterknife.ButterKnife;

import com.drareno.R;

public class AppHomeViewImpl$$ViewBinder<T extends AppHomeViewImpl> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, and each findRequiredView call is paired with the
    // field assignment that follows it; the quoted description names the field in the finder's
    // error when a required view is absent.
    View view;
    view = finder.findRequiredView(source, R.id.loading_progress, "field 'mLoadingView'");
    // No cast is needed here because mLoadingView is declared as a plain View, which is also true
    // of mErrorView, mAppStateContainer and mCreateLeagueButton.
    target.mLoadingView = view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.recycler_view, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.appbar_layout, "field 'mAppbarLayout'");
    target.mAppbarLayout = finder.castView(view, R.id.appbar_layout, "field 'mAppbarLayout'");
    view = finder.findRequiredView(source, R.id.collapsing_toolbar, "field 'mCollapsingToolbar'");
    target.mCollapsingToolbar = finder.castView(view, R.id.collapsing_toolbar, "field 'mCollapsingToolbar'");
    view = finder.findRequiredView(source, R.id.header_content_container, "field 'mHeaderContent'");
    target.mHeaderContent = finder.castView(view, R.id.header_content_container, "field 'mHeaderContent'");
    view = finder.findRequiredView(source, R.id.error_indicator, "field 'mErrorView'");
    target.mErrorView = view;
    view = finder.findRequiredView(source, R.id.team_logo, "field 'mUserTeamLogo'");
    target.mUserTeamLogo = finder.castView(view, R.id.team_logo, "field 'mUserTeamLogo'");
    view = finder.findRequiredView(source, R.id.user_team_name, "field 'mUserTeamName'");
    target.mUserTeamName = finder.castView(view, R.id.user_team_name, "field 'mUserTeamName'");
    view = finder.findRequiredView(source, R.id.user_name, "field 'mUserNameText'");
    target.mUserNameText = finder.castView(view, R.id.user_name, "field 'mUserNameText'");
    view = finder.findRequiredView(source, R.id.app_state_container, "field 'mAppStateContainer' and method 'debugRefreshLeagues'");
    target.mAppStateContainer = view;
    // target is final so this anonymous listener can capture it; the listener returns the boolean
    // from debugRefreshLeagues, which tells Android whether the long-click was consumed.
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View p0) {
        return target.debugRefreshLeagues(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.app_state_text, "field 'mAppStateText'");
    target.mAppStateText = finder.castView(view, R.id.app_state_text, "field 'mAppStateText'");
    view = finder.findRequiredView(source, R.id.app_state_sub_text, "field 'mAppStateSubText'");
    target.mAppStateSubText = finder.castView(view, R.id.app_state_sub_text, "field 'mAppStateSubText'");
    view = finder.findRequiredView(source, R.id.home_create_league_button, "field 'mCreateLeagueButton'");
    target.mCreateLeagueButton = view;
  }

  @Override
  public void unbind(T target) {
    // Each field set in bind is nulled here, so a field added to bind must also be cleared in this
    // method.
    target.mLoadingView = null;
    target.mToolbar = null;
    target.mRecyclerView = null;
    target.mAppbarLayout = null;
    target.mCollapsingToolbar = null;
    target.mHeaderContent = null;
    target.mErrorView = null;
    target.mUserTeamLogo = null;
    target.mUserTeamName = null;
    target.mUserNameText = null;
    target.mAppStateContainer = null;
    target.mAppStateText = null;
    target.mAppStateSubText = null;
    target.mCreateLeagueButton = null;
  }
}
