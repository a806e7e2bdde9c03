/*
 * Lets the user fill two photo slots, each from the camera or the image library, asks the crop
 * action for a 256 by 256 square and saves the result as pic1.jpg or pic2.jpg on external storage,
 * then opens GalleryActivity with both paths. Each slot tap calls showImagePicker with a camera
 * code and a library code for that slot. onActivityResult then uses the returned code to chain the
 * next step: either save and crop, or save the cropped bitmap and mark the slot. A banner is
 * loaded into adContainer after posting, and adView follows the activity's pause, resume and
 * destroy.
 */
package com.calsavia.locketphotoframes;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import c.b.b.a.a.e;
import c.b.b.a.a.f;
import c.b.b.a.a.h;
import app.ui.ImageSourceClickListener;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class FirstActivity extends Activity {
   /**
    * Camera request codes for slot 1 and slot 2; every code handled in onActivityResult must
    * differ from the others, or two branches would claim the same result.
    */
   private static final int CAMERA_REQUEST = 12;
  private static final int CAMERA_REQUEST2 = 21;

  private static final int RESULT_LOAD_IMG = 1;
  private static final int RESULT_LOAD_IMG2 = 2;
  private static final int RESULT_CROP = 3;
  private static final int RESULT_CROP2 = 4;
  /**
   * Library picker codes for slot 1 and slot 2; their results are sent to the crop action with
   * RESULT_CROP or RESULT_CROP2.
   */
  private static final int RESULT_IMG_CHOOSER = 13;
  private static final int RESULT_IMG_CHOOSER2 = 31;
  /**
   * These are aliases, not new codes: a slot 1 camera crop is requested with 1 and so returns to
   * the RESULT_LOAD_IMG branch, and slot 2 does the same with 2.
   */
  private static final int RESULT_CROP_IMG_CHOOSER = RESULT_LOAD_IMG;
  private static final int RESULT_CROP_IMG_CHOOSER2 = RESULT_LOAD_IMG2;
  /**
   * Holds the last camera bitmap only until it is written to temp.jpg.
   */
  public Bitmap selectedBitmap;
  public  ImageView pic1View,pic2View,frameSelectView;
/**
 * Static, so the saved paths are shared by all instances of this activity and outlive a recreated
 * instance in the same process, unlike the two flags below.
 */
public static String pic1Path,pic2Path;
  /**
   * Set only after the matching pic file was written; frameSelectView needs both flags true before
   * it opens the gallery.
   */
  public boolean pic1Selected=false;
  public boolean pic2Selected=false;
  
	
  
  
  /**
   * Created in loadBanner and null until then, which is why the lifecycle callbacks check it.
   */
  public h adView;
  public FrameLayout adContainer;



  public void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
	    setContentView(R.layout.first_activity);
	    pic1View=findViewById(R.id.pic1);
	    pic2View=findViewById(R.id.pic2);
	    frameSelectView=findViewById(R.id.selectframe);
	    adContainer = findViewById(R.id.ad_view_container);
	    // Posted to the container's queue, so loadBanner runs after onCreate returns, when the
	    // container may already have a width; loadBanner falls back to the screen width when it
	    // does not.
	    adContainer.post(new Runnable() {
	        @Override
	        public void run() {
	            loadBanner();
	        }
	    });
	   
	    pic1View.setOnClickListener(new View.OnClickListener() {

		      @Override
		      public  void onClick(View v) {
		    	  // Slot 1 uses 12 for the camera and 13 for the library; onActivityResult relies
		    	  // on these pairs.
		    	  showImagePicker(FirstActivity.this,CAMERA_REQUEST,RESULT_IMG_CHOOSER);
		      }
	    });
	    
	    pic2View.setOnClickListener(new View.OnClickListener() {

		      @Override
		      public void onClick(View v) {
		    	  // Slot 2 uses 21 for the camera and 31 for the library.
		    	  showImagePicker(FirstActivity.this,CAMERA_REQUEST2,RESULT_IMG_CHOOSER2);
		      }
	    });
	    frameSelectView.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Both slots must hold a saved file; otherwise only a toast is shown and the
				// screen stays open.
				if(pic1Selected && pic2Selected){
					Intent intent = new Intent(FirstActivity.this, GalleryActivity.class);
	            	// Paths are passed under the keys imgpath and imgpath2.
	            	intent.putExtra("imgpath",pic1Path);
	            	intent.putExtra("imgpath2",pic2Path);
	            	startActivity(intent);
	            	// finish() removes this screen, so going back from the gallery does not return
	            	// here.
	            	finish();
				}
				else
				{
					Toast toast = Toast.makeText(getApplicationContext(), "Please select the two imges",Toast.LENGTH_LONG);
					toast.show();
				}
				
				
			}
		});
	    
	    
	}


  /**
   * Shows a two-item dialog and hands the same itemChars array to the listener, which matches the
   * chosen text to start the camera or the library with the given request code. The method is
   * static, so the activity is passed in.
   */
  public static void showImagePicker(FirstActivity activity,final int cameraRequest,final int libraryRequest) {
      CharSequence[] itemChars = { "Choose from Camera","Choose from Library" };
    	
      AlertDialog.Builder builder = new AlertDialog.Builder(activity);
      builder.setTitle("Add Photo!");

      builder.setItems(itemChars, new ImageSourceClickListener(activity, itemChars, cameraRequest, libraryRequest));
      builder.show();

    }
    


     /**
      * Starts the crop action on imgUri and returns to onActivityResult with cropRequestCode. The
      * 1:1 aspect and 256 by 256 output set the size of every saved picture, and return-data makes
      * the result arrive as the data extra that the crop branches read. If no activity handles the
      * crop, only a toast appears and the slot stays unselected.
      */
     public final void cropImage(Uri imgUri,int cropRequestCode) {
    	
        try {
        //call the standard crop action intent 
        Intent cropIntent = new Intent("com.android.camera.action.CROP");
        //indicate image type and Uri of image
        cropIntent.setDataAndType(imgUri, "image/*");
        //set crop properties
        cropIntent.putExtra("crop", "true");
        //indicate aspect of desired crop
        cropIntent.putExtra("aspectX", 1);
        cropIntent.putExtra("aspectY", 1);
        //indicate output X and Y
        cropIntent.putExtra("outputX", 256);
        cropIntent.putExtra("outputY", 256);
        //retrieve data on return
        cropIntent.putExtra("return-data", true);
        //start the activity - we handle returning in onActivityResult
        startActivityForResult(cropIntent, cropRequestCode);
        }
        catch(ActivityNotFoundException anfe){
            //display an error message
            String errorMessage = "This device doesn't support the crop action!";
            Toast toast = Toast.makeText(this, errorMessage, Toast.LENGTH_SHORT);
            toast.show();
        }
    	        
    }



  
    
 


    
    /**
     * Routes each result by request code. For example, a slot 1 camera photo arrives as 12, is
     * written to temp.jpg and cropped with 1, and the crop returns to the RESULT_LOAD_IMG branch,
     * which writes pic1.jpg. A slot 2 library pick arrives as 31, is cropped with 4, and the
     * RESULT_CROP2 branch writes pic2.jpg. Codes that match no branch are ignored.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    	super.onActivityResult(requestCode, resultCode, data);

		// Cancelled or failed results fall through untouched, so the slot keeps its previous
		// state.
		if (resultCode == RESULT_OK) {

			if(requestCode == CAMERA_REQUEST)
			{

		// Takes the bitmap from the result's data extra and re-encodes it as JPEG at quality 100,
		// so the crop action can open it through a file Uri.
		selectedBitmap = (Bitmap) data.getExtras().get("data");
          
	
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		selectedBitmap.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
	

		// Both camera slots share temp.jpg, and each camera result overwrites it before its crop
		// starts.
		File f = new File(Environment.getExternalStorageDirectory(), "temp.jpg");
		try {
			// A failed write shows a toast and starts no crop, so an older temp.jpg is never used.
			f.createNewFile();
			// createNewFile returns false for an existing file, but this stream truncates it, so a
			// longer old temp.jpg leaves no trailing bytes.
			FileOutputStream fo = new FileOutputStream(f);
			try {
				fo.write(bytes.toByteArray());
			} finally {
				// close runs even when write throws, and an exception from close also reaches the
				// catches below.
				fo.close();
			}
		} catch (FileNotFoundException fnfe) {
			fnfe.printStackTrace();
			Toast.makeText(getApplicationContext(), "Unable to save the photo", Toast.LENGTH_SHORT).show();
			return;
		}
		catch (IOException ioe) {
			ioe.printStackTrace();
			Toast.makeText(getApplicationContext(), "Unable to save the photo", Toast.LENGTH_SHORT).show();
			return;
		}
		// Code 1 sends the crop result to the RESULT_LOAD_IMG branch, which saves it as pic1.jpg.
		cropImage(Uri.fromFile(f),RESULT_CROP_IMG_CHOOSER);
		            }
			else if(requestCode == CAMERA_REQUEST2)
			{


		// Same steps as the slot 1 camera branch; only the crop code differs.
		selectedBitmap = (Bitmap) data.getExtras().get("data");
          
	
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		selectedBitmap.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
	

		File f = new File(Environment.getExternalStorageDirectory(), "temp.jpg");
		try {
			f.createNewFile();
			FileOutputStream fo = new FileOutputStream(f);
			try {
				fo.write(bytes.toByteArray());
			} finally {
				fo.close();
			}
		} catch (FileNotFoundException fnfe) {
			fnfe.printStackTrace();
			Toast.makeText(getApplicationContext(), "Unable to save the photo", Toast.LENGTH_SHORT).show();
			return;
		}
		catch (IOException ioe) {
			ioe.printStackTrace();
			Toast.makeText(getApplicationContext(), "Unable to save the photo", Toast.LENGTH_SHORT).show();
			return;
		}
		// Code 2 sends the crop result to the RESULT_LOAD_IMG2 branch, which saves it as pic2.jpg.
		cropImage(Uri.fromFile(f),RESULT_CROP_IMG_CHOOSER2);
		            }
			
				
			else if (requestCode == RESULT_IMG_CHOOSER) {
				// The picked image's content Uri goes to the crop action directly, without a temp
				// copy.
				Uri selectedImage = data.getData();
				cropImage(selectedImage, RESULT_CROP);
			}  
        
			else if (requestCode == RESULT_IMG_CHOOSER2) {
				// Same as slot 1, but RESULT_CROP2 makes the cropped result save as pic2.jpg.
				Uri selectedImage = data.getData();
				cropImage(selectedImage, RESULT_CROP2);
			}
			
			
			else if(requestCode == RESULT_CROP) { 
			 
		        //get the returned data
		        Bundle extras = data.getExtras();
		        //get the cropped bitmap
		        Bitmap thePic = extras.getParcelable("data");
		        // Re-encodes the cropped bitmap at JPEG quality 90 and replaces any earlier
		        // pic1.jpg.
		        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
			    thePic.compress(Bitmap.CompressFormat.JPEG, 90, bytes);
			    File f = new File(Environment.getExternalStorageDirectory(),"pic1.jpg" );
				try {
					f.createNewFile();
					FileOutputStream fo = new FileOutputStream(f);
					try {
						fo.write(bytes.toByteArray());
					} finally {
						fo.close();
					}
				} catch (FileNotFoundException fnfe) {
					fnfe.printStackTrace();
					Toast.makeText(getApplicationContext(), "Unable to save the photo", Toast.LENGTH_SHORT).show();
					return;
				}
				catch (IOException ioe) {
					ioe.printStackTrace();
					Toast.makeText(getApplicationContext(), "Unable to save the photo", Toast.LENGTH_SHORT).show();
					return;
				}
				// Reached only when the write above succeeded.
				pic1Path=f.getAbsolutePath();
		        //display the returned cropped image
		        pic1View.setImageBitmap(thePic);
		        pic1Selected = true;
		        Toast toast = Toast.makeText(getApplicationContext(), "pic1 selected..please select pic2",Toast.LENGTH_SHORT);
		        toast.show();
		    }
			
			
			else if(requestCode == RESULT_CROP2) { 
				 
		        //get the returned data
		        Bundle extras = data.getExtras();
		        //get the cropped bitmap
		        Bitmap thePic = extras.getParcelable("data");
		        // Mirror of the RESULT_CROP branch for slot 2, writing pic2.jpg instead.
		        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
			    thePic.compress(Bitmap.CompressFormat.JPEG, 90, bytes);
			    File f = new File(Environment.getExternalStorageDirectory(),"pic2.jpg" );

				try {
					f.createNewFile();
					FileOutputStream fo = new FileOutputStream(f);
					try {
						fo.write(bytes.toByteArray());
					} finally {
						fo.close();
					}
				} catch (FileNotFoundException fnfe) {
					fnfe.printStackTrace();
					Toast.makeText(getApplicationContext(), "Unable to save the photo", Toast.LENGTH_SHORT).show();
					return;
				}
				catch (IOException ioe) {
					ioe.printStackTrace();
					Toast.makeText(getApplicationContext(), "Unable to save the photo", Toast.LENGTH_SHORT).show();
					return;
				}
				pic2Path=f.getAbsolutePath();
		        //display the returned cropped image
                pic2Selected=true;
		        pic2View.setImageBitmap(thePic);
		        Toast toast = Toast.makeText(getApplicationContext(), "pic2 selected..please select frames",Toast.LENGTH_LONG);
		        toast.show();
		    }
			else if(requestCode == RESULT_LOAD_IMG) {
				
				// Slot 1 camera crops arrive here because RESULT_CROP_IMG_CHOOSER equals this
				// code; the saving steps match those of RESULT_CROP.
				Bundle extras = data.getExtras();
		        //get the cropped bitmap
		        Bitmap thePic = extras.getParcelable("data");
		        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
			    thePic.compress(Bitmap.CompressFormat.JPEG, 90, bytes);
			    File f = new File(Environment.getExternalStorageDirectory(),"pic1.jpg" );
				try {
					f.createNewFile();
					FileOutputStream fo = new FileOutputStream(f);
					try {
						fo.write(bytes.toByteArray());
					} finally {
						fo.close();
					}
				} catch (FileNotFoundException fnfe) {
					fnfe.printStackTrace();
					Toast.makeText(getApplicationContext(), "Unable to save the photo", Toast.LENGTH_SHORT).show();
					return;
				}
				catch (IOException ioe) {
					ioe.printStackTrace();
					Toast.makeText(getApplicationContext(), "Unable to save the photo", Toast.LENGTH_SHORT).show();
					return;
				}
				pic1Selected = true;
		        //display the returned cropped image
		        pic1View.setImageBitmap(thePic);
		        pic1Path=f.getAbsolutePath();
		        Toast toast = Toast.makeText(getApplicationContext(), "pic1 selected..please select pic2",Toast.LENGTH_SHORT);
		        toast.show();
		     }
			
			
			
			else if(requestCode == RESULT_LOAD_IMG2) {
				// Slot 2 camera crops arrive here through RESULT_CROP_IMG_CHOOSER2 and are saved
				// as pic2.jpg, as in RESULT_CROP2.
				Bundle extras = data.getExtras();
		        //get the cropped bitmap
		        Bitmap thePic = extras.getParcelable("data");
		        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
			    thePic.compress(Bitmap.CompressFormat.JPEG, 90, bytes);
			    File f = new File(Environment.getExternalStorageDirectory(),"pic2.jpg" );
				try {
					f.createNewFile();
					FileOutputStream fo = new FileOutputStream(f);
					try {
						fo.write(bytes.toByteArray());
					} finally {
						fo.close();
					}
				} catch (FileNotFoundException fnfe) {
					fnfe.printStackTrace();
					Toast.makeText(getApplicationContext(), "Unable to save the photo", Toast.LENGTH_SHORT).show();
					return;
				}
				catch (IOException ioe) {
					ioe.printStackTrace();
					Toast.makeText(getApplicationContext(), "Unable to save the photo", Toast.LENGTH_SHORT).show();
					return;
				}
		        pic2Selected=true;
				pic2Path=f.getAbsolutePath();

		        //display the returned cropped image
		        pic2View.setImageBitmap(thePic);
		        Toast toast = Toast.makeText(getApplicationContext(), "pic2 selected..please select frames",Toast.LENGTH_LONG);
		        toast.show();	
			}
			

			
		
}
   
    }


@Override
public void onBackPressed() {
    super.onBackPressed();
}


 /**
  * Creates adView with the banner unit id from resources and makes it the container's only child.
  * It passes the width in dp to f.a and gives the result to setAdSize, then sends a request built
  * through e.a_2.
  */
 private void loadBanner() {

 adView = new h(this);
 adView.setAdUnitId(getString(R.string.ad_unit_idbanner));
 // Clearing first keeps the container to a single adView if this runs again.
 adContainer.removeAllViews();
 adContainer.addView(adView);
 Display display = getWindowManager().getDefaultDisplay();
 DisplayMetrics outMetrics = new DisplayMetrics();
 display.getMetrics(outMetrics);
 // Dividing a width in pixels by the density gives it in dp, e.g. 1080 px / 2.75 = 392 dp.
 float density = outMetrics.density;
 float adWidthPixels = adContainer.getWidth();
 // Zero means the container has no width yet, so the screen width in pixels is used instead.
 if (adWidthPixels == 0.0f) {
  adWidthPixels = outMetrics.widthPixels;
 }
 
 // The int cast drops the fraction, so 1000 px at density 3.0 gives 333.3 and then 333.
 f adSize = f.a(this, (int) (adWidthPixels / density));
 adView.setAdSize(adSize);


 	e.a_2 builder = new e.a_2();
    builder.a.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
    builder.a.d.add("DFB9A1FE1425F666AFE1C17532337821");
    e adRequest = new e(builder);
 adView.b(adRequest);

 }
 

 @Override
 public void onDestroy() {
     // adView is still null if the posted loadBanner never ran, so each lifecycle hook checks it
     // first.
     if (adView != null) {
         adView.a();
     }
     super.onDestroy();
 }

 @Override
 public void onPause() {
     // c is called before super.onPause, and d after super.onResume.
     if (adView != null) {
         adView.c();
     }
     super.onPause();
 }

 @Override
 public void onResume() {
     super.onResume();
     if (adView != null) {
         adView.d();
     }
 }

}
