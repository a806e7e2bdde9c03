/*
 * Adapter that shows one image per file path, decoding paths[i] from disk into the imageView3 of
 * an inflated eachimg row. Rows are reused when convertView is passed in, but the bitmap is
 * decoded again on every getView call. The imageIds constructor argument is not kept.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.calsavia.locketphotoframes.R;

public class ImageAdapter extends BaseAdapter {

	public static LayoutInflater inflater = null;

    public Activity activity;
    public String[] paths;

	public ImageAdapter(Activity activity, String[] paths, String[] imageIds) {
		this.activity = activity;
		this.paths = paths;
		inflater = (LayoutInflater) activity
		.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	@Override
	public int getCount() {
		return paths.length;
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

		View rowView = convertView;
		if (rowView == null) {
			rowView = inflater.inflate(R.layout.eachimg, null);
		}
		// decodeFile returns null when the file is missing or is not a decodable image, which
		// leaves the ImageView empty.
		Bitmap bitmap = BitmapFactory.decodeFile(paths[position]);
		((ImageView) rowView.findViewById(R.id.imageView3)).setImageBitmap(bitmap);
		return rowView;
	}

}
