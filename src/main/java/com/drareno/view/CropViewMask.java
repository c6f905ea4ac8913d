/*
 * Darkens everything outside a centred circle and outlines that circle, leaving the circle itself
 * transparent so the content below the view shows through. Each onDraw builds an offscreen bitmap:
 * it fills it with the mask colour, clears the circle, strokes the outline, then copies the bitmap
 * to the view's canvas and recycles it.
 */
package com.drareno.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.view.View;

/**
 * View designed to be placed over an image viewport to indicate the final image crop region.
 */
public class CropViewMask extends View {

    /**
     * The default color that is used for the area masked/hidden by this mask.
     */
    private static final int DEFAULT_MASK_BACKGROUND_COLOR = 0x80000000;
    private static final int DEFAULT_OUTLINE_COLOR = 0xFFFFFFFF;
    private static final float DEFAULT_OUTLINE_STROKE_WIDTH = 4.0f;

    private int mMaskBackgroundColor;
    private int mOutlineColor;
    private float mOutlineStrokeWidth;

    // --------------------------------------------------------------------------------------------
    // Drawing-related fields

    private Paint mMaskPaint;
    private Paint mOutlinePaint;

    public CropViewMask(final Context context, final AttributeSet attrs) {
        super(context, attrs);

        init(attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The radius is half of the shorter side less the left and right padding, e.g. 400 by 600
        // with 20 padding on each side gives (400 - 40) / 2 = 180; top and bottom padding are not
        // used.
        final int radius = (((getWidth() <= getHeight()) ? getWidth() : getHeight()) - getPaddingLeft() - getPaddingRight()) / 2;
        final int centerX = getWidth() / 2;
        final int centerY = getHeight() / 2;

        // time to draw on a bitmap
        final Bitmap mask = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        // createBitmap rejects a zero width or height, so drawing relies on the view having been
        // laid out with a nonzero size.
        final Canvas maskCanvas = new Canvas(mask);
        maskCanvas.drawColor(mMaskBackgroundColor);
        // The CLEAR mode sets every pixel the circle covers to fully transparent, which cuts the
        // hole in the mask.
        maskCanvas.drawCircle(centerX, centerY, radius, mMaskPaint);
        // Drawn after the clear so the outline stroke lies over the edge of the hole rather than
        // being erased.
        maskCanvas.drawCircle(centerX, centerY, radius, mOutlinePaint);

        // draw the bitmap
        canvas.drawBitmap(mask, 0.0f, 0.0f, null);

        // clean up the mask bitmap
        mask.recycle();
    }

    // --------------------------------------------------------------------------------------------
    // Helpers

    private void init(final AttributeSet attrs) {
        // The colours and stroke width come from the fixed defaults above.
        mMaskBackgroundColor = DEFAULT_MASK_BACKGROUND_COLOR;
        mOutlineColor = DEFAULT_OUTLINE_COLOR;
        mOutlineStrokeWidth = DEFAULT_OUTLINE_STROKE_WIDTH;

        mMaskPaint = new Paint();
        mMaskPaint.setARGB(255, 0, 0, 0);
        mMaskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        // Anti-aliasing softens the edge of the cleared hole.
        mMaskPaint.setAntiAlias(true);

        mOutlinePaint = new Paint();
        mOutlinePaint.setColor(mOutlineColor);
        mOutlinePaint.setAntiAlias(true);
        mOutlinePaint.setStyle(Paint.Style.STROKE);
        mOutlinePaint.setStrokeWidth(mOutlineStrokeWidth);
        mOutlinePaint.setStrokeJoin(Paint.Join.ROUND);
        mOutlinePaint.setStrokeCap(Paint.Cap.ROUND);
    }

}
