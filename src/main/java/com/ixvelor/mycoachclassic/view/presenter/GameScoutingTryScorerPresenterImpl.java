/*
 * Loads the field players a try scorer can be picked from, then sends the chosen player on to the
 * next try-scouting screen. In creation mode the scorer is written onto the RugbyTry given through
 * setTry, so setTry must run before a player is picked. Any other mode hands the selection to the
 * parent presenter unchanged.
 */
package com.ixvelor.mycoachclassic.view.presenter;

import com.ixvelor.mycoachclassic.helpers.extractor.PlayerPositionExtractor;
import com.ixvelor.sdk.mapping.converter.PlayerConverter;
import com.ixvelor.sdk.mapping.json.response.GameResponse;
import com.ixvelor.sdk.mapping.json.response.rugby.RugbyTry;
import com.ixvelor.sdk.model.local.entities.java.Player;

import io.reactivex.Single;

import java.util.List;

import org.androidannotations.annotations.EBean;

@EBean
public class GameScoutingTryScorerPresenterImpl extends AbstractGameScoutingEventSelectPlayerPresenterImpl implements GameScoutingTryScorerPresenter {

    /**
     * Shared with the following screens: the same object is passed on to the kicker or detail
     * screen after the scorer is set.
     */
    public RugbyTry rugbyTry;

    @Override
    public Single<List<Player>> loadPlayers() {
        // The game reference carries only gameHref, so the service finds the game by its href and
        // narrows it with the inherited playerFilter.
        return serviceRxBean.getFieldPlayers(GameResponse.builder().href(gameHref).build(), playerFilter);
    }

    @Override
    public void onPlayerSelected(Player player) {
        if (isCreation()) {
            rugbyTry.setScorer(PlayerConverter.toPlayerResponse(player));
            // An opponent scorer is also recorded as kicker, and the kicker screen is skipped for
            // the try detail with the flag set to true; an own-team scorer goes to the kicker
            // screen to pick the kicker.
            if (PlayerPositionExtractor.isOpponentPlayer(context, player)) {
                rugbyTry.setKicker(PlayerConverter.toPlayerResponse(player));
                getNavigator().showGameScoutingTryDetailFragment(GameResponse.builder().href(gameHref).build(), rugbyTry, true);
            } else {
                getNavigator().showGameScoutingTryKickerFragment(GameResponse.builder().href(gameHref).build(), rugbyTry);
            }
        } else {
            super.onPlayerSelected(player);
        }
    }

    @Override
    public void setTry(RugbyTry rugbyTry) {
        this.rugbyTry = rugbyTry;
    }
}
