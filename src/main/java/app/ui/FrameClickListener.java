/*
 * Answers a tap in the frame gallery by starting WeddingFrameActivity with the gallery activity's
 * two photo paths and the drawable id of the tapped frame.
 */
package app.ui;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.calsavia.locketphotoframes.GalleryActivity;
import com.calsavia.locketphotoframes.WeddingFrameActivity;

public class FrameClickListener implements AdapterView.OnItemClickListener {
    public final GalleryActivity activity;

    public FrameClickListener(GalleryActivity activity) {
        this.activity = activity;
    }

    public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
        Intent intent = new Intent(this.activity, WeddingFrameActivity.class);
        intent.putExtra("imgpath", this.activity.pic1Path);
        intent.putExtra("imgpath2", this.activity.pic2Path);
        // position indexes the same static frames array that the gallery's adapter was built from,
        // so the tapped cell and the sent id agree.
        intent.putExtra("frame", GalleryActivity.frames[position]);
        this.activity.startActivity(intent);
    }
}
