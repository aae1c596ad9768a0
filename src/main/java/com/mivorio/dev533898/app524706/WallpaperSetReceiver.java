/*
 * Broadcast receiver bound to one Gallery72087_Content instance that tells the user a wallpaper
 * change has finished.
 */
package com.mivorio.dev533898.app524706;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

/**
 * Shows the success toast only while a wallpaper set is pending, then ends the pending set.
 */
final class WallpaperSetReceiver extends BroadcastReceiver {
    final Gallery72087_Content content;

    private WallpaperSetReceiver(Gallery72087_Content content) {
        this.content = content;
    }

    /**
     * The byte argument is unused; it only gives package code access to the private constructor.
     */
    WallpaperSetReceiver(Gallery72087_Content content, byte ignored) {
        this(content);
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // A broadcast that arrives while no wallpaper set is pending shows nothing and changes
        // nothing.
        if (this.content.wallpaperSetPending) {
            Toast.makeText(context, R.string.wallpaper_set_successfully, Toast.LENGTH_LONG).show();
            Gallery72087_Content.endWallpaperSet(this.content);
        }
    }
}
