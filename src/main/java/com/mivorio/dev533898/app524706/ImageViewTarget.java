/*
 * Callback that puts a loaded drawable into a softly held ImageView. It does so only while the
 * view's Integer tag still equals the id given at creation, so a view since retagged for another
 * icon keeps its image.
 */
package com.mivorio.dev533898.app524706;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import java.lang.ref.SoftReference;

public final class ImageViewTarget implements DrawableCallback {
   private final int tagId;
   private final SoftReference viewRef;

   public ImageViewTarget(ImageView view, int tagId) {
      this.viewRef = new SoftReference(view);
      this.tagId = tagId;
   }

   @Override
   public final void onDrawableLoaded(Drawable drawable) {
      ImageView view = (ImageView)this.viewRef.get();
      if(view != null) {
         Object tag = view.getTag();
         if(tag != null && tag instanceof Integer) {
            int tagValue = ((Integer)tag).intValue();
            if(tagValue == this.tagId) {
               // Clearing the tag makes any later delivery for the same id skip this view.
               view.setTag(null);
               view.setImageDrawable(drawable);
            }
         }
      }

   }
}
