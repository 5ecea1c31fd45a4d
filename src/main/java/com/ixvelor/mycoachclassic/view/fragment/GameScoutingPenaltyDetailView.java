/*
 * Callbacks a penalty presenter uses on its detail screen: replace the shown penalty, or show a
 * newly chosen instigator or kicker.
 */
package com.ixvelor.mycoachclassic.view.fragment;

import com.ixvelor.sdk.mapping.json.response.rugby.RugbyPenalty;
import com.ixvelor.sdk.model.local.entities.java.Player;

public interface GameScoutingPenaltyDetailView extends GameScoutingEventView {

    void setPenalty(RugbyPenalty penalty);

    void setInstigator(Player player);

    void setKicker(Player player);
}
