/*
 * Kicker-picker presenter contract for a rugby drop, adding a way to pass in the drop.
 */
package com.ixvelor.mycoachclassic.view.presenter;

import com.ixvelor.sdk.mapping.json.response.rugby.RugbyDrop;

public interface GameScoutingDropKickerPresenter extends AbstractGameScoutingEventSelectPlayerPresenter {
    void setDrop(RugbyDrop drop);
}
