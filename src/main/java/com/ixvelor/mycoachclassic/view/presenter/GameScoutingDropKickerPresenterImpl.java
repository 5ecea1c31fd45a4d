/*
 * Kicker picker for a rugby drop. It swaps the base player list for the game's field players.
 * While a drop is being created, the chosen player becomes the kicker and the drop detail screen
 * opens, told whether that player is an opponent. While an existing drop is being edited, the base
 * picker handles the choice.
 */
package com.ixvelor.mycoachclassic.view.presenter;

import com.ixvelor.mycoachclassic.helpers.extractor.PlayerPositionExtractor;
import com.ixvelor.sdk.mapping.converter.PlayerConverter;
import com.ixvelor.sdk.mapping.json.response.GameResponse;
import com.ixvelor.sdk.mapping.json.response.rugby.RugbyDrop;
import com.ixvelor.sdk.model.local.entities.java.Player;

import io.reactivex.Single;

import java.util.List;

import org.androidannotations.annotations.EBean;

@EBean
public class GameScoutingDropKickerPresenterImpl extends AbstractGameScoutingEventSelectPlayerPresenterImpl implements GameScoutingDropKickerPresenter {

    public RugbyDrop drop;

    /**
     * The game is identified only by a response holding its href.
     */
    @Override
    public Single<List<Player>> loadPlayers() {
        // Only field players are offered as kickers, and the opponent player when playerFilter is set.
        return serviceRxBean.getFieldPlayers(GameResponse.builder().href(gameHref).build(), playerFilter);
    }

    @Override
    public void onPlayerSelected(Player player) {
        // In creation the drop is only changed in memory and passed on; nothing is sent to the
        // service here.
        if (isCreation()) {
            drop.setKicker(PlayerConverter.toPlayerResponse(player));
            // The boolean tells the detail screen whether PlayerPositionExtractor judges the
            // kicker to be an opponent.
            getNavigator().showGameScoutingDropDetailFragment(
                    GameResponse.builder().href(gameHref).build(),
                    drop,
                    PlayerPositionExtractor.isOpponentPlayer(context, player)
            );
        } else {
            super.onPlayerSelected(player);
        }
    }

    /**
     * Only the typed field is set; unlike the detail presenter, the base event field is left
     * alone.
     */
    @Override
    public void setDrop(RugbyDrop drop) {
        this.drop = drop;
    }
}
