// Stand-in for the SDK's OnPicturePickedListener (outside code that can't be had here): what the
// picture picker reports.
package com.ixvelor.sdk.core.view.listener;

import android.net.Uri;

import androidx.annotation.NonNull;

public interface OnPicturePickedListener {
    void onPicturePicked(@NonNull Uri imageUri);

    void onPermissionRefusedError();

    void onLoadingPictureError();
}
