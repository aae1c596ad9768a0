/*
 * Forwards zoom in and zoom out requests to a PhotoViewPager for the image view most recently set,
 * holding that view weakly. Nothing happens until setImageView supplies a view, or once that view
 * has been collected.
 */
package com.mivorio.dev533898.app524706;

import android.widget.ImageView;

import java.lang.ref.WeakReference;

public final class PhotoPagerController {
    //图片Pager视图
    PhotoViewPager photoPager = null;

    private WeakReference imageViewRef = null;

    public PhotoPagerController(PhotoViewPager photoPager) {
        this.photoPager = photoPager;
        // Stores a reference to null, so getImageView yields null until a real view is set.
        setImageView(null);
    }

    private ImageView getImageView() {
        if (this.imageViewRef != null)
            return (ImageView) this.imageViewRef.get();


        return null;
    }

    public final void zoomIn() {
        ImageView imageView = getImageView();
        // Both the pager and the view must be present; true asks the pager to zoom in.
        if ((imageView != null) && (this.photoPager != null))
            this.photoPager.zoom(imageView, true);
    }

    public final void setImageView(ImageView imageView) {
        this.imageViewRef = new WeakReference(imageView);
    }

    public final void zoomOut() {
        ImageView imageView = getImageView();
        if ((imageView != null) && (this.photoPager != null))
            this.photoPager.zoom(imageView, false);
    }
}
