/*
 * Animates a view's zoom linearly about a fixed center, reposting itself on the view's handler
 * until the duration has elapsed.
 */
package com.mivorio.dev533898.app524706;

final class ZoomRunnable implements Runnable {
    final float centerX;
    final float centerY;
    final float duration;
    final float scaleStep;
    final float startScale;
    final long startTime;
    final ImageViewTouchBase view;

    ZoomRunnable(ImageViewTouchBase view,
                 float duration, long startTime, float startScale, float scaleStep, float centerX, float centerY) {
        this.view = view;
        this.duration = duration;
        this.startTime = startTime;
        this.startScale = startScale;
        this.scaleStep = scaleStep;
        this.centerX = centerX;
        this.centerY = centerY;
    }

    @Override
    public final void run() {
        long now = System.currentTimeMillis();
        float elapsed = Math.min(this.duration, now - this.startTime);
        // Scale grows linearly with the capped elapsed time. For example, a start of 1, a step of
        // 0.005 and a duration of 200 end at exactly 2, because the last frame uses an elapsed
        // time equal to the duration.
        float scale = this.startScale + elapsed * this.scaleStep;
        this.view.zoomTo(scale, this.centerX, this.centerY);
        if (elapsed < this.duration)
            this.view.handler.post(this);
    }
}
