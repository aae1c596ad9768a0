/*
 * DrawableCache backed by Picasso's LruCache, which stores bitmaps under the index's decimal
 * string. Drawables are rebuilt as BitmapDrawable with the current context's resources.
 */
package com.mivorio.dev533898.app524706;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.squareup.picasso.LruCache;

import java.lang.ref.WeakReference;

public final class LruDrawableCache implements DrawableCache {
   private final LruCache lruCache;
   private WeakReference contextRef = null;

   public LruDrawableCache(Context context) {
      this.lruCache = new LruCache(context);
      this.contextRef = new WeakReference(context);
   }

   @Override
   public final Drawable getDrawable(int index) {
      // The key is the decimal index: index 7 is stored and read as "7".
      Bitmap bitmap = this.lruCache.get(Integer.toString(index));
      Context context = null;
      if(this.contextRef != null) {
         context = (Context)this.contextRef.get();
      }

      Resources resources = null;
      if(context != null) {
         resources = context.getResources();
      }

      // Returns null when no bitmap is stored or when the context has been collected, even if the
      // bitmap is cached.
      return bitmap != null && resources != null?new BitmapDrawable(resources, bitmap):null;
   }

   @Override
   public final void putDrawable(int index, Drawable drawable) {
      Bitmap bitmap;
      if(drawable instanceof BitmapDrawable) {
         bitmap = ((BitmapDrawable)drawable).getBitmap();
      } else {
         // Drawables without a bitmap are drawn onto a new ARGB_8888 bitmap. An intrinsic size of
         // zero or less, such as the -1 a ColorDrawable reports, becomes 1 pixel.
         int intrinsicWidth = drawable.getIntrinsicWidth();
         int width = intrinsicWidth > 0?intrinsicWidth:1;
         int intrinsicHeight = drawable.getIntrinsicHeight();
         int height = intrinsicHeight > 0?intrinsicHeight:1;
         bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
         Canvas canvas = new Canvas(bitmap);
         // The drawable's bounds are set to fill the whole canvas before drawing, so it is scaled
         // to the bitmap's size.
         drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
         drawable.draw(canvas);
      }

      if(bitmap != null) {
         this.lruCache.set(Integer.toString(index), bitmap);
      }
   }

   @Override
   public final boolean containsDrawable(int index) {
      // A key counts as present only while its bitmap is still held in the LRU cache.
      return this.lruCache.get(Integer.toString(index)) != null;
   }
}
