// Host stand-in, test class path only: Robolectric 4.18.1's WallpaperManager shadow names this SDK 36
// class, which android-all 35 lacks. Empty, as the shadow only needs it to load.
package android.app.wallpaper;

public final class WallpaperDescription
{
}
