/*
 * Screen where the user picks a frame for the two photos. It keeps the photo paths from its
 * starting intent in public fields, and its frame adapter and tap listener both read this class's
 * static frames array.
 */
package com.calsavia.locketphotoframes;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Gallery;

import app.ui.FrameAdapter;
import app.ui.FrameClickListener;

/**
 * Lists the frames. A tap opens WeddingFrameActivity with both photo paths and the chosen frame.
 */
public class GalleryActivity extends Activity {
  public static final int[] frames = { R.drawable.frame1, R.drawable.frame2, R.drawable.frame3 };
  public String pic1Path, pic2Path;

  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.gallery_activity);
    pic1Path = getIntent().getStringExtra("imgpath");
    pic2Path = getIntent().getStringExtra("imgpath2");
    Gallery gallery = findViewById(R.id.gallery);
    gallery.setAdapter(new FrameAdapter(this, frames));
    gallery.setOnItemClickListener(new FrameClickListener(this));
  }
}
