package com.ixvelor.mycoachclassic.view.presenter;

import com.ixvelor.mycoachclassic.helpers.extractor.PlayerPositionExtractor;
import com.ixvelor.sdk.mapping.converter.PlayerConverter;
import com.ixvelor.sdk.mapping.json.response.GameResponse;
import com.ixvelor.sdk.mapping.json.response.rugby.RugbyPenalty;
import com.ixvelor.sdk.model.local.entities.java.Player;

import io.reactivex.Single;

import java.util.List;

import org.androidannotations.annotations.EBean;

@EBean
public class GameScoutingPenaltyInstigatorPresenterImpl
    extends AbstractGameScoutingEventSelectPlayerPresenterImpl
    implements GameScoutingPenaltyInstigatorPresenter {

    public RugbyPenalty penalty;

    /**
     * Lists the field players of the current game, and the opponent player when playerFilter is set.
     */
    @Override
    public Single<List<Player>> loadPlayers() {
        return serviceRxBean.getFieldPlayers(GameResponse.builder().href(gameHref).build(), playerFilter);
    }

    @Override
    public void onPlayerSelected(Player player) {
        // While creating, the pick fills the penalty and moves the flow forward. When editing, the
        // base class handles the pick.
        if (isCreation()) {
            // penalty must already be set here, or this call throws a NullPointerException.
            penalty.setInstigator(PlayerConverter.toPlayerResponse(player));
            if (PlayerPositionExtractor.isOpponentPlayer(context, player)) {
                // an opponent instigator is also recorded as the kicker
                penalty.setKicker(PlayerConverter.toPlayerResponse(player));
                // An opponent penalty skips the kicker step, so the detail screen opens with
                // readOnly true.
                getNavigator().showGameScoutingPenaltyDetailFragment(GameResponse.builder().href(gameHref).build(), penalty, true);
            } else {
                // An own-team instigator leads on to choosing the kicker.
                getNavigator().showGameScoutingPenaltyKickerFragment(GameResponse.builder().href(gameHref).build(), penalty);
            }
        } else {
            super.onPlayerSelected(player);
        }
    }

    @Override
    public void setPenalty(RugbyPenalty penalty) {
        this.penalty = penalty;
    }
}
