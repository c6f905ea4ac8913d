/*
 * Binds a GameLogView's section header and its six stat header TextViews from the source view by
 * resource id, and clears both fields on unbind.
 */
package com.drareno.ui.player;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.drareno.R;

public class GameLogView$$ViewBinder<T extends GameLogView> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.game_log_section_header, "field 'mSectionHeader'");
    target.mSectionHeader = finder.castView(view, R.id.game_log_section_header, "field 'mSectionHeader'");
    // The list keeps stat_1 to stat_6 order, so index i of mStatHeaders is column i; a missing id
    // fails in findRequiredView instead of leaving a null.
    target.mStatHeaders = ButterKnife.Finder.listOf(
        finder.<TextView>findRequiredView(source, R.id.stat_1_header, "field 'mStatHeaders'"), 
        finder.<TextView>findRequiredView(source, R.id.stat_2_header, "field 'mStatHeaders'"), 
        finder.<TextView>findRequiredView(source, R.id.stat_3_header, "field 'mStatHeaders'"), 
        finder.<TextView>findRequiredView(source, R.id.stat_4_header, "field 'mStatHeaders'"), 
        finder.<TextView>findRequiredView(source, R.id.stat_5_header, "field 'mStatHeaders'"), 
        finder.<TextView>findRequiredView(source, R.id.stat_6_header, "field 'mStatHeaders'")
    );
  }

  /**
   * Nulling the fields drops the target's references to the bound views.
   */
  @Override public void unbind(T target) {
    target.mSectionHeader = null;
    target.mStatHeaders = null;
  }
}
