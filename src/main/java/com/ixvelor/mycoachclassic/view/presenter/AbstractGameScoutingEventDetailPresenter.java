package com.ixvelor.mycoachclassic.view.presenter;

/**
 * Presenter of a scouting event's detail screen.
 */
public interface AbstractGameScoutingEventDetailPresenter extends AbstractGameScoutingEventPresenter {

    void onDeletePressed();
}
