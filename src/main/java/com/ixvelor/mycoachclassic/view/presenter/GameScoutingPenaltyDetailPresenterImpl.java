/*
 * Edits one rugby penalty. setPenalty stores it, onCreate shows it, and loadEvent replaces it with
 * the copy fetched by serviceRxBean. The instigator and kicker buttons open pick screens and
 * record the role in playerSelection, so updatePlayer writes the returned player into that role.
 * Saving copies the form values into the penalty, then creates or updates it depending on
 * isCreation.
 */
package com.ixvelor.mycoachclassic.view.presenter;

import com.ixvelor.mycoachclassic.view.fragment.GameScoutingPenaltyDetailView;
import com.ixvelor.sdk.mapping.converter.PlayerConverter;
import com.ixvelor.sdk.mapping.json.response.GameResponse;
import com.ixvelor.sdk.mapping.json.response.rugby.RugbyPenalty;
import com.ixvelor.sdk.model.local.entities.java.Player;

import org.androidannotations.annotations.EBean;

@EBean
public class GameScoutingPenaltyDetailPresenterImpl
    extends AbstractGameScoutingEventDetailPresenterImpl
    implements GameScoutingPenaltyDetailPresenter {

    /**
     * Records which button started a player pick, because the chosen player comes back through
     * updatePlayer without that information.
     */
    public enum PlayerSelection {INSTIGATOR, KICKER}

    public GameScoutingPenaltyDetailView view;
    /**
     * Null while no pick is pending; it is set just before navigating and cleared by updatePlayer.
     */
    public PlayerSelection playerSelection;
    public RugbyPenalty penalty;

    @Override
    public void loadEvent() {
        addDisposable(serviceRxBean.getGameEventRugbyPenalty(penalty)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .doOnSubscribe(disposable -> view.showLoading())
            .doOnSuccess(penalty -> {
                // The fetched copy replaces the stored penalty, so later picks and saves edit it
                // rather than the one given to setPenalty.
                this.penalty = penalty;
                onEventLoaded(penalty);
                view.setPenalty(this.penalty);
            })
            .doOnDispose(view::hideLoading)
            .subscribe(loaded -> { }, this::handleError));
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Shows the penalty passed through setPenalty, before any loadEvent call replaces it.
        view.setPenalty(penalty);
    }

    @Override
    public void onInstigatorPressed() {
        // With no penalty there is nothing to edit, and a read-only screen never opens a pick
        // screen, so readOnly is always false in the call below.
        if (penalty == null || readOnly) {
            return;
        }
        playerSelection = PlayerSelection.INSTIGATOR;
        getNavigator().showGameScoutingPenaltyEditInstigatorFragment(GameResponse.builder().href(gameHref).build(), penalty, readOnly);
    }

    @Override
    public void onKickerPressed() {
        if (penalty == null || readOnly) {
            return;
        }
        playerSelection = PlayerSelection.KICKER;
        getNavigator().showGameScoutingPenaltyEditKickerFragment(GameResponse.builder().href(gameHref).build(), penalty, readOnly);
    }

    @Override
    public void updatePlayer(Player player) {
        if (penalty == null) {
            return;
        }
        // When playerSelection is null neither branch runs, so a player that arrives without a
        // pending pick is ignored.
        if (PlayerSelection.INSTIGATOR.equals(playerSelection)) {
            penalty.setInstigator(PlayerConverter.toPlayerResponse(player));
            view.setInstigator(player);
        } else if (PlayerSelection.KICKER.equals(playerSelection)) {
            penalty.setKicker(PlayerConverter.toPlayerResponse(player));
            view.setKicker(player);
        }
        // Clearing the role makes each pick apply once; a second updatePlayer without a new button
        // press changes nothing.
        playerSelection = null;
    }

    @Override
    public void onSavePenaltyPressed(int period, int minute, boolean isSuccessful, String comment) {
        if (penalty == null) {
            return;
        }
        // The form values go into the penalty before the branch, so both the create request and
        // the update request send them.
        penalty.setPeriod(period);
        penalty.setMinute(minute);
        penalty.setSuccessful(isSuccessful);
        penalty.setComment(comment);
        // Creation also passes a game reference holding only gameHref, plus readOnly; an update
        // sends the penalty alone.
        if (isCreation()) {
            // Both requests run on the io scheduler and finish on the ui scheduler, where
            // onEventCreated or onEventUpdated runs; failures go to handleError.
            addDisposable(serviceRxBean.createGameEventRugbyPenalty(GameResponse.builder().href(gameHref).build(), penalty, readOnly)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .doOnComplete(this::onEventCreated)
                .subscribe(() -> { }, this::handleError));
        } else {
            addDisposable(serviceRxBean.updateGameEventRugbyPenalty(penalty)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .doOnComplete(this::onEventUpdated)
                .subscribe(() -> { }, this::handleError));
        }
    }

    @Override
    public final void setView(GameScoutingPenaltyDetailView view) {
        // The base class receives the view through super.setView, and this field keeps the
        // penalty-specific type for the setter calls.
        super.setView(view);
        this.view = view;
    }

    @Override
    public void setPenalty(RugbyPenalty penalty) {
        // Stored twice: event for the base class, penalty for the typed calls in this
        // class.
        event = penalty;
        this.penalty = penalty;
    }
}
