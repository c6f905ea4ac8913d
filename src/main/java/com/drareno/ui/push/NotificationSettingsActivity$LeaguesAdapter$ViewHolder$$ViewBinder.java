/*
 * Fills a league row holder's name and subscription labels from its item view by id, and clears
 * both fields on unbind.
 */
package com.drareno.ui.push;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.drareno.R;

public class NotificationSettingsActivity$LeaguesAdapter$ViewHolder$$ViewBinder<T extends com.drareno.ui.push.NotificationSettingsActivity.LeaguesAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {

    /**
     * Both views are required and cast to the field's type, so a row layout that lacks either id,
     * or uses another widget type there, fails when the holder is built.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.league_name, "field 'leagueName'");
        target.leagueName = finder.castView(view, R.id.league_name, "field 'leagueName'");
        view = finder.findRequiredView(source, R.id.league_subscription, "field 'subscription'");
        target.subscription = finder.castView(view, R.id.league_subscription, "field 'subscription'");
    }

    @Override
    public void unbind(T target) {
        target.leagueName = null;
        target.subscription = null;
    }
}
