/*
 * Copies the five views of a tweet row into the fields of a TweetsAdapter.ViewHolder and later
 * clears them. bind must run before the holder's fields are used, and unbind undoes it. Each field
 * is filled in two steps through the Finder: find the view by resource id in the source, then cast
 * it to the field's declared type. The quoted text passed with each call names the field that the
 * lookup is for.
 */
package com.drareno.widget;

import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.drareno.R;

public class TweetsAdapter$ViewHolder$$ViewBinder<T extends TweetsAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The same id and field text go to both calls of each pair, so the lookup and the cast refer
    // to one view.
    view = finder.findRequiredView(source, R.id.player_profile_tweet_headshot, "field 'mHeadshot'");
    target.mHeadshot = finder.castView(view, R.id.player_profile_tweet_headshot, "field 'mHeadshot'");
    view = finder.findRequiredView(source, R.id.player_profile_tweet_player_name, "field 'mPlayerName'");
    target.mPlayerName = finder.castView(view, R.id.player_profile_tweet_player_name, "field 'mPlayerName'");
    view = finder.findRequiredView(source, R.id.player_profile_twitter_handle, "field 'mPlayerTwitterHandle'");
    target.mPlayerTwitterHandle = finder.castView(view, R.id.player_profile_twitter_handle, "field 'mPlayerTwitterHandle'");
    view = finder.findRequiredView(source, R.id.player_profile_tweet, "field 'mPlayerTweet'");
    target.mPlayerTweet = finder.castView(view, R.id.player_profile_tweet, "field 'mPlayerTweet'");
    view = finder.findRequiredView(source, R.id.player_profile_tweet_timestamp, "field 'mTimestamp'");
    target.mTimestamp = finder.castView(view, R.id.player_profile_tweet_timestamp, "field 'mTimestamp'");
  }

  /**
   * Sets all five fields back to null, so the holder no longer holds on to the row's views after
   * unbinding.
   */
  @Override public void unbind(T target) {
    target.mHeadshot = null;
    target.mPlayerName = null;
    target.mPlayerTwitterHandle = null;
    target.mPlayerTweet = null;
    target.mTimestamp = null;
  }
}
