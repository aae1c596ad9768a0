/*
 * Tests the gallery's share and wallpaper menu actions. The share item stays hidden while no app
 * accepts an image send and shows once two such apps are registered. Picking the second sub-menu
 * item sends the first photo's stream and title to that app. The wallpaper item sets the 640 by
 * 480 photo and shows one toast, only after the system's change broadcast. Each test opens a fresh
 * gallery in openGallery.
 */
package com.mivorio.dev533898.app524706;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.Window;

import com.android.internal.view.menu.MenuBuilder;
import android.view.MenuItem;
import android.view.SubMenu;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ShareWallpaperTest {
    private Gallery72087_Content gallery;

    @Before
    public void openGallery() throws Exception {
        this.gallery = GalleryTest.startGallery().get();
    }

    @Test
    public void shareSubMenuListsTheTargetsAndSendsThePhoto() throws Exception {
        // A bare framework MenuBuilder lets the test call the panel callbacks directly and then
        // read the items back.
        MenuBuilder menu = new MenuBuilder(this.gallery);
        this.gallery.onCreatePanelMenu(Window.FEATURE_OPTIONS_PANEL, menu);
        this.gallery.onPreparePanel(Window.FEATURE_OPTIONS_PANEL, null, menu);
        assertFalse(menu.findItem(Gallery72087_Content.MENU_SHARE).isVisible());
        ShadowPackageManager packageManager = shadowOf(this.gallery.getPackageManager());
        // Registers two activities that accept ACTION_SEND for any image type, in this order; the
        // share list keeps the package manager's order, so sub-menu item 1 is the second one.
        for (String name : new String[] {"first", "second"}) {
            ComponentName target = new ComponentName("org.example." + name, "org.example." + name + ".Share");
            packageManager.addActivityIfNotPresent(target);
            IntentFilter filter = new IntentFilter(Intent.ACTION_SEND);
            filter.addDataType("image/*");
            packageManager.addIntentFilterForActivity(target, filter);
        }
        // A second prepare sees the new targets, so the share item's visibility is worked out
        // again on each prepare and not only once.
        this.gallery.onPreparePanel(Window.FEATURE_OPTIONS_PANEL, null, menu);
        assertTrue(menu.findItem(Gallery72087_Content.MENU_SHARE).isVisible());

        // Opens the share item as a tap would, before its sub-menu is read.
        menu.performIdentifierAction(Gallery72087_Content.MENU_SHARE, 0);
        SubMenu subMenu = menu.findItem(Gallery72087_Content.MENU_SHARE).getSubMenu();
        assertEquals(2, subMenu.size());
        MenuItem second = subMenu.getItem(1);
        // The second item's own id is used, so the pick must reach the second registered package.
        subMenu.performIdentifierAction(second.getItemId(), 0);
        Intent sent = shadowOf(this.gallery).getNextStartedActivity();
        assertEquals("org.example.second", sent.getComponent().getPackageName());
        // The stream is the first photo's content URI and the subject is its title.
        assertEquals(Uri.parse("content://com.mivorio.dev533898.app524706.photos/Gallery72087/gallery_524706_533898_72087/photo_1.png"),
                sent.getParcelableExtra(Intent.EXTRA_STREAM));
        assertEquals("Red field", sent.getStringExtra(Intent.EXTRA_SUBJECT));
    }

    @Test
    public void setAsWallpaperShowsTheToastOnceTheSystemSaysSo() {
        // A change broadcast before any wallpaper request must show no toast, so the toast is tied
        // to the menu action.
        this.gallery.sendBroadcast(new Intent(Intent.ACTION_WALLPAPER_CHANGED));
        // Broadcasts are delivered on the main looper, so it is drained before toasts are counted.
        idle();
        assertEquals(0, ShadowToast.shownToastCount());

        shadowOf(this.gallery).clickMenuItem(Gallery72087_Content.MENU_WALLPAPER);
        // The shadow keeps the bitmap handed to WallpaperManager, and its size shows the full
        // photo was set without scaling.
        Bitmap wallpaper = shadowOf(WallpaperManager.getInstance(this.gallery)).getBitmap(WallpaperManager.FLAG_SYSTEM);
        assertEquals(640, wallpaper.getWidth());
        assertEquals(480, wallpaper.getHeight());
        // Two broadcasts but only one toast: after the first broadcast, later ones are ignored.
        this.gallery.sendBroadcast(new Intent(Intent.ACTION_WALLPAPER_CHANGED));
        this.gallery.sendBroadcast(new Intent(Intent.ACTION_WALLPAPER_CHANGED));
        idle();
        assertEquals(1, ShadowToast.shownToastCount());
        assertEquals("Wallpaper set successfully", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Runs everything queued on the main looper, broadcast delivery included.
     */
    private static void idle() {
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }
}
