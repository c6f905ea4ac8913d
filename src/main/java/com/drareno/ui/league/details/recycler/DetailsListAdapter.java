/*
 * Feeds a RecyclerView from one list of HeaderContestDetailPair items, shown as label/value rows
 * that the sticky-header decoration groups by header id. The same list backs rows and headers, and
 * positions index it directly. The view type comes from each item's display type and chooses
 * between a large and a normal row layout.
 */
package com.drareno.ui.league.details.recycler;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import ca.barrenechea.widget.recyclerview.decoration.StickyHeaderAdapter;

import com.drareno.R;
import com.drareno.ui.league.details.HeaderContestDetailPair;

import java.util.ArrayList;

public class DetailsListAdapter extends RecyclerView.Adapter<DetailItemViewHolder> implements StickyHeaderAdapter<DetailHeaderViewHolder>{
    /**
     * Public and kept by reference; after changing it, callers must notify the adapter before the
     * RecyclerView reflects the change.
     */
    public ArrayList<HeaderContestDetailPair> data;
    public DetailsListAdapter(ArrayList<HeaderContestDetailPair> data){
        this.data = data;
    }
    @Override
    public DetailItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is the DisplayType ordinal returned by getItemViewType, so LARGE inflates the
        // large layout and every other type falls back to the normal one.
        if(HeaderContestDetailPair.DisplayType.LARGE.ordinal() == viewType)
            return new DetailItemViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.li_contest_details_large_item, parent, false));
        else
            return new DetailItemViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.li_contest_details_normal_item, parent, false));
    }

    @Override
    public void onBindViewHolder(DetailItemViewHolder holder, int position) {
        holder.bind(data.get(position));
    }

    @Override
    public int getItemViewType(int position) {
        return data.get(position).displayType.ordinal();
    }

    @Override
    public long getHeaderId(int position) {
        // Consecutive rows with the same id share one header; for example, ids 1, 1, 2 give
        // headers above rows 0 and 2.
        return data.get(position).getHeaderID();
    }

    @Override
    public DetailHeaderViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
        return new DetailHeaderViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.li_contest_details_header, parent, false));
    }

    @Override
    public void onBindHeaderViewHolder(DetailHeaderViewHolder viewholder, int position) {
        // The header text comes from whichever item sits at the given position.
        viewholder.bind(data.get(position));
    }

    @Override
    public int getItemCount() {
        return data.size();
    }
}
