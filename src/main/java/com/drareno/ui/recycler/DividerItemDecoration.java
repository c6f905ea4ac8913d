package com.drareno.ui.recycler;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import java.util.List;

/**
 * Draws the divider drawable, at its intrinsic height, below the rows of a vertical list. Rows
 * whose view type is in the skipped list get no divider; the first and last dividers (above the
 * first row and below the last one) are drawn only when asked for.
 */
public class DividerItemDecoration extends RecyclerView.ItemDecoration {

    private final Drawable mDivider;
    private final boolean mShowFirstDivider;
    private final boolean mShowLastDivider;
    private final List<Integer> mSkippedViewTypes;

    public DividerItemDecoration(Drawable divider) {
        this(divider, false, false, null);
    }

    public DividerItemDecoration(Drawable divider, boolean showFirstDivider, boolean showLastDivider) {
        this(divider, showFirstDivider, showLastDivider, null);
    }

    public DividerItemDecoration(Drawable divider, boolean showFirstDivider, boolean showLastDivider,
                                 @Nullable List<Integer> skippedViewTypes) {
        mDivider = divider;
        mShowFirstDivider = showFirstDivider;
        mShowLastDivider = showLastDivider;
        mSkippedViewTypes = skippedViewTypes;
    }

    /**
     * Whether a divider goes below the row at this adapter position.
     */
    protected boolean shouldDrawDivider(int position, RecyclerView parent) {
        if (isSkipped(position, parent)) {
            return false;
        }
        return position < parent.getAdapter().getItemCount() - 1 || mShowLastDivider;
    }

    private boolean isSkipped(int position, RecyclerView parent) {
        return mSkippedViewTypes != null
                && mSkippedViewTypes.contains(parent.getAdapter().getItemViewType(position));
    }

    private boolean shouldDrawFirstDivider(int position, RecyclerView parent) {
        return position == 0 && mShowFirstDivider && !isSkipped(position, parent);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        if (shouldDrawFirstDivider(position, parent)) {
            outRect.top = mDivider.getIntrinsicHeight();
        }
        if (shouldDrawDivider(position, parent)) {
            outRect.bottom = mDivider.getIntrinsicHeight();
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        int height = mDivider.getIntrinsicHeight();

        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION) {
                continue;
            }
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            int translationY = Math.round(child.getTranslationY());

            if (shouldDrawFirstDivider(position, parent)) {
                int bottom = child.getTop() - params.topMargin + translationY;
                mDivider.setBounds(left, bottom - height, right, bottom);
                mDivider.draw(c);
            }
            if (shouldDrawDivider(position, parent)) {
                int top = child.getBottom() + params.bottomMargin + translationY;
                mDivider.setBounds(left, top, right, top + height);
                mDivider.draw(c);
            }
        }
    }
}
