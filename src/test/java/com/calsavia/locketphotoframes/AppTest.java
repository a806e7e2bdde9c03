/*
 * End-to-end Robolectric tests of the app's screens: the launcher, photo picking, frame choice,
 * the framed view and the wallpaper dialog. Started activities are never really launched. Each
 * test reads the intent from the shadow's started-activity queue, and for starts made for a result
 * it feeds a reply back through receiveResult. Helpers chain these steps and assert on each intent
 * they pass through. Files live in Robolectric's external storage directory, where the tests
 * expect pic1.jpg, pic2.jpg and temp.jpg.
 */
package com.calsavia.locketphotoframes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.Gallery;
import android.widget.GridView;
import android.widget.ImageView;

import app.ui.ImageAdapter;
import c.b.b.a.a.h;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    /**
     * Puts the bitmap under the "data" extra, which is the reply shape the tests give to both
     * camera and crop requests.
     */
    private static Intent result(Bitmap bitmap) {
        return new Intent().putExtra("data", bitmap);
    }

    /**
     * A 64 by 64 bitmap of one colour. Later checks for width 64 show that a saved or displayed
     * photo came from here.
     */
    private static Bitmap solid(int color) {
        Bitmap bitmap = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        return bitmap;
    }

    /** Taps a photo view, then the "Add Photo!" item; returns the intent it started. */
    private static Intent pick(FirstActivity activity, ImageView photo, int item) {
        photo.performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Add Photo!", shadowOf(dialog).getTitle());
        // Item 0 leads to an image-capture intent and item 1 to a chooser, as the callers assert.
        shadowOf(dialog).clickOnItem(item);
        // getNextStartedActivityForResult returns null when nothing was started for a result, and
        // reading .intent then throws a NullPointerException.
        return shadowOf(activity).getNextStartedActivityForResult().intent;
    }

    /**
     * A content URI that needs no real file: the crop intent only has to carry it back as its
     * data.
     */
    private static final Uri PICKED = Uri.parse("content://media/external/images/media/7");

    /** Picks a photo from the library; returns the crop intent it started. */
    private static Intent chooseFromLibrary(FirstActivity activity, ImageView photo) {
        // The chooser reply carries PICKED as its data. The activity is expected to answer by
        // starting a crop, and that crop intent is what this helper returns.
        Intent chooser = pick(activity, photo, 1);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        answer(activity, chooser, new Intent().setData(PICKED));
        return shadowOf(activity).getNextStartedActivityForResult().intent;
    }

    private static void answer(Activity activity, Intent started, Intent data) {
        // receiveResult delivers the reply to onActivityResult with the request code that the
        // started intent was recorded under.
        shadowOf(activity).receiveResult(started, Activity.RESULT_OK, data);
    }

    private static FirstActivity startFromLauncher() {
        // Goes through MainActivity's Start control rather than building FirstActivity directly,
        // so the click handler's intent is what launches it.
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        main.findViewById(R.id.start).performClick();
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(FirstActivity.class.getName(), started.getComponent().getClassName());
        shadowOf(main).getNextStartedActivityForResult();
        // The recorded intent becomes FirstActivity's starting intent. setup runs create, start
        // and resume and makes the activity visible.
        return Robolectric.buildActivity(FirstActivity.class, started).setup().get();
    }

    private static String savedJpeg(String name, int color) throws Exception {
        // Written to external storage, and the absolute path is returned so that callers can pass
        // it to WeddingFrameActivity as an intent extra.
        File file = new File(Environment.getExternalStorageDirectory(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // JPEG at quality 90. The tests only check the decoded width, so colour loss from
            // compression does not matter.
            solid(color).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file.getAbsolutePath();
    }

    @Test
    public void launcherShowsStartAndOtherApps() {
        // Resolving this intent against the manifest shows that MainActivity is the declared
        // launcher, not only that it can be built.
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage("com.calsavia.locketphotoframes");
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        assertEquals(MainActivity.class.getName(),
                main.getPackageManager().resolveActivity(launcher, 0).activityInfo.name);
        assertNotNull(main.findViewById(R.id.start));
        // 3 is the number of apps the resource arrays are expected to list, so adding an app means
        // changing this count.
        assertEquals(3, ((GridView) main.findViewById(R.id.grid)).getAdapter().getCount());
    }

    @Test
    public void otherAppTapOpensItsStorePage() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        GridView grid = (GridView) main.findViewById(R.id.grid);
        // Position 1 must map to packageNames[1], which checks that the grid's order matches
        // app_packages.
        grid.performItemClick(grid.getChildAt(1), 1, 0);
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals(Uri.parse("market://details?id=" + main.packageNames[1]), started.getData());
    }

    /**
     * Each call presses back once and returns the newest dialog, so every press produces a fresh
     * dialog to check.
     */
    private static Dialog back(MainActivity main) {
        main.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    @Test
    public void backAsksBeforeExiting() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        Dialog dialog = back(main);
        // Rate is expected to open this app's own store page and to close the dialog.
        dialog.findViewById(R.id.rate).performClick();
        assertEquals(Uri.parse("market://details?id=com.calsavia.locketphotoframes"),
                shadowOf(main).getNextStartedActivity().getData());
        assertFalse(dialog.isShowing());

        dialog = back(main);
        // Stay must close the dialog without finishing the screen. Exit, below, must close it and
        // finish.
        dialog.findViewById(R.id.stay).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(main.isFinishing());

        dialog = back(main);
        dialog.findViewById(R.id.exit).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(main.isFinishing());
    }

    @Test
    public void photosFromLibraryAndCameraThenSelectFrame() {
        FirstActivity first = startFromLauncher();

        // Library route for pic1: a chooser, then a crop of the picked URI, answered with a
        // 64-pixel red bitmap.
        Intent crop = chooseFromLibrary(first, first.pic1View);
        assertEquals("com.android.camera.action.CROP", crop.getAction());
        assertEquals(PICKED, crop.getData());
        answer(first, crop, result(solid(Color.RED)));
        assertEquals("pic1 selected..please select pic2", ShadowToast.getTextOfLatestToast());
        File pic1 = new File(Environment.getExternalStorageDirectory(), "pic1.jpg");
        assertTrue(pic1.isFile());
        assertEquals(pic1.getAbsolutePath(), FirstActivity.pic1Path);
        assertTrue(first.pic1View.getDrawable() instanceof BitmapDrawable);

        // Camera route for pic2: the capture reply is expected to be saved to temp.jpg first, and
        // the crop then starts on that file's URI.
        Intent camera = pick(first, first.pic2View, 0);
        assertEquals("android.media.action.IMAGE_CAPTURE", camera.getAction());
        answer(first, camera, result(solid(Color.BLUE)));
        File temp = new File(Environment.getExternalStorageDirectory(), "temp.jpg");
        assertTrue(temp.isFile());
        crop = shadowOf(first).getNextStartedActivityForResult().intent;
        assertEquals(Uri.fromFile(temp), crop.getData());
        answer(first, crop, result(solid(Color.GREEN)));
        assertEquals("pic2 selected..please select frames", ShadowToast.getTextOfLatestToast());
        // Decoding the file at pic2Path and finding width 64 shows that a crop bitmap was written
        // there at full size.
        Bitmap saved = BitmapFactory.decodeFile(FirstActivity.pic2Path);
        assertEquals(64, saved.getWidth());

        // With both photos set, the frame control is expected to start GalleryActivity with both
        // paths and to finish FirstActivity.
        first.frameSelectView.performClick();
        Intent gallery = shadowOf(first).getNextStartedActivity();
        assertEquals(GalleryActivity.class.getName(), gallery.getComponent().getClassName());
        assertEquals(pic1.getAbsolutePath(), gallery.getStringExtra("imgpath"));
        assertEquals(FirstActivity.pic2Path, gallery.getStringExtra("imgpath2"));
        assertTrue(first.isFinishing());
    }

    @Test
    public void photoErrorPaths() {
        FirstActivity first = startFromLauncher();
        Intent crop = chooseFromLibrary(first, first.pic1View);
        answer(first, crop, result(solid(Color.RED)));
        // Only pic1 is set at this point, so the frame control must stay on this screen: a toast,
        // no new screen, and no finish.
        first.frameSelectView.performClick();
        assertEquals("Please select the two imges", ShadowToast.getTextOfLatestToast());
        assertFalse(first.isFinishing());

        Intent chooser = pick(first, first.pic2View, 1);
        // A cancelled chooser reply carries no data, and nothing further may be started for a
        // result.
        shadowOf(first).receiveResult(chooser, Activity.RESULT_CANCELED, null);
        assertNull(shadowOf(first).getNextStartedActivityForResult());

        // checkActivities(true) makes starting an intent that no installed activity resolves throw
        // ActivityNotFoundException, as on a device without a crop handler. The activity is
        // expected to catch it and show the toast.
        shadowOf(first.getApplication()).checkActivities(true);
        answer(first, chooser, new Intent().setData(PICKED));
        assertEquals("This device doesn't support the crop action!", ShadowToast.getTextOfLatestToast());
        assertFalse(first.pic2Selected);

        // A save that fails leaves the photo unselected and starts no crop of an old temp.jpg.
        shadowOf(first.getApplication()).checkActivities(false);
        // A directory named pic2.jpg makes opening that path for writing throw
        // FileNotFoundException, which forces the save to fail.
        assertTrue(new File(Environment.getExternalStorageDirectory(), "pic2.jpg").mkdir());
        answer(first, chooseFromLibrary(first, first.pic2View), result(solid(Color.GREEN)));
        assertEquals("Unable to save the photo", ShadowToast.getTextOfLatestToast());
        assertFalse(first.pic2Selected);
        // The same trick on temp.jpg covers the camera route.
        assertTrue(new File(Environment.getExternalStorageDirectory(), "temp.jpg").mkdir());
        answer(first, pick(first, first.pic2View, 0), result(solid(Color.BLUE)));
        assertNull(shadowOf(first).getNextStartedActivityForResult());
    }

    @Test
    public void bannerFillsContainerAndFollowsLifecycle() {
        // Built without an intent. The main looper is then idled, so work FirstActivity posted to
        // it has run before the container is read.
        ActivityController<FirstActivity> controller = Robolectric.buildActivity(FirstActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        FirstActivity first = controller.get();
        h banner = (h) first.adContainer.getChildAt(0);
        assertSame(first.adView, banner);
        assertEquals(first.getString(R.string.ad_unit_idbanner), banner.adUnitId);
        float density = first.getResources().getDisplayMetrics().density;
        // The container's pixel width must equal the banner's dp width times the density,
        // truncated as h's onMeasure truncates: for example, 360 dp at density 2.0 gives 720
        // pixels.
        assertEquals(first.adContainer.getWidth(), (int) (banner.adSize.width * density));
        // The request built for the banner is expected to hold 2 entries in its d set.
        assertEquals(2, banner.request.d.size());
        // The activity's pause, resume and destroy must each reach the banner. destroy is reached
        // through pause and stop, following the controller's lifecycle order.
        controller.pause();
        assertTrue(banner.paused);
        controller.resume();
        assertFalse(banner.paused);
        controller.pause().stop().destroy();
        assertTrue(banner.destroyed);
    }

    @Test
    public void frameTapOpensFramedPhotos() {
        Intent intent = new Intent().putExtra("imgpath", "/a.jpg").putExtra("imgpath2", "/b.jpg");
        // Only the two path extras are needed. The paths may name no file, since this screen
        // decodes no photo.
        GalleryActivity activity = Robolectric.buildActivity(GalleryActivity.class, intent).setup().get();
        Gallery gallery = (Gallery) activity.findViewById(R.id.gallery);
        assertEquals(GalleryActivity.frames.length, gallery.getAdapter().getCount());
        // A cell made with no convertView must have the theme background, which exercises
        // FrameAdapter's attribute lookup.
        assertNotNull(gallery.getAdapter().getView(0, null, gallery).getBackground());
        // null is passed as the view because FrameClickListener never reads it. Position 2 must
        // send frame3's id.
        gallery.performItemClick(null, 2, 0);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(WeddingFrameActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("/a.jpg", started.getStringExtra("imgpath"));
        assertEquals("/b.jpg", started.getStringExtra("imgpath2"));
        assertEquals(R.drawable.frame3, started.getIntExtra("frame", 0));
    }

    private static WeddingFrameActivity framed() throws Exception {
        // Real JPEG files, because the framed screen is expected to decode both photos from these
        // paths.
        Intent intent = new Intent().putExtra("imgpath", savedJpeg("pic1.jpg", Color.RED))
                .putExtra("imgpath2", savedJpeg("pic2.jpg", Color.BLUE)).putExtra("frame", R.drawable.frame1);
        return Robolectric.buildActivity(WeddingFrameActivity.class, intent).setup().get();
    }

    @Test
    public void framedPhotosShowUnderTheFrame() throws Exception {
        WeddingFrameActivity activity = framed();
        // Child 0 of mainframe is expected to be the two-column photo grid and child 1 the frame
        // image, so reordering the layout breaks these casts.
        GridView grid = (GridView) activity.mainFrame.getChildAt(0);
        assertEquals(2, grid.getNumColumns());
        ImageAdapter adapter = (ImageAdapter) grid.getAdapter();
        assertEquals(2, adapter.getCount());
        // Position 1 is pic2, and its bitmap must keep the 64-pixel width that savedJpeg wrote.
        ImageView photo = (ImageView) adapter.getView(1, null, grid);
        assertEquals(64, ((BitmapDrawable) photo.getDrawable()).getBitmap().getWidth());
        ImageView frame = (ImageView) activity.mainFrame.getChildAt(1);
        assertNotNull(frame.getDrawable());
    }

    private static void click(View view) {
        view.performClick();
        // Idling runs what the click posted: AlertDialog button handling goes through a message,
        // so the dismiss is not done until the looper runs.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void wallpaperYesSetsScreenSizedFrameAndNoOnlyCloses() throws Exception {
        WeddingFrameActivity activity = framed();
        WallpaperManager manager = WallpaperManager.getInstance(activity);

        activity.findViewById(R.id.setwallpaper).performClick();
        // No must close the dialog and leave the system wallpaper unset.
        click(activity.wallpaperDialog.getButton(AlertDialog.BUTTON_NEGATIVE));
        assertFalse(activity.wallpaperDialog.isShowing());
        assertNull(shadowOf(manager).getBitmap(WallpaperManager.FLAG_SYSTEM));

        activity.findViewById(R.id.setwallpaper).performClick();
        // Yes must set a wallpaper exactly wallpaperWidth by wallpaperHeight, so the picture is
        // scaled to the display and not set at its drawn size.
        click(activity.wallpaperDialog.getButton(AlertDialog.BUTTON_POSITIVE));
        assertFalse(activity.wallpaperDialog.isShowing());
        assertEquals("Wallpaper Successfully Changed", ShadowToast.getTextOfLatestToast());
        Bitmap wallpaper = shadowOf(manager).getBitmap(WallpaperManager.FLAG_SYSTEM);
        assertEquals(activity.wallpaperWidth, wallpaper.getWidth());
        assertEquals(activity.wallpaperHeight, wallpaper.getHeight());
    }
}
