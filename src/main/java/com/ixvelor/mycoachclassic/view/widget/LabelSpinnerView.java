/*
 * Pairs a caption taken from the itemLabel attribute with a Spinner whose entries are plain
 * strings. The static label helper is also used by the multi-choice variant, so both read their
 * caption the same way. The listener wrapper remembers the last position it reported and passes on
 * only positions that differ from it.
 */
package com.ixvelor.mycoachclassic.view.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.ixvelor.mycoachclassic.R;

import java.util.List;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EViewGroup;
import org.androidannotations.annotations.ViewById;

/**
 * A label (the itemLabel attribute) over a spinner of values.
 */
@EViewGroup(R.layout.view_label_spinner)
public class LabelSpinnerView extends LinearLayout {
    @ViewById public TextView textViewItemLabel;
    @ViewById public Spinner spinner;
    public final CharSequence label;

    public LabelSpinnerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        label = label(context, attrs);
    }

    /**
     * The itemLabel attribute of a labelled view.
     */
    public static CharSequence label(Context context, AttributeSet attrs) {
        // getText returns null when the attribute is absent, which leaves the caption blank. The
        // TypedArray is recycled once the text has been read.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.LabelView);
        CharSequence label = array.getText(R.styleable.LabelView_itemLabel);
        array.recycle();
        return label;
    }

    @AfterViews
    public void initViews() {
        textViewItemLabel.setText(label);
    }

    public void setLabel(String label) {
        textViewItemLabel.setText(label);
    }

    public void setValues(List<String> values) {
        // Each call replaces the whole adapter. The same dropdown row layout serves the closed
        // spinner as well, because no separate dropdown resource is set.
        spinner.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_spinner_dropdown_item, values));
    }

    public void setSelection(int position) {
        spinner.setSelection(position);
    }

    public Object getSelectedItem() {
        // This is the String from the values list at the current position, or null when the
        // spinner has no entries.
        return spinner.getSelectedItem();
    }

    /**
     * The listener hears of selections that change the shown one, not of the selection shown when
     * it is set.
     */
    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            // This is captured when the listener is set, so the callback the Spinner fires for the
            // selection already showing is dropped. For example, with 2 showing, a callback for 2
            // is ignored, then 4 is delivered and remembered.
            int shown = spinner.getSelectedItemPosition();

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position != shown) {
                    shown = position;
                    listener.onItemSelected(position);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    public interface OnItemSelectedListener {
        void onItemSelected(int position);
    }
}
