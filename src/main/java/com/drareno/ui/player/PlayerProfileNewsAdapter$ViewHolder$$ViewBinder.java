/*
 * Looks up a news row's title, author, expandable body and timestamp views by id in the row's
 * view, and stores them on the row holder. unbind sets all four fields back to null.
 */
package com.drareno.ui.player;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.drareno.R;
import com.ms.square.android.expandabletextview.ExpandableTextView;

public class PlayerProfileNewsAdapter$ViewHolder$$ViewBinder<T extends com.drareno.ui.player.PlayerProfileNewsAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup is required, so the row layout must contain all four ids. Any missing id is
   * reported with the quoted field name.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.player_profile_news_title, "field 'mNewsTitle'");
    target.mNewsTitle = finder.castView(view, R.id.player_profile_news_title, "field 'mNewsTitle'");
    view = finder.findRequiredView(source, R.id.player_profile_news_author, "field 'mAuthor'");
    target.mAuthor = finder.castView(view, R.id.player_profile_news_author, "field 'mAuthor'");
    // The body is cast to the library's ExpandableTextView rather than to a plain TextView,
    // matching the field's type.
    view = finder.findRequiredView(source, R.id.expand_text_view, "field 'mNewsText'");
    target.mNewsText = finder.castView(view, R.id.expand_text_view, "field 'mNewsText'");
    view = finder.findRequiredView(source, R.id.player_profile_news_timestamp, "field 'mTimestamp'");
    target.mTimestamp = finder.castView(view, R.id.player_profile_news_timestamp, "field 'mTimestamp'");
  }

  @Override public void unbind(T target) {
    target.mNewsTitle = null;
    target.mAuthor = null;
    target.mNewsText = null;
    target.mTimestamp = null;
  }
}
