/*
 * Shows a list of pictures in a RecyclerView, each one a full-size, center-cropped ImageView
 * decoded from a file path when it is bound. An item is either a local File or an address string
 * parsed as a URI, and its isLocal flag decides which cast is used. updateDataset swaps the whole
 * list and redraws every row.
 */
package com.ixvelor.mycoachclassic.view.adapter;

import android.graphics.BitmapFactory;
import android.net.Uri;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.util.List;

import lombok.AllArgsConstructor;

/**
 * The pictures of a drill, one a page.
 */
public class ImageListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public List<Item> items;

    public ImageListAdapter(List<Item> items) {
        this.items = items;
    }

    public void updateDataset(List<Item> items) {
        this.items = items;
        // Every row is redrawn, since the new list may differ in length and contents.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ImageView view = new ImageView(parent.getContext());
        // Each page fills the parent in both directions, and CENTER_CROP crops the picture to fill
        // it without distortion.
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        view.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new RecyclerView.ViewHolder(view) { };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Item item = items.get(position);
        String path = item.isLocal ? ((File) item.source).getPath() : Uri.parse((String) item.source).getPath();
        ((ImageView) holder.itemView).setImageBitmap(BitmapFactory.decodeFile(path));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * A local file, or the address of a stored picture (a file address in the stand-in backend).
     */
    @AllArgsConstructor
    public static class Item {
        public boolean isLocal;
        public Object source;
    }
}
