/*
 * Creates row holders for the invite lists by view type, inflating the same li_league_invite
 * layout for both and giving each holder the listener set here.
 */
package com.drareno.ui.league.onboarding.recycler;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.drareno.R;
import com.drareno.ui.league.onboarding.OnInviteOptionsClickedListener;
import com.drareno.ui.recycler.BaseRecyclerAdapter;
import com.drareno.ui.recycler.BaseRecyclerViewHolder;

public class ManageInvitesRecyclerAdapter extends BaseRecyclerAdapter {

    private OnInviteOptionsClickedListener listener;

    /**
     * The listener is handed over when a holder is constructed, so it must be set before rows are
     * created; holders made earlier keep whatever value it had then.
     */
    public void setListener(OnInviteOptionsClickedListener listener) {
        this.listener = listener;
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseRecyclerViewHolder holder = null;

        switch (viewType) {
            case ConfirmedInviteRecyclerViewModel.TYPE:
                holder = new ConfirmedInviteViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.li_league_invite, parent, false), listener);
                break;
            case PendingInviteRecyclerViewModel.TYPE:
                holder = new PendingInviteViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.li_league_invite, parent, false), listener);
                break;
        }

        return holder;
    }

}
