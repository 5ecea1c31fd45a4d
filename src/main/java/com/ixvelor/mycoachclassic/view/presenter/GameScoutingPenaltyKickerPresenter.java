/*
 * Player picker for a penalty kicker; setPenalty supplies the penalty that receives the kicker.
 */
package com.ixvelor.mycoachclassic.view.presenter;

import com.ixvelor.sdk.mapping.json.response.rugby.RugbyPenalty;

public interface GameScoutingPenaltyKickerPresenter
    extends AbstractGameScoutingEventSelectPlayerPresenter {

    void setPenalty(RugbyPenalty penalty);
}
