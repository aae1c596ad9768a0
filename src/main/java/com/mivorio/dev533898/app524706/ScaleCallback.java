/*
 * Receives each pinch step's factor and focus point.
 */
package com.mivorio.dev533898.app524706;

/**
 * One step of a pinch.
 */
public interface ScaleCallback {
    /**
     * The returned value is what ImageViewTouch hands back to the scale detector for that step.
     */
    boolean onScale(float scaleFactor, float focusX, float focusY);
}
