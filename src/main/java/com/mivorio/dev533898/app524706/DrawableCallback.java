/*
 * Receives a loaded icon drawable, posted through the loader's handler.
 */
package com.mivorio.dev533898.app524706;

import android.graphics.drawable.Drawable;

public interface DrawableCallback {
   void onDrawableLoaded(Drawable drawable);
}
