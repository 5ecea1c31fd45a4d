/*
 * Callbacks a substitution presenter uses on its detail screen: replace the shown substitution, or
 * show a newly chosen player out or player in.
 */
package com.ixvelor.mycoachclassic.view.fragment;

import com.ixvelor.sdk.mapping.json.response.rugby.RugbySubstitution;
import com.ixvelor.sdk.model.local.entities.java.Player;

public interface GameScoutingSubstitutionDetailView extends GameScoutingEventView {

    void setSubstitution(RugbySubstitution substitution);

    void setPlayerOut(Player player);

    void setPlayerIn(Player player);
}
