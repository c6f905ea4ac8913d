/*
 * ButterKnife binder that attaches the four child views of a LeagueRankView to its fields and
 * clears them again. bind must run after the widget layout is inflated into the target, because
 * each id is looked up in the source view tree.
 */
package com.drareno.view;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.drareno.R;

public class LeagueRankView$$ViewBinder<T extends com.drareno.view.LeagueRankView> implements butterknife.ButterKnife.ViewBinder<T> {
    @Override public void bind(butterknife.ButterKnife.Finder finder, T target, Object source) {
        View view;
        // Each view is found and then cast to its field's declared type; the quoted field name
        // only labels the exception ButterKnife throws when an id is missing or the type does not
        // match.
        view = finder.findRequiredView(source, R.id.progress_container, "field 'mProgressContainer'");
        target.mProgressContainer = finder.castView(view, R.id.progress_container, "field 'mProgressContainer'");
        view = finder.findRequiredView(source, R.id.league_rank, "field 'mRankText'");
        target.mRankText = finder.castView(view, R.id.league_rank, "field 'mRankText'");
        view = finder.findRequiredView(source, R.id.league_rank_out_of, "field 'mTotalTeamsText'");
        target.mTotalTeamsText = finder.castView(view, R.id.league_rank_out_of, "field 'mTotalTeamsText'");
        view = finder.findRequiredView(source, R.id.league_rank_or_place_text, "field 'mRankOrPlaceText'");
        target.mRankOrPlaceText = finder.castView(view, R.id.league_rank_or_place_text, "field 'mRankOrPlaceText'");
    }

    /**
     * Nulls every bound field so the target no longer holds its child views.
     */
    @Override public void unbind(T target) {
        target.mProgressContainer = null;
        target.mRankText = null;
        target.mTotalTeamsText = null;
        target.mRankOrPlaceText = null;
    }
}
