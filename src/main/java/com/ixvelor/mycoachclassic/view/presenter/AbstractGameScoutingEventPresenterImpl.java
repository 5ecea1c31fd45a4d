/*
 * Gives the scouting presenters their shared state: dependency fields that the classes ending in _
 * fill from a Context, the screen's view and arguments, and one CompositeDisposable for every
 * subscription. The expected order is setView and setArguments, then onCreate, whose subclass
 * versions subscribe through addDisposable and read gameHref or isCreation, then onDestroy.
 */
package com.ixvelor.mycoachclassic.view.presenter;

import android.content.Context;

import com.ixvelor.mycoachclassic.bean.ErrorRxBean;
import com.ixvelor.mycoachclassic.bean.ServiceRxBean;
import com.ixvelor.mycoachclassic.bean.publisher.CompositionRefreshedPublisher;
import com.ixvelor.mycoachclassic.bean.publisher.GameEventCreatedPublisher;
import com.ixvelor.mycoachclassic.bean.publisher.GamesRefreshedPublisher;
import com.ixvelor.mycoachclassic.bean.publisher.PlayerSelectedPublisher;
import com.ixvelor.mycoachclassic.bean.publisher.PlayersRefreshedPublisher;
import com.ixvelor.mycoachclassic.bean.publisher.SelectedTeamChangedPublisher;
import com.ixvelor.mycoachclassic.bean.publisher.TrainingsRefreshedPublisher;
import com.ixvelor.mycoachclassic.view.activity.MainView;
import com.ixvelor.mycoachclassic.view.fragment.GameScoutingEventView;
import com.ixvelor.sdk.core.helpers.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Base of the scouting flows' presenters: the beans that their _ classes set, the screen's
 * arguments and the subscriptions that end with the screen.
 */
public abstract class AbstractGameScoutingEventPresenterImpl implements AbstractGameScoutingEventPresenter {

    public Context context;
    public SchedulerProvider schedulerProvider;
    public ErrorRxBean errorRxBean;
    public ServiceRxBean serviceRxBean;
    public GamesRefreshedPublisher gamesRefreshedPublisher;
    public CompositionRefreshedPublisher compositionRefreshedPublisher;
    public PlayersRefreshedPublisher playersRefreshedPublisher;
    public TrainingsRefreshedPublisher trainingsRefreshedPublisher;
    public SelectedTeamChangedPublisher selectedTeamChangedPublisher;
    public GameEventCreatedPublisher gameEventCreatedPublisher;
    public PlayerSelectedPublisher playerSelectedPublisher;

    /**
     * onDestroy uses clear, not dispose: it disposes every subscription added so far yet leaves
     * the container open, so a later onCreate can add new ones.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Null until setView; getNavigator and handleError dereference it, so setView must come first.
     */
    public GameScoutingEventView scoutingView;
    public String gameHref;
    /**
     * The event is the opponent's: its players cannot be changed.
     */
    public boolean readOnly;
    public boolean isCreationMode;

    public void setView(GameScoutingEventView view) {
        scoutingView = view;
    }

    /**
     * Only stores the values; call it before onCreate, since the subclasses read them there.
     */
    @Override
    public void setArguments(String gameHref, boolean readOnly, boolean isCreationMode) {
        this.gameHref = gameHref;
        this.readOnly = readOnly;
        this.isCreationMode = isCreationMode;
    }

    @Override
    public void onDestroy() {
        disposables.clear();
    }

    public void addDisposable(Disposable disposable) {
        disposables.add(disposable);
    }

    public MainView getNavigator() {
        return scoutingView.getNavigator();
    }

    public boolean isCreation() {
        return isCreationMode;
    }

    /**
     * Used as the onError of the subscriptions: the error goes to errorRxBean first, then the view
     * shows its error state.
     */
    public void handleError(Throwable throwable) {
        errorRxBean.handleError(throwable);
        scoutingView.showError();
    }
}
