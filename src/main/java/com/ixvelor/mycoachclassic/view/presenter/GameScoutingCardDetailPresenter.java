/*
 * Contract for the presenter of a rugby card detail screen: it takes the card and view, opens the
 * player picker, and saves the period, minute, reason and comment.
 */
package com.ixvelor.mycoachclassic.view.presenter;

import com.ixvelor.mycoachclassic.view.fragment.GameScoutingCardDetailView;
import com.ixvelor.sdk.mapping.json.response.rugby.RugbyCard;
import com.ixvelor.sdk.mapping.json.response.rugby.RugbyCardReason;

public interface GameScoutingCardDetailPresenter extends AbstractGameScoutingEventDetailPresenter {
    void onPlayerPressed();

    void setCard(RugbyCard card);

    void onSaveCardPressed(int period, int minute, RugbyCardReason reason, String comment);

    void setView(GameScoutingCardDetailView view);
}
