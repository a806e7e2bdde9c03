/*
 * Composes the framed picture. The two photo paths fill a grid, the chosen frame drawable goes
 * into its own view in the same layout, and the display size is stored for scaling. The
 * set-wallpaper control opens a yes/no dialog. Its listeners receive this activity and can reach
 * wallpaperDialog, the stored size and viewToBitmap through it.
 */
package com.calsavia.locketphotoframes;

import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;

import app.ui.ImageAdapter;
import app.ui.SetWallpaperNoListener;
import app.ui.SetWallpaperYesListener;
import app.ui.WallpaperClickListener;

/**
 * Shows the two photos under the chosen frame, and can set the result as the wallpaper.
 */
public class WeddingFrameActivity extends Activity {
  public FrameLayout mainFrame;
  public AlertDialog wallpaperDialog;
  /**
   * The screen's size in pixels, the size the wallpaper is scaled to.
   */
  public int wallpaperWidth, wallpaperHeight;

  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.wedding_frame_activity);
    mainFrame = findViewById(R.id.mainframe);
    // Either path is null when the starting intent lacks that extra. ImageAdapter gets them in the
    // order pic1, pic2.
    String[] paths = { getIntent().getStringExtra("imgpath"), getIntent().getStringExtra("imgpath2") };
    ((GridView) findViewById(R.id.grid)).setAdapter(new ImageAdapter(this, paths, null));
    ((ImageView) findViewById(R.id.frame)).setImageResource(getIntent().getIntExtra("frame", 0));
    // The size is read once, at creation, so it is the display size at that moment.
    DisplayMetrics metrics = getResources().getDisplayMetrics();
    wallpaperWidth = metrics.widthPixels;
    wallpaperHeight = metrics.heightPixels;
    findViewById(R.id.setwallpaper).setOnClickListener(new WallpaperClickListener(this));
  }

  public void showWallpaperDialog() {
    AlertDialog.Builder builder = new AlertDialog.Builder(this);
    builder.setMessage("Set as wallpaper?");
    builder.setPositiveButton("Yes", new SetWallpaperYesListener(this));
    builder.setNegativeButton("No", new SetWallpaperNoListener(this));
    // builder.show() creates the dialog, shows it and returns it. Each call replaces the field, so
    // the field always holds the latest dialog.
    wallpaperDialog = builder.show();
  }

  /**
   * Draws the view, as it is laid out now, into a new bitmap of its size.
   */
  public Bitmap viewToBitmap(View view) {
    // createBitmap throws IllegalArgumentException when the width or height is 0, so this only
    // works on a view that has already been laid out.
    Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
    view.draw(new Canvas(bitmap));
    return bitmap;
  }
}
