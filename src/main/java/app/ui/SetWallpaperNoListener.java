/*
 * Dismisses the activity's wallpaperDialog field rather than the dialog argument, so that field
 * must hold the shown dialog when the button is pressed.
 */
package app.ui;

import android.content.DialogInterface;

import com.calsavia.locketphotoframes.WeddingFrameActivity;

public class SetWallpaperNoListener implements DialogInterface.OnClickListener {
    public final WeddingFrameActivity activity;

    public SetWallpaperNoListener(WeddingFrameActivity activity) {
        this.activity = activity;
    }

    public void onClick(DialogInterface dialog, int id) {
        this.activity.wallpaperDialog.dismiss();
    }
}
