/*
 * Checks FallbackAdManager's counter under Robolectric. Two calls to getNextFallbackNetwork, with
 * a root that holds a view tagged with priority 0, move the static fallbackIndex to 2 while
 * noneMenuHandler stays null. resetFallbackIndex then sets the index back to 0.
 */
package com.mivorio.dev533898.app524706;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class AdPlumbingTest {
    /**
     * Reads a private static field by reflection; get(null) works only because the field is
     * static, and renaming the field breaks this test only at run time.
     */
    private static Object managerField(String name) throws Exception {
        Field field = FallbackAdManager.class.getDeclaredField(name);
        field.setAccessible(true);
        return field.get(null);
    }

    @Test
    public void fallbackOffChoosesNothingAndResetRestartsTheCount() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity_000.class).setup().get();
        // A view for priority 0, which a chosen handler would be shown in.
        FrameLayout root = new FrameLayout(activity);
        FrameLayout adView = new FrameLayout(activity);
        adView.setTag(Integer.valueOf(0));
        root.addView(adView);
        FallbackAdManager manager = new FallbackAdManager();
        // Reset first, so the count starts at 0 whatever earlier calls left in the static field.
        manager.resetFallbackIndex();
        manager.getNextFallbackNetwork(activity, root);
        manager.getNextFallbackNetwork(activity, root);
        assertEquals(2, managerField("fallbackIndex"));
        assertEquals(null, managerField("noneMenuHandler"));
        manager.resetFallbackIndex();
        assertEquals(0, managerField("fallbackIndex"));
    }
}
