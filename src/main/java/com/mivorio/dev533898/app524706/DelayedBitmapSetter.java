/*
 * Runnable that later hands a stored RotatedBitmap's bitmap and its normalized rotation to the
 * view's setImageRotatedBitmap, with the reset flag fixed at construction, so the call can be
 * deferred.
 */
package com.mivorio.dev533898.app524706;

final class DelayedBitmapSetter implements Runnable {
    final RotatedBitmap bitmap;
    final boolean resetMatrix;
    final ImageViewTouchBase view;

    DelayedBitmapSetter(ImageViewTouchBase view, RotatedBitmap bitmap, boolean resetMatrix) {
        this.view = view;
        this.bitmap = bitmap;
        this.resetMatrix = resetMatrix;
    }

    @Override
    public final void run() {
        this.view.setImageRotatedBitmap(this.bitmap.bitmap, this.bitmap.getRotation(), this.resetMatrix);
    }
}
