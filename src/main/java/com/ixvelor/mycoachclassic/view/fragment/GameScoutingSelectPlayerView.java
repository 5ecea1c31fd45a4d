package com.ixvelor.mycoachclassic.view.fragment;

import com.ixvelor.sdk.model.local.entities.java.Player;

import java.util.List;

/**
 * A player picker of the scouting flows.
 */
public interface GameScoutingSelectPlayerView extends GameScoutingEventView {

    void setPlayers(List<Player> players);
}
