/*
 * Shows one page's rows through a ManageInvitesRecyclerAdapter in a vertical RecyclerView with
 * dividers. setContent replaces the rows, and the two remove methods drop the first row whose data
 * equals the given model. Both then switch between the list and the empty label according to the
 * adapter's item count.
 */
package com.drareno.ui.league.onboarding;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.drareno.R;
import com.drareno.api.model.LeagueEntryModel;
import com.drareno.api.model.LeagueInviteModel;
import com.drareno.ui.league.onboarding.recycler.ManageInvitesRecyclerAdapter;
import com.drareno.ui.recycler.BaseRecyclerViewModel;
import com.drareno.ui.recycler.DividerItemDecoration;

import java.util.List;

/**
 * One manage-invites page: a list of confirmed teams or of pending invites, with an empty label.
 */
@SuppressLint("ViewConstructor")
public class ManageInvitesPageView extends FrameLayout {

    @Bind(R.id.recycler_view) RecyclerView mRecyclerView;
    @Bind(R.id.empty_view) TextView mEmptyView;

    /**
     * Created together with the view and never replaced, so the listener and the content always
     * reach the same adapter.
     */
    private final ManageInvitesRecyclerAdapter mAdapter = new ManageInvitesRecyclerAdapter();

    /**
     * The empty label stays hidden until the first content arrives.
     */
    public ManageInvitesPageView(Context context) {
        super(context);
        // Inflates the list-and-empty-label layout into this FrameLayout, and the binding below
        // finds its ids there.
        LayoutInflater.from(context).inflate(R.layout.view_merge_recyclerview_w_empty_view, this);
        ButterKnife.bind(this);

        mEmptyView.setText(R.string.manage_invites_empty);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.addItemDecoration(new DividerItemDecoration(
                ContextCompat.getDrawable(context, R.drawable.list_divider), false, true));
    }

    /**
     * Must come before any content, since the rows take the listener when they are created.
     */
    public void setOnInviteOptionsClickedListener(OnInviteOptionsClickedListener listener) {
        mAdapter.setListener(listener);
    }

    public void setContent(List<BaseRecyclerViewModel> viewModels) {
        mAdapter.setContent(viewModels);
        showEmptyState();
    }

    public void removeConfirmedInvite(LeagueEntryModel entry) {
        removeRowOf(entry);
    }

    public void removePendingInvite(LeagueInviteModel invite) {
        removeRowOf(invite);
    }

    private void removeRowOf(Object model) {
        List<BaseRecyclerViewModel> items = mAdapter.getItems();
        for (int i = 0; i < items.size(); i++) {
            // Matching uses the model's equals against each row's data, so model must be non-null.
            // Only the first match is removed, and when nothing matches, the rows stay as they are
            // while the empty state is still refreshed.
            if (model.equals(items.get(i).data)) {
                mAdapter.removeItem(i);
                break;
            }
        }
        showEmptyState();
    }

    private void showEmptyState() {
        boolean empty = mAdapter.getItemCount() == 0;
        // INVISIBLE keeps the hidden view's space in the layout. For example, removing the only
        // row leaves a count of 0, which shows the label and hides the list.
        mEmptyView.setVisibility(empty ? VISIBLE : INVISIBLE);
        mRecyclerView.setVisibility(empty ? INVISIBLE : VISIBLE);
    }
}
