// Stand-in for the SDK's PicturePickerBean (outside code that can't be had here). It plays the
// gallery's part: it offers the files of the app's pictures folder, sends the chosen one through
// the crop intent (started from the listener, the screen) and reports the cropped file.
package com.ixvelor.sdk.core.helpers.bean;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.ixvelor.sdk.core.view.listener.OnPicturePickedListener;

import java.io.File;
import java.util.Arrays;

import lombok.Setter;

@Setter
public class PicturePickerBean {
    public Activity activity;
    public OnPicturePickedListener onPicturePickedListener;
    public Intent cropPictureIntent;
    /** The real picker's file provider authority; the stand-in has no camera files to share. */
    public String applicationPackage;
    public int cropRequestCode;

    /**
     * The stand-in has no camera and is the gallery itself, so only the crop code is used.
     */
    public void seRequestCodes(int cameraRequestCode, int galleryRequestCode, int cropRequestCode) {
        this.cropRequestCode = cropRequestCode;
    }

    public void showPicturePickerDialog() {
        File[] files = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES).listFiles();
        Arrays.sort(files);
        String[] names = new String[files.length];
        for (int i = 0; i < files.length; i++) {
            names[i] = files[i].getName();
        }
        new AlertDialog.Builder(activity).setItems(names, (dialog, which) -> ((Fragment) onPicturePickedListener)
                .startActivityForResult(new Intent(cropPictureIntent).setData(Uri.fromFile(files[which])), cropRequestCode))
                .show();
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != cropRequestCode || onPicturePickedListener == null) {
            return;
        }
        if (resultCode == Activity.RESULT_OK) {
            onPicturePickedListener.onPicturePicked(data.getData());
        } else if (resultCode != Activity.RESULT_CANCELED) {
            onPicturePickedListener.onLoadingPictureError();
        }
    }

    public void destroy() {
        activity = null;
        onPicturePickedListener = null;
    }
}
