/*
 * Click handler that passes the app's own package name to MainActivity.openPackage and then
 * dismisses the given dialog once that call returns.
 */
package app.ui;

import android.app.Dialog;
import android.view.View;

import com.calsavia.locketphotoframes.MainActivity;

public class PackageShareListener implements View.OnClickListener {
    public final MainActivity activity;
    public final Dialog dialog;

    public PackageShareListener(MainActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    public void onClick(View v) {
        this.activity.openPackage(this.activity.getPackageName());
        this.dialog.dismiss();
    }
}
