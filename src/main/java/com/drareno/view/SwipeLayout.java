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
import java.util.List;

/**
 * A row whose surface (the last child that is not the bottom view) slides to the left to reveal the
 * bottom view added with addDrag, which stays put under it. A swipe or a fling opens or closes it;
 * the swipe listeners hear when it is fully closed.
 */
public class SwipeLayout extends FrameLayout {

    /** LayDown: the bottom view stays put under the surface; the only mode. */
    public enum ShowMode {
        LayDown
    }

    /** The edge whose bottom view is revealed: Right, as the surface slides to the left; the only edge. */
    public enum DragEdge {
        Right
    }

    public interface SwipeListener {
        void onClose(SwipeLayout layout);
    }

    private enum Status {
        Open, Close, Middle
    }

    private final ViewDragHelper mDragHelper;
    private final int mMinFlingVelocity;
    private View mBottomView;
    private final List<SwipeListener> mSwipeListeners = new ArrayList<>();
    /** Horizontal offset of the surface from its closed position; negative while the bottom view shows. */
    private int mOffset;
    private Status mStatus = Status.Close;

    public SwipeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Sensitivity 1.0, ViewDragHelper's default touch slop.
        mDragHelper = ViewDragHelper.create(this, 1.0f, mDragCallback);
        mMinFlingVelocity = ViewConfiguration.get(context).getScaledMinimumFlingVelocity();
    }

    public void setShowMode(ShowMode mode) {
        // LayDown is the only mode.
    }

    public void setLeftSwipeEnabled(boolean enabled) {
        // Only the right edge drags.
    }

    /**
     * Makes the given child the bottom view revealed from the right edge.
     */
    public void addDrag(DragEdge edge, View child) {
        // The edge is ignored. A second call replaces the bottom view.
        mBottomView = child;
        View surface = getSurfaceView();
        // The surface must be the top-most child so it draws over the bottom view and is found
        // first by touches.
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
        // A half-open layout is left as it is.
        if (mStatus == Status.Open) {
            close(smooth);
        } else if (mStatus == Status.Close) {
            moveSurfaceTo(openOffset(), smooth);
        }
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
            // Positions are absolute, so padding is added to the offset. The frame step is posted
            // only when smoothSlideViewTo reports there is somewhere to move.
            if (mDragHelper.smoothSlideViewTo(surface, getPaddingLeft() + offset, getPaddingTop())) {
                postSettle();
            }
        } else {
            // Aborted first so a running settle cannot move the surface after the jump.
            mDragHelper.abort();
            mOffset = offset;
            layoutChildren();
            dispatchSwipeEvent();
            invalidate();
        }
    }

    private View getSurfaceView() {
        // Searched from the top, so the surface is the last child that is not the bottom view.
        // Null when there is no such child.
        for (int i = getChildCount() - 1; i >= 0; i--) {
            View child = getChildAt(i);
            if (child != mBottomView) {
                return child;
            }
        }
        return null;
    }

    private int dragDistance() {
        // 0 before measuring or without a bottom view, and then tryCaptureView refuses every drag.
        return mBottomView != null ? mBottomView.getMeasuredWidth() : 0;
    }

    private int openOffset() {
        return -dragDistance();
    }

    private int clampOffset(int offset) {
        // Keeps the offset in [openOffset, 0]. E.g. a 120 px bottom view maps 50 to 0 and -200 to
        // -120.
        return Math.max(openOffset(), Math.min(offset, 0));
    }

    private Status getStatus() {
        if (mOffset == 0) {
            return Status.Close;
        }
        // Open only at exactly the full drag distance; any other non-zero offset is Middle.
        return mOffset == openOffset() ? Status.Open : Status.Middle;
    }

    /**
     * Lays out only the surface and the bottom view. FrameLayout's own gravity and margins are not
     * applied, and super is not called.
     */
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // Stays fully open when the bottom view changes size.
        mOffset = mStatus == Status.Open ? openOffset() : clampOffset(mOffset);
        layoutChildren();
    }

    private void layoutChildren() {
        View surface = getSurfaceView();
        if (surface == null) {
            return;
        }
        // E.g. padding 0 and offset -120 put the surface's left edge at -120.
        int surfaceLeft = getPaddingLeft() + mOffset;
        int top = getPaddingTop();
        surface.layout(surfaceLeft, top, surfaceLeft + surface.getMeasuredWidth(), top + surface.getMeasuredHeight());

        if (mBottomView != null) {
            // Pinned to the right inside the padding; it does not move with the surface.
            int l = getWidth() - getPaddingRight() - mBottomView.getMeasuredWidth();
            mBottomView.layout(l, top, l + mBottomView.getMeasuredWidth(), top + mBottomView.getMeasuredHeight());
        }
    }

    private void updateBottomVisibility() {
        if (mBottomView != null) {
            // INVISIBLE rather than GONE, because FrameLayout skips GONE children when measuring.
            // Their width would then not update, and dragDistance reads that width.
            mBottomView.setVisibility(mOffset < 0 ? VISIBLE : INVISIBLE);
        }
    }

    private void dispatchSwipeEvent() {
        updateBottomVisibility();
        Status status = getStatus();
        // Listeners hear only a change into Close, once per change, not every frame spent at 0.
        if (status == mStatus) {
            return;
        }
        mStatus = status;
        if (status != Status.Close) {
            return;
        }
        // A listener may add or remove listeners while it is told.
        for (SwipeListener listener : new ArrayList<>(mSwipeListeners)) {
            listener.onClose(this);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        boolean intercept = mDragHelper.shouldInterceptTouchEvent(ev);
        if (intercept) {
            // Once the helper takes the drag, a scrolling parent must not steal the rest of the
            // gesture.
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
        // Always consumes, so the helper keeps receiving the gesture even when it began over
        // nothing clickable.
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
        // Removed first, so two settles in a row never run two steps per frame.
        removeCallbacks(mSettleStep);
        ViewCompat.postOnAnimation(this, mSettleStep);
    }

    private final ViewDragHelper.Callback mDragCallback = new ViewDragHelper.Callback() {

        @Override
        public boolean tryCaptureView(View child, int pointerId) {
            // The bottom view can be grabbed as well. Its drags move the surface.
            return getViewHorizontalDragRange(child) > 0 && (child == getSurfaceView() || child == mBottomView);
        }

        @Override
        public int getViewHorizontalDragRange(View child) {
            return dragDistance();
        }

        @Override
        public int clampViewPositionHorizontal(View child, int left, int dx) {
            if (child == getSurfaceView()) {
                // Converts the absolute left to an offset, clamps it, and converts it back.
                return getPaddingLeft() + clampOffset(left - getPaddingLeft());
            }
            // A dragged bottom view moves the surface instead; it is put back in onViewPositionChanged.
            return left;
        }

        @Override
        public int clampViewPositionVertical(View child, int top, int dy) {
            // Vertical movement is never allowed.
            return child.getTop();
        }

        @Override
        public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
            // The surface reports its own left. A dragged bottom view adds its dx to the offset,
            // and layoutChildren then puts it back in place.
            mOffset = changedView == getSurfaceView() ? left - getPaddingLeft() : clampOffset(mOffset + dx);
            layoutChildren();
            dispatchSwipeEvent();
            invalidate();
        }

        @Override
        public void onViewReleased(View releasedChild, float xvel, float yvel) {
            // Opens on a fling to the left, or on a slow release more than half open.
            boolean opening = mOffset != 0 && (-xvel > mMinFlingVelocity
                    || (Math.abs(xvel) <= mMinFlingVelocity && -mOffset > dragDistance() / 2));
            // E.g. with a 120 px bottom view, a slow release at -70 opens and one at -50 closes. A
            // fast fling to the right always closes. A release at offset 0 stays closed.
            if (mDragHelper.smoothSlideViewTo(getSurfaceView(), getPaddingLeft() + (opening ? openOffset() : 0),
                    getPaddingTop())) {
                postSettle();
            }
        }
    };
}
