// Stand-in for the SDK's FontableButton (outside code that can't be had here): a plain MaterialButton.
package com.ixvelor.sdk.core.view.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.button.MaterialButton;

public class FontableButton_ extends MaterialButton {

    public FontableButton_(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
