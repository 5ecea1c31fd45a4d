/*
 * Shows one rugby drop goal attempt for viewing, creating or editing. setDrop and setView must
 * come first. onCreate then shows the drop, loadEvent may replace it with the service copy, and
 * updatePlayer records a new kicker. onSaveDropPressed writes the form values into the drop and
 * then creates it under the game at gameHref or updates it, as isCreation decides. updatePlayer,
 * onKickerPressed and onSaveDropPressed return early when no drop is set.
 */
package com.ixvelor.mycoachclassic.view.presenter;

import com.ixvelor.mycoachclassic.view.fragment.GameScoutingDropDetailView;
import com.ixvelor.sdk.mapping.converter.PlayerConverter;
import com.ixvelor.sdk.mapping.json.response.GameResponse;
import com.ixvelor.sdk.mapping.json.response.rugby.RugbyDrop;
import com.ixvelor.sdk.model.local.entities.java.Player;

import org.androidannotations.annotations.EBean;

@EBean
public class GameScoutingDropDetailPresenterImpl extends AbstractGameScoutingEventDetailPresenterImpl implements GameScoutingDropDetailPresenter {

    /**
     * Typed drop view, kept by setView next to whatever the base class stores.
     */
    public GameScoutingDropDetailView view;
    /**
     * The drop under edit; setters act on the very object handed to setDrop.
     */
    public RugbyDrop drop;

    @Override
    public void updatePlayer(Player kicker) {
        if (drop == null) {
            return;
        }

        // The player is converted to its response form for the drop; the view gets the entity
        // unchanged.
        drop.setKicker(PlayerConverter.toPlayerResponse(kicker));
        view.setKicker(kicker);
    }

    @Override
    public void loadEvent() {
        // The request runs on the io scheduler and its result is handled on the UI scheduler. On
        // success the field is replaced, onEventLoaded is told, and the view is refreshed. The
        // loading indicator is shown on subscribe and hidden when the subscription is disposed.
        addDisposable(serviceRxBean.getGameEventRugbyDrop(drop)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .doOnSubscribe(disposable -> view.showLoading())
                .doOnSuccess(loadedDrop -> {
                    drop = loadedDrop;
                    onEventLoaded(drop);
                    view.setDrop(drop);
                })
                .doOnDispose(view::hideLoading)
                .subscribe(loaded -> { }, this::handleError)
        );
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Called after the base onCreate, so the drop supplied earlier through setDrop is
        // displayed.
        view.setDrop(drop);
    }

    @Override
    public void onKickerPressed() {
        // The kicker cannot be changed in read-only mode or before a drop is set.
        if (drop == null || readOnly) {
            return;
        }
        getNavigator().showGameScoutingDropEditKickerFragment(GameResponse.builder().href(gameHref).build(), drop, readOnly);
    }

    @Override
    public void onSaveDropPressed(int period, int minute, boolean successful, String comment) {
        if (drop == null) {
            return;
        }
        // Writing every field first means both the create and the update paths send identical
        // values.
        drop.setPeriod(period);
        drop.setMinute(minute);
        drop.setSuccessful(successful);
        drop.setComment(comment);

        // Creation ends in onEventCreated and editing ends in onEventUpdated, each on the UI
        // scheduler, with failures sent to handleError.
        if (isCreation()) {
            addDisposable(serviceRxBean.createGameEventRugbyDrop(GameResponse.builder().href(gameHref).build(), drop, readOnly)
                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.ui())
                    .doOnComplete(this::onEventCreated)
                    .subscribe(() -> { }, this::handleError)
            );
        } else {
            addDisposable(serviceRxBean.updateGameEventRugbyDrop(drop)
                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.ui())
                    .doOnComplete(this::onEventUpdated)
                    .subscribe(() -> { }, this::handleError)
            );
        }
    }

    @Override
    public void setDrop(RugbyDrop drop) {
        // Keeps the base event field and the typed drop field on the same object.
        this.event = drop;
        this.drop = drop;
    }

    @Override
    public final void setView(GameScoutingDropDetailView view) {
        // The base view is set first, then the typed reference is kept.
        super.setView(view);
        this.view = view;
    }
}
