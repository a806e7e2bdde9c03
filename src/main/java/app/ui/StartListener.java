/*
 * Click handler for the launcher's Start control: each click starts FirstActivity from the given
 * MainActivity, which is not finished.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import com.calsavia.locketphotoframes.FirstActivity;
import com.calsavia.locketphotoframes.MainActivity;

public class StartListener implements View.OnClickListener {
    public final MainActivity activity;

    public StartListener(MainActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        this.activity.startActivity(new Intent(this.activity, FirstActivity.class));
    }
}
