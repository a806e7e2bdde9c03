/*
 * Entry screen. onCreate fills a grid from three resource arrays (package names, labels, icons)
 * and wires the Start control. openPackage turns a package name into a market: store URI. The back
 * key does not close the screen; it shows an exit dialog whose three buttons each get their own
 * listener.
 */
package com.calsavia.locketphotoframes;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.res.TypedArray;
import android.net.Uri;
import android.os.Bundle;
import android.widget.GridView;

import app.ui.DismissAndFinishListener;
import app.ui.DismissListener;
import app.ui.GridItemAdapter;
import app.ui.MainItemClickListener;
import app.ui.PackageShareListener;
import app.ui.StartListener;

/**
 * Launcher: a Start control that opens FirstActivity, and a grid of the publisher's other apps.
 * Back asks before exiting.
 */
public class MainActivity extends Activity {
  /**
   * Parallel to the grid's labels and icons.
   */
  public String[] packageNames;

  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.main_activity);
    // The three arrays must match in length and order, so that position i names the same app in
    // each. packageNames is public so that other code, such as the tests, can read it by grid
    // position.
    packageNames = getResources().getStringArray(R.array.app_packages);
    TypedArray icons = getResources().obtainTypedArray(R.array.app_icons);
    int[] images = new int[icons.length()];
    for (int i = 0; i < images.length; i++) {
      // getResourceId returns the default 0 for an entry that is not a resource reference, and
      // that 0 is passed to the adapter as it is.
      images[i] = icons.getResourceId(i, 0);
    }
    icons.recycle();
    GridView grid = findViewById(R.id.grid);
    grid.setAdapter(new GridItemAdapter(this, getResources().getStringArray(R.array.app_labels), images));
    grid.setOnItemClickListener(new MainItemClickListener(this));
    findViewById(R.id.start).setOnClickListener(new StartListener(this));
  }

  /**
   * Opens the store page of the given package.
   */
  public void openPackage(String packageName) {
    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
  }

  @Override
  public void onBackPressed() {
    // A new Dialog is built on each back press, so its listeners always refer to the dialog being
    // shown. super.onBackPressed is never called, so only the dialog's exit button can end the
    // screen.
    Dialog dialog = new Dialog(this);
    dialog.setContentView(R.layout.exit_dialog);
    dialog.findViewById(R.id.exit).setOnClickListener(new DismissAndFinishListener(this, dialog));
    dialog.findViewById(R.id.stay).setOnClickListener(new DismissListener(this, dialog));
    dialog.findViewById(R.id.rate).setOnClickListener(new PackageShareListener(this, dialog));
    dialog.show();
  }
}
