package android.app.wallpaper;

/**
 * Test host patch, not app code: Robolectric 4.18.1's WallpaperManager shadow names this Android 16
 * class in its methods, so on Android 15 (sdk 35) the shadow cannot load without it. Nothing uses it.
 */
public final class WallpaperDescription {
}
