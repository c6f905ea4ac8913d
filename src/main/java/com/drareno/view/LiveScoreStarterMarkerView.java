/*
 * Draws a filled, anti-aliased right triangle across the top-left half of its bounds. The
 * constructor takes the color from the styled attribute or falls back to a color resource, and
 * onDraw rebuilds the path from the measured size on each draw.
 */
package com.drareno.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;

import com.drareno.R;

/**
 * Subclass of View that draws a triangle to represent whether the player is the starter or bench player.
 */
public class LiveScoreStarterMarkerView extends View {
    /**
     * Holds a color resource id, not a color; ContextCompat turns it into an actual color.
     */
    private int DEFAULT_COLOR = R.color.azure;

    private int mArrowColor; // The color of the arrow
    private Paint mPaint;
    private Path mPath;

    public LiveScoreStarterMarkerView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        if (attrs != null) {
            TypedArray a = getContext().getTheme().obtainStyledAttributes(attrs, R.styleable.LiveScoreStarterMarkerView, 0, 0);
            try {
                // A color of 0 counts as unset, so an explicitly fully transparent value also gets
                // the default.
                mArrowColor = a.getColor(0, 0);
            } finally {
                a.recycle();
            }
        }
        if (mArrowColor == 0) {
            mArrowColor = ContextCompat.getColor(getContext(), DEFAULT_COLOR);
        }
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setColor(mArrowColor);
        mPath = new Path();
        mPaint.setStyle(Paint.Style.FILL);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Reset keeps sub-paths from piling up across draws; the corners (0,0), (width,0) and
        // (0,height) put the right angle at the top-left.
        mPath.reset();
        mPath.moveTo(0,0);
        mPath.lineTo(getMeasuredWidth(), 0);
        mPath.lineTo(0, getMeasuredHeight());
        mPath.close();
        canvas.drawPath(mPath, mPaint);
    }
}
