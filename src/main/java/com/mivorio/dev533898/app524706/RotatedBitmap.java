/*
 * Pairs a bitmap with a rotation in degrees, and caches the bitmap's width and height along with
 * the width and height of its bounding box after rotation.
 */
package com.mivorio.dev533898.app524706;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;

public final class RotatedBitmap {
    Bitmap bitmap;
    int bitmapHeight;
    int bitmapWidth;
    int rotatedHeight;
    int rotatedWidth;
    int rotation;

    public RotatedBitmap(Bitmap bitmap, int rotation) {
        // Rotation is reduced modulo 360 but keeps its sign: 450 becomes 90, and -90 stays -90.
        this.rotation = (rotation % 360);
        setBitmap(bitmap);
    }

    public final int getRotation() {
        return this.rotation % 360;
    }

    public final void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        // A null bitmap is stored, but the previously computed sizes are left unchanged.
        if (this.bitmap != null) {
            this.bitmapWidth = bitmap.getWidth();
            this.bitmapHeight = bitmap.getHeight();
            computeRotatedBounds();
        }
    }

    final void computeRotatedBounds() {
        Matrix matrix = new Matrix();
        int halfWidth = this.bitmapWidth / 2;
        matrix.preTranslate(-halfWidth, -(this.bitmapHeight / 2));
        matrix.postRotate(this.rotation);
        // The translations don't change the mapped rectangle's width or height. For example, a 100
        // by 50 bitmap at 90 degrees gives 50 by 100, and at 45 degrees about 106 by 106.
        matrix.postTranslate(halfWidth, halfWidth);
        RectF bounds = new RectF(0.0F, 0.0F, this.bitmapWidth, this.bitmapHeight);
        matrix.mapRect(bounds);
        this.rotatedWidth = ((int) bounds.width());
        this.rotatedHeight = ((int) bounds.height());
    }
}
