/*
 * Stacks one child view per adapter position in a vertical column, and rebuilds every row from
 * scratch each time an adapter is set.
 */
package com.ixvelor.mycoachclassic.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.ListAdapter;

/**
 * A chart's legend: one row for each item of its adapter.
 */
public class ChartView extends LinearLayout {

    public ChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setAdapter(ListAdapter adapter) {
        removeAllViews();
        for (int i = 0; i < adapter.getCount(); i++) {
            // Passing null as the convertView makes the adapter build a fresh row each time, so no
            // earlier row is reused.
            addView(adapter.getView(i, null, this));
        }
    }
}
