/*
 * Binds ScoringProgressBar's three fields, the place text, the segmented bar and the leader text,
 * to the views with matching ids under the given source. Each lookup is required and is cast to
 * the field's type. unbind nulls the same three fields.
 */
package com.drareno.view;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.drareno.R;

public class ScoringProgressBar$$ViewBinder<T extends ScoringProgressBar> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.scoring_position_text, "field 'mPositionText'");
    target.mPositionText = finder.<TextView>castView(view, R.id.scoring_position_text, "field 'mPositionText'");
    view = finder.findRequiredView(source, R.id.scoring_progress_bar, "field 'mProgressBar'");
    target.mProgressBar = finder.<SegmentedProgressBar>castView(view, R.id.scoring_progress_bar, "field 'mProgressBar'");
    view = finder.findRequiredView(source, R.id.scoring_trophy_container_text, "field 'mLeaderText'");
    target.mLeaderText = finder.<TextView>castView(view, R.id.scoring_trophy_container_text, "field 'mLeaderText'");
  }

  @Override
  public void unbind(T target) {
    // Clears each field assigned in bind.
    target.mPositionText = null;
    target.mProgressBar = null;
    target.mLeaderText = null;
  }
}
