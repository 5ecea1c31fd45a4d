package com.ixvelor.mycoachclassic.view.presenter;

import com.ixvelor.mycoachclassic.view.fragment.GameScoutingSelectPlayerView;
import com.ixvelor.sdk.model.local.entities.java.Player;

/**
 * Presenter of a player picker of the scouting flows.
 */
public interface AbstractGameScoutingEventSelectPlayerPresenter extends AbstractGameScoutingEventPresenter {

    void setView(GameScoutingSelectPlayerView view);

    /**
     * Whether the opponent player is offered with the team's.
     */
    void setPlayerFilter(boolean playerFilter);

    void onPlayerSelected(Player player);
}
