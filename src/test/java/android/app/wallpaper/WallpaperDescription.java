package android.app.wallpaper;

/**
 * Host patch for tests: Robolectric 4.18.1's ShadowWallpaperManager names this Android 16 class in
 * its method signatures, and android-all for SDK 35 lacks it, so WallpaperManager cannot load under
 * Robolectric. This empty class lets the shadow load; nothing uses it.
 */
public final class WallpaperDescription {}
