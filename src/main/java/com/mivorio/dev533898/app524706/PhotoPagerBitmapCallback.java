/*
 * Delivers a loaded bitmap to a softly held PhotoPagerImageView, but only while that view is still
 * tagged with the expected string. A load whose tag no longer matches the view is dropped.
 */
package com.mivorio.dev533898.app524706;

import android.graphics.drawable.BitmapDrawable;

import java.lang.ref.SoftReference;

public final class PhotoPagerBitmapCallback implements BitmapLoadCallback {
    private final String expectedTag;
    private final SoftReference<PhotoPagerImageView> viewRef;

    public PhotoPagerBitmapCallback(PhotoPagerImageView view, String expectedTag) {
        this.viewRef = new SoftReference(view);
        this.expectedTag = expectedTag;
    }

    @Override
    public final void onBitmapLoaded(BitmapDrawable drawable) {
        PhotoPagerImageView view = this.viewRef.get();
        if (view != null) {
            Object tag = view.getTag();
            if ((tag != null) && ((tag instanceof String))) {
                String tagText = (String) tag;
                // The match ignores case, so a tag of "IMG1" matches "img1". The tag is then
                // cleared, so a second delivery finds no String tag and does nothing.
                if ((tagText == null) || (tagText.equalsIgnoreCase(this.expectedTag))) {
                    view.setImageBitmapReset(drawable.getBitmap());
                    view.setTag(null);
                }
            }
        }
    }
}
