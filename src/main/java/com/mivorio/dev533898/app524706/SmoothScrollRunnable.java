/*
 * Pans an ImageViewTouchBase toward a target offset over 500 ms, reposting itself on the view's
 * handler each frame. It keeps running totals of what has already been panned, so each frame moves
 * only the difference. At the end it applies the view's centering correction.
 */
package com.mivorio.dev533898.app524706;

import android.graphics.RectF;

final class SmoothScrollRunnable implements Runnable {
    final float duration;
    float scrolledX;
    float scrolledY;
    final long startTime;
    final float targetX;
    final float targetY;
    final ImageViewTouchBase view;

    SmoothScrollRunnable(ImageViewTouchBase view, long startTime,
                         float targetX, float targetY) {
        this.view = view;
        this.duration = 500.0F;
        this.startTime = startTime;
        this.targetX = targetX;
        this.targetY = targetY;
        this.scrolledX = 0.0F;
        this.scrolledY = 0.0F;
    }

    @Override
    public final void run() {
        long now = System.currentTimeMillis();
        // Elapsed time is capped at the duration, so the last frame interpolates at exactly 500.
        float elapsed = Math.min(this.duration, now - this.startTime);
        float currentX = Interpolator.interpolate(elapsed, this.targetX, this.duration);
        float currentY = Interpolator.interpolate(elapsed, this.targetY, this.duration);
        // Pans by the change since the last frame; for example, values of 60 then 100 pan by 40,
        // keeping the total panned equal to the latest value.
        this.view.panBy(currentX - this.scrolledX, currentY - this.scrolledY);
        this.scrolledX = currentX;
        this.scrolledY = currentY;
        if (elapsed < this.duration) {
            this.view.handler.post(this);
            return;
        }
        // After the final frame, any nonzero left or top offset from getCenter is scrolled away in
        // one step.
        RectF center = this.view.getCenter();
        if ((center.left != 0.0F) || (center.top != 0.0F))
            this.view.scrollBy(center.left, center.top);
    }
}
