package com.ixvelor.mycoachclassic.view.presenter;

import com.ixvelor.sdk.mapping.json.response.AbstractScoutingEvent;
import com.ixvelor.sdk.model.local.entities.java.Player;

/**
 * Base of the detail presenters: a saved event is loaded again from the server, a player picked on
 * an edit picker comes back through the player-selected publisher, and the screen closes once the
 * event is created, updated or deleted.
 */
public abstract class AbstractGameScoutingEventDetailPresenterImpl
    extends AbstractGameScoutingEventPresenterImpl
    implements AbstractGameScoutingEventDetailPresenter {

    /**
     * The event on screen; the subclasses hold the same object under its own type.
     */
    public AbstractScoutingEvent event;

    public abstract void loadEvent();

    /**
     * Puts the picked player in the role that the last player button asked for.
     */
    public abstract void updatePlayer(Player player);

    @Override
    public void onCreate() {
        addDisposable(playerSelectedPublisher.getObservable().subscribe(this::updatePlayer));
        if (!isCreation()) {
            loadEvent();
        }
    }

    /**
     * The loading ends here: the subclasses' loads hide it only when disposed.
     */
    public void onEventLoaded(AbstractScoutingEvent event) {
        this.event = event;
        scoutingView.hideLoading();
    }

    public void onEventCreated() {
        gameEventCreatedPublisher.publish(event);
        scoutingView.finish();
    }

    public void onEventUpdated() {
        scoutingView.finish();
    }

    @Override
    public void onDeletePressed() {
        addDisposable(serviceRxBean.deleteGameEvent(event)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe(scoutingView::finish, this::handleError));
    }
}
