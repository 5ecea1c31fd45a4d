/*
 * Player picker for a penalty instigator; setPenalty supplies the penalty being filled.
 */
package com.ixvelor.mycoachclassic.view.presenter;

import com.ixvelor.sdk.mapping.json.response.rugby.RugbyPenalty;

public interface GameScoutingPenaltyInstigatorPresenter
    extends AbstractGameScoutingEventSelectPlayerPresenter {

    void setPenalty(RugbyPenalty penalty);
}
