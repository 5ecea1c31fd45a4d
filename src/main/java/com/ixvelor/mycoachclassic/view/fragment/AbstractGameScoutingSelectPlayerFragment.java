/*
 * Lists players by name and reports the one tapped to the presenter. The presenter supplies the
 * players through setPlayers, which may come before or after the view exists. players keeps the
 * latest list, and showPlayers draws it whenever the list view is bound. A tap's position indexes
 * players, which matches because the names are built from that list in the same order.
 */
package com.ixvelor.mycoachclassic.view.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.annotation.NonNull;

import com.ixvelor.mycoachclassic.R;
import com.ixvelor.mycoachclassic.view.presenter.AbstractGameScoutingEventSelectPlayerPresenter;
import com.ixvelor.sdk.model.local.entities.java.Player;

import java.util.ArrayList;
import java.util.List;

import org.androidannotations.annotations.ItemClick;
import org.androidannotations.annotations.ViewById;

/**
 * Base of the nine player pickers: the players by name, one click picks one.
 */
public abstract class AbstractGameScoutingSelectPlayerFragment
    extends AbstractGameScoutingEventFragment<AbstractGameScoutingEventSelectPlayerPresenter>
    implements GameScoutingSelectPlayerView {

    @ViewById public ListView listViewPlayers;
    /**
     * Empty until setPlayers is called, so a new view draws an empty list until then.
     */
    public List<Player> players = new ArrayList<>();

    public AbstractGameScoutingSelectPlayerFragment() {
        super(R.layout.fragment_game_scouting_select_player);
    }

    /**
     * The presenter, given this screen's event.
     */
    public abstract AbstractGameScoutingEventSelectPlayerPresenter getPresenter();

    @Override
    public AbstractGameScoutingEventSelectPlayerPresenter initPresenter() {
        AbstractGameScoutingEventSelectPlayerPresenter presenter = getPresenter();
        // The view and the filter are set here, before the base class passes the arguments and
        // calls the presenter's onCreate.
        presenter.setView(this);
        // hasOpponentPlayer is read from the arguments in the base class's onCreate before
        // initPresenter runs.
        presenter.setPlayerFilter(hasOpponentPlayer);
        return presenter;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        listViewPlayers = view.findViewById(R.id.listViewPlayers);
        listViewPlayers.setOnItemClickListener((parent, item, position, id) -> onPlayerClicked(position));
        showPlayers();
    }

    @Override
    public void setPlayers(List<Player> players) {
        this.players = players;
        // A list arriving from the presenter ends the loading state.
        hideLoading();
        showPlayers();
    }

    public void showPlayers() {
        // Null before the view exists; onViewCreated calls this method again once it does.
        if (listViewPlayers != null) {
            List<String> names = new ArrayList<>();
            for (Player player : players) {
                names.add(name(player.getFirstName(), player.getLastName()));
            }
            // A new adapter is set each time, built from the names in the same order as players.
            listViewPlayers.setAdapter(new ArrayAdapter<>(requireContext(), android.R.layout.simple_list_item_1, names));
        }
    }

    @ItemClick(R.id.listViewPlayers)
    public void onPlayerClicked(int position) {
        scoutingPresenter.onPlayerSelected(players.get(position));
    }
}
