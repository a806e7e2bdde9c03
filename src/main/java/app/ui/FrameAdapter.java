/*
 * Supplies the frame gallery's cells: each position shows the drawable id at that index of frames,
 * and the count is the array's length. The cell background is a resource id read from the theme
 * once, in the constructor, and every new cell shares it.
 */
package app.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Gallery;
import android.widget.ImageView;

/**
 * One image a frame, each on the theme's galleryItemBackground.
 */
public class FrameAdapter extends BaseAdapter {
    public final Context context;
    public final int[] frames;
    public final int background;

    public FrameAdapter(Context context, int[] frames) {
        this.context = context;
        this.frames = frames;
        // Reads the first attribute of GalleryAttributes.galleryItemAttrs. If the theme does not
        // define it, getResourceId returns the default 0, and setBackgroundResource(0) leaves the
        // cell with no background. recycle must follow, since TypedArray instances are pooled.
        TypedArray attrs = context.obtainStyledAttributes(GalleryAttributes.galleryItemAttrs);
        this.background = attrs.getResourceId(0, 0);
        attrs.recycle();
    }

    @Override
    public int getCount() {
        return frames.length;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Only new items get their size and background. Recycled ones keep them.
        ImageView image = (ImageView) convertView;
        if (image == null) {
            image = new ImageView(context);
            image.setLayoutParams(new Gallery.LayoutParams(300, 300));
            image.setBackgroundResource(background);
        }
        // This runs on every call, new view or recycled, so a reused view never keeps the previous
        // position's frame.
        image.setImageResource(frames[position]);
        return image;
    }
}
