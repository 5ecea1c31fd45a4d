/*
 * Player-picker presenter contract for a rugby card, adding a way to pass in the card.
 */
package com.ixvelor.mycoachclassic.view.presenter;

import com.ixvelor.sdk.mapping.json.response.rugby.RugbyCard;

public interface GameScoutingCardPlayerPresenter extends AbstractGameScoutingEventSelectPlayerPresenter {
    void setCard(RugbyCard card);
}
