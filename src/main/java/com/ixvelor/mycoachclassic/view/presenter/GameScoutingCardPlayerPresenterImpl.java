/*
 * Player picker used while scouting a rugby card. While a new card is being created, the chosen
 * player is stored on the card and the card detail screen opens at once. When an existing card is
 * being edited, the base picker handles the choice.
 */
package com.ixvelor.mycoachclassic.view.presenter;

import com.ixvelor.mycoachclassic.helpers.extractor.PlayerPositionExtractor;
import com.ixvelor.sdk.mapping.converter.PlayerConverter;
import com.ixvelor.sdk.mapping.json.response.GameResponse;
import com.ixvelor.sdk.mapping.json.response.rugby.RugbyCard;
import com.ixvelor.sdk.model.local.entities.java.Player;

import org.androidannotations.annotations.EBean;

@EBean
public class GameScoutingCardPlayerPresenterImpl extends AbstractGameScoutingEventSelectPlayerPresenterImpl implements GameScoutingCardPlayerPresenter {

    public RugbyCard card;

    @Override
    public void onPlayerSelected(Player player) {
        // The card is only changed in memory here, not sent to the service; it is assumed to have
        // been set through setCard.
        if (isCreation()) {
            card.setPlayer(PlayerConverter.toPlayerResponse(player));
            // The third argument tells the detail screen whether PlayerPositionExtractor judges
            // the chosen player to be an opponent.
            getNavigator().showGameScoutingCardDetailFragment(
                    GameResponse.builder().href(gameHref).build(),
                    card,
                    PlayerPositionExtractor.isOpponentPlayer(context, player)
            );
        } else {
            super.onPlayerSelected(player);
        }
    }

    @Override
    public void setCard(RugbyCard card) {
        this.card = card;
    }
}
