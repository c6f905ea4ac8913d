package com.drareno.view;

import android.content.Context;
import android.support.v4.view.ViewCompat;
import android.support.v4.widget.ViewDragHelper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

/**
 * A row whose surface (the last child that is not a drag view) slides sideways to reveal the
 * bottom view added for that edge with addDrag. A swipe or a fling opens or closes it; the swipe
 * listeners hear when it starts to open or close and when it is fully open or closed.
 */
public class SwipeLayout extends FrameLayout {

    /** LayDown: the bottom view stays put under the surface; PullOut: it slides in beside it. */
    public enum ShowMode {
        LayDown, PullOut
    }

    /** The edge whose bottom view is revealed: Right when the surface slides to the left. */
    public enum DragEdge {
        Left, Right
    }

    public interface SwipeListener {
        void onStartOpen(SwipeLayout layout);

        void onOpen(SwipeLayout layout);

        void onStartClose(SwipeLayout layout);

        void onClose(SwipeLayout layout);
    }

    private enum Status {
        Open, Close, Middle
    }

    private final ViewDragHelper mDragHelper;
    private final int mMinFlingVelocity;
    private final Map<DragEdge, View> mDragViews = new EnumMap<>(DragEdge.class);
    private final List<SwipeListener> mSwipeListeners = new ArrayList<>();
    private ShowMode mShowMode = ShowMode.PullOut;
    private boolean mLeftSwipeEnabled = true;
    /** Horizontal offset of the surface from its closed position; negative reveals the right edge. */
    private int mOffset;
    private Status mStatus = Status.Close;

    public SwipeLayout(Context context) {
        this(context, null);
    }

    public SwipeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mDragHelper = ViewDragHelper.create(this, 1.0f, mDragCallback);
        mMinFlingVelocity = ViewConfiguration.get(context).getScaledMinimumFlingVelocity();
    }

    public void setShowMode(ShowMode mode) {
        mShowMode = mode;
        requestLayout();
    }

    public void setLeftSwipeEnabled(boolean enabled) {
        mLeftSwipeEnabled = enabled;
    }

    /**
     * Makes the given child the bottom view revealed from this edge.
     */
    public void addDrag(DragEdge edge, View child) {
        mDragViews.put(edge, child);
        View surface = getSurfaceView();
        if (surface != null && indexOfChild(surface) != getChildCount() - 1) {
            surface.bringToFront();
        }
        updateBottomVisibility();
        requestLayout();
    }

    public void addSwipeListener(SwipeListener listener) {
        mSwipeListeners.add(listener);
    }

    public void removeAllSwipeListeners() {
        mSwipeListeners.clear();
    }

    /**
     * Ends a running open or close animation at once, at the position it was heading to.
     */
    public void cancelSwipeAnimation() {
        mDragHelper.abort();
    }

    /**
     * Opens a closed layout or closes an open one; does nothing while it is half open.
     */
    public void toggle(boolean smooth) {
        if (mStatus == Status.Open) {
            close(smooth);
        } else if (mStatus == Status.Close) {
            open(smooth);
        }
    }

    private void open(boolean smooth) {
        DragEdge edge = isEdgeEnabled(DragEdge.Right) ? DragEdge.Right : DragEdge.Left;
        moveSurfaceTo(openOffset(edge), smooth);
    }

    public void close() {
        close(true);
    }

    private void close(boolean smooth) {
        moveSurfaceTo(0, smooth);
    }

    private void moveSurfaceTo(int offset, boolean smooth) {
        View surface = getSurfaceView();
        if (surface == null) {
            return;
        }
        if (smooth) {
            if (mDragHelper.smoothSlideViewTo(surface, getPaddingLeft() + offset, getPaddingTop())) {
                postSettle();
            }
        } else {
            mDragHelper.abort();
            mOffset = offset;
            layoutChildren();
            dispatchSwipeEvent();
            invalidate();
        }
    }

    private View getSurfaceView() {
        for (int i = getChildCount() - 1; i >= 0; i--) {
            View child = getChildAt(i);
            if (!mDragViews.containsValue(child)) {
                return child;
            }
        }
        return null;
    }

    private boolean isEdgeEnabled(DragEdge edge) {
        return mDragViews.get(edge) != null && (edge == DragEdge.Right || mLeftSwipeEnabled);
    }

    private int dragDistance(DragEdge edge) {
        return isEdgeEnabled(edge) ? mDragViews.get(edge).getMeasuredWidth() : 0;
    }

    private int openOffset(DragEdge edge) {
        return edge == DragEdge.Right ? -dragDistance(edge) : dragDistance(edge);
    }

    private int clampOffset(int offset) {
        return Math.max(openOffset(DragEdge.Right), Math.min(offset, openOffset(DragEdge.Left)));
    }

    private Status getStatus() {
        if (mOffset == 0) {
            return Status.Close;
        }
        return mOffset == openOffset(mOffset < 0 ? DragEdge.Right : DragEdge.Left) ? Status.Open : Status.Middle;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        if (mStatus == Status.Open) {
            // Stays fully open when the bottom view changes size.
            mOffset = openOffset(mOffset < 0 ? DragEdge.Right : DragEdge.Left);
        } else {
            mOffset = clampOffset(mOffset);
        }
        layoutChildren();
    }

    private void layoutChildren() {
        View surface = getSurfaceView();
        if (surface == null) {
            return;
        }
        int surfaceLeft = getPaddingLeft() + mOffset;
        int top = getPaddingTop();
        surface.layout(surfaceLeft, top, surfaceLeft + surface.getMeasuredWidth(), top + surface.getMeasuredHeight());

        View leftView = mDragViews.get(DragEdge.Left);
        if (leftView != null) {
            int l = mShowMode == ShowMode.PullOut ? surface.getLeft() - leftView.getMeasuredWidth() : getPaddingLeft();
            leftView.layout(l, top, l + leftView.getMeasuredWidth(), top + leftView.getMeasuredHeight());
        }
        View rightView = mDragViews.get(DragEdge.Right);
        if (rightView != null) {
            int l = mShowMode == ShowMode.PullOut ? surface.getRight()
                    : getWidth() - getPaddingRight() - rightView.getMeasuredWidth();
            rightView.layout(l, top, l + rightView.getMeasuredWidth(), top + rightView.getMeasuredHeight());
        }
    }

    private void updateBottomVisibility() {
        View leftView = mDragViews.get(DragEdge.Left);
        if (leftView != null) {
            leftView.setVisibility(mOffset > 0 ? VISIBLE : INVISIBLE);
        }
        View rightView = mDragViews.get(DragEdge.Right);
        if (rightView != null) {
            rightView.setVisibility(mOffset < 0 ? VISIBLE : INVISIBLE);
        }
    }

    private void dispatchSwipeEvent() {
        updateBottomVisibility();
        Status status = getStatus();
        if (status == mStatus) {
            return;
        }
        Status previous = mStatus;
        mStatus = status;
        // A listener may add or remove listeners while it is told.
        for (SwipeListener listener : new ArrayList<>(mSwipeListeners)) {
            if (previous == Status.Close) {
                listener.onStartOpen(this);
            } else if (previous == Status.Open) {
                listener.onStartClose(this);
            }
            if (status == Status.Open) {
                listener.onOpen(this);
            } else if (status == Status.Close) {
                listener.onClose(this);
            }
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        boolean intercept = mDragHelper.shouldInterceptTouchEvent(ev);
        if (intercept) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return intercept;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        mDragHelper.processTouchEvent(event);
        if (mDragHelper.getViewDragState() == ViewDragHelper.STATE_DRAGGING) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return true;
    }

    /**
     * Steps the open or close animation once per frame, whether or not the layout is drawn.
     */
    private final Runnable mSettleStep = new Runnable() {
        @Override
        public void run() {
            if (mDragHelper.continueSettling(false)) {
                ViewCompat.postOnAnimation(SwipeLayout.this, this);
            }
        }
    };

    private void postSettle() {
        removeCallbacks(mSettleStep);
        ViewCompat.postOnAnimation(this, mSettleStep);
    }

    private final ViewDragHelper.Callback mDragCallback = new ViewDragHelper.Callback() {

        @Override
        public boolean tryCaptureView(View child, int pointerId) {
            return getViewHorizontalDragRange(child) > 0
                    && (child == getSurfaceView() || mDragViews.containsValue(child));
        }

        @Override
        public int getViewHorizontalDragRange(View child) {
            return dragDistance(DragEdge.Left) + dragDistance(DragEdge.Right);
        }

        @Override
        public int clampViewPositionHorizontal(View child, int left, int dx) {
            if (child == getSurfaceView()) {
                return getPaddingLeft() + clampOffset(left - getPaddingLeft());
            }
            // A dragged bottom view moves the surface instead; it is put back in onViewPositionChanged.
            return left;
        }

        @Override
        public int clampViewPositionVertical(View child, int top, int dy) {
            return child.getTop();
        }

        @Override
        public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
            mOffset = changedView == getSurfaceView() ? left - getPaddingLeft() : clampOffset(mOffset + dx);
            layoutChildren();
            dispatchSwipeEvent();
            invalidate();
        }

        @Override
        public void onViewReleased(View releasedChild, float xvel, float yvel) {
            int target = 0;
            if (mOffset != 0) {
                DragEdge edge = mOffset < 0 ? DragEdge.Right : DragEdge.Left;
                int open = openOffset(edge);
                // Velocity towards the open position.
                float velocity = edge == DragEdge.Right ? -xvel : xvel;
                boolean opening = velocity > mMinFlingVelocity
                        || (Math.abs(xvel) <= mMinFlingVelocity && Math.abs(mOffset) > Math.abs(open) / 2);
                target = opening ? open : 0;
            }
            if (mDragHelper.smoothSlideViewTo(getSurfaceView(), getPaddingLeft() + target, getPaddingTop())) {
                postSettle();
            }
        }
    };
}
