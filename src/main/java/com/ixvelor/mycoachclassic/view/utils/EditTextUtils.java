/*
 * Shows an error message under a Material TextInputLayout in one static call.
 */
package com.ixvelor.mycoachclassic.view.utils;

import com.google.android.material.textfield.TextInputLayout;

public final class EditTextUtils {

    public static void setEditTextError(TextInputLayout layout, String error) {
        layout.setError(error);
    }
}
