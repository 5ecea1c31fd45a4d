/*
 * Player picker for a rugby fault. It offers the game's field players in place of the base list.
 * While a fault is being created, the chosen player is put on the fault and the fault detail
 * screen opens, flagged for whether that player is an opponent. While an existing fault is being
 * edited, the base picker handles the choice.
 */
package com.ixvelor.mycoachclassic.view.presenter;

import com.ixvelor.mycoachclassic.helpers.extractor.PlayerPositionExtractor;
import com.ixvelor.sdk.mapping.converter.PlayerConverter;
import com.ixvelor.sdk.mapping.json.response.GameResponse;
import com.ixvelor.sdk.mapping.json.response.rugby.RugbyFault;
import com.ixvelor.sdk.model.local.entities.java.Player;

import io.reactivex.Single;

import java.util.List;

import org.androidannotations.annotations.EBean;

@EBean
public class GameScoutingFaultPlayerPresenterImpl extends AbstractGameScoutingEventSelectPlayerPresenterImpl implements GameScoutingFaultPlayerPresenter {

    public RugbyFault fault;

    /**
     * The game is passed as a response built from gameHref alone.
     */
    @Override
    public Single<List<Player>> loadPlayers() {
        // Only field players are offered, and the opponent player when playerFilter is set.
        return serviceRxBean.getFieldPlayers(GameResponse.builder().href(gameHref).build(), playerFilter);
    }

    @Override
    public void onPlayerSelected(Player player) {
        // In creation the fault is only changed in memory and handed on; no request is made here.
        if (isCreation()) {
            fault.setPlayer(PlayerConverter.toPlayerResponse(player));
            // The last argument says whether PlayerPositionExtractor judges the chosen player to
            // be an opponent.
            getNavigator().showGameScoutingFaultDetailFragment(
                    GameResponse.builder().href(gameHref).build(),
                    fault,
                    PlayerPositionExtractor.isOpponentPlayer(context, player)
            );
        } else {
            super.onPlayerSelected(player);
        }
    }

    /**
     * Sets only the typed field; the base event field is not touched here.
     */
    @Override
    public void setFault(RugbyFault fault) {
        this.fault = fault;
    }
}
