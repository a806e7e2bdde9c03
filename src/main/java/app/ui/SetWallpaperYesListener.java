/*
 * Positive-button handler for the wallpaper prompt. It renders the mainframe view to a bitmap
 * through viewToBitmap, scales it to wallpaperWidth by wallpaperHeight and sets it as the system
 * wallpaper, with a toast for success or failure. An exception outside setBitmap, such as a failed
 * lookup or scale, shows the failure toast without printing a stack trace. In every case the
 * activity's wallpaperDialog is dismissed at the end.
 */
package app.ui;

import android.app.WallpaperManager;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.widget.Toast;

import com.calsavia.locketphotoframes.R;
import com.calsavia.locketphotoframes.WeddingFrameActivity;

import java.io.IOException;

public class SetWallpaperYesListener implements DialogInterface.OnClickListener {
    public final WeddingFrameActivity activity;

    public SetWallpaperYesListener(WeddingFrameActivity activity) {
        this.activity = activity;
    }

    public void onClick(DialogInterface dialog, int id) {
        try {
            // Looks mainframe up again on each click and stores it on the activity, so the bitmap
            // reflects the view as it is now.
            activity.mainFrame = activity.findViewById(R.id.mainframe);
            // createScaledBitmap throws if either wallpaper dimension is zero or less, and that
            // exception lands in the outer catch.
            Bitmap bitmap = Bitmap.createScaledBitmap(activity.viewToBitmap(activity.mainFrame),
                    activity.wallpaperWidth, activity.wallpaperHeight, true);
            WallpaperManager manager = WallpaperManager.getInstance(activity);
            manager.setWallpaperOffsetSteps(1.0f, 1.0f);
            manager.suggestDesiredDimensions(activity.wallpaperWidth, activity.wallpaperHeight);
            WallpaperManager appManager = WallpaperManager.getInstance(activity.getApplicationContext());
            // An IOException from setBitmap is logged and shows the same failure toast.
            try {
                appManager.setBitmap(bitmap);
                appManager.suggestDesiredDimensions(activity.wallpaperWidth, activity.wallpaperHeight);
                Toast.makeText(activity.getApplicationContext(), "Wallpaper Successfully Changed", Toast.LENGTH_SHORT).show();
            } catch (IOException e) {
                e.printStackTrace();
                Toast.makeText(activity.getApplicationContext(), "Unable to set Wallpaer", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            Toast.makeText(activity.getApplicationContext(), "Unable to set Wallpaer", Toast.LENGTH_SHORT).show();
        }
        this.activity.wallpaperDialog.dismiss();
    }
}
