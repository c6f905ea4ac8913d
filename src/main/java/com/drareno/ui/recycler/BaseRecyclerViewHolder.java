package com.drareno.ui.recycler;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Row holder that binds one view model; BaseRecyclerAdapter hands it the model of its position.
 */
public abstract class BaseRecyclerViewHolder<T extends BaseRecyclerViewModel> extends RecyclerView.ViewHolder {

    public BaseRecyclerViewHolder(View itemView) {
        super(itemView);
    }

    /**
     * Called on every bind, recycled holders included, so it must overwrite all shown state.
     */
    public abstract void setContent(T viewModel);
}
