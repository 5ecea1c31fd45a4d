/*
 * Player-picker presenter contract for a rugby fault, adding a way to pass in the fault.
 */
package com.ixvelor.mycoachclassic.view.presenter;

import com.ixvelor.sdk.mapping.json.response.rugby.RugbyFault;

public interface GameScoutingFaultPlayerPresenter extends AbstractGameScoutingEventSelectPlayerPresenter {
    void setFault(RugbyFault fault);
}
