/*
 * Shows a drafting time bank as an inflated clock and label over a semicircular gauge drawn in
 * onDraw. setTimeRemaining clamps the times, picks the progress colour and invalidates the view.
 * onDraw then draws a dashed track arc and, over it, a progress arc whose sweep is the remaining
 * fraction of the total.
 */
package com.drareno.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.drareno.R;

/**
 * A view to display the time bank for drafting.
 */
public class TimeBankView extends FrameLayout {
    private static final float DISABLED_ALPHA = .3f;
    /**
     * Equals half of PROGRESS_STROKE_WIDTH, which keeps the stroke inside the view's edges.
     */
    private static final float STROKE_INSET = 5;
    private static final float PROGRESS_STROKE_WIDTH = 10;

    @Bind(R.id.time_bank_clock)
    TextView mClock;

    @Bind(R.id.time_bank_label)
    TextView mLabel;

    @Bind(R.id.time_bank_container)
    ViewGroup mContainer;

    private long mTimeRemaining;
    private long mTotalTime;
    private Paint mProgressPaint;
    private Paint mTrackPaint;
    private int mProgressColor;
    private int mProgressLowColor;

    public TimeBankView(Context context) {
        super(context);
        init();
    }

    public TimeBankView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public TimeBankView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public TimeBankView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.widget_time_bank, this, true);
        ButterKnife.bind(this);

        // FrameLayout skips onDraw by default; clearing this flag lets the gauge arcs draw.
        setWillNotDraw(false);

        mProgressLowColor = ContextCompat.getColor(getContext(), R.color.bright_red);
        mProgressColor = ContextCompat.getColor(getContext(), R.color.bright_green);
        mProgressPaint = new Paint();
        mProgressPaint.setColor(mProgressColor);
        mProgressPaint.setStyle(Paint.Style.STROKE);
        mProgressPaint.setStrokeCap(Paint.Cap.ROUND);
        mProgressPaint.setStrokeJoin(Paint.Join.ROUND);
        mProgressPaint.setStrokeWidth(PROGRESS_STROKE_WIDTH);
        mProgressPaint.setAntiAlias(true);
        // Sizes the dashes from the layout height: the semicircle's length, π × radius, is split
        // into 15 intervals of 60% dash and 40% gap. For a 100 px height this gives 95, radius
        // 47.5 and interval (int) 9.95 = 9, so 5.4 px on and 3.6 px off.
        int maxHeight = (int) (getResources().getDimensionPixelSize(R.dimen.time_bank_height) - STROKE_INSET);
        float radius = maxHeight / 2f;
        int idealDashInterval = (int) (radius * Math.PI / 15);
        mProgressPaint.setPathEffect(new DashPathEffect(new float[] { idealDashInterval * .6f,
                idealDashInterval * .4f}, -8));

        // Copied after setup, so the track shares the stroke, caps and dashes but gets its own
        // colour.
        mTrackPaint = new Paint(mProgressPaint);
        mTrackPaint.setColor(ContextCompat.getColor(getContext(), R.color.time_bank_progress_track));
    }

    public void setTimeRemaining(long timeRemaining, long maxTime) {
        // Negative values become 0 and remaining is capped at the total, so getProgress stays
        // between 0 and 1.
        mTimeRemaining = Math.max(0, timeRemaining);
        mTotalTime = Math.max(0, maxTime);
        if (mTotalTime < mTimeRemaining) {
            // Clock somehow got out of whack, sync it up.
            mTimeRemaining = mTotalTime;
        }
        if (mTimeRemaining > mTotalTime) {
            // Total time somehow got shorter than the remaining time, sync it up.
            mTimeRemaining = mTotalTime;
        }

        // Uses the low colour at 20% or less, e.g. 20 of 100; a zero total counts as 0 and uses it
        // too.
        if (getProgress() <= .2f) {
            mProgressPaint.setColor(mProgressLowColor);
        } else {
            mProgressPaint.setColor(mProgressColor);
        }
        invalidate();
    }

    public void setClockText(String clockText) {
        mClock.setText(clockText);
    }

    public void setAsLoading() {
        setTimeRemaining(0, 0);
        setClockText("--:--");
    }

    private float getProgress() {
        return mTotalTime <= 0 ? 0 : (float) mTimeRemaining / (float) mTotalTime;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Set on every draw, after any setColor has replaced the alpha, so only the progress arc
        // dims while the view is disabled.
        if (!isEnabled()) {
            mProgressPaint.setAlpha((int) (255 * DISABLED_ALPHA));
        } else {
            mProgressPaint.setAlpha(255);
        }
        // The oval is twice the view's height, so only its upper half is in view. Starting at 180
        // degrees and sweeping clockwise draws that half from left to right; a fraction of 0.5
        // ends at the top centre.
        canvas.drawArc(STROKE_INSET, STROKE_INSET, getWidth() - STROKE_INSET, 2 * getHeight() - STROKE_INSET, 180, 180, false, mTrackPaint);
        canvas.drawArc(STROKE_INSET, STROKE_INSET, getWidth() - STROKE_INSET, 2 * getHeight() - STROKE_INSET, 180, 180 * getProgress(), false, mProgressPaint);
    }
}
