/*
 * Drives the substitution detail screen around one RugbySubstitution that it shows, lets the user
 * edit and then saves. loadEvent refreshes that substitution from the service. onPlayerInPressed
 * and onPlayerOutPressed record which side is being chosen and open a chooser, and a later
 * updatePlayer writes the chosen player to that side. onSaveSubstitutionPressed copies the form
 * values into the substitution and then either creates or updates it, depending on isCreation().
 * setSubstitution supplies the object that every other method works on.
 */
package com.ixvelor.mycoachclassic.view.presenter;

import com.ixvelor.mycoachclassic.view.fragment.GameScoutingSubstitutionDetailView;
import com.ixvelor.sdk.mapping.converter.PlayerConverter;
import com.ixvelor.sdk.mapping.json.response.GameResponse;
import com.ixvelor.sdk.mapping.json.response.rugby.RugbySubstitution;
import com.ixvelor.sdk.mapping.json.response.rugby.RugbySubstitutionReason;
import com.ixvelor.sdk.model.local.entities.java.Player;

import org.androidannotations.annotations.EBean;

@EBean
public class GameScoutingSubstitutionDetailPresenterImpl
    extends AbstractGameScoutingEventDetailPresenterImpl
    implements GameScoutingSubstitutionDetailPresenter
{

    /**
     * Which side of the substitution the next updatePlayer call fills.
     */
    public enum PlayerSelection {
        OUT,
        IN
    }

    /**
     * The same object handed to the parent's setView, kept with its concrete type so that
     * substitution-specific view methods can be called.
     */
    public GameScoutingSubstitutionDetailView detailView;

    public RugbySubstitution substitution;
    /**
     * Set by the press handlers and cleared by updatePlayer; it is null when no choice is pending.
     */
    public PlayerSelection playerSelection;

    public GameScoutingSubstitutionDetailPresenterImpl() {
        super();
    }

    @Override
    public final void setView(GameScoutingSubstitutionDetailView substitutionView) {
        super.setView(substitutionView);
        this.detailView = substitutionView;
    }

    @Override
    public void loadEvent() {
        // Fetches on the io scheduler and delivers on the ui scheduler; showLoading runs on
        // subscribe and hideLoading runs when this subscription is disposed.
        addDisposable(serviceRxBean.getGameEventRugbySubstitution(substitution)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .doOnSubscribe(disposable -> detailView.showLoading())
                .doOnSuccess(substitution -> {
                    // The lambda parameter shadows the field, hence this.; the loaded copy
                    // replaces the field before onEventLoaded and the view see it, so later
                    // presses and saves act on it.
                    this.substitution = substitution;
                    onEventLoaded(substitution);
                    detailView.setSubstitution(substitution);
                })
                .doOnDispose(detailView::hideLoading)
                .subscribe(loaded -> { }, this::handleError));
    }

    @Override
    public void updatePlayer(Player selectedPlayer) {
        // With no substitution there is nothing to write to, and the pending selection is kept
        // unchanged.
        if (substitution == null) {
            return;
        }

        // Example: after onPlayerOutPressed sets OUT, the chosen player becomes playerOut and the
        // view shows it; if playerSelection is null, neither branch runs.
        if (PlayerSelection.OUT.equals(playerSelection)) {
            substitution.setPlayerOut(PlayerConverter.toPlayerResponse(selectedPlayer));
            detailView.setPlayerOut(selectedPlayer);
        } else if (PlayerSelection.IN.equals(playerSelection)) {
            substitution.setPlayerIn(PlayerConverter.toPlayerResponse(selectedPlayer));
            detailView.setPlayerIn(selectedPlayer);
        }

        // Clearing means a second updatePlayer without a new press changes nothing.
        playerSelection = null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Pushes whatever substitution was set before onCreate, which may be null, to the view
        // after the parent's setup.
        detailView.setSubstitution(substitution);
    }

    @Override
    public void onPlayerInPressed() {
        // Nothing happens when no substitution is set or readOnly is set, so no selection is left
        // pending in those cases.
        if (substitution != null && !readOnly) {
            playerSelection = PlayerSelection.IN;

            // The game is passed as a GameResponse that carries only gameHref.
            getNavigator().showGameScoutingSubstitutionEditInFragment(GameResponse.builder().href(gameHref).build(),
                substitution, readOnly);
        }
    }

    @Override
    public void onPlayerOutPressed() {
        if (substitution != null && !readOnly) {
            playerSelection = PlayerSelection.OUT;

            getNavigator().showGameScoutingSubstitutionEditOutFragment(GameResponse.builder().href(gameHref).build(),
                substitution, readOnly);
        }
    }

    @Override
    public void onSaveSubstitutionPressed(int period, int minute, RugbySubstitutionReason reason, String comment) {
        // Precondition: a substitution must already be set, because these setters are called on it
        // directly.
        substitution.setPeriod(period);
        substitution.setMinute(minute);
        substitution.setReason(reason);
        substitution.setComment(comment);

        // The create call takes the game reference and readOnly, while the update call takes only
        // the substitution; completion runs onEventCreated or onEventUpdated on the ui scheduler,
        // and errors go to handleError.
        if (isCreation()) {
            addDisposable(serviceRxBean.createGameEventRugbySubstitution(GameResponse.builder().href(gameHref).build(),
                    substitution, readOnly)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .doOnComplete(this::onEventCreated)
                .subscribe(() -> { }, this::handleError));
        } else {
            addDisposable(serviceRxBean.updateGameEventRugbySubstitution(substitution)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .doOnComplete(this::onEventUpdated)
                .subscribe(() -> { }, this::handleError));
        }
    }

    @Override
    public void setSubstitution(RugbySubstitution substitution) {
        // The parent's event and the typed field always point to the same substitution.
        this.event = substitution;
        this.substitution = substitution;
    }
}
