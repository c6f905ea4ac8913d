/*
 * Draws a horizontal bar split into equal segments and fills the first N with a progress colour or
 * gradient. Attributes are read once into an immutable Spec. setProgress and onSizeChanged rebuild
 * the shared paints and the track path, because the dash lengths, stroke height and gradient span
 * all depend on the current size and segment count. onDraw then draws the track, then a progress
 * line that the dash pattern cuts into whole segments. The filled and total counts survive view
 * recreation through SavedState.
 */
package com.drareno.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Shader;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;

import com.drareno.R;

/**
 * Displays a progress bar that indicates progress in number of segments.
 */
public class SegmentedProgressBar extends View {
    /**
     * Styling read from XML at construction, fixed for the view's lifetime.
     */
    private Spec mSpec;
    private Paint mTrackPaint;
    private Paint mProgressPaint;
    private Path mTrackPath;
    private Path mProgressPath;

    /**
     * Number of filled segments; onDraw draws nothing when it exceeds mSegments.
     */
    private int mProgress;
    /**
     * Total segment count; onDraw skips drawing when it is below 1.
     */
    private int mSegments;

    public SegmentedProgressBar(Context context) {
        this(context, null);
    }

    public SegmentedProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SegmentedProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public SegmentedProgressBar(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        mSpec = Spec.createFromAttributes(context, attrs);

        mTrackPaint = new Paint();
        mTrackPaint.setStyle(Paint.Style.STROKE);
        // The copy is taken before the colours are set, so both paints share the STROKE style but
        // keep their own colours.
        mProgressPaint = new Paint(mTrackPaint);
        mTrackPaint.setColor(mSpec.trackColor);
        mProgressPaint.setColor(mSpec.progressColor);
        mTrackPath = new Path();
        mProgressPath = new Path();
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        SavedState ss = new SavedState(superState);
        ss.segmentsFilled = mProgress;
        ss.totalSegments = mSegments;

        return ss;
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        // State that this class did not write goes straight to the superclass.
        if (!(state instanceof SavedState)) {
            super.onRestoreInstanceState(state);
            return;
        }

        SavedState ss = (SavedState) state;
        super.onRestoreInstanceState(ss.getSuperState());

        mProgress = ss.segmentsFilled;
        mSegments = ss.totalSegments;
    }

    /**
     * Sets the views progress of being filled.
     *
     * @param segmentsFilled The segment number that act as the fill cut off, inclusive.
     * @param totalSegments The total number of segments that the progress bar has.
     */
    public void setProgress(int segmentsFilled, int totalSegments) {
        // Both paint setups below read these counts, so they are stored first; invalidate then
        // schedules onDraw with the new values.
        mSegments = totalSegments;
        mProgress = segmentsFilled;
        setGradient();
        setTrackSegments();
        invalidate();
    }

    /**
     * Spans the gradient over the filled width only and mirrors it beyond that: width 200 with 3
     * of 4 segments gives a gradient from x 0 to 150. When every segment is filled and the
     * full-gradient colours are set, those colours are used instead. Without any gradient
     * attribute the paint keeps its plain progress colour.
     */
    private void setGradient() {
        if (mSpec.hasGradient) {
            if (mSpec.hasFullGradient && mProgress == mSegments) {
                mProgressPaint.setShader(new LinearGradient(0, 0, (getWidth() * mProgress) / (float) mSegments, 0,
                        mSpec.fullGradientStartColor, mSpec.fullGradientStopColor, Shader.TileMode.MIRROR));
            } else {
                mProgressPaint.setShader(new LinearGradient(0, 0, (getWidth() * mProgress) / (float) mSegments, 0,
                        mSpec.gradientStartColor, mSpec.gradientStopColor, Shader.TileMode.MIRROR));
            }
        }
    }

    /**
     * Lays the track as one line at mid-height, with a stroke as tall as the view, and cuts it
     * into segments with a dash pattern of segmentWidth on and dividerWidth off. The segment width
     * is what remains after the n - 1 dividers, split n ways: width 100, divider 2 and 5 segments
     * give (100 - 8) / 5 = 18.4.
     */
    private void setTrackSegments() {
        int w = getWidth();
        int h = getHeight();
        float segmentWidth = (w - mSpec.dividerWidth * (mSegments - 1)) / mSegments;

        mTrackPath.reset();
        mTrackPath.moveTo(0, getHeight() / 2);
        mTrackPath.lineTo(w, getHeight() / 2);

        mTrackPaint.setStrokeWidth(h);
        mProgressPaint.setStrokeWidth(h);
        // Both paints get the same pattern, so filled segments line up exactly over the track
        // segments.
        mTrackPaint.setPathEffect(new DashPathEffect(new float[] { segmentWidth, mSpec.dividerWidth }, 0));
        mProgressPaint.setPathEffect(new DashPathEffect(new float[] { segmentWidth, mSpec.dividerWidth }, 0));
    }

    /**
     * Width and height are 0 before layout, so the path, stroke and gradient are rebuilt here once
     * the real size is known.
     */
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        setTrackSegments();
        setGradient();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mSegments < 1 || mProgress > mSegments) {
            // Invalid progress so don't draw anything.
            return;
        }
        // Recomputed from the current width so that it matches the dash pattern built in
        // setTrackSegments.
        float segmentWidth = (getWidth() - mSpec.dividerWidth * (mSegments - 1)) / mSegments;
        canvas.drawPath(mTrackPath, mTrackPaint);

        if (mProgress > 0) {
            mProgressPath.reset();
            mProgressPath.moveTo(0, getHeight() / 2);
            // The line ends at mProgress * (segmentWidth + dividerWidth) - 1. With the example
            // above and 2 segments filled this is 39.8, inside the gap from 38.8 to 40.8, so the
            // dash pattern shows exactly two full segments.
            mProgressPath.lineTo(mProgress * segmentWidth + mSpec.dividerWidth * mProgress - 1, getHeight() / 2);
            canvas.drawPath(mProgressPath, mProgressPaint);
        }
    }

    public static class Spec {
        public final int trackColor;
        public final int dividerColor;
        public final int progressColor;
        public final float dividerWidth;
        public final boolean hasGradient;
        public final int gradientStartColor;
        public final int gradientStopColor;
        public final boolean hasFullGradient;
        public final int fullGradientStartColor;
        public final int fullGradientStopColor;

        /**
         * Reads the styleable attributes by index, with these fallbacks: white progress,
         * translucent white track, transparent divider and a 2 px divider width. A gradient counts
         * as present when either of its two colours is set; an unset one defaults to 0, a fully
         * transparent colour.
         */
        public static Spec createFromAttributes(Context context, AttributeSet attrs) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SegmentedProgressBar, 0, 0);
            try {
                int trackColor;
                int dividerColor;
                int progressColor;
                int dividerWidth;
                boolean hasGradient;
                int gradientStartColor;
                int gradientStopColor;
                boolean hasFullGradient;
                int fullGradientStartColor;
                int fullGradientStopColor;

                progressColor = a.getColor(3,
                        ContextCompat.getColor(context, R.color.white));

                dividerColor = a.getColor(1,
                        ContextCompat.getColor(context, android.R.color.transparent));
                dividerWidth = a.getDimensionPixelSize(0,
                        2);
                hasGradient = a.hasValue(4) ||
                        a.hasValue(5);
                gradientStartColor = a.getColor(4, 0);
                gradientStopColor = a.getColor(5, 0);

                hasFullGradient = a.hasValue(6) ||
                        a.hasValue(7);
                fullGradientStartColor = a.getColor(6, 0);
                fullGradientStopColor = a.getColor(7, 0);
                trackColor = a.getColor(2,
                        ContextCompat.getColor(context, R.color.translucent_white));

                return new Spec(trackColor, progressColor, dividerColor, dividerWidth, hasGradient,
                        gradientStartColor, gradientStopColor, hasFullGradient, fullGradientStartColor,
                        fullGradientStopColor);
            } finally {
                // Recycled in finally so the TypedArray is released even when a read throws.
                a.recycle();
            }
        }

        public Spec(int trackColor, int progressColor, int dividerColor, int dividerWidth,
                    boolean hasGradient, int gradientStartColor, int gradientStopColor, boolean hasFullGradient,
                    int fullGradientStartColor, int fullGradientStopColor) {
            this.trackColor = trackColor;
            this.dividerColor = dividerColor;
            this.progressColor = progressColor;
            this.dividerWidth = dividerWidth;
            this.hasGradient = hasGradient;
            this.gradientStartColor = gradientStartColor;
            this.gradientStopColor = gradientStopColor;
            this.hasFullGradient = hasFullGradient;
            this.fullGradientStartColor = fullGradientStartColor;
            this.fullGradientStopColor = fullGradientStopColor;
        }
    }

    /**
     * Parcels the filled and total segment counts after the superclass state.
     */
    static class SavedState extends BaseSavedState {
        int segmentsFilled;
        int totalSegments;

        public static final Creator<SavedState> CREATOR = new Creator<SavedState>() {
            @Override
            public SavedState createFromParcel(Parcel in) {
                return new SavedState(in);
            }

            @Override
            public SavedState[] newArray(int size) {
                return new SavedState[size];
            }
        };

        /**
         * Reads the two counts in the same order writeToParcel writes them; changing one order
         * without the other swaps the values.
         */
        public SavedState(Parcel source) {
            super(source);
            segmentsFilled = source.readInt();
            totalSegments = source.readInt();
        }

        public SavedState(Parcelable superState) {
            super(superState);
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            super.writeToParcel(out, flags);
            out.writeInt(segmentsFilled);
            out.writeInt(totalSegments);
        }
    }
}
