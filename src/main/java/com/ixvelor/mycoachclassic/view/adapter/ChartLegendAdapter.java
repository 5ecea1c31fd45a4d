/*
 * Shows a chart's legend in a list: each ChartLabelValueItem in items becomes one plain TextView
 * row reading label, colon, value. The context must be set before any row is made, because new
 * rows are built with it; the _ subclass sets it when it is constructed.
 */
package com.ixvelor.mycoachclassic.view.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ixvelor.mycoachclassic.view.adapter.item.ChartLabelValueItem;

import java.util.ArrayList;
import java.util.List;

import org.androidannotations.annotations.EBean;

/**
 * Legend rows of a chart: "label: value".
 */
@EBean
public class ChartLegendAdapter extends BaseAdapter {

    /**
     * Used to build new rows in getView, so it must be set before the list asks for its first row.
     */
    public Context context;
    /**
     * Rows are read from this list by position, so getCount, getItem and getView all see its
     * current contents.
     */
    public List<ChartLabelValueItem> items = new ArrayList<>();

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public ChartLabelValueItem getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused only when it is a TextView; otherwise a new TextView is made
        // with context.
        TextView row = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
        row.setText(getItem(position).getLabel() + ": " + getItem(position).getValue());
        return row;
    }
}
