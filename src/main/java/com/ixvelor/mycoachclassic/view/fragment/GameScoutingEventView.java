package com.ixvelor.mycoachclassic.view.fragment;

import com.ixvelor.mycoachclassic.view.activity.MainView;
import com.ixvelor.sdk.core.view.LoadView;

/**
 * A screen of the scouting flows, as its presenter sees it.
 */
public interface GameScoutingEventView extends LoadView {

    MainView getNavigator();

    void finish();

    void showError();
}
