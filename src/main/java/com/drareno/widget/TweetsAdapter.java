/*
 * Shows a list of tweets in a RecyclerView, one inflated row per tweet. The list comes from either
 * bind, which takes it from a player profile model, or setTweets, which takes it directly. Both
 * replace the list and call notifyDataSetChanged so the rows are rebuilt. Each ViewHolder wires
 * its views once when it is created and fills them from a Tweet on every bind.
 */
package com.drareno.widget;

import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.drareno.R;
import com.drareno.api.model.Tweet;
import com.drareno.api.model.player.profile.PlayerProfileModel;
import com.drareno.ui.player.PlayerModelBinder;
import com.drareno.util.UiUtils;
import com.drareno.view.CircleTransform;
import com.squareup.picasso.Picasso;

import java.util.List;

public class TweetsAdapter extends RecyclerView.Adapter<TweetsAdapter.ViewHolder> implements PlayerModelBinder {

    /**
     * Null until bind or setTweets supplies a list; getItemCount treats null as zero rows.
     */
    List<Tweet> mTweets;

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.li_player_profile_tweet, parent, false);

        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Positions run from 0 to getItemCount() - 1, so the list is non-null whenever this runs.
        holder.bind(mTweets.get(position));
    }

    @Override
    public int getItemCount() {
        return mTweets == null ? 0 : mTweets.size();
    }

    @Override
    public void bind(PlayerProfileModel model) {

        // A null model clears the list, which leaves zero rows after the refresh.
        mTweets = model != null ? model.getTweets() : null;
        notifyDataSetChanged();
    }

    public void setTweets(List<Tweet> tweets) {
        mTweets = tweets;
        notifyDataSetChanged();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.player_profile_tweet_headshot)
        AppCompatImageView mHeadshot;

        @Bind(R.id.player_profile_tweet_player_name)
        TextView mPlayerName;

        @Bind(R.id.player_profile_twitter_handle)
        TextView mPlayerTwitterHandle;

        @Bind(R.id.player_profile_tweet)
        TextView mPlayerTweet;

        @Bind(R.id.player_profile_tweet_timestamp)
        TextView mTimestamp;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the @Bind fields, which bind(Tweet) needs to be set before it runs.
            ButterKnife.bind(this, itemView);
        }

        void bind(Tweet tweet) {

            // The headshot loads in the background and passes through CircleTransform before it is
            // shown.
            Picasso.with(itemView.getContext())
                    .load(tweet.getProfileImageUrl())
                    .transform(new CircleTransform())
                    .into(mHeadshot);

            mPlayerName.setText(tweet.getName());

            // The screen name is the argument to the resource format string.
            String twitterHandle = String.format(itemView.getContext().getString(R.string.player_profile_twitter_handle),
                    tweet.getScreenName());
            mPlayerTwitterHandle.setText(twitterHandle);

            mPlayerTweet.setText(tweet.getText());

            // created time is in seconds
            long diff = System.currentTimeMillis() - (tweet.getCreatedTime() * 1000L);
            // Worked example: a tweet created 90 seconds ago gives diff = 90000 milliseconds.
            mTimestamp.setText(UiUtils.formatElapsedTime(diff));

        }
    }

}
