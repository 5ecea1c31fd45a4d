// Stand-in for the SDK's FontableTextInputEditText (outside code that can't be had here): a plain TextInputEditText.
package com.ixvelor.sdk.core.view.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.textfield.TextInputEditText;

public class FontableTextInputEditText_ extends TextInputEditText {

    public FontableTextInputEditText_(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
