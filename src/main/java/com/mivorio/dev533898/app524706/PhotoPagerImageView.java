/*
 * Reports whether the photo can scroll sideways from the bitmap's mapped box, so the pager leaves
 * such drags to a zoomed photo.
 */
package com.mivorio.dev533898.app524706;

import android.content.Context;
import android.graphics.RectF;
import android.util.AttributeSet;

/**
 * The photo of a gallery page. The pager asks it before turning the page: a zoomed photo that
 * still reaches past the side it would move toward takes the drag first.
 */
public final class PhotoPagerImageView extends ImageViewTouch {
    public PhotoPagerImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean canScrollHorizontally(int direction) {
        RectF rect = getImageRect();
        if (rect == null || getScale() <= 1.0F)
            return false;
        // Example: zoomed in with rect.left at -200, a drag in a direction below 0 stays with the
        // photo; once the left edge reaches 0, the pager takes it.
        return direction < 0 ? rect.left < 0.0F : rect.right > getWidth();
    }
}
