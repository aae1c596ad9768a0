/*
 * Work done on IconLoader's thread. Under its own lock, it drains the pending queue and serves
 * each request from the cache or from the icons TypedArray. It then posts delivery to the loader's
 * handler, so callbacks run on the handler's thread.
 */
package com.mivorio.dev533898.app524706;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;

final class LoaderRunnable implements Runnable {
   final IconLoader owner;

   private LoaderRunnable(IconLoader owner) {
      this.owner = owner;
   }

   LoaderRunnable(IconLoader owner, byte ignored) {
      this(owner);
   }

   @Override
   public final void run() {
      // loadIcon adds requests while holding this same object's lock, so adding waits during a
      // drain, and several loader threads take turns here.
      synchronized(this) {
         while(this.owner.pendingRequests.size() > 0) {
            LoadRequest request = (LoadRequest)this.owner.pendingRequests.remove(0);
            if(request != null) {
               // Already cached: deliver the cached drawable on the handler thread
               if(this.owner.cache.containsDrawable(request.iconIndex) && this.owner.cache.getDrawable(request.iconIndex) != null) {
                  this.owner.handler.post(new DeliverCachedRunnable(this, request));
                  continue;
               }

               Context context;
               if(this.owner.contextRef != null) {
                  context = (Context)this.owner.contextRef.get();
               } else {
                  context = null;
               }

               TypedArray icons;
               if(this.owner.iconsRef != null) {
                  icons = (TypedArray)this.owner.iconsRef.get();
               } else {
                  icons = null;
               }

               // The weakly held array may have been collected. It is obtained again from the
               // context's resources, which first recycles any old array.
               if(icons == null && context != null) {
                  this.owner.reloadIcons(context.getResources());
                  if(this.owner.iconsRef != null) {
                     icons = (TypedArray)this.owner.iconsRef.get();
                  }
               }

               // The index must lie in 0 to length-1 and below 16777215. For example, with 12
               // icons, index 12 is dropped and its callback is never called.
               if(context != null && icons != null && request != null && request.iconIndex >= 0 && request.iconIndex < 16777215
                     && request.iconIndex < icons.length()) {
                  try {
                     // A successful read is cached first, so later requests for this index take
                     // the cached path.
                     Drawable drawable = icons.getDrawable(request.iconIndex);
                     if(drawable != null) {
                        this.owner.cache.putDrawable(request.iconIndex, drawable);
                        this.owner.handler.post(new DeliverDrawableRunnable(this, request, drawable));
                     }
                  } catch (Resources.NotFoundException e) {
                  }
               }
            }
         }
      }
   }
}
