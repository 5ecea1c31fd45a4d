/*
 * What the drop presenter calls back on: replacing the shown drop and showing a picked kicker.
 */
package com.ixvelor.mycoachclassic.view.fragment;

import com.ixvelor.sdk.mapping.json.response.rugby.RugbyDrop;
import com.ixvelor.sdk.model.local.entities.java.Player;

public interface GameScoutingDropDetailView extends GameScoutingEventView {

    void setDrop(RugbyDrop drop);

    void setKicker(Player player);
}
