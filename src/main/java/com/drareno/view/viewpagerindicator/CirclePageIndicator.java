/*
 * Draws a centred row of page dots for a bound ViewPager and slides a filled dot between them as
 * the pager scrolls. setViewPager registers the indicator as the pager's page-change listener and
 * as an observer on its adapter. The pager callbacks update mCurrentPage and mPageOffset, redraw,
 * then forward to the optional outer listener. Adapter changes trigger a remeasure, since the
 * width depends on the page count.
 */
package com.drareno.view.viewpagerindicator;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

/**
 * A row of dots, one per page of the bound ViewPager, centred in the view. The current page's dot
 * is filled and follows the pager while it scrolls; the page count is read again whenever the
 * pager's adapter reports a change.
 */
public class CirclePageIndicator extends View implements PagerIndicator.PageIndicator {

    /**
     * Opaque white for the current dot; the others use white at alpha 0x66, so they show fainter.
     */
    private static final int FILL_COLOR = 0xFFFFFFFF;
    private static final int PAGE_COLOR = 0x66FFFFFF;

    private final Paint mPaintPage = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mPaintFill = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mRadius;
    /** Distance between the centres of two neighbouring dots. */
    private final float mSpacing;

    private ViewPager mViewPager;
    /**
     * The adapter captured at binding; getCount and unbinding use it rather than asking the pager
     * again.
     */
    private PagerAdapter mAdapter;
    private ViewPager.OnPageChangeListener mListener;
    private int mCurrentPage;
    private float mPageOffset;
    /**
     * Starts at 0, which is ViewPager.SCROLL_STATE_IDLE, so onPageSelected moves the dot before
     * any scroll has happened.
     */
    private int mScrollState;

    private final DataSetObserver mObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            notifyDataSetChanged();
        }
    };

    public CirclePageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        // At density 2 the radius is 8 px and neighbouring centres lie 24 px apart, leaving one
        // diameter of gap between dots.
        mRadius = 4 * density;
        mSpacing = 3 * mRadius;
        mPaintPage.setStyle(Paint.Style.FILL);
        mPaintPage.setColor(PAGE_COLOR);
        mPaintFill.setStyle(Paint.Style.FILL);
        mPaintFill.setColor(FILL_COLOR);
    }

    private int getCount() {
        return mAdapter == null ? 0 : mAdapter.getCount();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = getCount();
        if (count == 0) {
            return;
        }

        float available = getWidth() - getPaddingLeft() - getPaddingRight();
        float dotsWidth = (count - 1) * mSpacing + 2 * mRadius;
        // Example at density 2 with 3 pages, 400 px width and no padding: dotsWidth is 2*24+16=64,
        // startX is 168+8=176, so centres fall at 176, 200 and 224.
        float startX = getPaddingLeft() + (available - dotsWidth) / 2 + mRadius;
        float centerY = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;

        for (int i = 0; i < count; i++) {
            canvas.drawCircle(startX + i * mSpacing, centerY, mRadius, mPaintPage);
        }

        // Halfway from page 0 to 1 gives 0.5, a centre at 188 in the example; the cap keeps the
        // dot on the last one if the stored page exceeds the count.
        float current = Math.min(mCurrentPage + mPageOffset, count - 1);
        canvas.drawCircle(startX + current * mSpacing, centerY, mRadius, mPaintFill);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int count = getCount();
        // With no pages the width is only the padding; resolveSize lets an exact or smaller parent
        // size win.
        int width = (int) Math.ceil(getPaddingLeft() + getPaddingRight()
                + (count > 0 ? (count - 1) * mSpacing + 2 * mRadius : 0));
        int height = (int) Math.ceil(getPaddingTop() + getPaddingBottom() + 2 * mRadius);
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    public void setViewPager(ViewPager view) {
        // Rebinding the same pager returns early, so the listener and observer are not added
        // twice.
        if (mViewPager == view) {
            return;
        }
        if (view.getAdapter() == null) {
            throw new IllegalStateException("ViewPager does not have adapter instance.");
        }
        // Detach from the previous pager and its adapter first, so only one pager drives the dots.
        if (mViewPager != null) {
            mViewPager.removeOnPageChangeListener(this);
            mAdapter.unregisterDataSetObserver(mObserver);
        }
        mViewPager = view;
        mAdapter = view.getAdapter();
        mAdapter.registerDataSetObserver(mObserver);
        mViewPager.addOnPageChangeListener(this);
        mCurrentPage = mViewPager.getCurrentItem();
        mPageOffset = 0;
        notifyDataSetChanged();
    }

    @Override
    public void setViewPager(ViewPager view, int initialPosition) {
        setViewPager(view);
        setCurrentItem(initialPosition);
    }

    @Override
    public void setCurrentItem(int item) {
        if (mViewPager == null) {
            throw new IllegalStateException("ViewPager has not been bound.");
        }
        mViewPager.setCurrentItem(item);
        // State is set after the pager call, so the dot lands on item with no offset even if the
        // pager reported scroll positions during that call.
        mCurrentPage = item;
        mPageOffset = 0;
        invalidate();
    }

    @Override
    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        mListener = listener;
    }

    @Override
    public void notifyDataSetChanged() {
        // Layout is requested because the measured width depends on the page count.
        requestLayout();
        invalidate();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        mCurrentPage = position;
        mPageOffset = positionOffset;
        invalidate();
        if (mListener != null) {
            mListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
    }

    @Override
    public void onPageSelected(int position) {
        // While scrolling, onPageScrolled already moves the dot.
        if (mScrollState == ViewPager.SCROLL_STATE_IDLE) {
            mCurrentPage = position;
            mPageOffset = 0;
            invalidate();
        }
        if (mListener != null) {
            mListener.onPageSelected(position);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        mScrollState = state;
        if (mListener != null) {
            mListener.onPageScrollStateChanged(state);
        }
    }
}
