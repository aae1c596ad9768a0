/*
 * Posted to the IconLoader's handler when an icon is already cached. On that thread it reads the
 * drawable from the cache again and passes it to the callback, skipping null.
 */
package com.mivorio.dev533898.app524706;

import android.graphics.drawable.Drawable;

final class DeliverCachedRunnable implements Runnable {
   final LoaderRunnable loader;
   final LoadRequest request;

   DeliverCachedRunnable(LoaderRunnable loader, LoadRequest request) {
      this.loader = loader;
      this.request = request;
   }

   @Override
   public final void run() {
      if(this.request.callback != null) {
         Drawable drawable = this.loader.owner.cache.getDrawable(this.request.iconIndex);
         if(drawable != null) {
            this.request.callback.onDrawableLoaded(drawable);
         }
      }

   }
}
