/*
 * Saves a view's rendered content as a PNG in a folder on external storage, writing the file off
 * the main thread. The constructor captures the view's drawing cache scaled to the given size, so
 * it runs on the UI thread before execute. onPreExecute shows a progress dialog and doInBackground
 * writes the file and returns a message. onPostExecute then dismisses the dialog, shows the
 * message, asks the media scanner to index the file and turns the drawing cache off.
 */
package com.zentelix.wildDevLabx.hallPhotoFrames.HelpingData;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Environment;
import android.view.View;
import android.view.Window;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class Save extends AsyncTask<Void,Void,String> {
    private View view;
    private Bitmap imageToSave;
    private File fileTosave;
    private int height=0,width=0;
    private ProgressDialog progressDialog;
    public Save(View view,int width,int height) {
        this.view = view;
        view.setDrawingCacheEnabled(true);
        // The snapshot is taken here, so changes to the view after construction are not saved;
        // filter false means nearest-neighbour scaling.
        imageToSave=Bitmap.createScaledBitmap(view.getDrawingCache(),width,height,false);

    }

    @Override
    public void onPreExecute() {
        progressDialog = new ProgressDialog(view.getContext());
        progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        progressDialog.setMessage("Saving...");
        progressDialog.show();
    }

    @Override
    public String doInBackground(Void... voids) {
        File path= new File(Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "Hall Photo Frames");
        if(!path.exists()){
            path.mkdir();
        }
        fileTosave=new File(path, System.currentTimeMillis()+".png");
        try(FileOutputStream fileOutputStream =new FileOutputStream(fileTosave)){
            imageToSave.compress(Bitmap.CompressFormat.PNG,100,fileOutputStream);
            fileOutputStream.flush();
            return "Image Saved Successfully";
        }
        catch (IOException io){
            return io.getMessage();
        }
    }

    @Override
    public void onPostExecute(String s) {
        progressDialog.dismiss();
        Toast.makeText(view.getContext(),s, Toast.LENGTH_LONG).show();
        view.getContext().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,Uri.fromFile(fileTosave)));
        view.setDrawingCacheEnabled(false);
    }
}
