// Stand-in for the SDK's FontableTextView (outside code that can't be had here): a plain AppCompatTextView.
package com.ixvelor.sdk.core.view.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class FontableTextView_ extends AppCompatTextView {

    public FontableTextView_(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
