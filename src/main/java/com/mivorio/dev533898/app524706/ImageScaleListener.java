/*
 * Applies pinch scaling to an ImageViewTouch by multiplying its stored currentZoom by the gesture
 * factor, clamping the result and zooming about the focus point.
 */
package com.mivorio.dev533898.app524706;

final class ImageScaleListener implements ScaleCallback {
    final ImageViewTouch view;

    private ImageScaleListener(ImageViewTouch view) {
        this.view = view;
    }

    /**
     * The byte argument is unused; it only gives package code access to the private constructor.
     */
    ImageScaleListener(ImageViewTouch view, byte ignored) {
        this(view);
    }

    /**
     * @param scaleFactor scaling factor
     * @param focusX focus point (x)
     * @param focusY focus point (y)
     * @return always true
     */
    @Override
    public final boolean onScale(float scaleFactor, float focusX, float focusY) {
        // Marks a pinch in progress, which makes ImageGestureListener skip long presses.
        this.view.scaling = true;
        // Example: a currentZoom of 2 and a factor of 1.5 give 3, and with a maxZoom of 2.5 this
        // clamps to 2.5, which becomes the new currentZoom.
        float zoom = scaleFactor * this.view.currentZoom;
        float clampedZoom = Math.min(this.view.getMaxZoom(), Math.max(zoom, 0.9F));
        this.view.zoomTo(clampedZoom, focusX, focusY);
        this.view.currentZoom = Math.min(this.view.getMaxZoom(), Math.max(clampedZoom, 0.9F));
        this.view.state = 1;
        this.view.invalidate();
        return true;
    }
}
