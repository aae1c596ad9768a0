/*
 * Single callback for a finished image decode.
 */
package com.mivorio.dev533898.app524706;

import android.graphics.drawable.BitmapDrawable;

/**
 * Receives a decoded image.
 */
public interface BitmapLoadCallback {
    void onBitmapLoaded(BitmapDrawable drawable);
}
