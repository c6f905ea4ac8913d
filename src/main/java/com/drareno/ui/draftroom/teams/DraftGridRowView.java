/*
 * Draws one segmented bar per position column, showing how many slots of that position are filled
 * against its limit, in equal-width columns. init takes colours and divider width from a
 * SegmentedProgressBar.Spec and bar size from this view's own styleable attributes. setContent
 * pairs filled counts with limits and requests a redraw. onDraw centres one bar per column and
 * drawProgressBar splits it into segments, and nothing is drawn until setContent has been called.
 */
package com.drareno.ui.draftroom.teams;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.annotation.NonNull;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.drareno.R;
import com.drareno.view.SegmentedProgressBar;

import java.util.List;

public class DraftGridRowView extends FrameLayout {

    private SegmentedProgressBar.Spec mSpec;

    /**
     * Each row holds {filled, limit} for one column, in the order of the lists passed to
     * setContent, and stays null until setContent runs.
     */
    private int[][] mPositionsFilled;

    private Paint mTrackPaint;
    private Paint mProgressPaint;
    private int mProgressWidth;
    private int mProgressHeight;

    public DraftGridRowView(Context context) {
        super(context);
        init(null);
    }

    public DraftGridRowView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public DraftGridRowView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    public DraftGridRowView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        setBackgroundResource(R.drawable.white_bg_divider);

        // Without this the ViewGroup skips onDraw and no bars appear.
        setWillNotDraw(false);

        mSpec = SegmentedProgressBar.Spec.createFromAttributes(getContext(), attrs);

        // The array is recycled in the finally block once both dimensions have been read.
        final TypedArray styles =
                getContext().obtainStyledAttributes(attrs, R.styleable.DraftGridRowView, 0, 0);

        mProgressPaint = new Paint();
        mProgressPaint.setStyle(Paint.Style.FILL);

        // The copy constructor carries over the FILL style, and each paint then gets its own
        // colour from the spec.
        mTrackPaint = new Paint(mProgressPaint);

        mProgressPaint.setColor(mSpec.progressColor);
        mTrackPaint.setColor(mSpec.trackColor);

        try {
            // Index 0 is the progress width attribute, index 1 the progress height attribute
            mProgressWidth = styles.getDimensionPixelSize(0,
                                                          getContext().getResources()
                                                                      .getDimensionPixelSize(
                                                                              R.dimen.double_margin));

            mProgressHeight = styles.getDimensionPixelSize(1,
                                                          getContext().getResources()
                                                                      .getDimensionPixelSize(
                                                                              R.dimen.draft_grid_item_height));
        } finally {
            styles.recycle();
        }

    }

    public void setContent(@NonNull List<Integer> slotsFilled, @NonNull List<Integer> positionLimits) {
        // The row count comes from slotsFilled. positionLimits is read at the same indices, so it
        // must be at least as long or get throws IndexOutOfBoundsException.
        mPositionsFilled = new int[slotsFilled.size()][2];

        for (int i = 0; i < slotsFilled.size(); i++) {
            mPositionsFilled[i][0] = slotsFilled.get(i);
            mPositionsFilled[i][1] = positionLimits.get(i);
        }

        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mPositionsFilled != null) {

            // Columns match the header row's integer split of the width, one column per entry.
            int incPx = getWidth() / mPositionsFilled.length;
            for (int i = 0; i < mPositionsFilled.length; i++) {

                // Centres the bar in its column, so with 100 px columns and a 40 px bar the third
                // bar starts at 200 + 50 - 20 = 230. The top is centred on the view's height in
                // the same way.
                float finalLeft = (i * incPx) + (incPx / 2) - (mProgressWidth / 2);
                float finalTop = (getHeight() / 2) - (mProgressHeight / 2);


                drawProgressBar(mPositionsFilled[i][1], mPositionsFilled[i][0], finalLeft, finalTop, canvas);
            }
        }
    }

    private void drawProgressBar(int limit, int filled, float left, float top, Canvas canvas) {
        // A limit below 1 draws nothing and keeps the division below from dividing by zero.
        if (limit < 1) return;

        // One divider gap sits between each pair of segments. For example, a 40 px bar with 2 px
        // dividers and limit 3 gives (40 - 4) / 3 = 12 px segments.
        float segmentWidth = (mProgressWidth - (mSpec.dividerWidth * (limit - 1))) / limit;

        float currentLeft = left;

        for (int i = 0; i < limit; i++) {
            // The first `filled` segments use the progress colour and the rest the track colour. A
            // filled count at or above the limit colours every segment.
            if (i < filled) {
                canvas.drawRect(currentLeft, top, currentLeft + segmentWidth, top + mProgressHeight,
                                mProgressPaint);
            } else {
                canvas.drawRect(currentLeft, top, currentLeft + segmentWidth, top + mProgressHeight,
                                mTrackPaint);
            }

            currentLeft += segmentWidth;
            // The next segment starts one segment width plus one divider past this one.
            currentLeft += mSpec.dividerWidth;
        }
    }
}
