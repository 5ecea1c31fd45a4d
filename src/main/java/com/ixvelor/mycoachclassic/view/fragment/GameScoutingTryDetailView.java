/*
 * Callbacks a try presenter uses on its detail screen: replace the shown try, or show a newly
 * chosen scorer or kicker.
 */
package com.ixvelor.mycoachclassic.view.fragment;

import com.ixvelor.sdk.mapping.json.response.rugby.RugbyTry;
import com.ixvelor.sdk.model.local.entities.java.Player;

public interface GameScoutingTryDetailView extends GameScoutingEventView {

    void setTry(RugbyTry rugbyTry);

    void setScorer(Player player);

    void setKicker(Player player);
}
