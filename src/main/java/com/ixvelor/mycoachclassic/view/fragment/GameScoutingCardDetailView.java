/*
 * What the card presenter calls back on: replacing the shown card and showing a picked player.
 */
package com.ixvelor.mycoachclassic.view.fragment;

import com.ixvelor.sdk.mapping.json.response.rugby.RugbyCard;
import com.ixvelor.sdk.model.local.entities.java.Player;

public interface GameScoutingCardDetailView extends GameScoutingEventView {

    void setCard(RugbyCard card);

    void setPlayer(Player player);
}
