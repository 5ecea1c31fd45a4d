// Stand-in for the SDK's ViewPagerIndicator (outside code that can't be had here): a row of dots,
// one for each page, the selected one opaque.
package com.ixvelor.sdk.core.view.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

public class ViewPagerIndicator_ extends LinearLayout {

    public ViewPagerIndicator_(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setIndicatorCount(int count) {
        removeAllViews();
        for (int i = 0; i < count; i++) {
            View dot = new View(getContext());
            dot.setBackgroundColor(Color.DKGRAY);
            addView(dot, new LayoutParams(16, 16));
        }
        setIndicatorSelectedIndex(0);
    }

    public void setIndicatorSelectedIndex(int index) {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setAlpha(i == index ? 1f : 0.3f);
        }
    }
}
