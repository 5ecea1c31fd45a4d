package com.ixvelor.mycoachclassic.view.presenter;

import com.ixvelor.mycoachclassic.view.fragment.GameScoutingEventView;
import com.ixvelor.sdk.mapping.json.response.AbstractScoutingEvent;

/**
 * Presenter of a game's scouting screen.
 */
public interface AbstractGameScoutingPresenter extends AbstractGameScoutingEventPresenter {

    void setView(GameScoutingEventView view);

    /**
     * Opens the saved event's edit screen; an opponent event is read-only.
     */
    void onScoutingEventSelected(AbstractScoutingEvent event, boolean isReadOnly);
}
