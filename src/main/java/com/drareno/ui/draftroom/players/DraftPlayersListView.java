/*
 * Builds a vertical list of draft players in code: a DraftPlayersHeaderView on top and a
 * RecyclerView under it, backed by a DraftPlayersAdapter. The view registers itself as the
 * adapter's option listener, so a click flows from a row holder through the adapter to this view
 * and on to the delegate set with setOnDraftOptionSelectedListener. If no delegate is set, clicks
 * are dropped. removePlayer, updatePlayer and setContent pass straight through to the adapter, so
 * callers change rows without touching the recycler. Every constructor calls init, so the header
 * and recycler exist however the view is inflated.
 */
package com.drareno.ui.draftroom.players;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.drareno.R;
import com.drareno.api.model.DraftPlayerModel;
import com.drareno.ui.draftroom.DraftPlayersHeaderView;
import com.drareno.ui.draftroom.OnDraftOptionSelectedListener;
import com.drareno.ui.recycler.BaseRecyclerViewModel;
import com.drareno.ui.recycler.DividerItemDecoration;

import java.util.List;

public class DraftPlayersListView extends LinearLayout implements OnDraftOptionSelectedListener {
    /**
     * Created in init and exposed through getHeaderView.
     */
    private DraftPlayersHeaderView mHeader;
    private RecyclerView mRecycler;
    private DraftPlayersAdapter mAdapter;

    /**
     * Receiver of forwarded row clicks; may stay null, and every forwarding method checks for
     * that.
     */
    private OnDraftOptionSelectedListener mDelegateListenerOptionsListener;

    public DraftPlayersListView(Context context) {
        super(context);
        init();
    }

    public DraftPlayersListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public DraftPlayersListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init(){
        // Vertical orientation stacks the header above the list.
        setOrientation(VERTICAL);

        mHeader = new DraftPlayersHeaderView(getContext());
        LayoutParams headerParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        mHeader.setLayoutParams(headerParams);
        // The header is added first so it sits at the top.
        addView(mHeader);

        mRecycler = new RecyclerView(getContext());
        // With MATCH_PARENT height, added after the header, the recycler fills the space left
        // below it.
        LayoutParams recyclerParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        mRecycler.setLayoutParams(recyclerParams);
        mRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        // Draws a list_divider drawable between rows.
        mRecycler.addItemDecoration(new DividerItemDecoration(ContextCompat.getDrawable(getContext(), R.drawable.list_divider), false, true));

        // This view is the adapter's listener, so holder clicks arrive in the overrides below.
        mAdapter = new DraftPlayersAdapter(this);
        mRecycler.setAdapter(mAdapter);

        addView(mRecycler);
    }

    public DraftPlayersHeaderView getHeaderView(){
        return mHeader;
    }

    public void setOnDraftOptionSelectedListener(OnDraftOptionSelectedListener listener){
        mDelegateListenerOptionsListener = listener;
    }

    public void removePlayer(DraftPlayerModel player) {
        mAdapter.removePlayer(player);
    }

    public void updatePlayer(DraftPlayerViewModel newPlayerViewModel) {
        mAdapter.updatePlayer(newPlayerViewModel);
    }

    public void setContent(@NonNull List<BaseRecyclerViewModel> viewModels) {
        // Replaces the whole list; the caller must pass a non-null list.
        mAdapter.setContent(viewModels);
    }

    @Override
    public void onDraftPlayerClicked(DraftPlayerModel player) {
        // Each callback below forwards only when a delegate is set.
        if(mDelegateListenerOptionsListener != null) {
            mDelegateListenerOptionsListener.onDraftPlayerClicked(player);
        }
    }

    @Override
    public void onQueuePlayerClicked(DraftPlayerModel player) {
        if(mDelegateListenerOptionsListener != null) {
            mDelegateListenerOptionsListener.onQueuePlayerClicked(player);
        }
    }

    @Override
    public void onRemovePlayerFromQueueClicked(DraftPlayerModel player) {
        if(mDelegateListenerOptionsListener != null) {
            mDelegateListenerOptionsListener.onRemovePlayerFromQueueClicked(player);
        }
    }

    @Override
    public void onViewPlayerProfileClicked(DraftPlayerModel player) {
        if(mDelegateListenerOptionsListener != null) {
            mDelegateListenerOptionsListener.onViewPlayerProfileClicked(player);
        }
    }
}
