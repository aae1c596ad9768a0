/*
 * Sets a loaded drawable on a softly held ImageView, but only while the view's String tag still
 * equals the expected one, ignoring case. It then clears the tag, so the same view ignores any
 * later deliveries.
 */
package com.mivorio.dev533898.app524706;

import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import java.lang.ref.SoftReference;

public final class ViewTagBitmapCallback implements BitmapLoadCallback {
    private final String expectedTag;
    private final SoftReference<ImageView> viewRef;

    public ViewTagBitmapCallback(ImageView view, String expectedTag) {
        this.viewRef = new SoftReference(view);
        this.expectedTag = expectedTag;
    }

    @Override
    public final void onBitmapLoaded(BitmapDrawable drawable) {
        // The result is dropped if the view has been collected, or if its tag is missing, is not a
        // String, or does not match.
        ImageView view = this.viewRef.get();
        if (view != null) {
            Object tag = view.getTag();
            if ((tag != null) && ((tag instanceof String))) {
                String tagText = (String) tag;
                if ((tagText == null) || (tagText.equalsIgnoreCase(this.expectedTag))) {
                    view.setImageDrawable(drawable);
                    view.setTag(null);
                }
            }
        }
    }
}
