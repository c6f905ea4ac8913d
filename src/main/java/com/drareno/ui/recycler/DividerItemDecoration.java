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
 * whose view type is in the skipped list get no divider; the last one (below the last row) is drawn
 * only when asked for. No caller asks for a first divider above the first row, so none is drawn.
 */
public class DividerItemDecoration extends RecyclerView.ItemDecoration {

    private final Drawable mDivider;
    private final boolean mShowLastDivider;
    private final List<Integer> mSkippedViewTypes;

    public DividerItemDecoration(Drawable divider) {
        // No skipped types and no last divider: every row but the last gets one.
        this(divider, false, false, null);
    }

    public DividerItemDecoration(Drawable divider, boolean showFirstDivider, boolean showLastDivider) {
        this(divider, showFirstDivider, showLastDivider, null);
    }

    public DividerItemDecoration(Drawable divider, boolean showFirstDivider, boolean showLastDivider,
                                 @Nullable List<Integer> skippedViewTypes) {
        mDivider = divider;
        mShowLastDivider = showLastDivider;
        mSkippedViewTypes = skippedViewTypes;
    }

    /**
     * Whether a divider goes below the row at this adapter position.
     */
    protected boolean shouldDrawDivider(int position, RecyclerView parent) {
        // A skipped view type always wins over mShowLastDivider. Example: with 5 rows, positions 0
        // to 3 get a divider; position 4 only if mShowLastDivider.
        return (mSkippedViewTypes == null || !mSkippedViewTypes.contains(parent.getAdapter().getItemViewType(position)))
                && (position < parent.getAdapter().getItemCount() - 1 || mShowLastDivider);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // Views with no adapter position, such as ones being removed, get no extra space.
        if (position != RecyclerView.NO_POSITION && shouldDrawDivider(position, parent)) {
            outRect.bottom = mDivider.getIntrinsicHeight();
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        int height = mDivider.getIntrinsicHeight();

        // Offsets and drawing use the same shouldDrawDivider test, so space is reserved exactly
        // where a divider is drawn.
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position != RecyclerView.NO_POSITION && shouldDrawDivider(position, parent)) {
                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
                // Follows the bottom margin and translation, so the divider moves with its row
                // during item animations.
                int top = child.getBottom() + params.bottomMargin + Math.round(child.getTranslationY());
                mDivider.setBounds(left, top, right, top + height);
                mDivider.draw(c);
            }
        }
    }
}
