package com.mivorio.dev533898.app524706;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.os.Handler;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Queued requests are served by loaderRunnable, and results are posted through the handler. The
 * handler is built with no arguments, so it binds to the constructing thread's looper, and that
 * thread must have one.
 */
public final class IconLoader {
   final Handler handler;
   final LoaderRunnable loaderTask;
   final ArrayList pendingRequests;
   final DrawableCache cache;
   WeakReference contextRef;
   WeakReference iconsRef;
   private int iconsArrayId;
   Thread loaderThread;

   IconLoader(DrawableCache cache, Context context) {
      this.handler = new Handler();
      this.loaderTask = new LoaderRunnable(this, (byte)0);
      this.contextRef = null;
      this.iconsRef = null;
      this.iconsArrayId = 0;
      this.loaderThread = new Thread(this.loaderTask);
      this.cache = cache;
      this.pendingRequests = new ArrayList();
      // The icon array is fixed to activity_000_icons, and reloadIcons obtains the same id.
      this.iconsArrayId = R.array.activity_000_icons;
      this.contextRef = new WeakReference(context);
      Resources resources = context.getResources();
      if(resources != null) {
         TypedArray icons = resources.obtainTypedArray(R.array.activity_000_icons);
         // Only a weak reference is kept, so the TypedArray may be collected. LoaderRunnable
         // reloads it when the reference has cleared.
         this.iconsRef = new WeakReference(icons);
      }
   }

   /**
    * Queues the icon at index for the callback and makes sure a loader thread serves the queue.
    * A Thread starts only once, and a started loader may have drained the queue before this
    * request came, so each request starts a fresh loader; they take turns on loaderTask's lock.
    */
   public final void loadIcon(int index, DrawableCallback callback) {
      LoadRequest request = new LoadRequest(this, (byte)0);
      request.iconIndex = index;
      request.callback = callback;
      synchronized(this.loaderTask) {
         this.pendingRequests.add(request);
      }

      if(this.loaderThread.getState() != Thread.State.NEW) {
         this.loaderThread = new Thread(this.loaderTask);
      }

      this.loaderThread.start();
   }

   /**
    * Recycles the array if it is still reachable; it must not be read afterwards.
    */
   public final void recycleIcons() {
      if(this.iconsRef != null) {
         TypedArray icons = (TypedArray)this.iconsRef.get();
         if(icons != null) {
            icons.recycle();
         }
      }

   }

   public final void reloadIcons(Resources resources) {
      // The old array is recycled before a new one replaces it.
      this.recycleIcons();
      if(resources != null) {
         TypedArray icons = resources.obtainTypedArray(this.iconsArrayId);
         this.iconsRef = new WeakReference(icons);
      }

   }
}
