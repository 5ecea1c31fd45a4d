/*
 * Lists players with an editable result each, and writes every edit straight back into the
 * PlayerResultSectionItem shown in that row. Each row is a horizontal LinearLayout built in code,
 * with a name TextView and a result EditText side by side, and the holder listens to its own
 * EditText. Because the edits land in the items themselves, getPlayerAndResults hands back the
 * same list with the typed results in it.
 */
package com.ixvelor.mycoachclassic.view.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvelor.mycoachclassic.view.adapter.item.PlayerResultSectionItem;

import java.util.ArrayList;
import java.util.List;

import org.androidannotations.annotations.EBean;

/**
 * The players' results of a test, each one editable.
 */
@EBean
public class PlayerResultSectionItemAdapter extends RecyclerView.Adapter<PlayerResultSectionItemAdapter.ResultHolder> {

    public List<PlayerResultSectionItem> items = new ArrayList<>();

    /**
     * Only the list reference is swapped here; no redraw is requested.
     */
    public void setItems(List<PlayerResultSectionItem> items) {
        this.items = items;
    }

    /**
     * The players with their results as edited.
     */
    public List<PlayerResultSectionItem> getPlayerAndResults() {
        return items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public ResultHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ResultHolder(new LinearLayout(parent.getContext()));
    }

    @Override
    public void onBindViewHolder(@NonNull ResultHolder holder, int position) {
        // The item is set before the text because setText fires afterTextChanged, which writes the
        // shown result into this row's item. In the other order, a recycled row would write into
        // the item it showed before and overwrite that item's result.
        holder.item = items.get(position);
        holder.name.setText(holder.item.getPlayer().getFirstName() + " " + holder.item.getPlayer().getLastName());
        holder.result.setText(holder.item.getResult());
    }

    /**
     * A player's name and result; what is typed goes into the item shown.
     */
    public static class ResultHolder extends RecyclerView.ViewHolder implements TextWatcher {
        public final TextView name;
        public final EditText result;
        public PlayerResultSectionItem item;

        public ResultHolder(LinearLayout row) {
            super(row);
            name = new TextView(row.getContext());
            result = new EditText(row.getContext());
            // A width of 0 with a weight of 1 on each child splits the row in half between the
            // name and the result.
            row.addView(name, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            row.addView(result, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            result.addTextChangedListener(this);
        }

        @Override
        public void beforeTextChanged(CharSequence text, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence text, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable text) {
            // Runs after every change, including the setText in onBindViewHolder, so the item
            // always holds what the field shows; an empty field stores an empty string.
            item.result = text.toString();
        }
    }
}
