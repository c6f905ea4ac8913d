/*
 * Finds the round title TextView in a round-header row by id and stores it in the holder's round
 * field, nulling it on unbind. The same holder type serves both inline round rows and the sticky
 * header, so both go through this lookup.
 */
package com.drareno.ui.draftroom.summary.results;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.drareno.R;

public class DraftResultsRoundHeaderViewHolder$$ViewBinder<T extends com.drareno.ui.draftroom.summary.results.DraftResultsRoundHeaderViewHolder> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.draft_results_round_header, "field 'round'");
    target.round = finder.castView(view, R.id.draft_results_round_header, "field 'round'");
  }

  @Override
  public void unbind(T target) {
    target.round = null;
  }
}
