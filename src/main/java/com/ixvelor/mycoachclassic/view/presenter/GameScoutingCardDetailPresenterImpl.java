/*
 * Shows one rugby card so it can be viewed, created or edited. The caller supplies the card with
 * setCard and the view with setView. onCreate shows that card, loadEvent can swap in the copy
 * fetched from the service, and updatePlayer writes a newly chosen player onto it. Saving writes
 * the form values into the same card object, then either creates it under the game at gameHref or
 * updates it, as isCreation decides. updatePlayer, onPlayerPressed and onSaveCardPressed do
 * nothing while no card has been set.
 */
package com.ixvelor.mycoachclassic.view.presenter;

import com.ixvelor.mycoachclassic.view.fragment.GameScoutingCardDetailView;
import com.ixvelor.sdk.mapping.converter.PlayerConverter;
import com.ixvelor.sdk.mapping.json.response.GameResponse;
import com.ixvelor.sdk.mapping.json.response.rugby.RugbyCard;
import com.ixvelor.sdk.mapping.json.response.rugby.RugbyCardReason;
import com.ixvelor.sdk.model.local.entities.java.Player;

import org.androidannotations.annotations.EBean;

@EBean
public class GameScoutingCardDetailPresenterImpl extends AbstractGameScoutingEventDetailPresenterImpl implements GameScoutingCardDetailPresenter {

    /**
     * Typed view used for the card-specific calls; setView fills it after the base setView has
     * run.
     */
    public GameScoutingCardDetailView view;
    /**
     * The card being edited. setCard stores the caller's reference, so the setters below change
     * that same object.
     */
    public RugbyCard card;

    @Override
    public void updatePlayer(Player player) {
        if (card == null) {
            return;
        }

        // The card keeps the response form of the player, while the view is given the local
        // entity.
        card.setPlayer(PlayerConverter.toPlayerResponse(player));
        view.setPlayer(player);
    }

    @Override
    public void loadEvent() {
        // Fetches on the io scheduler, then on the UI scheduler stores the result, passes it to
        // onEventLoaded and redraws. The loading indicator is shown on subscribe and hidden from
        // doOnDispose, when the subscription is disposed. Errors go to handleError.
        addDisposable(serviceRxBean.getGameEventRugbyCard(card)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .doOnSubscribe(disposable -> view.showLoading())
                .doOnSuccess(loadedCard -> {
                    // Later saves work on the loaded copy, not on the object first passed to
                    // setCard.
                    card = loadedCard;
                    onEventLoaded(card);
                    view.setCard(card);
                })
                .doOnDispose(view::hideLoading)
                .subscribe(loaded -> { }, this::handleError)
        );
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Runs after the base setup, so the view shows whatever card setCard gave before onCreate.
        view.setCard(card);
    }

    @Override
    public void onPlayerPressed() {
        // No player picker in read-only mode or before a card exists.
        if (card == null || readOnly) {
            return;
        }
        getNavigator().showGameScoutingCardEditPlayerFragment(GameResponse.builder().href(gameHref).build(), card, readOnly);
    }

    @Override
    public void onSaveCardPressed(int period, int minute, RugbyCardReason reason, String comment) {
        if (card == null) {
            return;
        }
        // The form values are written in before the branch, so the create and update requests send
        // the same state.
        card.setPeriod(period);
        card.setMinute(minute);
        card.setReason(reason);
        card.setComment(comment);

        // A new card is posted under the game, given as a response with only its href, and then
        // onEventCreated runs. Otherwise the existing card is updated and onEventUpdated runs.
        if (isCreation()) {
            addDisposable(serviceRxBean.createGameEventRugbyCard(GameResponse.builder().href(gameHref).build(), card, readOnly)
                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.ui())
                    .doOnComplete(this::onEventCreated)
                    .subscribe(() -> { }, this::handleError)
            );
        } else {
            addDisposable(serviceRxBean.updateGameEventRugbyCard(card)
                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.ui())
                    .doOnComplete(this::onEventUpdated)
                    .subscribe(() -> { }, this::handleError)
            );
        }
    }

    @Override
    public void setCard(RugbyCard card) {
        // event is the base-class field; setting both points the shared logic and this typed field
        // at one card.
        this.event = card;
        this.card = card;
    }

    @Override
    public final void setView(GameScoutingCardDetailView view) {
        super.setView(view);
        this.view = view;
    }
}
