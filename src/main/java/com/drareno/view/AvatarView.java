/*
 * Shows an image inside a circle: a filled background disc, the loaded image over it, and, when
 * the outline is on, a stroked ring and a progress arc drawn on top. init reads the look from XML
 * attributes. The setters change a paint or flag and call invalidate so onDraw repaints with the
 * new state. The two loading methods hand the image to Picasso, which fills this ImageView
 * asynchronously. Progress is kept in 0..1 and is shown as the part of the ring still left, so the
 * arc shrinks as progress grows.
 */
package com.drareno.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.annotation.DrawableRes;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.drareno.R;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.Picasso;

public class AvatarView extends ImageView {
    /**
     * Read in init and changed by setOutlineEnabled; when false, onDraw draws neither the ring nor
     * the progress arc.
     */
    private boolean mShouldDrawOutline;
    private Paint mOutlinePaint;
    /**
     * Held within 0..1 by setProgress; 0 draws the whole progress ring and 1 draws none of it.
     */
    private float mProgress;
    private Paint mProgressPaint;
    /**
     * Reused on every draw so nothing is allocated; onDraw resets it to the full view size and
     * then insets it.
     */
    private RectF mOutlineBounds;
    private Paint mBackgroundPaint;
    /**
     * Stroke width in pixels shared by the outline and progress paints; onDraw also insets the
     * ring by half of it.
     */
    private int mOutlineWidth;

    /**
     * Only setAvatarUrl sets this, so an image loaded through setAvatarImageBitmap does not change
     * what getAvatarUrl returns.
     */
    private String mAvatarUrl;

    public AvatarView(Context context) {
        super(context);
        init(null);
    }

    public AvatarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public AvatarView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs);
    }

    public AvatarView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        ButterKnife.bind(this);
        this.mShouldDrawOutline = true;
        this.mOutlineBounds = new RectF();
        // Makes sure the view draws through onDraw, where the circles are painted.
        setWillNotDraw(false);
        this.mBackgroundPaint = new Paint();
        this.mBackgroundPaint.setStyle(Paint.Style.FILL);
        this.mOutlinePaint = new Paint();
        this.mOutlinePaint.setStyle(Paint.Style.STROKE);
        this.mOutlinePaint.setAntiAlias(true);
        // Copies the outline paint's stroke style and anti-aliasing; its colour and width are set
        // separately below.
        this.mProgressPaint = new Paint(this.mOutlinePaint);
        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.AvatarView);

        try {
            // Attributes are read by position in the AvatarView styleable array, so that array's
            // order must match indices 0 to 4; every colour falls back to transparent.
            mShouldDrawOutline = a.getBoolean(0, true);
            mBackgroundPaint.setColor(a.getColor(1, ContextCompat.
                    getColor(getContext(), android.R.color.transparent)));
            mOutlinePaint.setColor(a.getColor(2, ContextCompat.
                    getColor(getContext(), android.R.color.transparent)));
            mProgressPaint.setColor(a.getColor(3, ContextCompat.
                    getColor(getContext(), android.R.color.transparent)));
            // Falls back to the button_stroke dimension when the width attribute is absent.
            mOutlineWidth = a.getDimensionPixelSize(4,
                    getResources().getDimensionPixelSize(R.dimen.button_stroke));
            this.mOutlinePaint.setStrokeWidth((float)mOutlineWidth);
            this.mProgressPaint.setStrokeWidth((float)mOutlineWidth);
        } finally {
            // The TypedArray must be recycled after use, so it sits in finally and still runs if a
            // read throws.
            a.recycle();
        }

    }

    public void setAvatarUrl(String url) {
        setAvatarUrl(url, R.drawable.profile_default);
    }

    public void setAvatarUrl(String url, @DrawableRes int placeholderImage) {
        mAvatarUrl = url;

        // Shows the placeholder at once. fit() scales the image to this view's measured size and
        // waits for layout if needed. The result passes through a new CircleTransform before it is
        // set on this view.
        Picasso.with(getContext())
                .load(url)
                .placeholder(placeholderImage)
                .fit()
                .transform(new CircleTransform())
                .into(this);
    }

    public void setAvatarImageBitmap(String urlOrPath, int placeholderImage) {
        // Uses the same pipeline as setAvatarUrl, but MemoryPolicy.NO_CACHE and NO_STORE make
        // Picasso neither read nor write its memory cache, so new content at the same path is
        // loaded again.
        Picasso.with(getContext())
                .load(urlOrPath)
                .memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE)
                .placeholder(placeholderImage)
                .fit()
                .transform(new CircleTransform())
                .into(this);
    }

    public String getAvatarUrl() {
        return mAvatarUrl;
    }

    public void setProgress(float progress) {
        // Clamps to 0..1, e.g. 1.4 becomes 1 and -0.2 becomes 0, then asks for a redraw.
        this.mProgress = Math.min(1.0F, Math.max(0.0F, progress));
        this.invalidate();
    }

    public void setProgressColor(int color) {
        this.mProgressPaint.setColor(color);
        this.invalidate();
    }

    public void setOutlineEnabled(boolean enabled) {
        this.mShouldDrawOutline = enabled;
        this.invalidate();
    }

    public void setOutlineColor(int color) {
        this.mOutlinePaint.setColor(color);
        this.invalidate();
    }

    public void setBackgroundColor(int color) {
        this.mBackgroundPaint.setColor(color);
        this.invalidate();
    }

    protected void onDraw(Canvas canvas) {
        this.mOutlineBounds.set(0.0F, 0.0F, (float)this.getWidth(), (float)this.getHeight());
        canvas.drawCircle(this.mOutlineBounds.centerX(), this.mOutlineBounds.centerY(), this.mOutlineBounds.width() / 2.0F, this.mBackgroundPaint);
        if(!this.mShouldDrawOutline) {
            super.onDraw(canvas);
        } else {
            // The stroke is centred on its path, so insetting by half of it keeps the ring inside
            // the view; integer division drops a half pixel, e.g. a width of 5 insets by 2.
            this.mOutlineBounds.inset((float)(this.mOutlineWidth / 2), (float)(this.mOutlineWidth / 2));
            // The image is drawn after the background and before the ring, so the ring lies over
            // it.
            super.onDraw(canvas);
            canvas.drawCircle(this.mOutlineBounds.centerX(), this.mOutlineBounds.centerY(), this.mOutlineBounds.width() / 2.0F, this.mOutlinePaint);
            // Starts at -90 degrees (12 o'clock) and sweeps clockwise over the part left: progress
            // 0.25 gives 270 degrees, and progress 1 gives 0 and hides the arc.
            canvas.drawArc(this.mOutlineBounds.left, this.mOutlineBounds.top, this.mOutlineBounds.right, this.mOutlineBounds.bottom, -90.0F, 360.0F * (1.0F - this.mProgress), false, this.mProgressPaint);
        }
    }
}
