/*
 * Contract for the penalty detail screen: it receives the penalty and its view, and handles the
 * instigator, kicker and save buttons, where save takes period, minute, success and comment.
 */
package com.ixvelor.mycoachclassic.view.presenter;

import com.ixvelor.mycoachclassic.view.fragment.GameScoutingPenaltyDetailView;
import com.ixvelor.sdk.mapping.json.response.rugby.RugbyPenalty;

public interface GameScoutingPenaltyDetailPresenter
    extends AbstractGameScoutingEventDetailPresenter {

    void onInstigatorPressed();

    void onKickerPressed();

    void onSavePenaltyPressed(int period, int minute, boolean isSuccessful, String comment);

    void setView(GameScoutingPenaltyDetailView view);

    void setPenalty(RugbyPenalty penalty);
}
