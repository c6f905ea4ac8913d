/*
 * Shows a list of tweets on a live-scoring pager page and swaps to a centered message when the
 * list is empty. The constructor inflates a merge layout into this view, binds the fields and
 * attaches the adapter, so setTweets works at any time afterwards. bind with the page model does
 * nothing, so tweet data arrives only through setTweets.
 */
package com.drareno.ui.league.livescoring;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.StringRes;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.drareno.R;
import com.drareno.api.model.Tweet;
import com.drareno.ui.recycler.DividerItemDecoration;
import com.drareno.view.DMViewPagerPageView;
import com.drareno.widget.TweetsAdapter;

import java.util.List;

@SuppressLint("ViewConstructor")
public class TweetsPageView extends DMViewPagerPageView<LiveScoringModel> {

    @Bind(R.id.recycler_view)
    RecyclerView mRecyclerView;

    @Bind(R.id.empty_view)
    TextView mEmptyView;

    private TweetsAdapter mAdapter;

    public TweetsPageView(Context context, @StringRes int pageTitleResource) {
        super(context, pageTitleResource);

        final LayoutInflater inflater = LayoutInflater.from(context);
        // The merge layout is attached directly to this view, so ButterKnife.bind below must come
        // after it or the required views are not found.
        inflater.inflate(R.layout.view_merge_recyclerview_w_empty_view, this);

        ButterKnife.bind(this);

        mAdapter = new TweetsAdapter();
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        mRecyclerView.addItemDecoration(
                new DividerItemDecoration(
                        ContextCompat.getDrawable(getContext(), R.drawable.list_divider),
                        false,
                        true
                )
        );
        setBackgroundColor(ContextCompat.getColor(context, R.color.white));
        mEmptyView.setText(R.string.live_scoring_no_tweets);
        centerViewInParent(mEmptyView, TweetsPageView.this);
    }

    @Override
    public void bind(final LiveScoringModel liveScoringModel) {
        //nothing to do here
    }

    public void setTweets(final List<Tweet> tweets) {

        mAdapter.setTweets(tweets);

        // The count comes from the adapter rather than the list, so the empty state follows
        // whatever the adapter holds after setTweets. INVISIBLE keeps the hidden view's layout
        // space.
        if (mAdapter.getItemCount() == 0) {
            mEmptyView.setVisibility(VISIBLE);
            mRecyclerView.setVisibility(INVISIBLE);
        } else {
            mEmptyView.setVisibility(INVISIBLE);
            mRecyclerView.setVisibility(VISIBLE);
        }
    }
}
