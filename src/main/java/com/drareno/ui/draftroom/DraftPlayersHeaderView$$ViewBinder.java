/*
 * Copies the header view's three child views into its fields by resource id when bind runs, and
 * nulls them again on unbind so the target stops holding them.
 */
package com.drareno.ui.draftroom;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.drareno.R;

public class DraftPlayersHeaderView$$ViewBinder<T extends com.drareno.ui.draftroom.DraftPlayersHeaderView> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field name if the id is absent from source; castView
    // then narrows the result to the field's TextView type.
    view = finder.findRequiredView(source, R.id.player_header_text, "field 'mHeaderText'");
    target.mHeaderText = finder.castView(view, R.id.player_header_text, "field 'mHeaderText'");
    view = finder.findRequiredView(source, R.id.players_header_stats_label, "field 'mStatsLabel'");
    // The field is a plain View, so no cast is needed here.
    target.mStatsLabel = view;
    view = finder.findRequiredView(source, R.id.players_header_stats_label_text, "field 'mStatsLabelText'");
    target.mStatsLabelText = finder.castView(view, R.id.players_header_stats_label_text, "field 'mStatsLabelText'");
  }

  @Override public void unbind(T target) {
    target.mHeaderText = null;
    target.mStatsLabel = null;
    target.mStatsLabelText = null;
  }
}
