package com.mivorio.dev533898.app524706;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DashboardTest {
    @Test
    public void showsModuleAndOpensGallery() throws Exception {
        Activity_000 activity = Robolectric.buildActivity(Activity_000.class).setup().get();
        GridView grid = activity.findViewById(R.id.activity_000_grid);
        View cell = grid.getChildAt(0);
        assertEquals("Gallery", ((TextView) cell.findViewById(R.id.dashboard_title)).getText().toString());
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();
        ImageView icon = cell.findViewById(R.id.dashboard_icon);
        assertNotNull(icon.getDrawable());
        grid.performItemClick(cell, 0, 0);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Gallery72087_Content.class.getName(), started.getComponent().getClassName());
        Gallery72087_Content gallery = Robolectric.buildActivity(Gallery72087_Content.class, started).setup().get();
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        PhotoViewerFragment f = (PhotoViewerFragment) ((PhotoPagerAdapter) ((PhotoViewPager) gallery.findViewById(R.id.gallery72087_pager)).getAdapter()).getCachedFragment(0);
        System.out.println("DRAWABLE " + f.imageView.getDrawable() + " w=" + f.imageView.getWidth());
    }
}
