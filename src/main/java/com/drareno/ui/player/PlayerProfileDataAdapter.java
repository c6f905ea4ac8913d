/*
 * Base RecyclerView adapter whose rows all render the same player profile model; each row's
 * position maps to a view-type code held in a list. Subclasses choose the layout for each type,
 * and callers call init and then addViewType to build the row list.
 */
package com.drareno.ui.player;

import android.support.annotation.LayoutRes;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.drareno.api.model.player.profile.PlayerProfileModel;

import java.util.ArrayList;

public abstract class PlayerProfileDataAdapter
        extends RecyclerView.Adapter<PlayerProfileDataAdapter.ViewHolder> {
    public static final int VIEW_TYPE_LAST_WEEK = 0;
    public static final int VIEW_TYPE_SITUATIONAL_STATS = 1;
    public static final int VIEW_TYPE_SEASON_STATS = 2;
    public static final int VIEW_TYPE_GAME_LOG = 3;

    PlayerProfileModel mPlayerProfileModel;
    ArrayList<Integer> mStatViews;

    public PlayerProfileDataAdapter() {
        mStatViews = new ArrayList<>();
    }

    /**
     * The inflated layout's root view must implement PlayerModelBinder, or binding that row fails
     * with a ClassCastException.
     */
    abstract int getLayoutResId(int viewType);

    @Override
    public PlayerProfileDataAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        @LayoutRes int layoutResId = getLayoutResId(viewType);

        View v = LayoutInflater.from(parent.getContext()).inflate(layoutResId, parent, false);

        return new PlayerProfileDataAdapter.ViewHolder(v);
    }

    /**
     * Every row is bound to the whole model; the row's view type decides which part the view
     * shows.
     */
    @Override
    public void onBindViewHolder(PlayerProfileDataAdapter.ViewHolder holder, int position) {
        ((PlayerModelBinder) holder.itemView).bind(mPlayerProfileModel);
    }

    @Override
    public int getItemViewType(int position) {
        // Position indexes the list directly, so the item count and view types always follow
        // insertion order.
        return mStatViews.get(position);
    }

    @Override
    public int getItemCount() {
        return mStatViews.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }


    /**
     * Appends one row; adding the same type twice yields two rows.
     */
    public void addViewType(int viewType) {
        mStatViews.add(viewType);
    }

    /**
     * Clears the row list, so a second init drops earlier rows instead of repeating them;
     * addViewType must run after it.
     */
    public void init(PlayerProfileModel playerProfileModel) {
        mPlayerProfileModel = playerProfileModel;
        mStatViews.clear();
    }
}
