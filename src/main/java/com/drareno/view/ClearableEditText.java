package com.drareno.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatEditText;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * EditText with a clear button (a cross drawn in the hint colour) at its end. The button shows while
 * there is text; tapping it empties the field and tells the clear listener.
 */
public class ClearableEditText extends AppCompatEditText {

    /** Where the clear button sits: END, the only place. */
    public enum Location {
        END
    }

    public interface ClearListener {
        void onClear();
    }

    private ClearIcon mIcon;
    private ClearListener mClearListener;
    private boolean mIconPressed;

    public ClearableEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The hint colour and density are read once. A later hint colour change does not recolour
        // the cross.
        mIcon = new ClearIcon(getCurrentHintTextColor(), getResources().getDisplayMetrics().density);
        // The icon is a square one text line high, sized only here.
        int size = getLineHeight();
        mIcon.setBounds(0, 0, size, size);
        // The icon keeps its slot even when hidden, so the text does not shift as it shows.
        Drawable[] drawables = getCompoundDrawables();
        // Slot 2 is the right drawable. Any right drawable already set is replaced, and isOnIcon
        // measures from the right edge to match.
        setCompoundDrawables(drawables[0], drawables[1], mIcon, drawables[3]);
        updateIconVisibility();
    }

    public void setClearListener(ClearListener listener) {
        mClearListener = listener;
    }

    public void setIconLocation(Location location) {
        // The icon is already at the end, where the constructor put it.
    }

    private void updateIconVisibility() {
        // Also reached from TextView's constructor, before this one has made the icon.
        if (mIcon != null) {
            // Alpha 0 hides the cross without freeing its slot.
            mIcon.setAlpha(isIconShown() ? 255 : 0);
        }
    }

    private boolean isIconShown() {
        // A disabled field never shows or reacts to the icon.
        return isEnabled() && length() > 0;
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        updateIconVisibility();
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        updateIconVisibility();
    }

    private boolean isOnIcon(MotionEvent event) {
        // The total right padding includes the drawable and its padding, so the whole strip right
        // of the text counts. E.g. width 300 and total right padding 48 give x >= 252.
        return event.getX() >= getWidth() - getTotalPaddingRight();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // With the icon hidden, every touch goes straight to the EditText.
        if (isIconShown()) {
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    // Tracked from the press, so a drag that began in the text does not clear the
                    // field when released over the icon.
                    mIconPressed = isOnIcon(event);
                    break;
                case MotionEvent.ACTION_UP:
                    if (mIconPressed && isOnIcon(event)) {
                        mIconPressed = false;
                        // Clearing the text fires onTextChanged, which hides the icon. The
                        // listener is told after the field is empty.
                        setText(null);
                        if (mClearListener != null) {
                            mClearListener.onClear();
                        }
                        return true;
                    }
                    break;
                case MotionEvent.ACTION_CANCEL:
                    mIconPressed = false;
                    break;
            }
            // Once pressed on the icon, the gesture is consumed, so the EditText does not also
            // move the cursor.
            if (mIconPressed) {
                return true;
            }
        }
        return super.onTouchEvent(event);
    }

    /**
     * A cross inside the bounds, drawn with a round-capped stroke.
     */
    private static class ClearIcon extends Drawable {
        private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final int mColorAlpha;

        ClearIcon(int color, float density) {
            mPaint.setColor(color);
            // The hint colour's own alpha. setAlpha scales it, e.g. colour alpha 138 with
            // setAlpha(255) stays 138, and setAlpha(0) gives 0.
            mColorAlpha = mPaint.getAlpha();
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setStrokeCap(Paint.Cap.ROUND);
            mPaint.setStrokeWidth(2 * density);
        }

        @Override
        public void draw(Canvas canvas) {
            Rect b = getBounds();
            // A quarter inset on each side, e.g. 40 px bounds draw the lines from 10 to 30. Width
            // is used for both axes, so the bounds are assumed square.
            float inset = b.width() / 4f;
            canvas.drawLine(b.left + inset, b.top + inset, b.right - inset, b.bottom - inset, mPaint);
            canvas.drawLine(b.right - inset, b.top + inset, b.left + inset, b.bottom - inset, mPaint);
        }

        @Override
        public void setAlpha(int alpha) {
            mPaint.setAlpha(alpha * mColorAlpha / 255);
            invalidateSelf();
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            mPaint.setColorFilter(colorFilter);
            invalidateSelf();
        }

        @Override
        public int getOpacity() {
            // Anti-aliased strokes over empty space, so the result is never opaque.
            return PixelFormat.TRANSLUCENT;
        }
    }
}
