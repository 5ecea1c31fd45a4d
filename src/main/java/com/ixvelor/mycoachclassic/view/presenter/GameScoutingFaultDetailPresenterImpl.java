/*
 * Drives a rugby fault detail screen for creating, editing or viewing a fault. The caller first
 * sets the fault and the view. onCreate draws the fault, loadEvent can replace it with the service
 * copy, and updatePlayer stores a new player on it. Saving copies the form values into the fault
 * and then either creates it under the game at gameHref or updates it, based on isCreation.
 * updatePlayer, onPlayerPressed and onSaveFaultPressed do nothing while no fault is set.
 */
package com.ixvelor.mycoachclassic.view.presenter;

import com.ixvelor.mycoachclassic.view.fragment.GameScoutingFaultDetailView;
import com.ixvelor.sdk.mapping.converter.PlayerConverter;
import com.ixvelor.sdk.mapping.json.response.GameResponse;
import com.ixvelor.sdk.mapping.json.response.rugby.RugbyFault;
import com.ixvelor.sdk.mapping.json.response.rugby.RugbyFaultReason;
import com.ixvelor.sdk.model.local.entities.java.Player;

import org.androidannotations.annotations.EBean;

@EBean
public class GameScoutingFaultDetailPresenterImpl extends AbstractGameScoutingEventDetailPresenterImpl implements GameScoutingFaultDetailPresenter {

    /**
     * Typed view for the fault-specific calls, kept by setView after the base setView runs.
     */
    public GameScoutingFaultDetailView view;
    /**
     * The fault being edited. It is the caller's own object, so the setters here change it in
     * place.
     */
    public RugbyFault fault;

    @Override
    public void updatePlayer(Player player) {
        if (fault == null) {
            return;
        }

        // The fault receives the converted response form of the player, while the view receives
        // the local entity.
        fault.setPlayer(PlayerConverter.toPlayerResponse(player));
        view.setPlayer(player);
    }

    @Override
    public void loadEvent() {
        // The fetch runs on the io scheduler and completes on the UI scheduler, where the loaded
        // fault replaces the field, goes to onEventLoaded and is drawn. Loading is shown on
        // subscribe and hidden when the subscription is disposed. Errors go to handleError.
        addDisposable(serviceRxBean.getGameEventRugbyFault(fault)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .doOnSubscribe(disposable -> view.showLoading())
                .doOnSuccess(loadedFault -> {
                    // From here on, saves use the loaded fault rather than the one given to
                    // setFault.
                    fault = loadedFault;
                    onEventLoaded(fault);
                    view.setFault(fault);
                })
                .doOnDispose(view::hideLoading)
                .subscribe(loaded -> { }, this::handleError)
        );
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Runs after the base onCreate, so whatever fault setFault supplied is drawn.
        view.setFault(fault);
    }

    @Override
    public void onPlayerPressed() {
        // The player cannot be changed in read-only mode or when no fault has been set.
        if (fault == null || readOnly) {
            return;
        }
        getNavigator().showGameScoutingFaultEditPlayerFragment(GameResponse.builder().href(gameHref).build(), fault, readOnly);
    }

    @Override
    public void onSaveFaultPressed(int period, int minute, RugbyFaultReason reason, String comment) {
        if (fault == null) {
            return;
        }
        // All four values are set before the branch, so the create and update requests carry the
        // same data.
        fault.setPeriod(period);
        fault.setMinute(minute);
        fault.setReason(reason);
        fault.setComment(comment);

        // New faults are posted under the game and end in onEventCreated. Existing ones are
        // updated and end in onEventUpdated. Both finish on the UI scheduler and report errors to
        // handleError.
        if (isCreation()) {
            addDisposable(serviceRxBean.createGameEventRugbyFault(GameResponse.builder().href(gameHref).build(), fault, readOnly)
                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.ui())
                    .doOnComplete(this::onEventCreated)
                    .subscribe(() -> { }, this::handleError)
            );
        } else {
            addDisposable(serviceRxBean.updateGameEventRugbyFault(fault)
                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.ui())
                    .doOnComplete(this::onEventUpdated)
                    .subscribe(() -> { }, this::handleError)
            );
        }
    }

    @Override
    public void setFault(RugbyFault fault) {
        // The base event field and the typed fault field are set together, so both refer to one
        // object.
        this.event = fault;
        this.fault = fault;
    }

    @Override
    public final void setView(GameScoutingFaultDetailView view) {
        // The base setView runs first, then the typed view is stored.
        super.setView(view);
        this.view = view;
    }
}
