/*
 * Tests zooming and panning of the first page's image view. The tests cover menu zoom in and out,
 * and double taps that step up to getMaxZoom and then back to 1. They check that drags pan only
 * once the photo is zoomed, with the pager staying on page 0, and that moves with no down are
 * ignored. A two-finger pinch must be clamped to the maximum in both getScale and currentZoom.
 * Most gestures are raw MotionEvents sent straight to the view; drags go through the window.
 */
package com.mivorio.dev533898.app524706;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.RectF;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ZoomTest {
    private Gallery72087_Content gallery;
    private PhotoPagerImageView image;

    @Before
    public void openGallery() throws Exception {
        this.gallery = GalleryTest.startGallery().get();
        this.image = GalleryTest.page(this.gallery, 0).imageView;
    }

    /**
     * Two down-and-up pairs 100 ms apart at the same point, close enough in time and place to
     * count as one double tap.
     */
    private void doubleTap() {
        long time = SystemClock.uptimeMillis();
        float x = this.image.getWidth() / 2.0F;
        float y = this.image.getHeight() / 2.0F;
        this.image.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0));
        this.image.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0));
        this.image.dispatchTouchEvent(MotionEvent.obtain(time + 100, time + 100, MotionEvent.ACTION_DOWN, x, y, 0));
        this.image.dispatchTouchEvent(MotionEvent.obtain(time + 100, time + 150, MotionEvent.ACTION_UP, x, y, 0));
        // The zoom runs for 200 ms of wall time, reposting itself on the main looper.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private float dragAcross() {
        int[] at = new int[2];
        this.image.getLocationInWindow(at);
        // The left edge is compared before and after, so the result is how many pixels the image
        // moved to the right.
        float left = this.image.getImageRect().left;
        // Drags 100 pixels to the right, from 100 to 200 pixels past the view's left edge.
        TouchEvents.drag(this.gallery, at[0] + 100, at[1] + 200, at[0] + 200, at[1] + 200);
        return this.image.getImageRect().left - left;
    }

    @Test
    public void zoomInAndOutFromTheMenu() {
        shadowOf(this.gallery).clickMenuItem(Gallery72087_Content.MENU_ZOOM_IN);
        // The menu zoom applies at once, so no looper idle is needed before the scale is read.
        assertEquals(1.5F, this.image.getScale(), 0.01F);
        shadowOf(this.gallery).clickMenuItem(Gallery72087_Content.MENU_ZOOM_OUT);
        assertEquals(1.0F, this.image.getScale(), 0.01F);
    }

    @Test
    public void doubleTapsZoomInToTheMaximumThenBackToOne() {
        float maxZoom = this.image.getMaxZoom();
        // The first double tap gives 2.0, two more reach the maximum and a fourth returns to 1.0,
        // so the steps wrap around after the maximum.
        doubleTap();
        assertEquals(2.0F, this.image.getScale(), 0.01F);
        doubleTap();
        doubleTap();
        assertEquals(maxZoom, this.image.getScale(), 0.01F);
        doubleTap();
        assertEquals(1.0F, this.image.getScale(), 0.01F);
    }

    @Test
    public void dragPansOnlyAZoomedPhotoAndKeepsThePage() {
        // Unzoomed, the drag leaves the image in place; after a double tap the same drag moves it
        // by more than 50 pixels, and the pager stays on page 0, so the image keeps the gesture.
        assertEquals(0.0F, dragAcross(), 0.01F);
        doubleTap();
        assertTrue(dragAcross() > 50.0F);
        assertEquals(0, ((PhotoViewPager) this.gallery.findViewById(R.id.gallery72087_pager)).getCurrentItem());
    }

    @Test
    public void flingWhoseDownTheDetectorMissedIsIgnored() {
        // Zoomed in first, so a fling that did act would have room to move the image.
        shadowOf(this.gallery).clickMenuItem(Gallery72087_Content.MENU_ZOOM_IN);
        RectF before = this.image.getImageRect();
        long time = SystemClock.uptimeMillis();
        // Three moves and an up 60 pixels apart, at x 100, 160, 220 and 280, with no down before
        // them, so a detector sees a fling with no start.
        for (int step = 0; step <= 3; step++)
            this.image.dispatchTouchEvent(MotionEvent.obtain(time, time + step * 10, step < 3 ? MotionEvent.ACTION_MOVE : MotionEvent.ACTION_UP, 100 + step * 60, 200, 0));
        // Runs any fling animation that was posted, so an unmoved left edge means nothing ran.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(before.left, this.image.getImageRect().left, 0.01F);
    }

    @Test
    public void pinchIsClampedToTheMaximum() {
        long time = SystemClock.uptimeMillis();
        this.image.dispatchTouchEvent(pinch(time, MotionEvent.ACTION_DOWN, 1, 100));
        // The second finger's action carries pointer index 1 in the bits above
        // ACTION_POINTER_INDEX_SHIFT.
        this.image.dispatchTouchEvent(pinch(time, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 2, 100));
        for (int step = 1; step <= 10; step++)
            this.image.dispatchTouchEvent(pinch(time + step * 20, MotionEvent.ACTION_MOVE, 2, 100 + step * 500));
        assertEquals(this.image.getMaxZoom(), this.image.getScale(), 0.01F);
        // currentZoom is checked as well, so the stored zoom is clamped and not only the scale
        // that is applied.
        assertEquals(this.image.getMaxZoom(), this.image.currentZoom, 0.01F);
    }

    /** Fingers halfSpan left and right of the centre (only the left one when count is 1). */
    private MotionEvent pinch(long time, int action, int count, float halfSpan) {
        MotionEvent.PointerProperties[] pointers = new MotionEvent.PointerProperties[count];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[count];
        for (int i = 0; i < count; i++) {
            pointers[i] = new MotionEvent.PointerProperties();
            pointers[i].id = i;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = this.image.getWidth() / 2.0F + (i == 0 ? -halfSpan : halfSpan);
            coords[i].y = this.image.getHeight() / 2.0F;
        }
        // The down time is one second before the event time; both axes have a precision of 1, and
        // meta state, buttons, device, edges, source and flags are all zero.
        return MotionEvent.obtain(time - 1000, time, action, count, pointers, coords, 0, 0, 1, 1, 0, 0, 0, 0);
    }
}
