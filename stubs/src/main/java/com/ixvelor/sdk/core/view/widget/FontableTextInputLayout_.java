// Stand-in for the SDK's FontableTextInputLayout (outside code that can't be had here): the plain TextInputLayout
// without the SDK's fonts.
package com.ixvelor.sdk.core.view.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.textfield.TextInputLayout;

public class FontableTextInputLayout_ extends TextInputLayout {

    public FontableTextInputLayout_(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
