/*
 * Contract for the rugby drop detail presenter: it takes the drop and view, opens the kicker
 * picker, and saves the period, minute, success flag and comment.
 */
package com.ixvelor.mycoachclassic.view.presenter;

import com.ixvelor.mycoachclassic.view.fragment.GameScoutingDropDetailView;
import com.ixvelor.sdk.mapping.json.response.rugby.RugbyDrop;

public interface GameScoutingDropDetailPresenter extends AbstractGameScoutingEventDetailPresenter {

    void onKickerPressed();

    void setDrop(RugbyDrop drop);

    void onSaveDropPressed(int period, int minute, boolean successful, String comment);

    void setView(GameScoutingDropDetailView view);
}
