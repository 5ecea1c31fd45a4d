/*
 * What the fault presenter calls back on: replacing the shown fault and showing a picked player.
 */
package com.ixvelor.mycoachclassic.view.fragment;

import com.ixvelor.sdk.mapping.json.response.rugby.RugbyFault;
import com.ixvelor.sdk.model.local.entities.java.Player;

public interface GameScoutingFaultDetailView extends GameScoutingEventView {

    void setFault(RugbyFault fault);

    void setPlayer(Player player);
}
