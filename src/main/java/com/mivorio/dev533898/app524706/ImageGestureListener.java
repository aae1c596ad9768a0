/*
 * Turns gestures on an ImageViewTouch into view actions: double tap zooms to a clamped level,
 * fling and scroll pan, and long press and single tap fire the view's click handlers. The handlers
 * share the view's fields: onDoubleTap writes currentZoom, fling and scroll respect scrollLock,
 * and long press reads scaling. Each action invalidates the view so it redraws.
 */
package com.mivorio.dev533898.app524706;

import android.view.GestureDetector;
import android.view.MotionEvent;

final class ImageGestureListener extends GestureDetector.SimpleOnGestureListener {
    final ImageViewTouch touchView;

    ImageGestureListener(ImageViewTouch touchView) {
        this.touchView = touchView;
    }

    @Override
    public final boolean onDoubleTap(MotionEvent event) {
        float scale = this.touchView.getScale();
        float zoom = this.touchView.computeZoom(scale, this.touchView.getMaxZoom());
        // The zoom is clamped to the range 0.9 to maxZoom; for example, a computed 0.5 with a max
        // of 3 gives 0.9. It is stored in currentZoom so that pinch scaling continues from it,
        // then animated with a duration argument of 200.
        float clampedZoom = Math.min(this.touchView.getMaxZoom(), Math.max(zoom, 0.9F));
        this.touchView.currentZoom = clampedZoom;
        this.touchView.zoomTo(clampedZoom, event.getX(), event.getY(), 200.0F);
        this.touchView.invalidate();
        return super.onDoubleTap(event);
    }

    @Override
    public final boolean onFling(MotionEvent first, MotionEvent second,
                                 float velocityX, float velocityY) {
        // A fling whose first event is missing (null) and multi-finger flings are ignored, as is
        // any fling while scrollLock is held.
        if (first == null)
            return false;
        if (first.getPointerCount() > 1)
            return false;
        if (second.getPointerCount() > 1)
            return false;
        if (this.touchView.scrollLock.isLocked())
            return false;
        // Velocity is divided by three before flinging, so a 900 px/s fling pans as one of 300
        // px/s would.
        this.touchView.fling(velocityX / 3.0F, velocityY / 3.0F);
        this.touchView.invalidate();
        return super.onFling(first, second, velocityX, velocityY);
    }

    @Override
    public final void onLongPress(MotionEvent event) {
        super.onLongPress(event);
        // A long press during a pinch is dropped, so a scale gesture never also counts as a long
        // click.
        if (!this.touchView.scaling) {
            this.touchView.performLongClick();
            ImageViewTouch.notifyLongPress();
        }
    }

    @Override
    public final boolean onScroll(MotionEvent first, MotionEvent second,
                                  float distanceX, float distanceY) {
        if (first == null)
            return false;
        if (second == null)
            return false;
        if (first.getPointerCount() > 1)
            return false;
        if (second.getPointerCount() > 1)
            return false;
        if (this.touchView.scrollLock.isLocked())
            return false;
        // Scrolling is ignored at a scale of exactly 1.0. Otherwise the distances are negated
        // before being passed to scrollBy.
        if (this.touchView.getScale() == 1.0F)
            return false;
        this.touchView.scrollBy(-distanceX, -distanceY);
        this.touchView.invalidate();
        return super.onScroll(first, second, distanceX, distanceY);
    }

    @Override
    public final boolean onSingleTapConfirmed(MotionEvent event) {
        // If the view's click handler consumes the tap, it is reported as handled without calling
        // the superclass.
        if (this.touchView.performClick())
            return true;
        return super.onSingleTapConfirmed(event);
    }
}
