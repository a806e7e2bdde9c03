/*
 * Adapter that feeds a grid from two parallel arrays, showing labels[i] as text and images[i] as a
 * drawable resource in an inflated grid_item layout. Rows are recycled through a ViewHolder kept
 * as the row's tag, so findViewById runs once per inflated row. The count comes from labels, so
 * images must be at least as long as labels.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.calsavia.locketphotoframes.R;

public class GridItemAdapter extends BaseAdapter {
    public Context context;
    public final String[] labels;
	/**
	 * Static, so each new adapter replaces the inflater used by every instance.
	 */
	public static LayoutInflater inflater=null;
    public final int[] images;

	public GridItemAdapter(Context context, String[] labels,
			int[] images) {
		this.context = context;
		this.images = images;
		this.labels = labels;
		inflater = (LayoutInflater) context
		.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	public class ViewHolder {
		public TextView label;
		public ImageView image;
	}

	@Override
	public int getCount() {
		return labels.length;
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
	public View getView(int position, View convertView,
			ViewGroup viewGroup) {

		ViewHolder holder;
		View rowView = convertView;
		// The label's selected state is set once per inflated row and carries over when the row is
		// recycled.
		if (convertView == null) {
			holder = new ViewHolder();
			rowView = inflater.inflate(R.layout.grid_item, null);
			holder.label = rowView.findViewById(R.id.grid_text);
			holder.image = rowView.findViewById(R.id.logo);
			holder.label.setSelected(true);
			rowView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		holder.label.setText(labels[position]);
		holder.label.setPadding(0, 0, 0, 20);
		holder.image.setImageResource(images[position]);

		return rowView;
	}
}
