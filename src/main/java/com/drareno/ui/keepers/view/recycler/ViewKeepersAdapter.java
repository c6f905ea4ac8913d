/*
 * Feeds the keeper list to a RecyclerView with sticky section headers. Each row is either a full
 * keeper row or an empty placeholder row, chosen by view type. Headers are keyed and labelled by
 * each item's team string, with a fixed right-hand label read once from resources.
 */
package com.drareno.ui.keepers.view.recycler;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import ca.barrenechea.widget.recyclerview.decoration.StickyHeaderAdapter;

import com.drareno.R;
import com.drareno.ui.keepers.view.OnKeeperClickedListener;
import com.drareno.ui.recycler.BaseRecyclerAdapter;
import com.drareno.ui.recycler.BaseRecyclerViewHolder;

public class ViewKeepersAdapter extends BaseRecyclerAdapter implements StickyHeaderAdapter<HeaderViewHolder> {
    private OnKeeperClickedListener mListener;
    /**
     * Resolved once in the constructor, so every header shows the same right-hand text.
     */
    private final String headerRight;

    public ViewKeepersAdapter(Resources res, OnKeeperClickedListener listener) {
        headerRight = res.getString(R.string.proj_header);
        mListener = listener;
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseRecyclerViewHolder<ViewKeepersViewModel> holder;
        // View type 1 (TYPE_NORMAL) gets a clickable keeper row wired to the listener, and type 2
        // (TYPE_GHOST) gets a placeholder row with no listener; any other value throws.
        switch (viewType) {
            case ViewKeepersViewModel.TYPE_NORMAL: {
                holder = new ViewKeepersViewHolder(LayoutInflater
                                .from(parent.getContext())
                                .inflate(ViewKeepersViewHolder.LAYOUT_ID, parent, false),
                        mListener);
                break;
            }
            case ViewKeepersViewModel.TYPE_GHOST: {
                holder = new ViewKeepersGhostViewHolder(LayoutInflater
                        .from(parent.getContext())
                        .inflate(ViewKeepersGhostViewHolder.LAYOUT_ID, parent, false));
                break;
            }
            default: {
                throw new IllegalStateException("Incorrect View Type Provided to " + getClass().getName());
            }
        }
        return holder;
    }

    @Override
    public long getHeaderId(int position) {
        // Items with equal team strings get equal ids, so two adjacent rows with the same team
        // share one header, and a row with a different team starts a new one.
        ViewKeepersViewModel model = (ViewKeepersViewModel) getItem(position);
        return model.team.hashCode();
    }

    @Override
    public HeaderViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
        return new HeaderViewHolder(LayoutInflater
                .from(parent.getContext())
                .inflate(HeaderViewHolder.LAYOUT_ID, parent, false));
    }

    @Override
    public void onBindHeaderViewHolder(HeaderViewHolder viewholder, int position) {
        ViewKeepersViewModel model = (ViewKeepersViewModel) getItem(position);
        viewholder.headerLeft.setText(model.team);
        viewholder.headerRight.setText(headerRight);
    }
}
