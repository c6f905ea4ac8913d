/*
 * Connects a CreateLeagueViewImpl to its inflated layout. bind finds each required view by ID,
 * casts it to the field's narrower type where needed, and stores it on the target. The create
 * button also gets a click listener that calls createLeague. unbind clears the same six fields, so
 * the target keeps no views after the layout is gone. Fields are null until bind has run.
 */
package com.drareno.ui.league.create;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.drareno.R;

public class CreateLeagueViewImpl$$ViewBinder<T extends CreateLeagueViewImpl> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The quoted text names the field in the error reported when the view is missing from the
        // layout.
        view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
        target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
        view = finder.findRequiredView(source, R.id.create_league_name_edittext, "field 'nameField'");
        target.nameField = finder.castView(view, R.id.create_league_name_edittext, "field 'nameField'");
        view = finder.findRequiredView(source, R.id.create_league_open_invites_switch, "field 'openInvitesSwitch'");
        target.openInvitesSwitch = finder.castView(view, R.id.create_league_open_invites_switch, "field 'openInvitesSwitch'");
        view = finder.findRequiredView(source, R.id.action_loading_progress, "field 'loadingIndicator'");
        target.loadingIndicator = view;
        view = finder.findRequiredView(source, R.id.create_league_button, "field 'createButton' and method 'createLeague'");
        target.createButton = view;
        // The debouncing listener ignores a click that arrives while an earlier one is still
        // pending, so a quick double tap does not start two creations.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                    View p0) {
                target.createLeague();
            }
        });
        view = finder.findRequiredView(source, R.id.create_league_success_overlay, "field 'confirmationOverlay'");
        target.confirmationOverlay = view;
    }

    @Override public void unbind(T target) {
        target.toolbar = null;
        target.nameField = null;
        target.openInvitesSwitch = null;
        target.loadingIndicator = null;
        target.createButton = null;
        target.confirmationOverlay = null;
    }
}
