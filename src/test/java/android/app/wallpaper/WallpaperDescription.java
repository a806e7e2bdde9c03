package android.app.wallpaper;

/** Empty: an SDK 36 type that Robolectric 4.18.1's WallpaperManager shadow names. */
public class WallpaperDescription {
}
