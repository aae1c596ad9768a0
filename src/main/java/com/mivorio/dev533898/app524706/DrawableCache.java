/*
 * Icon cache keyed by the icon's index in the icons array.
 */
package com.mivorio.dev533898.app524706;

import android.graphics.drawable.Drawable;

public interface DrawableCache {
   boolean containsDrawable(int index);

   Drawable getDrawable(int index);

   void putDrawable(int index, Drawable drawable);
}
