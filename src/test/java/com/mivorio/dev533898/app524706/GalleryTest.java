/*
 * Exercises the photo gallery under Robolectric. The tests check the first page's title, caption,
 * shown panel and 640 by 480 bitmap, and check that a swipe reaches the second page. They also
 * check that a tap hides and then shows the action bar and the caption panel of every cached page,
 * that hidden captions survive recreate, and that Up returns to the dashboard. startGallery and
 * page are shared with the share and zoom tests, which reach the pages through the adapter's
 * fragment cache.
 */
package com.mivorio.dev533898.app524706;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;


@RunWith(RobolectricTestRunner.class)
public class GalleryTest {
    /**
     * Returns the controller and not the activity, so a test can recreate it; settle lets the
     * photos load before any assertion.
     */
    static ActivityController<Gallery72087_Content> startGallery() throws InterruptedException {
        ActivityController<Gallery72087_Content> controller = Robolectric.buildActivity(Gallery72087_Content.class).setup();
        StartApp.settle();
        return controller;
    }

    /**
     * Reads from the adapter's cache, so position must be a page the pager has already created;
     * the tests use only 0 and 1.
     */
    static PhotoViewerFragment page(Gallery72087_Content gallery, int position) {
        PhotoViewPager pager = (PhotoViewPager) gallery.findViewById(R.id.gallery72087_pager);
        return (PhotoViewerFragment) ((PhotoPagerAdapter) pager.getAdapter()).getCachedFragment(position);
    }

    private static String text(PhotoViewerFragment page, int id) {
        return ((TextView) page.getView().findViewById(id)).getText().toString();
    }

    private static int photoWidth(PhotoViewerFragment page) {
        // Reads the width of the loaded bitmap, which tells the photos apart whatever scale they
        // are drawn at.
        return ((BitmapDrawable) page.imageView.getDrawable()).getBitmap().getWidth();
    }

    @Test
    public void opensOnTheFirstPhotoWithItsTitleAndCaption() throws Exception {
        PhotoViewerFragment first = page(startGallery().get(), 0);
        assertEquals("Red field", text(first, R.id.photo_title));
        assertEquals("A wide red photo, 640 by 480.", text(first, R.id.photo_caption));
        assertEquals(View.VISIBLE, first.panel.getVisibility());
        assertEquals(640, photoWidth(first));
        assertEquals(480, ((BitmapDrawable) first.imageView.getDrawable()).getBitmap().getHeight());
    }

    @Test
    public void swipeShowsTheSecondPhoto() throws Exception {
        Gallery72087_Content gallery = startGallery().get();
        PhotoViewPager pager = (PhotoViewPager) gallery.findViewById(R.id.gallery72087_pager);
        PhotoPagerImageView image = page(gallery, 0).imageView;
        int[] at = new int[2];
        image.getLocationInWindow(at);
        // Drags 260 pixels leftwards across the middle of the photo, from 280 to 20 pixels past
        // its left edge, which the pager takes as a swipe to the next page.
        TouchEvents.drag(gallery, at[0] + 280, at[1] + 200, at[0] + 20, at[1] + 200);
        // Waits so the second page's photo and texts are in place before they are read.
        StartApp.settle();
        assertEquals(1, pager.getCurrentItem());
        PhotoViewerFragment second = page(gallery, 1);
        assertEquals("A tall green photo, 480 by 720.", text(second, R.id.photo_caption));
        assertEquals(480, photoWidth(second));
    }

    @Test
    public void tapHidesAndShowsTheCaptionsAndActionBar() throws Exception {
        Gallery72087_Content gallery = startGallery().get();
        PhotoViewerFragment first = page(gallery, 0);
        TouchEvents.tap(first.imageView);
        assertFalse(gallery.getSupportActionBar().isShowing());
        assertEquals(View.GONE, first.panel.getVisibility());
        // The second page's panel hides too, so the toggle reaches every cached page and not only
        // the one that was tapped.
        assertEquals(View.GONE, page(gallery, 1).panel.getVisibility());
        TouchEvents.tap(first.imageView);
        assertTrue(gallery.getSupportActionBar().isShowing());
        assertEquals(View.VISIBLE, first.panel.getVisibility());
    }

    @Test
    public void hiddenCaptionsStayHiddenAfterARestart() throws Exception {
        ActivityController<Gallery72087_Content> controller = startGallery();
        TouchEvents.tap(page(controller.get(), 0).imageView);
        // recreate destroys the activity and builds a new one from its saved state, so both checks
        // below read restored state.
        controller.recreate();
        StartApp.settle();
        // The activity is fetched again here, so this reads the new fragment and not the one that
        // was tapped.
        assertEquals(View.GONE, page(controller.get(), 0).panel.getVisibility());
        assertFalse(controller.get().getSupportActionBar().isShowing());
    }

    @Test
    public void homeReturnsToTheDashboard() throws Exception {
        Gallery72087_Content gallery = startGallery().get();
        // android.R.id.home is the Up button; it must start the dashboard and also finish the
        // gallery.
        shadowOf(gallery).clickMenuItem(android.R.id.home);
        Intent up = shadowOf(gallery).getNextStartedActivity();
        assertEquals(Activity_000.class.getName(), up.getComponent().getClassName());
        assertTrue(gallery.isFinishing());
    }
}
