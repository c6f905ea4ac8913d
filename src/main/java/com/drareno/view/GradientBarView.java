/*
 * Draws a horizontal progress bar: a solid background over the whole view and, from the left edge,
 * a fill of width times mProgress shaded with a linear gradient from the start color to the end
 * color. The gradient is rebuilt whenever the width or the progress changes so it ends exactly at
 * the fill's right edge. Colors and progress come from XML attributes or fixed defaults.
 */
package com.drareno.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import com.drareno.R;

public class GradientBarView extends View {

    private int mStartColor;
    private int mEndColor;
    /**
     * Fraction of the width filled; defaults to 1.0, the full width.
     */
    private float mProgress;
    private int mBackgroundColor;
    private Paint mBarPaint;
    private Paint mBackgroundPaint;

    public GradientBarView(Context context) {
        super(context);
        init(null);
    }

    public GradientBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public GradientBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);

        // Rebuilt only when the bounds changed; a 200 px width at progress 0.5 puts the end color
        // at x = 100.
        if(changed) {
            mBarPaint.setShader(new LinearGradient(0, 0, getMeasuredWidth() * mProgress, 0, mStartColor, mEndColor, Shader.TileMode.CLAMP));
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawRect(0, 0, getMeasuredWidth(), getMeasuredHeight(), mBackgroundPaint);
        canvas.drawRect(0, 0, getMeasuredWidth() * mProgress, getMeasuredHeight(), mBarPaint);
    }

    public void setProgress(float progress) {
        mProgress = progress;
        // Rebuilt here as well as in onLayout because the gradient's end point depends on the
        // progress.
        mBarPaint.setShader(new LinearGradient(0, 0, getWidth() * mProgress, 0, mStartColor, mEndColor, Shader.TileMode.CLAMP));
        invalidate();
    }

    /**
     * Indices 0 to 3 of R.styleable.GradientView hold background, start color, end color and
     * progress; the paints are built afterwards so the background color is already known.
     */
    private void init(AttributeSet attrs) {
        if(attrs == null) {
            mStartColor = Color.WHITE;
            mEndColor = Color.BLACK;
            mBackgroundColor = Color.GRAY;
            mProgress = 1.0f;
        } else {
            TypedArray styledAttrs = getContext().obtainStyledAttributes(attrs, R.styleable.GradientView);
            try {
                mStartColor = styledAttrs.getColor(1, Color.WHITE);
                mEndColor = styledAttrs.getColor(2, Color.BLACK);
                mBackgroundColor = styledAttrs.getColor(0, Color.GRAY);
                mProgress = styledAttrs.getFloat(3, 1.0f);
            } finally {
                styledAttrs.recycle();
            }
        }
        mBarPaint = new Paint();
        mBackgroundPaint = new Paint();
        mBackgroundPaint.setColor(mBackgroundColor);
    }
}
