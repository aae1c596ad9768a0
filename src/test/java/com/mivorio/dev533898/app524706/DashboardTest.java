/*
 * Drives the dashboard activity under Robolectric. The tests check the first grid cell's title and
 * its 64-pixel-wide icon, check that a tap on that cell starts the gallery with
 * FLAG_ACTIVITY_CLEAR_TOP, and check that launching an unknown class by name starts nothing. They
 * also check that IconLoader stores a loaded icon once and delivers nothing for an index past the
 * modules. Every test builds a fresh activity and then waits for the loader threads.
 */
package com.mivorio.dev533898.app524706;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DashboardTest {
    /**
     * The cells only show their icons once settle has let the loader threads post their results
     * back to the main looper.
     */
    private Activity_000 startDashboard() throws InterruptedException {
        Activity_000 dashboard = Robolectric.buildActivity(Activity_000.class).setup().get();
        StartApp.settle();
        return dashboard;
    }

    @Test
    public void cellShowsTheGalleryTitleAndIcon() throws Exception {
        View cell = ((GridView) startDashboard().findViewById(R.id.activity_000_grid)).getChildAt(0);
        assertEquals("Gallery", ((TextView) cell.findViewById(R.id.dashboard_title)).getText().toString());
        ImageView icon = cell.findViewById(R.id.dashboard_icon);
        // The width is read from the bitmap itself, so it is the loaded icon's size and not the
        // size of the view.
        assertEquals(64, ((BitmapDrawable) icon.getDrawable()).getBitmap().getWidth());
        assertNull(icon.getTag());
    }

    @Test
    public void tapOnTheCellStartsTheGallery() throws Exception {
        Activity_000 dashboard = startDashboard();
        GridView grid = dashboard.findViewById(R.id.activity_000_grid);
        // performItemClick calls the grid's item-click listener directly for position 0, with no
        // touch events.
        grid.performItemClick(grid.getChildAt(0), 0, 0);
        Intent started = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(Gallery72087_Content.class.getName(), started.getComponent().getClassName());
        // The other flags are masked out, so only CLEAR_TOP is compared.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, started.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP);
    }

    @Test
    public void unknownClassStartsNothing() throws Exception {
        Activity_000 dashboard = startDashboard();
        // No exception may escape, and no intent may be queued for a name that resolves to
        // nothing.
        ActivityLauncher.launchActivityByName(dashboard, "NoSuchModule", "Nothing");
        assertNull(shadowOf(dashboard).getNextStartedActivity());
    }

    @Test
    public void secondRequestComesFromTheCacheAndOutOfRangeGetsNothing() throws Exception {
        Activity_000 dashboard = startDashboard();
        final LruDrawableCache lruCache = new LruDrawableCache(dashboard);
        final List<Integer> stored = new ArrayList<>();
        // Wraps a real LruDrawableCache and records every index written, so the test can count
        // stores.
        DrawableCache cache = new DrawableCache() {
            public boolean containsDrawable(int index) {
                return lruCache.containsDrawable(index);
            }

            public Drawable getDrawable(int index) {
                return lruCache.getDrawable(index);
            }

            public void putDrawable(int index, Drawable drawable) {
                stored.add(index);
                lruCache.putDrawable(index, drawable);
            }
        };
        final List<Drawable> delivered = new ArrayList<>();
        DrawableCallback callback = new DrawableCallback() {
            public void onDrawableLoaded(Drawable drawable) {
                delivered.add(drawable);
            }
        };
        IconLoader loader = new IconLoader(cache, dashboard);
        loader.loadIcon(0, callback);
        loader.loadIcon(0, callback);
        loader.loadIcon(1, callback);
        // Loads finish on other threads, so the callback has run only after settle.
        StartApp.settle();
        // Three requests give two deliveries and one store: the second request for 0 is answered
        // from the cache without storing again, and index 1 lies past the modules, so it delivers
        // nothing.
        assertEquals(2, delivered.size());
        assertEquals(1, stored.size());
    }
}
