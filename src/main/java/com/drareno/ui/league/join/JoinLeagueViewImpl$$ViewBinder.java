/*
 * Wires the join-league screen's layout to a JoinLeagueViewImpl. bind looks up each required view
 * by resource id in the given source, casts it to the field's declared type and stores it on the
 * target. It also attaches click listeners that forward to the target's three button handlers, and
 * unbind clears the same fields. bind must run before the target reads any of these fields, and
 * unbind undoes it when the views go away.
 */
package com.drareno.ui.league.join;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.drareno.R;

public class JoinLeagueViewImpl$$ViewBinder<T extends JoinLeagueViewImpl> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails with an exception naming the field when an id is absent from source, so
   * a layout missing any of these ids fails at bind time rather than on first use. The quoted
   * string only feeds that message, and the single local view is reused for every lookup.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.join_league_league_name_container, "field 'leagueNameContainer'");
    target.leagueNameContainer = finder.castView(view, R.id.join_league_league_name_container, "field 'leagueNameContainer'");
    view = finder.findRequiredView(source, R.id.join_league_league_name_text, "field 'leagueNameText'");
    target.leagueNameText = finder.castView(view, R.id.join_league_league_name_text, "field 'leagueNameText'");
    view = finder.findRequiredView(source, R.id.join_league_card, "field 'card'");
    target.card = finder.castView(view, R.id.join_league_card, "field 'card'");
    view = finder.findRequiredView(source, R.id.join_league_card_header, "field 'cardHeader'");
    // cardHeader, the three buttons, and the loading and error views are declared as plain View,
    // so they are assigned directly without a cast.
    target.cardHeader = view;
    view = finder.findRequiredView(source, R.id.join_league_header_small, "field 'headerPt1'");
    target.headerPt1 = finder.castView(view, R.id.join_league_header_small, "field 'headerPt1'");
    view = finder.findRequiredView(source, R.id.join_league_header_large, "field 'headerPt2'");
    target.headerPt2 = finder.castView(view, R.id.join_league_header_large, "field 'headerPt2'");
    view = finder.findRequiredView(source, R.id.join_league_header_caption, "field 'headerCaption'");
    target.headerCaption = finder.castView(view, R.id.join_league_header_caption, "field 'headerCaption'");
    view = finder.findRequiredView(source, R.id.league_details_container, "field 'leagueDetailsContainer'");
    target.leagueDetailsContainer = finder.castView(view, R.id.league_details_container, "field 'leagueDetailsContainer'");
    view = finder.findRequiredView(source, R.id.join_league_full_container, "field 'leagueFullContainer'");
    target.leagueFullContainer = finder.castView(view, R.id.join_league_full_container, "field 'leagueFullContainer'");
    view = finder.findRequiredView(source, R.id.join_league_text, "field 'joinLeagueText'");
    target.joinLeagueText = finder.castView(view, R.id.join_league_text, "field 'joinLeagueText'");
    view = finder.findRequiredView(source, R.id.button_container, "field 'buttonContainer'");
    target.buttonContainer = finder.castView(view, R.id.button_container, "field 'buttonContainer'");
    view = finder.findRequiredView(source, R.id.join_league_decline_invite_button, "field 'declineButton' and method 'onDeclineClicked'");
    target.declineButton = view;
    // DebouncingOnClickListener ignores a click that follows another in quick succession, so a
    // fast double tap on decline reaches onDeclineClicked once. The anonymous listener captures
    // target, which is why target is declared final.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onDeclineClicked();
      }
    });
    // Join and continue get the same debounced listener, each forwarding to its own handler on the
    // target.
    view = finder.findRequiredView(source, R.id.join_league_sign_up_button, "field 'joinButton' and method 'onJoinClicked'");
    target.joinButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onJoinClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.join_league_full_continue_button, "field 'leagueFullContinueButton' and method 'onContinueClicked'");
    target.leagueFullContinueButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onContinueClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.loading_progress, "field 'loadingView'");
    target.loadingView = view;
    view = finder.findRequiredView(source, R.id.action_loading_progress, "field 'actionLoadingView'");
    target.actionLoadingView = view;
    view = finder.findRequiredView(source, R.id.error_indicator, "field 'mErrorView'");
    target.mErrorView = view;
  }

  /**
   * Sets every field assigned in bind back to null so the target stops holding the views. The
   * click listeners set in bind stay on the views.
   */
  @Override public void unbind(T target) {
    target.toolbar = null;
    target.leagueNameContainer = null;
    target.leagueNameText = null;
    target.card = null;
    target.cardHeader = null;
    target.headerPt1 = null;
    target.headerPt2 = null;
    target.headerCaption = null;
    target.leagueDetailsContainer = null;
    target.leagueFullContainer = null;
    target.joinLeagueText = null;
    target.buttonContainer = null;
    target.declineButton = null;
    target.joinButton = null;
    target.leagueFullContinueButton = null;
    target.loadingView = null;
    target.actionLoadingView = null;
    target.mErrorView = null;
  }
}
