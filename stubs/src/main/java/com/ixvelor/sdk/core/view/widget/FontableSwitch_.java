// Stand-in for the SDK's FontableSwitch (outside code that can't be had here): a plain SwitchCompat.
package com.ixvelor.sdk.core.view.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.SwitchCompat;

public class FontableSwitch_ extends SwitchCompat {

    public FontableSwitch_(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
