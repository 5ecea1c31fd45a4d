/*
 * Decodes the image file at the intent's data path into picture and shows it. The crop button cuts
 * the largest centred square, writes it as a JPEG of quality 90 to the app's cache directory and
 * finishes with that file's Uri.
 */
package com.ixvelor.mycoachclassic.view.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.ixvelor.mycoachclassic.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

/**
 * Shows the picture file of the intent's data and crops it to its centred square: the result's data
 * is the cropped file. A picture that can't be read gives RESULT_FIRST_USER.
 */
@SuppressLint("Registered")
@EActivity(R.layout.activity_crop_picture)
public class CropPictureActivity extends AppCompatActivity {

    @ViewById
    public ImageView cropImageView;
    public Bitmap picture;

    @AfterViews
    public void initViews() {
        picture = BitmapFactory.decodeFile(getIntent().getData().getPath());
        cropImageView.setImageBitmap(picture);
    }

    @Click
    public void cropButton() {
        // Set first so that an unreadable picture or a failed write ends with RESULT_FIRST_USER.
        setResult(RESULT_FIRST_USER);
        if (picture != null) {
            // For a 400 by 300 picture, side is 300 and the square starts at x (400 - 300) / 2 =
            // 50, y 0.
            int side = Math.min(picture.getWidth(), picture.getHeight());
            Bitmap square = Bitmap.createBitmap(picture, (picture.getWidth() - side) / 2, (picture.getHeight() - side) / 2, side, side);
            File file = new File(getCacheDir(), "crop-" + System.currentTimeMillis() + ".jpg");
            try (OutputStream out = new FileOutputStream(file)) {
                square.compress(Bitmap.CompressFormat.JPEG, 90, out);
                setResult(RESULT_OK, new Intent().setData(Uri.fromFile(file)));
            } catch (IOException e) {
                // Removes the file that the failed write left behind.
                file.delete();
            }
        }
        finish();
    }
}
