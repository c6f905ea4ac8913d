/*
 * Draws a circular progress ring behind the children of a square frame: a filled disc, a full
 * outline circle, and a round-capped arc that grows clockwise from the top by the stored
 * percentage. onMeasure forces the frame and its children into a square, and onSizeChanged derives
 * the ring bounds from that size. setPercentage and onSizeChanged both rebuild the optional sweep
 * gradient, because it depends on the percentage and on the ring centre. The gradient is used only
 * when a start colour attribute is given; otherwise the arc has a flat colour.
 */
package com.drareno.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.drareno.R;

public class CircleProgressContainerView extends FrameLayout {

    private RectF mProgressBounds;
    private Paint mBackgroundPaint;
    private Paint mOutlinePaint;
    private Paint mProgressPaint;
    /**
     * Stroke width in pixels for the outline and the arc; onSizeChanged also insets the bounds by
     * half of it.
     */
    private float mProgressWidth;
    private float mPercentage;
    /**
     * Set only when the start colour attribute differs from the -1 default; -1 is the same int as
     * opaque white, so that start colour also leaves this false.
     */
    private boolean mArcGradient;
    private int mGradientStartColor;

    public CircleProgressContainerView(Context context) {
        super(context);
        init(null);
    }

    public CircleProgressContainerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public CircleProgressContainerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    public CircleProgressContainerView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(attrs);
    }

    private void init(AttributeSet attrs) {

        // ViewGroups skip onDraw by default; clearing this flag lets the rings be drawn.
        setWillNotDraw(false);
        mProgressBounds = new RectF();
        setWillNotDraw(false);
        this.mBackgroundPaint = new Paint();
        this.mBackgroundPaint.setStyle(Paint.Style.FILL);


        this.mOutlinePaint = new Paint();
        this.mOutlinePaint.setStyle(Paint.Style.STROKE);
        this.mOutlinePaint.setAntiAlias(true);
        this.mProgressPaint = new Paint(this.mOutlinePaint);
        mProgressPaint.setStrokeCap(Paint.Cap.ROUND);

        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.CircleProgressContainerView);

        try {
            // Attributes are read by index in the CircleProgressContainerView styleable array;
            // colours default to transparent.
            mBackgroundPaint.setColor(a.getColor(4, ContextCompat.
                    getColor(getContext(), android.R.color.transparent)));
            mOutlinePaint.setColor(a.getColor(2, ContextCompat.
                    getColor(getContext(), android.R.color.transparent)));
            mGradientStartColor = a.getColor(0, -1);
            mProgressPaint.setColor(a.getColor(1, ContextCompat.
                    getColor(getContext(), android.R.color.transparent)));
            mProgressWidth = a.getDimensionPixelSize(3,
                    getResources().getDimensionPixelSize(R.dimen.button_stroke));
            mOutlinePaint.setStrokeWidth(mProgressWidth);
            mProgressPaint.setStrokeWidth(mProgressWidth);
        } finally {
            a.recycle();
        }

        if (mGradientStartColor != -1) {
            mArcGradient = true;
        }

        // The layout editor shows a half-filled ring as a preview; setGradient does nothing in
        // edit mode.
        if (isInEditMode()) {
            setPercentage(0.5f);
        }

    }

    /**
     * Clamps to 0..1, e.g. 1.3 becomes 1, then rebuilds the gradient because its second stop sits
     * at the percentage.
     */
    public void setPercentage(float percentage) {
        mPercentage = Math.max(percentage, 0);
        mPercentage = Math.min(mPercentage, 1);

        setGradient();

        invalidate();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        
        // Only the sizes of the specs are used, not their modes. The smaller becomes both sides,
        // e.g. 300 by 500 gives 300 by 300, and children are measured against that exact square.
        int desiredWidth = MeasureSpec.getSize(widthMeasureSpec);
        int desiredHeight = MeasureSpec.getSize(heightMeasureSpec);
        int size = desiredWidth <= desiredHeight ? desiredWidth : desiredHeight;
        int squareSpec = MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY);
        super.onMeasure(squareSpec, squareSpec);
        
        setMeasuredDimension(size, size);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Insets the bounds by half the stroke, rounded, so the centred stroke stays inside the
        // view: a width of 5 gives 3, so a 100-pixel view gets bounds from 3 to 97.
        final int roundedWidth = Math.round(mProgressWidth / 2.0f);
        final float adjustedReducedWidth = w - roundedWidth;
        final float adjustedReducedHeight = h - roundedWidth;

        mProgressBounds = new RectF(roundedWidth, roundedWidth, adjustedReducedWidth, adjustedReducedHeight);

        // The gradient centre depends on these bounds, so it is rebuilt after they change; before
        // the first size change the bounds are empty, with their centre at 0,0.
        setGradient();
    }

    private void setGradient() {

        if (mArcGradient && !isInEditMode()) {
            // The colour blends from the start colour at position 0 to the progress colour at the
            // current percentage, then holds the progress colour for the rest of the turn; at 0.5
            // the blend spans the first half of the circle.
            int[] colors = { mGradientStartColor, mProgressPaint.getColor() };
            float[] positions = { 0, mPercentage };

            SweepGradient sweepGradient = new SweepGradient(mProgressBounds.centerX(), mProgressBounds.centerY(), colors, positions);
            // A sweep gradient starts at 3 o'clock; rotating it by -100 degrees puts its start 10
            // degrees before the arc's start at 12 o'clock.
            float rotate = -100f;
            Matrix gradientMatrix = new Matrix();
            gradientMatrix.preRotate(rotate, mProgressBounds.centerX(), mProgressBounds.centerY());
            sweepGradient.setLocalMatrix(gradientMatrix);
            mProgressPaint.setShader(sweepGradient);
        }
    }

    protected void onDraw(Canvas canvas) {
        // FrameLayout draws its children in dispatchDraw, after onDraw, so the children appear
        // over the rings.
        super.onDraw(canvas);

        canvas.drawCircle(mProgressBounds.centerX(), mProgressBounds.centerY(), mProgressBounds.width() / 2.0F, mBackgroundPaint);
        canvas.drawCircle(mProgressBounds.centerX(), mProgressBounds.centerY(), mProgressBounds.width() / 2.0F, mOutlinePaint);
        // Sweeps clockwise from 12 o'clock by percentage times 360 degrees, e.g. 0.25 draws a
        // quarter ring.
        canvas.drawArc(mProgressBounds, -90.0F, mPercentage * 360.0F, false, mProgressPaint);
    }
}
