/*
 * Sets the crop layout, binds the image view and the button's click, then calls initViews. The
 * static intent method gives a builder that starts the screen.
 */
package com.ixvelor.mycoachclassic.view.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.ixvelor.mycoachclassic.R;

import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;

/**
 * The registered subclass of CropPictureActivity, with its layout, views and click, and its intent
 * builder.
 */
public final class CropPictureActivity_
    extends CropPictureActivity
{

    public static CropPictureActivity_.IntentBuilder_ intent(Context context) {
        return new CropPictureActivity_.IntentBuilder_(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views are bound before initViews, which puts the decoded picture into cropImageView.
        setContentView(R.layout.activity_crop_picture);
        cropImageView = findViewById(R.id.cropImageView);
        findViewById(R.id.cropButton).setOnClickListener(view -> cropButton());
        initViews();
    }

    public static class IntentBuilder_
        extends ActivityIntentBuilder<CropPictureActivity_.IntentBuilder_>
    {

        public IntentBuilder_(Context context) {
            super(context, CropPictureActivity_.class);
        }

        @Override
        public PostActivityStarter startForResult(int requestCode) {
            ((Activity) context).startActivityForResult(intent, requestCode, lastOptions);
            return new PostActivityStarter(context);
        }
    }

}
