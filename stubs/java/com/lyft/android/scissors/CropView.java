// Stand-in for Lyft's Scissors CropView: shows the image filling a centred square viewport and crops
// that square out of it into a file.
package com.lyft.android.scissors;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;

/**
 * There is no touch pan or zoom and no viewport ratio here, so the viewport is always the centred
 * square; the library's view lets the user move and scale the image and takes a ratio.
 */
public class CropView extends ImageView {

    public CropView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.MATRIX);
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        fitViewport();
    }

    @Override
    public void setImageResource(int resId) {
        super.setImageResource(resId);
        fitViewport();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        fitViewport();
    }

    /**
     * Scales the image so its centre square exactly fills the viewport, the largest square centred
     * in the view; the rest of the image shows around it.
     */
    private void fitViewport() {
        Drawable d = getDrawable();
        int w = getWidth() - getPaddingLeft() - getPaddingRight();
        int h = getHeight() - getPaddingTop() - getPaddingBottom();
        if (d == null || w <= 0 || h <= 0 || d.getIntrinsicWidth() <= 0 || d.getIntrinsicHeight() <= 0) {
            return;
        }
        int dw = d.getIntrinsicWidth();
        int dh = d.getIntrinsicHeight();
        float scale = Math.min(w, h) / (float) Math.min(dw, dh);
        Matrix matrix = new Matrix();
        matrix.setScale(scale, scale);
        matrix.postTranslate((w - dw * scale) / 2f, (h - dh * scale) / 2f);
        setImageMatrix(matrix);
    }

    /**
     * The square the viewport shows, in the image's own pixels; null when there is no image.
     */
    Bitmap cropViewport() {
        Drawable d = getDrawable();
        if (d == null) {
            return null;
        }
        Rect bounds = d.getBounds();
        int side = Math.min(bounds.width(), bounds.height());
        if (side <= 0) {
            return null;
        }
        Bitmap out = Bitmap.createBitmap(side, side, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(out);
        canvas.translate(-bounds.left - (bounds.width() - side) / 2f, -bounds.top - (bounds.height() - side) / 2f);
        d.draw(canvas);
        return out;
    }

    public Extensions extensions() {
        return new Extensions();
    }

    public class Extensions {

        public CropRequest crop() {
            return new CropRequest();
        }
    }

    public class CropRequest {

        private int quality = 100;
        private Bitmap.CompressFormat format = Bitmap.CompressFormat.JPEG;

        public CropRequest quality(int quality) {
            this.quality = quality;
            return this;
        }

        public CropRequest format(Bitmap.CompressFormat format) {
            this.format = format;
            return this;
        }

        /**
         * Takes the crop now (on the calling thread) and writes it on a background thread; the
         * future fails when there is no image or the file cannot be written.
         */
        public Future<Void> into(final File file) {
            final Bitmap cropped = cropViewport();
            FutureTask<Void> task = new FutureTask<>(() -> {
                if (cropped == null) {
                    throw new IOException("No image to crop");
                }
                try (OutputStream out = new FileOutputStream(file)) {
                    if (!cropped.compress(format, quality, out)) {
                        throw new IOException("Could not write " + file);
                    }
                }
                return null;
            });
            new Thread(task, "CropView").start();
            return task;
        }
    }
}
