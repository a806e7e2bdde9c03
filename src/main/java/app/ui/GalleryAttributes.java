/*
 * One-element attribute array holding the platform galleryItemBackground attribute.
 */
package app.ui;

public final class GalleryAttributes {
    public static final int[] galleryItemAttrs = new int[]{android.R.attr.galleryItemBackground};
}
