/*
 * Backs the screen where a user records a game action (card, fault, point or substitution) during
 * live game scouting. One of the two initialize overloads, whichever runs first, fixes the game
 * and starts an asynchronous load of its scouting instance, which holds the current period and
 * minute. Each button handler then emits the game plus that period and minute on its own
 * PublishSubject, which the view subscribes to in order to open the matching dialog or fragment.
 * Until the load has finished, the handlers do nothing. onCleared cancels the pending load.
 */
package com.ixvelor.mycoachclassic.view.fragment.model;

import android.app.Application;

import com.ixvelor.mycoachclassic.bean.ErrorRxBean_;
import com.ixvelor.mycoachclassic.bean.GameScoutingRxBean_;
import com.ixvelor.mycoachclassic.view.activity.model.AbstractViewModel;
import com.ixvelor.sdk.core.repository.CoreRepository;
import com.ixvelor.sdk.core.repository.ProfileRepository;
import com.ixvelor.sdk.core.repository.SeasonRepository;
import com.ixvelor.sdk.core.repository.StateRepository;
import com.ixvelor.sdk.core.repository.TeamRepository;
import com.ixvelor.sdk.core.repository.UserRepository;
import com.ixvelor.sdk.mapping.common.GameScoutingInstance;
import com.ixvelor.sdk.mapping.json.response.GameResponse;
import com.ixvelor.sdk.mapping.json.response.rugby.RugbyFault;
import com.ixvelor.sdk.mapping.json.response.rugby.RugbySubstitution;
import com.ixvelor.sdk.model.local.entities.java.Game;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import lombok.Builder;

import org.javatuples.Pair;
import org.javatuples.Triplet;

public class GameAddActionViewModel extends AbstractViewModel {

    /**
     * Shared by both initialize overloads, so only the first call of either takes effect; later
     * calls are ignored even when they name a different game.
     */
    public boolean isInitialized = false;

    /**
     * Holds the scouting load subscription so onCleared can cancel it if it has not completed.
     */
    public CompositeDisposable compositeDisposable = new CompositeDisposable();

    /**
     * Each of these subjects is a PublishSubject, so it does not replay: an event emitted before
     * the view subscribes is lost to that view.
     */
    public PublishSubject<Triplet<GameResponse, Integer, Integer>> showGameScoutingPointScorerFragment =
            PublishSubject.create();
    public PublishSubject<Triplet<GameResponse, Integer, Integer>> showGameScoutingCardPlayerDialog =
            PublishSubject.create();
    public PublishSubject<Pair<GameResponse, RugbySubstitution>> showGameScoutingSubstitutionOutFragment =
            PublishSubject.create();
    public PublishSubject<Pair<GameResponse, RugbyFault>> showGameScoutingFaultFragment =
            PublishSubject.create();

    public GameResponse gameResponse;
    public GameScoutingInstance gameScoutingInstance;

    @Builder
    public GameAddActionViewModel(
            Application application,
            CoreRepository coreRepository,
            SeasonRepository seasonRepository,
            StateRepository stateRepository,
            TeamRepository teamRepository,
            UserRepository userRepository,
            ProfileRepository profileRepository
    ) {
        super(application, coreRepository, seasonRepository, stateRepository, teamRepository, userRepository, profileRepository);
    }

    /**
     * Loads only while no instance is held, so an instance already present is never refreshed. The
     * request runs on the io scheduler and the result is assigned on the main thread, where the
     * button handlers also read it. If the load fails, the error goes to the error bean and the
     * field stays null, which keeps every handler a no-op.
     */
    private void getGameScouting() {
        if (gameScoutingInstance == null) {
            compositeDisposable.add(GameScoutingRxBean_.getInstance_(getApplication())
                    .getGameScoutingInstance(gameResponse.getHref())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(gameScoutingInstance -> this.gameScoutingInstance = gameScoutingInstance,
                            ErrorRxBean_.getInstance_(getApplication())::handleError));
        }
    }

    @Override
    public void onCleared() {
        super.onCleared();

        // clear() disposes the pending load without disposing the container itself, so an answer
        // that arrives after this point is never written into the cleared model.
        compositeDisposable.clear();
    }

    public PublishSubject<Triplet<GameResponse, Integer, Integer>> getShowGameScoutingCardPlayerDialog() {
        return showGameScoutingCardPlayerDialog;
    }

    public PublishSubject<Pair<GameResponse, RugbyFault>> getShowGameScoutingFaultFragment() {
        return showGameScoutingFaultFragment;
    }

    public PublishSubject<Triplet<GameResponse, Integer, Integer>> getShowGameScoutingPointScorerFragment() {
        return showGameScoutingPointScorerFragment;
    }

    public PublishSubject<Pair<GameResponse, RugbySubstitution>> getShowGameScoutingSubstitutionOutFragment() {
        return showGameScoutingSubstitutionOutFragment;
    }

    /**
     * Derives the game's href from its id; for example, id 42 gives "/football-games/42", which is
     * then passed as the key of the scouting load.
     */
    public void initialize(final Game game) {
        if (!isInitialized) {
            isInitialized = true;

            this.gameResponse = GameResponse.builder()
                    .href("/football-games/" + game.getId())
                    .build();

            getGameScouting();
        }
    }

    /**
     * Sends the game, period and minute as a Triplet; unlike fault and substitution, no action
     * object is built here.
     */
    public void onCardPressed() {
        if (gameResponse == null || gameScoutingInstance == null) {
            return;
        }
        showGameScoutingCardPlayerDialog.onNext(
                Triplet.with(
                        gameResponse,
                        gameScoutingInstance.getPeriod(),
                        gameScoutingInstance.getMinute()));
    }

    public void onFaultPressed() {
        if (gameResponse == null || gameScoutingInstance == null) {
            return;
        }
        // Only period and minute are set on the new fault; the fragment that receives it fills in
        // the remaining details.
        final RugbyFault rugbyFault = RugbyFault.builder()
                .period(gameScoutingInstance.getPeriod())
                .minute(gameScoutingInstance.getMinute())
                .build();
        showGameScoutingFaultFragment.onNext(
                Pair.with(gameResponse, rugbyFault));
    }

    public void onPointPressed() {
        if (gameResponse == null || gameScoutingInstance == null) {
            return;
        }

        // Uses the same Triplet form as the card dialog, read from the instance at the moment of
        // the press.
        showGameScoutingPointScorerFragment.onNext(
                Triplet.with(
                        gameResponse,
                        gameScoutingInstance.getPeriod(),
                        gameScoutingInstance.getMinute()));

    }

    public void onSubstitutionPressed() {
        if (gameResponse == null || gameScoutingInstance == null) {
            return;
        }
        // Starts a substitution carrying only the current period and minute, then hands it to the
        // fragment for choosing the player going off.
        final RugbySubstitution rugbySubstitution = RugbySubstitution.builder()
                .period(gameScoutingInstance.getPeriod())
                .minute(gameScoutingInstance.getMinute())
                .build();
        showGameScoutingSubstitutionOutFragment.onNext(
                Pair.with(gameResponse, rugbySubstitution));
    }

    /**
     * Takes a ready-made game response as is, instead of deriving its href from a Game, and shares
     * the single-run guard with the other overload.
     */
    public void initialize(GameResponse gameResponse) {
        if (!isInitialized) {
            isInitialized = true;

            this.gameResponse = gameResponse;

            getGameScouting();
        }
    }
}
