package com.ixvelor.mycoachclassic.view.presenter;

/**
 * What every screen of the scouting flows asks of its presenter.
 */
public interface AbstractGameScoutingEventPresenter {

    /**
     * The screen's arguments: its game, whether the event is the opponent's (its players then stay
     * as they are) and whether the event is being created rather than edited.
     */
    void setArguments(String gameHref, boolean readOnly, boolean isCreationMode);

    void onCreate();

    void onDestroy();
}
