/*
 * Contract for the presenter of a rugby fault detail screen: it takes the fault and view, opens
 * the player picker, and saves the period, minute, reason and comment.
 */
package com.ixvelor.mycoachclassic.view.presenter;

import com.ixvelor.mycoachclassic.view.fragment.GameScoutingFaultDetailView;
import com.ixvelor.sdk.mapping.json.response.rugby.RugbyFault;
import com.ixvelor.sdk.mapping.json.response.rugby.RugbyFaultReason;

public interface GameScoutingFaultDetailPresenter extends AbstractGameScoutingEventDetailPresenter {
    void onPlayerPressed();

    void setFault(RugbyFault fault);

    void onSaveFaultPressed(int period, int minute, RugbyFaultReason reason, String comment);

    void setView(GameScoutingFaultDetailView view);
}
