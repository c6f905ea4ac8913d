package com.drareno.ui.recycler;

import android.support.v7.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter over a list of view models; the view type of a row is its model's type, and each holder
 * is bound with the model at its position. Subclasses only create the holders.
 */
public abstract class BaseRecyclerAdapter extends RecyclerView.Adapter<BaseRecyclerViewHolder> {

    protected List<BaseRecyclerViewModel> items = new ArrayList<>();

    public BaseRecyclerAdapter() {
    }

    public BaseRecyclerAdapter(List<BaseRecyclerViewModel> items) {
        // Keeps the caller's list itself, not a copy; changes through either reference change the
        // rows shown.
        this.items = items;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(BaseRecyclerViewHolder holder, int position) {
        // Raw holder type, hence the unchecked warning: a holder whose model type does not match
        // this row's model throws ClassCastException.
        holder.setContent(items.get(position));
    }

    @Override
    public int getItemViewType(int position) {
        // Holders are created and recycled per view type, so rows of one model type share holders.
        return items.get(position).getType();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Replaces every row with a copy of the given list and redraws the whole list.
     */
    public void setContent(List<BaseRecyclerViewModel> newItems) {
        items.clear();
        // If newItems is this adapter's own list, clear() has already emptied it and the adapter
        // ends up empty.
        items.addAll(newItems);
        notifyDataSetChanged();
    }

    /**
     * Replaces every row as removals then insertions, so the item animator animates both.
     */
    public void setContentWithAnimation(List<BaseRecyclerViewModel> newItems) {
        int oldSize = items.size();
        items.clear();
        // Removal is reported while the list is empty and before insertion, so each notice matches
        // the list size at that moment.
        notifyItemRangeRemoved(0, oldSize);
        items.addAll(newItems);
        notifyItemRangeInserted(0, items.size());
    }

    /**
     * The adapter's own list, not a copy: a caller that changes it must notify the change.
     */
    public List<BaseRecyclerViewModel> getItems() {
        return items;
    }

    public BaseRecyclerViewModel getItem(int position) {
        return items.get(position);
    }

    public void addItem(BaseRecyclerViewModel item, int position) {
        items.add(position, item);
        notifyItemInserted(position);
    }

    public void removeItem(int position) {
        items.remove(position);
        notifyItemRemoved(position);
    }

    public void clearItems() {
        int size = items.size();
        items.clear();
        notifyItemRangeRemoved(0, size);
    }
}
