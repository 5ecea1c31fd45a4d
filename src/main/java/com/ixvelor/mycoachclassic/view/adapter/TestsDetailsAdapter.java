/*
 * Lists a test's details in a RecyclerView as plain TextView rows, each reading label, colon,
 * value from a TestDetailItem.
 */
package com.ixvelor.mycoachclassic.view.adapter;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvelor.mycoachclassic.view.adapter.item.TestDetailItem;

import java.util.ArrayList;
import java.util.List;

import org.androidannotations.annotations.EBean;

/**
 * The details of a test, one "label: value" row each.
 */
@EBean
public class TestsDetailsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public List<TestDetailItem> items = new ArrayList<>();

    /**
     * Only the list reference is replaced here; no redraw is requested.
     */
    public void setItems(List<TestDetailItem> items) {
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The anonymous subclass is needed because RecyclerView.ViewHolder is abstract. The row is
        // the TextView itself, which is why onBindViewHolder casts itemView back to TextView.
        return new RecyclerView.ViewHolder(new TextView(parent.getContext())) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((TextView) holder.itemView).setText(items.get(position).getLabel() + ": " + items.get(position).getValue());
    }
}
