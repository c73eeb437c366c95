/*
 * Test-only placeholder: Robolectric 4.18.1's WallpaperManager shadow names this API 36 type in its
 * method signatures, which android-all 15 lacks, so the shadow cannot load without it.
 */
package android.app.wallpaper;

public final class WallpaperDescription {
}
