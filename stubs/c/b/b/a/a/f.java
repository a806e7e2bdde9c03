// Stand-in for the ad SDK's banner size (outside code that can't be had): the given width in dp
// and a fixed banner height of 50 dp.
package c.b.b.a.a;

import android.content.Context;

public final class f {
    public final int width;
    public final int height;

    public f(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /** The banner size for a width in dp. */
    public static f a(Context context, int widthDp) {
        return new f(widthDp, 50);
    }
}
