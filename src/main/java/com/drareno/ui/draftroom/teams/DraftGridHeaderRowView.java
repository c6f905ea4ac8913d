/*
 * Draws a row of position labels, each centred in one of several equal-width columns across the
 * view and centred vertically. A single text paint takes its size and colour from the standard
 * textSize and textColor attributes. setPositions replaces the labels and setTypeface changes the
 * font, and both request a redraw.
 */
package com.drareno.ui.draftroom.teams;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.List;

public class DraftGridHeaderRowView extends FrameLayout {

    private String[] positions = new String[]{"QB","WR", "TE", "RB"};

    private Rect textBounds;
    private Paint paint;

    public DraftGridHeaderRowView(Context context) {
        super(context);
        init(null);
    }

    public DraftGridHeaderRowView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public DraftGridHeaderRowView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    public DraftGridHeaderRowView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        textBounds = new Rect();
        paint = new TextPaint();
        paint.setAntiAlias(true);

        // Indices 0 and 1 below follow the order of this attribute array. Missing attributes give
        // a text size of 0 and colour 0.
        final TypedArray styles = getContext().obtainStyledAttributes(attrs, new int[] { android.R.attr.textSize, android.R.attr.textColor });
        try {
            paint.setTextSize(styles.getDimension(0, 0));
            paint.setColor(styles.getColor(1, 0));
        } finally {
            styles.recycle();
        }

        // As a FrameLayout this view would otherwise skip onDraw, and no labels would be painted.
        setWillNotDraw(false);

    }

    @Override
    protected void onDraw(Canvas canvas) {

        // The width is split evenly by integer division, so 403 px with four labels gives 100 px
        // columns and 3 spare pixels on the right.
        final int incPx = getWidth() / positions.length;
        for (int i = 0; i < positions.length; i++) {
            paint.getTextBounds(positions[i], 0, positions[i].length(), textBounds);
            // x is the column start plus half a column minus half the text width, so with 100 px
            // columns and a 20 px wide label the second label starts at 100 + 50 - 10 = 140. y is
            // a baseline half the text height below the vertical centre.
            canvas.drawText(positions[i], incPx * i + (incPx / 2) - (textBounds.width() / 2), getHeight() / 2 + textBounds.height() / 2, paint);
        }

    }


    public void setPositions(List<String> positions) {
        // The list is copied into an array, so later changes to the caller's list are not drawn.
        this.positions = positions.toArray(new String[positions.size()]);
        invalidate();
    }

    public void setTypeface(Typeface tf) {
        paint.setTypeface(tf);
        invalidate();
    }
}
