/*
 * Turns raw touches into zoom and pan on ImageViewTouchBase. Each event goes first to a
 * ScaleGestureDetector, whose steps are forwarded to ImageScaleListener, and then to a
 * GestureDetector driven by ImageGestureListener. Those listeners share the fields here, and
 * animated zooms and flings run as runnables posted on the base view's handler.
 */
package com.mivorio.dev533898.app524706;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import java.util.concurrent.locks.ReentrantLock;

/**
 * Touch zoom: a double tap zooms in step by step and then back to 1, a pinch scales, a drag pans a
 * zoomed bitmap, a fling glides it, a tap is a click and a long press a long click.
 */
public class ImageViewTouch extends ImageViewTouchBase {
    /** Set during a pinch, so that no long click is made. */
    boolean scaling;
    /** The zoom that the gestures last asked for. */
    float currentZoom = 1.0F;
    /** The double tap's direction: 1 zooms in, -1 goes back to 1. */
    int state = 1;
    /** Held during a pinch: no drag or fling pans meanwhile. */
    final ReentrantLock scrollLock = new ReentrantLock();
    private final GestureDetector gestureDetector;
    private final ScaleGestureDetector scaleDetector;

    public ImageViewTouch(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.gestureDetector = new GestureDetector(context, new ImageGestureListener(this));
        final ScaleCallback scaleListener = new ImageScaleListener(this, (byte) 0);
        this.scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScaleBegin(ScaleGestureDetector detector) {
                // Taken when a pinch starts and released in onScaleEnd, so the drag and fling
                // paths see it held for the whole pinch; a ReentrantLock must be unlocked by the
                // thread that locked it, and both calls come from the touch thread.
                ImageViewTouch.this.scrollLock.lock();
                return true;
            }

            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                return scaleListener.onScale(detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
            }

            @Override
            public void onScaleEnd(ScaleGestureDetector detector) {
                ImageViewTouch.this.scrollLock.unlock();
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN)
            this.scaling = false;
        // The scale detector sees the event first, so a pinch has taken the lock before the
        // gesture detector reacts to the same event.
        this.scaleDetector.onTouchEvent(event);
        this.gestureDetector.onTouchEvent(event);
        // A pinch may end below 1: the bitmap then springs back to its fitted size.
        if (event.getActionMasked() == MotionEvent.ACTION_UP && getScale() < 1.0F) {
            this.currentZoom = 1.0F;
            zoomTo(1.0F, getWidth() / 2.0F, getHeight() / 2.0F, 50.0F);
        }
        // Always claims the event, so the detectors receive the rest of the gesture.
        return true;
    }

    /**
     * The next double tap's zoom: twice the scale until the maximum, then back to 1.
     */
    final float computeZoom(float scale, float maxZoom) {
        // With maxZoom 8, starting from scale 1: 2, then 4, then 8 (state turns to -1), then 1
        // (state back to 1). A scale already at or above maxZoom also returns 1.
        if (this.state == 1 && scale < maxZoom) {
            float next = scale * 2.0F;
            if (next < maxZoom)
                return next;
            this.state = -1;
            return maxZoom;
        }
        this.state = 1;
        return 1.0F;
    }

    /**
     * Zooms to the scale over durationMs.
     */
    final void zoomTo(float scale, float centerX, float centerY, float durationMs) {
        float startScale = getScale();
        // Scale change per millisecond: going from 0.8 to 1 over 50 ms, as onTouchEvent asks, is
        // 0.004 a millisecond. ZoomRunnable receives it together with the start time and the start
        // scale.
        float step = (scale - startScale) / durationMs;
        this.handler.post(new ZoomRunnable(this, durationMs, System.currentTimeMillis(), startScale, step, centerX, centerY));
    }

    /**
     * Glides the bitmap by (dx, dy), slowing down.
     */
    final void fling(float dx, float dy) {
        // The start time lets SmoothScrollRunnable work from elapsed time; it is posted on the
        // same handler as the zooms.
        this.handler.post(new SmoothScrollRunnable(this, System.currentTimeMillis(), dx, dy));
    }

    /**
     * Called after each long click; nothing else here listens for long presses.
     */
    static void notifyLongPress() {
    }
}
