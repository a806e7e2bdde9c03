/*
 * Handles a choice in the photo-source dialog built by FirstActivity.showImagePicker, matching the
 * chosen option's text to start either the camera or a gallery picker for a result. Both request
 * codes come from the caller, so the returned code tells FirstActivity which slot and which source
 * to process.
 */
package app.ui;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.provider.MediaStore;

import com.calsavia.locketphotoframes.FirstActivity;

import java.io.File;

public class ImageSourceClickListener implements DialogInterface.OnClickListener {
    public final FirstActivity activity;
    public final CharSequence[] options;
    public final int cameraRequest;
    public final int libraryRequest;

    public ImageSourceClickListener(FirstActivity activity, CharSequence[] options, int cameraRequest, int libraryRequest) {
        this.activity = activity;
        this.options = options;
        this.cameraRequest = cameraRequest;
        this.libraryRequest = libraryRequest;
    }

    public void onClick(DialogInterface dialog, int item) {
        Intent intent;
        // Selection is by text, so these strings must match the dialog items exactly; any other
        // text starts nothing.
        if (this.options[item].equals("Choose from Camera")) {
            intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // Names the same temp.jpg that FirstActivity later writes and crops.
            intent.putExtra(MediaStore.EXTRA_OUTPUT, new File(Environment.getExternalStorageDirectory(), "temp.jpg"));
            this.activity.startActivityForResult(intent, this.cameraRequest);
        } else if (this.options[item].equals("Choose from Library")) {
            intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            intent.setType("image/*");
            this.activity.startActivityForResult(Intent.createChooser(intent, "Select File"), this.libraryRequest);
        }
    }
}
