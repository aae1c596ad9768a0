/*
 * A ViewPager that can also zoom a page's image in fixed steps.
 */
package com.mivorio.dev533898.app524706;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * The gallery's pager, one photo a page.
 */
public final class PhotoViewPager extends ViewPager {
    private static final float ZOOM_STEP = 1.5F;

    public PhotoViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Zooms the photo one step in or out around its centre, between 1 and its maximum.
     */
    public final void zoom(ImageView view, boolean zoomIn) {
        // A null view fails instanceof, so nothing happens.
        if (view instanceof ImageViewTouch) {
            ImageViewTouch touchView = (ImageViewTouch) view;
            // Example with maxZoom 8: scale 1 zoomed in becomes 1.5; scale 1.2 zoomed out becomes
            // 0.8 and is then clamped to 1.
            float scale = zoomIn ? touchView.getScale() * ZOOM_STEP : touchView.getScale() / ZOOM_STEP;
            scale = Math.min(touchView.getMaxZoom(), Math.max(scale, 1.0F));
            // currentZoom is updated so later gestures start from this zoom; the three-argument
            // zoomTo applies it at once, with no animation.
            touchView.currentZoom = scale;
            touchView.zoomTo(scale, touchView.getWidth() / 2.0F, touchView.getHeight() / 2.0F);
        }
    }
}
