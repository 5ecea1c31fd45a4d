/*
 * Picks the kicker of a rugby penalty. loadPlayers lists the game's field players through
 * serviceRxBean, filtered by playerFilter. When creating, the chosen player is written into the
 * penalty given to setPenalty and the detail screen opens with it; when editing, the base class
 * handles the pick.
 */
package com.ixvelor.mycoachclassic.view.presenter;

import com.ixvelor.sdk.mapping.converter.PlayerConverter;
import com.ixvelor.sdk.mapping.json.response.GameResponse;
import com.ixvelor.sdk.mapping.json.response.rugby.RugbyPenalty;
import com.ixvelor.sdk.model.local.entities.java.Player;

import io.reactivex.Single;

import java.util.List;

import org.androidannotations.annotations.EBean;

@EBean
public class GameScoutingPenaltyKickerPresenterImpl
    extends AbstractGameScoutingEventSelectPlayerPresenterImpl
    implements GameScoutingPenaltyKickerPresenter {

    public RugbyPenalty penalty;

    @Override
    public Single<List<Player>> loadPlayers() {
        // The GameResponse passed to the service holds only the href.
        return serviceRxBean.getFieldPlayers(GameResponse.builder().href(gameHref).build(), playerFilter);
    }

    @Override
    public void onPlayerSelected(Player player) {
        if (isCreation()) {
            penalty.setKicker(PlayerConverter.toPlayerResponse(player));
            // penalty must be set, or a NullPointerException is thrown. readOnly is passed
            // through unchanged.
            getNavigator().showGameScoutingPenaltyDetailFragment(GameResponse.builder().href(gameHref).build(), penalty, readOnly);
        } else {
            super.onPlayerSelected(player);
        }
    }

    @Override
    public void setPenalty(RugbyPenalty penalty) {
        this.penalty = penalty;
    }
}
