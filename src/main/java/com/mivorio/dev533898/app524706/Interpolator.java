/*
 * A single static cubic ease-out function.
 */
package com.mivorio.dev533898.app524706;

/**
 * Cubic ease-out from 0 to a target over a duration.
 */
final class Interpolator {
    /**
     * Returns 0 at elapsed 0 and target at elapsed == duration, slowing toward the end.
     */
    static float interpolate(float elapsed, float target, float duration) {
        // Example: target 100, duration 10 and elapsed 5 give t = -0.5, so the result is 100 *
        // 0.875 = 87.5.
        float t = elapsed / duration - 1.0F;
        return target * (t * t * t + 1.0F);
    }
}
