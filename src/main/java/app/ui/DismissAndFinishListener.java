/*
 * Click handler that dismisses the given dialog and then finishes the given MainActivity, so one
 * button both closes the dialog and leaves that screen.
 */
package app.ui;

import android.app.Dialog;
import android.view.View;

import com.calsavia.locketphotoframes.MainActivity;

public class DismissAndFinishListener implements View.OnClickListener {
    public final MainActivity activity;
    public final Dialog dialog;

    public DismissAndFinishListener(MainActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    public void onClick(View v) {
        this.dialog.dismiss();
        this.activity.finish();
    }
}
