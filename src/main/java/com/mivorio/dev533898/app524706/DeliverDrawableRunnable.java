/*
 * Posted to the IconLoader's handler after a fresh load. It hands the drawable read on the loader
 * thread to the request's callback, if there is one.
 */
package com.mivorio.dev533898.app524706;

import android.graphics.drawable.Drawable;

final class DeliverDrawableRunnable implements Runnable {
   final Drawable drawable;
   final LoaderRunnable loader;
   final LoadRequest request;

   DeliverDrawableRunnable(LoaderRunnable loader, LoadRequest request, Drawable drawable) {
      this.loader = loader;
      this.request = request;
      this.drawable = drawable;
   }

   @Override
   public final void run() {
      if(this.request.callback != null) {
         this.request.callback.onDrawableLoaded(this.drawable);
      }

   }
}
