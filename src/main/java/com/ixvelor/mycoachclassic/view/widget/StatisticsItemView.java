/*
 * Inflates its layout straight into itself in the constructor and keeps the label and value
 * TextViews. Both therefore exist as soon as the view is built, and callers such as tests can read
 * value directly.
 */
package com.ixvelor.mycoachclassic.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixvelor.mycoachclassic.R;

/**
 * One figure of a statistics panel: its label and its value.
 */
public class StatisticsItemView extends LinearLayout {

    public final TextView label;
    public final TextView value;

    public StatisticsItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflating into this makes the layout's views descendants of this view, so the
        // findViewById calls below find them.
        inflate(context, R.layout.view_statistics_item, this);
        label = findViewById(R.id.textViewStatisticsItemLabel);
        value = findViewById(R.id.textViewStatisticsItemValue);
    }

    public void setLabel(String label) {
        this.label.setText(label);
    }

    public void setValue(String value) {
        this.value.setText(value);
    }
}
