// Stand-in for the SDK's FontableTextInputLayout (outside code that can't be had here): a plain TextInputLayout.
package com.ixvelor.sdk.core.view.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.textfield.TextInputLayout;

public class FontableTextInputLayout_ extends TextInputLayout {

    public FontableTextInputLayout_(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
