/*
 * Decodes an image stream downsampled so it fits size limits. A bounds-only pass reads the
 * dimensions, computeSampleSize picks a power-of-two sample size, and the stream is rewound for
 * the real decode. maxTextureWidth and maxTextureHeight are shared static limits, and a value of 0
 * or less means 1024 is used.
 */
package com.mivorio.dev533898.app524706;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;

public final class ImageUtils {
    static int maxTextureHeight;
    static int maxTextureWidth;

    static int computeSampleSize(BitmapFactory.Options options, int maxWidth, int maxHeight) {
        int imageHeight = options.outHeight;
        int imageWidth = options.outWidth;
        int textureWidth;
        if (maxTextureWidth > 0) {
            textureWidth = maxTextureWidth;
        } else {
            textureWidth = 1024;
        }
        int textureHeight;
        if (maxTextureHeight > 0) {
            textureHeight = maxTextureHeight;
        } else {
            textureHeight = 1024;
        }
        // A texture width under 1024 replaces maxWidth, while a texture height of 1024 or more is
        // replaced by maxHeight. With both limits unset, the caller's bounds apply.
        if (1024 > textureWidth)
            maxWidth = textureWidth;
        if (1024 <= textureHeight)
            textureHeight = maxHeight;
        // doubles the sample size until the image fits within the limits
        int sampleSize;
        // Example: an image 3000 wide and 2000 high against 1024 by 1024 tries 1, then 2, then 4
        // (750 by 500), and returns 4.
        for (sampleSize = 1; imageHeight / sampleSize > textureHeight || imageWidth / sampleSize > maxWidth; sampleSize *= 2) {
        }
        return sampleSize;
    }

    public static Bitmap decodeSampled(InputStream stream) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeStream(stream, null, options);
        options.inSampleSize = computeSampleSize(options, 1024, 1024);
        options.inJustDecodeBounds = false;
        try {
            // Rewinds so the second decode reads from the start. A failed reset is only logged,
            // and decoding still goes ahead.
            stream.reset();
        } catch (IOException e) {
            Log.w("ImageUtils", "Attempt to reset image stream failed: " + e);
        }
        return BitmapFactory.decodeStream(stream, null, options);
    }
}
