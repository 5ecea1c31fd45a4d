package com.ixvelor.mycoachclassic.view.listener;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

/**
 * Reports the position that a snapping list settles on, when it has changed.
 */
public class SnapOnScrollListener extends RecyclerView.OnScrollListener {

    /** When the position is reported: once the scroll is idle. */
    public enum Behavior { NOTIFY_ON_SCROLL_STATE_IDLE }

    public final SnapHelper snapHelper;
    public final OnSnapPositionChangeListener listener;
    public int snapPosition = RecyclerView.NO_POSITION;

    public SnapOnScrollListener(Behavior behavior, SnapHelper snapHelper, OnSnapPositionChangeListener listener) {
        this.snapHelper = snapHelper;
        this.listener = listener;
    }

    /**
     * The position of the item snapped into view, or NO_POSITION.
     */
    public int getSnapPosition(RecyclerView recyclerView) {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        View snapView = snapHelper.findSnapView(layoutManager);
        return snapView == null ? RecyclerView.NO_POSITION : layoutManager.getPosition(snapView);
    }

    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        int position = getSnapPosition(recyclerView);
        if (newState == RecyclerView.SCROLL_STATE_IDLE && position != snapPosition) {
            snapPosition = position;
            listener.onSnapPositionChange(position);
        }
    }

    public interface OnSnapPositionChangeListener {
        void onSnapPositionChange(int position);
    }
}
