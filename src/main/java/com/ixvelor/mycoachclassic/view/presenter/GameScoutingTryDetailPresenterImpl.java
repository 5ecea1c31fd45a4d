/*
 * Drives the try detail screen around one RugbyTry that it shows, lets the user edit and then
 * saves. loadEvent refreshes the try from the service. onScorerPressed and onKickerPressed record
 * which role is being chosen and open a chooser, and a later updatePlayer writes the chosen player
 * into that role. onSaveTryPressed copies the form values into the try and either creates or
 * updates it, depending on isCreation(). setTry supplies the object the other methods work on.
 */
package com.ixvelor.mycoachclassic.view.presenter;

import com.ixvelor.mycoachclassic.view.fragment.GameScoutingTryDetailView;
import com.ixvelor.sdk.mapping.converter.PlayerConverter;
import com.ixvelor.sdk.mapping.json.response.GameResponse;
import com.ixvelor.sdk.mapping.json.response.rugby.RugbyTry;
import com.ixvelor.sdk.mapping.json.response.rugby.RugbyTryAction;
import com.ixvelor.sdk.mapping.json.response.rugby.RugbyTryConversionArea;
import com.ixvelor.sdk.model.local.entities.java.Player;

import org.androidannotations.annotations.EBean;

@EBean
public class GameScoutingTryDetailPresenterImpl
    extends AbstractGameScoutingEventDetailPresenterImpl
    implements GameScoutingTryDetailPresenter
{

    /**
     * Which role of the try the next updatePlayer call fills.
     */
    public enum PlayerSelection {
        SCORER,
        KICKER
    }

    /**
     * The same object given to the parent's setView, kept with its concrete type for try-specific
     * view calls.
     */
    public GameScoutingTryDetailView tryView;

    public RugbyTry rugbyTry;
    /**
     * Set by the press handlers and cleared by updatePlayer; null means no choice is pending.
     */
    public PlayerSelection playerSelection;

    public GameScoutingTryDetailPresenterImpl() {
        super();
    }

    @Override
    public final void setView(GameScoutingTryDetailView tryView) {
        super.setView(tryView);
        this.tryView = tryView;
    }

    @Override
    public void loadEvent() {
        // Fetches on the io scheduler and delivers on the ui scheduler; showLoading runs on
        // subscribe and hideLoading runs when this subscription is disposed.
        addDisposable(serviceRxBean.getGameEventRugbyTry(rugbyTry)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .doOnSubscribe(disposable -> tryView.showLoading())
            .doOnSuccess(rugbyTry -> {
                // The loaded try replaces the field before onEventLoaded and the view see it, so
                // later edits apply to the fresh copy.
                this.rugbyTry = rugbyTry;
                onEventLoaded(rugbyTry);
                tryView.setTry(rugbyTry);
            })
            .doOnDispose(tryView::hideLoading)
            .subscribe(loaded -> { }, this::handleError));
    }

    @Override
    public void updatePlayer(Player selectedPlayer) {
        // With no try there is nothing to update, and the pending selection is left as it is.
        if (rugbyTry == null) {
            return;
        }

        // Example: after onKickerPressed sets KICKER, the chosen player becomes the kicker and the
        // view shows it; a null selection changes nothing.
        if (PlayerSelection.SCORER.equals(playerSelection)) {
            rugbyTry.setScorer(PlayerConverter.toPlayerResponse(selectedPlayer));
            tryView.setScorer(selectedPlayer);
        } else if (PlayerSelection.KICKER.equals(playerSelection)) {
            rugbyTry.setKicker(PlayerConverter.toPlayerResponse(selectedPlayer));
            tryView.setKicker(selectedPlayer);
        }

        // Clearing keeps one press from applying to more than one selection.
        playerSelection = null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Shows whatever try was set before onCreate, which may be null, after the parent's setup.
        tryView.setTry(rugbyTry);
    }

    @Override
    public void onScorerPressed() {
        // Ignored when no try is set or readOnly is set.
        if (rugbyTry != null && !readOnly) {
            playerSelection = PlayerSelection.SCORER;

            // The game is sent as a GameResponse that holds only gameHref.
            getNavigator().showGameScoutingTryEditScorerFragment(GameResponse.builder().href(gameHref).build(), rugbyTry, readOnly);
        }
    }

    @Override
    public void onKickerPressed() {
        if (rugbyTry != null && !readOnly) {
            playerSelection = PlayerSelection.KICKER;

            getNavigator().showGameScoutingTryEditKickerFragment(GameResponse.builder().href(gameHref).build(), rugbyTry, readOnly);
        }
    }

    @Override
    public void onSaveTryPressed(int period, int minute, RugbyTryAction action, boolean isConverted,
                                 RugbyTryConversionArea area, String comment) {
        // Without a try the form values are dropped and no service call is made.
        if (rugbyTry == null) {
            return;
        }

        rugbyTry.setPeriod(period);
        rugbyTry.setMinute(minute);
        rugbyTry.setAction(action);
        rugbyTry.setConverted(isConverted);
        rugbyTry.setConversionArea(area);
        rugbyTry.setComment(comment);

        // The create call takes the game reference and readOnly, while the update call takes only
        // the try; completion runs onEventCreated or onEventUpdated on the ui scheduler, and
        // errors go to handleError.
        if (isCreation()) {
            addDisposable(serviceRxBean.createGameEventRugbyTry(GameResponse.builder().href(gameHref).build(), rugbyTry, readOnly)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .doOnComplete(this::onEventCreated)
                .subscribe(() -> { }, this::handleError));
        } else {
            addDisposable(serviceRxBean.updateGameEventRugbyTry(rugbyTry)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .doOnComplete(this::onEventUpdated)
                .subscribe(() -> { }, this::handleError));
        }
    }

    @Override
    public void setTry(RugbyTry rugbyTry) {
        // The parent's event and the typed field always reference the same try.
        this.event = rugbyTry;
        this.rugbyTry = rugbyTry;
    }
}
