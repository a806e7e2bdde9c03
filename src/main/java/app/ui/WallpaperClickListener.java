/*
 * Click handler that only forwards to WeddingFrameActivity.showWallpaperDialog, which asks whether
 * to set the framed photos as the wallpaper.
 */
package app.ui;

import android.view.View;

import com.calsavia.locketphotoframes.WeddingFrameActivity;

public class WallpaperClickListener implements View.OnClickListener {
    public final WeddingFrameActivity activity;

    public WallpaperClickListener(WeddingFrameActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        this.activity.showWallpaperDialog();
    }
}
