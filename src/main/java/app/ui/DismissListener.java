/*
 * Click handler that only dismisses the given dialog; the MainActivity passed to the constructor
 * is accepted but not stored.
 */
package app.ui;

import android.app.Dialog;
import android.view.View;

import com.calsavia.locketphotoframes.MainActivity;

public class DismissListener implements View.OnClickListener {

    public final Dialog dialog;

    public DismissListener(MainActivity activity, Dialog dialog) {
        this.dialog = dialog;
    }

    public void onClick(View v) {
        this.dialog.dismiss();
    }
}
