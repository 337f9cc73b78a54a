package android.app.wallpaper;

/**
 * Test-only: Robolectric 4.18.1's ShadowWallpaperManager names this API 36 class in its fields and
 * signatures, so at sdk 35 (android-all 15 lacks it) WallpaperManager fails to load without it.
 */
public final class WallpaperDescription {
}
