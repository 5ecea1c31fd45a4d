/*
 * Builds its content in code: a multiple-choice ListView of player names, and a create-player
 * button centred over it that shows only when the team has no players. Both sit in one frame
 * inside the pull-to-refresh container. The players list and the ListView's checked positions are
 * kept index-aligned, and getSelectedPlayers maps checked positions back to Player objects. Row
 * clicks, setPlayers and setAllChecked each end in countChanged, which reports the ListView's
 * checked count to a single listener.
 */
package com.ixvelor.mycoachclassic.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ListView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ixvelor.mycoachclassic.R;
import com.ixvelor.sdk.model.local.entities.java.Player;

import java.util.ArrayList;
import java.util.List;

/**
 * The team's players, each with a check box, under pull-to-refresh; when the team has none, a
 * button to create one.
 */
public class PlayerSmsListView extends SwipeRefreshLayout {

    public interface OnCountChangedListener {
        void onCountChanged(int selectedCount);
    }

    public final ListView listView;
    public final Button createPlayerButton;
    public List<Player> players = new ArrayList<>();
    /**
     * The no-op default lets countChanged run before any listener is set.
     */
    public OnCountChangedListener onCountChangedListener = selectedCount -> { };

    public PlayerSmsListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        listView = new ListView(context);
        // In this mode the ListView toggles a row's checked state itself before calling the item
        // click listener, so the count reported on a click already includes that toggle.
        listView.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        listView.setOnItemClickListener((parent, view, position, id) -> countChanged());
        createPlayerButton = new Button(context);
        createPlayerButton.setText(R.string.sms_create_player);
        createPlayerButton.setVisibility(GONE);
        FrameLayout content = new FrameLayout(context);
        content.addView(listView);
        // It is added after the list so the frame draws it on top, centred.
        content.addView(createPlayerButton, new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        // SwipeRefreshLayout works with one direct child, so the list and the button share a
        // single FrameLayout.
        addView(content);
    }

    @Override
    public boolean canChildScrollUp() {
        // Without this, the refresh gesture would check the FrameLayout, which never scrolls.
        // Pulling down in a scrolled list would then start a refresh instead of scrolling back up.
        return listView.canScrollVertically(-1);
    }

    public void setOnCreatePlayerPressedListener(Runnable listener) {
        createPlayerButton.setOnClickListener(view -> listener.run());
    }

    public void setOnCountChangedListener(OnCountChangedListener listener) {
        onCountChangedListener = listener;
    }

    /**
     * Shows these players; those that were selected stay selected.
     */
    public void setPlayers(List<Player> players) {
        // This must run before this.players is reassigned and before setAdapter, which clears
        // checked positions; either step would lose the old selection.
        List<Player> selected = getSelectedPlayers();
        List<String> names = new ArrayList<>();
        for (Player player : players) {
            // First and last name are joined by a space; a null part shows as the text "null".
            names.add(player.getFirstName() + " " + player.getLastName());
        }
        this.players = players;
        listView.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_multiple_choice, names));
        for (int i = 0; i < players.size(); i++) {
            // contains relies on Player.equals, so a selected player keeps its check at a new
            // position. For example, old [A, B] with B checked and new [C, B] leaves position 1
            // checked.
            listView.setItemChecked(i, selected.contains(players.get(i)));
        }
        // Hiding the button for any non-empty list keeps it from covering the rows.
        createPlayerButton.setVisibility(players.isEmpty() ? VISIBLE : GONE);
        countChanged();
    }

    public List<Player> getSelectedPlayers() {
        List<Player> selected = new ArrayList<>();
        for (int i = 0; i < players.size(); i++) {
            if (listView.isItemChecked(i)) {
                selected.add(players.get(i));
            }
        }
        return selected;
    }

    public void selectAll() {
        setAllChecked(true);
    }

    public void deselectAll() {
        setAllChecked(false);
    }

    private void setAllChecked(boolean checked) {
        for (int i = 0; i < players.size(); i++) {
            listView.setItemChecked(i, checked);
        }
        countChanged();
    }

    private void countChanged() {
        // The count comes from the ListView itself, so checks made by clicks and by code are
        // counted alike.
        onCountChangedListener.onCountChanged(listView.getCheckedItemCount());
    }

    public void showLoading() {
        setRefreshing(true);
    }

    public void hideLoading() {
        setRefreshing(false);
    }

    public void scrollToTop() {
        listView.setSelection(0);
    }
}
