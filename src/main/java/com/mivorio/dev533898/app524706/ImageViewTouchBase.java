/*
 * Owns the matrices that place a bitmap. fit() rebuilds the base matrix whenever a bitmap is set
 * or the layout size changes, only zoomTo and panBy change the zoom matrix, and every change
 * pushes base followed by zoom as the image matrix. Gesture code reads the zoom through getScale
 * and the bitmap's on-screen box through getImageRect, and center() uses getCenter to pull the
 * bitmap back into place.
 */
package com.mivorio.dev533898.app524706;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.os.Handler;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Shows a bitmap through two matrices: the base matrix fits the (rotated) bitmap into the view,
 * and the zoom matrix holds the user's zoom and pan on top of it. A scale of 1 is the fitted size.
 */
public class ImageViewTouchBase extends ImageView {
    final Handler handler = new Handler();
    private final Matrix baseMatrix = new Matrix();
    private final Matrix zoomMatrix = new Matrix();
    private final Matrix displayMatrix = new Matrix();
    private final float[] matrixValues = new float[9];
    private RotatedBitmap displayed;
    private float maxZoom = 1.0F;
    /**
     * Work held until the next layout, for a bitmap set while the view still had no size.
     */
    private Runnable onLayoutRunnable;

    public ImageViewTouchBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ImageView.ScaleType.MATRIX);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        Runnable runnable = this.onLayoutRunnable;
        if (runnable != null) {
            this.onLayoutRunnable = null;
            runnable.run();
        } else if (changed && this.displayed != null) {
            // The view's size changed: the same bitmap is fitted again to the new size, and its
            // zoom and pan are kept.
            fit();
            setImageMatrix(getImageViewMatrix());
        }
    }

    /**
     * Shows the bitmap at scale 1. Before the view is laid out it is kept and shown once it is.
     */
    public final void setImageBitmapReset(Bitmap bitmap) {
        // fit divides by the view's size, so a bitmap set before layout has to wait; only the last
        // bitmap set before layout is kept.
        if (getWidth() <= 0) {
            this.onLayoutRunnable = new DelayedBitmapSetter(this, new RotatedBitmap(bitmap, 0), true);
            return;
        }
        setImageRotatedBitmap(bitmap, 0, true);
    }

    public final void setImageRotatedBitmap(Bitmap bitmap, int rotation, boolean resetMatrix) {
        super.setImageBitmap(bitmap);
        this.displayed = new RotatedBitmap(bitmap, rotation);
        fit();
        if (resetMatrix)
            this.zoomMatrix.reset();
        setImageMatrix(getImageViewMatrix());
    }

    private void fit() {
        RotatedBitmap bitmap = this.displayed;
        float viewWidth = getWidth();
        float viewHeight = getHeight();
        float widthRatio = bitmap.rotatedWidth / viewWidth;
        float heightRatio = bitmap.rotatedHeight / viewHeight;
        // Example: a rotated bitmap of 2000 x 500 in a 1000 x 500 view gives ratios 2 and 1, so a
        // scale of 0.5 fits it by its wider side, and maxZoom below becomes 8.
        float scale = 1.0F / Math.max(widthRatio, heightRatio);
        this.baseMatrix.reset();
        // The bitmap's own centre is moved to the origin, rotated there, scaled, and then moved to
        // the view's centre; the unrotated size is used here because the rotation turns about that
        // centre.
        this.baseMatrix.postTranslate(-bitmap.bitmapWidth / 2.0F, -bitmap.bitmapHeight / 2.0F);
        this.baseMatrix.postRotate(bitmap.getRotation());
        this.baseMatrix.postScale(scale, scale);
        this.baseMatrix.postTranslate(viewWidth / 2.0F, viewHeight / 2.0F);
        // Up to four times the size at which the bitmap's pixels fill the view, and at least 1.
        this.maxZoom = Math.max(1.0F, Math.max(widthRatio, heightRatio) * 4.0F);
    }

    private Matrix getImageViewMatrix() {
        // The same matrix object is refilled on every call, so callers use it at once and do not
        // keep it.
        this.displayMatrix.set(this.baseMatrix);
        this.displayMatrix.postConcat(this.zoomMatrix);
        return this.displayMatrix;
    }

    public final float getMaxZoom() {
        return this.maxZoom;
    }

    public final float getScale() {
        this.zoomMatrix.getValues(this.matrixValues);
        // Only the zoom matrix is read, and it holds just scale and translation, so its X scale is
        // the zoom over the fitted size.
        return this.matrixValues[Matrix.MSCALE_X];
    }

    /**
     * Where the bitmap stands in the view, or null while there is none.
     */
    final RectF getImageRect() {
        if (this.displayed == null)
            return null;
        RectF rect = new RectF(0.0F, 0.0F, this.displayed.bitmapWidth, this.displayed.bitmapHeight);
        getImageViewMatrix().mapRect(rect);
        return rect;
    }

    /**
     * The pan (left = x, top = y) that centres a bitmap smaller than the view, or closes the gap
     * at an edge of a larger one.
     */
    final RectF getCenter() {
        RectF rect = getImageRect();
        if (rect == null)
            return new RectF();
        // The offsets ride in left and top; right and bottom stay 0, so this is not a real
        // rectangle.
        return new RectF(centerOffset(rect.left, rect.right, getWidth()),
                centerOffset(rect.top, rect.bottom, getHeight()), 0.0F, 0.0F);
    }

    /**
     * Along one axis with size 1000: the narrower span 100..700 gets 100 and moves to 200..800;
     * the wider span 50..1500 gets -50, closing the left gap; -600..800 gets 200, closing the
     * right gap; a span past both edges gets 0.
     */
    private static float centerOffset(float start, float end, float size) {
        if (end - start < size)
            return (size - (end - start)) / 2.0F - start;
        if (start > 0.0F)
            return -start;
        if (end < size)
            return size - end;
        return 0.0F;
    }

    private void center() {
        RectF offset = getCenter();
        if (offset.left != 0.0F || offset.top != 0.0F)
            panBy(offset.left, offset.top);
    }

    /**
     * Scales to the given scale around the point, then keeps the bitmap in the view.
     */
    final void zoomTo(float scale, float centerX, float centerY) {
        // Example: at scale 2, asking for 3 posts a factor of 1.5 around the point.
        float delta = scale / getScale();
        this.zoomMatrix.postScale(delta, delta, centerX, centerY);
        setImageMatrix(getImageViewMatrix());
        center();
    }

    final void panBy(float dx, float dy) {
        this.zoomMatrix.postTranslate(dx, dy);
        setImageMatrix(getImageViewMatrix());
    }

    /**
     * Pans, going no further than the bitmap's edges.
     */
    final void scrollBy(float x, float y) {
        panBy(x, y);
        center();
    }
}
