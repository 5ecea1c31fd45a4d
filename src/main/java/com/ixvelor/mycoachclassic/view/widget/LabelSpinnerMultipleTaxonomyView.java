/*
 * Shows a caption and a comma-joined summary of the checked taxonomy items, and lets the user
 * change which items are checked through a multi-choice dialog. The checked flag on each item is
 * the only selection state: updateText and checkedItems read it, and only the dialog's OK button
 * writes it. The caption is read from the layout attributes in the constructor. It reaches its
 * TextView only in initViews, once the child views are bound.
 */
package com.ixvelor.mycoachclassic.view.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.ixvelor.mycoachclassic.R;
import com.ixvelor.mycoachclassic.view.adapter.item.SpinnerMultipleTaxonomyItem;

import java.util.ArrayList;
import java.util.List;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EViewGroup;
import org.androidannotations.annotations.ViewById;

/**
 * A label (the itemLabel attribute) over the chosen taxonomies; a click opens the multiple choice
 * of the offered ones.
 */
@EViewGroup(R.layout.view_label_spinner_multiple_taxonomy)
public class LabelSpinnerMultipleTaxonomyView extends LinearLayout {
    @ViewById public TextView textViewItemLabel;
    @ViewById public TextView textViewItemValue;
    public final CharSequence label;
    /**
     * setItems stores the caller's list itself, so confirming the dialog sets the checked flags on
     * the caller's own item objects.
     */
    public List<SpinnerMultipleTaxonomyItem> items = new ArrayList<>();
    public final List<OnItemsSelectedListener> listeners = new ArrayList<>();

    public LabelSpinnerMultipleTaxonomyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        label = LabelSpinnerView.label(context, attrs);
    }

    @AfterViews
    public void initViews() {
        textViewItemLabel.setText(label);
    }

    /**
     * The hint shown while nothing is chosen.
     */
    public void setEmptyText(String emptyText) {
        textViewItemValue.setHint(emptyText);
    }

    public void setItems(List<SpinnerMultipleTaxonomyItem> items) {
        // This does not refresh the summary, so call updateText afterwards if some items arrive
        // already checked.
        this.items = items;
    }

    public void setError(String error) {
        textViewItemValue.setError(error);
    }

    public void addOnItemsSelectedListener(OnItemsSelectedListener listener) {
        listeners.add(listener);
    }

    /**
     * Shows the chosen values.
     */
    public void updateText() {
        List<String> values = new ArrayList<>();
        for (SpinnerMultipleTaxonomyItem item : checkedItems()) {
            values.add(item.getItem().getValue());
        }
        // With nothing checked the joined string is empty and the hint from setEmptyText shows
        // instead; checked values A and B give "A, B".
        textViewItemValue.setText(TextUtils.join(", ", values));
    }

    /**
     * Keeps list order and returns an empty list when no item is checked.
     */
    private List<SpinnerMultipleTaxonomyItem> checkedItems() {
        List<SpinnerMultipleTaxonomyItem> checked = new ArrayList<>();
        for (SpinnerMultipleTaxonomyItem item : items) {
            if (item.isChecked()) {
                checked.add(item);
            }
        }
        return checked;
    }

    /**
     * The multiple choice; its confirmation checks the chosen items and tells the listeners.
     */
    @Click(R.id.textViewItemValue)
    public void showChoice() {
        // These are working copies: the dialog toggles the array, so Cancel leaves every item's
        // flag as it was.
        String[] values = new String[items.size()];
        boolean[] checked = new boolean[items.size()];
        for (int i = 0; i < items.size(); i++) {
            values[i] = items.get(i).getItem().getValue();
            checked[i] = items.get(i).isChecked();
        }
        new AlertDialog.Builder(getContext()).setTitle(label)
                .setMultiChoiceItems(values, checked, (dialog, which, isChecked) -> checked[which] = isChecked)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    // Index i of checked matches index i of items because both were filled from
                    // the same list when the dialog opened.
                    for (int i = 0; i < checked.length; i++) {
                        items.get(i).setChecked(checked[i]);
                    }
                    updateText();
                    for (OnItemsSelectedListener listener : listeners) {
                        // Each listener gets its own freshly built list, so one listener changing
                        // its list cannot affect the next.
                        listener.onItemsSelected(checkedItems());
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    public interface OnItemsSelectedListener {
        void onItemsSelected(List<SpinnerMultipleTaxonomyItem> selectedItems);
    }
}
