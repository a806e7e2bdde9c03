/*
 * Item click handler that passes activity.packageNames[position] to openPackage, so the order of
 * the list items must match packageNames.
 */
package app.ui;

import android.view.View;
import android.widget.AdapterView;

import com.calsavia.locketphotoframes.MainActivity;

public class MainItemClickListener implements AdapterView.OnItemClickListener {
    public final MainActivity activity;

    public MainItemClickListener(MainActivity activity) {
        this.activity = activity;
    }

    public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
        this.activity.openPackage(this.activity.packageNames[position]);
    }
}
