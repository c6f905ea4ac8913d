/*
 * Overlay panel with a toolbar title and a vertical list of selectable options, backed by an
 * OverlayOptionsAdapter. Every constructor runs the same setup: it inflates the layout into this
 * frame, binds the child views, attaches the adapter and a linear layout manager, and routes the
 * toolbar's navigation tap to the close listener. Callers then set the title, the content and the
 * two listeners in any order. Selection listeners are kept by the adapter, while the close
 * listener is kept here.
 */
package com.drareno.ui.recycler.overlay;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.drareno.R;
import com.drareno.ui.recycler.BaseRecyclerViewModel;

import java.util.List;

public class OverlayOptionsListView extends FrameLayout {

    /**
     * Checked at tap time, so it may be set or replaced at any point after construction.
     */
    private OnOverlayOptionsClosedListener mCloseListener;

    @Bind(R.id.options_overlay_toolbar) Toolbar mToolbar;
    @Bind(R.id.options_overlay_toolbar_title) TextView mToolbarTitle;
    @Bind(R.id.options_overlay_recyclerview) RecyclerView mRecyclerView;

    private OverlayOptionsAdapter mAdapter;

    public OverlayOptionsListView(Context context) {
        super(context);
        init();
    }

    public OverlayOptionsListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public OverlayOptionsListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public OverlayOptionsListView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.widget_options_overlay_list, this, true);
        // Binding must come after inflation, because the lookups need the inflated children to
        // already be attached to this view.
        ButterKnife.bind(this);
        mAdapter = new OverlayOptionsAdapter();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter is created once per view, so later content and listener calls all go to this
        // same instance.
        mRecyclerView.setAdapter(mAdapter);
        mToolbar.setNavigationOnClickListener(view -> {
            // Without a listener, a navigation tap does nothing.
            if (mCloseListener != null) {
                mCloseListener.onOverlayOptionsClosed();
            }
        });
    }

    public void setTitle(String title) {
        this.mToolbarTitle.setText(title);
    }

    public void setContent(List<BaseRecyclerViewModel> viewModels) {
        // Passes the models straight to the adapter; every model must carry the option view type
        // or creating its row throws.
        mAdapter.setContent(viewModels);
    }

    public void setOnOverlayOptionsClosedListener(OnOverlayOptionsClosedListener listener) {
        this.mCloseListener = listener;
    }

    public void setOnOverlayOptionSelectedListener(OnOverlayOptionSelectedListener listener) {
        // Rows already on screen keep their earlier listener until they are rebound.
        this.mAdapter.setOverlayOptionSelectedListener(listener);
    }

    public interface OnOverlayOptionsClosedListener {
        public void onOverlayOptionsClosed();
    }

    public interface OnOverlayOptionSelectedListener {
        /**
         * Receives the tapped model's data payload, typed only as Object.
         */
        void onOverlayOptionSelected(Object data);
    }
}
