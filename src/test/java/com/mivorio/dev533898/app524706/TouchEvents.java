/*
 * Builds synthetic MotionEvents that all share one down time. tap sends a down and an up to the
 * centre of a view. drag sends a down, ten evenly spaced moves and an up to the activity's decor
 * view, so normal dispatch and interception decide which child gets the gesture.
 */
package com.mivorio.dev533898.app524706;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import java.time.Duration;

/**
 * Touches delivered to an activity's window, as a finger makes them.
 */
final class TouchEvents {
    /** A tap in the middle of the view; it counts as a single tap once no second one follows. */
    static void tap(View view) {
        long down = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, view.getWidth() / 2, view.getHeight() / 2, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(down, down + 50, MotionEvent.ACTION_UP, view.getWidth() / 2, view.getHeight() / 2, 0));
        // Advancing the clock one second passes the double-tap timeout, so a detector that was
        // waiting for a second tap reports a single one.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    static void drag(Activity activity, float fromX, float fromY, float toX, float toY) {
        View window = activity.getWindow().getDecorView();
        long down = SystemClock.uptimeMillis();
        window.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, fromX, fromY, 0));
        for (int step = 1; step <= 10; step++) {
            // Step 10 lands exactly on the target; for example, going from x 280 to 20, step 1 is
            // at 254 and each step moves 26.
            float x = fromX + (toX - fromX) * step / 10;
            float y = fromY + (toY - fromY) * step / 10;
            window.dispatchTouchEvent(MotionEvent.obtain(down, down + step * 10, MotionEvent.ACTION_MOVE, x, y, 0));
        }
        // The up comes 10 ms after the last move, which was at 100 ms.
        window.dispatchTouchEvent(MotionEvent.obtain(down, down + 110, MotionEvent.ACTION_UP, toX, toY, 0));
    }
}
