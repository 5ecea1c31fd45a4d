/*
 * View model for a game-composition screen that links an in-memory composition held by
 * RugbyGameCompositionManager with repositories that store games and compositions for the
 * currently selected team and season. Edit methods wrap manager calls in Completables that do
 * nothing until subscribed, and read methods expose the manager's observables or snapshots.
 * saveComposition reads the manager's compositions for a position, writes them through
 * gameCompositionRepository, then stores the game's player count. refreshGameComposition reloads
 * the team, the game and the composition in that order, each step starting only after the previous
 * one completes.
 */
package com.ixvelor.mycoachclassic.view.fragment.model;

import android.app.Application;

import androidx.annotation.NonNull;

import com.google.common.base.Optional;
import com.ixvelor.mycoachclassic.domain.GameCompositionCoordinate;
import com.ixvelor.mycoachclassic.domain.PlayerCount;
import com.ixvelor.mycoachclassic.helpers.manager.RugbyGameCompositionManager;
import com.ixvelor.mycoachclassic.view.activity.model.AbstractViewModel;
import com.ixvelor.mycoachclassic.view.adapter.item.PlayerMapItem;
import com.ixvelor.sdk.core.repository.CoreRepository;
import com.ixvelor.sdk.core.repository.GameCompositionRepository;
import com.ixvelor.sdk.core.repository.GameRepository;
import com.ixvelor.sdk.core.repository.ProfileRepository;
import com.ixvelor.sdk.core.repository.SeasonRepository;
import com.ixvelor.sdk.core.repository.StateRepository;
import com.ixvelor.sdk.core.repository.TeamRepository;
import com.ixvelor.sdk.core.repository.UserRepository;
import com.ixvelor.sdk.model.common.java.PlayerPosition;
import com.ixvelor.sdk.model.local.entities.java.Game;
import com.ixvelor.sdk.model.local.entities.java.Player;
import com.ixvelor.sdk.model.local.entities.java.PlayerAndComposition;
import com.ixvelor.sdk.model.local.entities.java.Team;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;
import java.util.Map;
import java.util.Set;

import lombok.Builder;

import org.javatuples.Pair;

/**
 * Edit and read calls all go through the same manager instance, so its state is shared between
 * every subscriber of this view model.
 */
public class GameCompositionViewModel extends AbstractViewModel {
    @NonNull
    public final GameRepository gameRepository;
    @NonNull
    public final GameCompositionRepository gameCompositionRepository;
    /**
     * Holds the working composition that the set, add, clear and get methods read and change.
     */
    @NonNull
    public final RugbyGameCompositionManager rugbyGameCompositionManager;
    /**
     * Lombok builds GameCompositionViewModelBuilder from this private constructor, so instances
     * are created only through the builder; the repositories not kept here go to
     * AbstractViewModel.
     */
    @Builder(builderClassName = "GameCompositionViewModelBuilder")
    private GameCompositionViewModel(
            @NonNull final Application application,
            @NonNull final CoreRepository coreRepository,
            @NonNull final GameRepository gameRepository,
            @NonNull final GameCompositionRepository gameCompositionRepository,
            @NonNull final RugbyGameCompositionManager rugbyGameCompositionManager,
            @NonNull final SeasonRepository seasonRepository,
            @NonNull final StateRepository stateRepository,
            @NonNull final TeamRepository teamRepository,
            @NonNull final UserRepository userRepository,
            @NonNull final ProfileRepository profileRepository) {
        super(application, coreRepository, seasonRepository, stateRepository, teamRepository, userRepository, profileRepository);
        this.gameRepository = gameRepository;
        this.gameCompositionRepository = gameCompositionRepository;
        this.rugbyGameCompositionManager = rugbyGameCompositionManager;
    }

    /**
     * Builds one PlayerMapItem per map entry, in the map's iteration order; an absent Optional
     * gives an item with a null player, and an empty map gives an empty list. blockingGet does not
     * wait here because fromIterable emits synchronously on the calling thread.
     */
    public static List<PlayerMapItem> toPlayerMapItems(@NonNull final Map<GameCompositionCoordinate, Optional<Player>> coordinateToPlayerMap) {
        return Observable.fromIterable(coordinateToPlayerMap.entrySet())
                .map(coordinateToPlayerOptional -> PlayerMapItem.builder()
                        .player(coordinateToPlayerOptional.getValue().orNull())
                        .coordinate(coordinateToPlayerOptional.getKey())
                        .build())
                .toList()
                .blockingGet();
    }

    /**
     * Used only by saveComposition, after the composition has been written.
     */
    private Completable updateGame(@NonNull final Game game, @NonNull final PlayerCount playerCount) {
        return getSelectedSeasonAndTeamSingle()
                .flatMapCompletable(seasonTeamPair -> {
                    // The caller's Game object is changed in place, and only once the selected
                    // season and team have been resolved; if that lookup fails, the game keeps its
                    // old count.
                    game.setPlayerCount(playerCount.getCount());
                    // The pair's elements are passed in reverse order (getValue1 first, then
                    // getValue0); keep this order when editing.
                    return gameRepository.update(seasonTeamPair.getValue1(), seasonTeamPair.getValue0(), game);
                });
    }

    public Completable addFieldPlayerAndComposition(@NonNull final PlayerAndComposition playerAndComposition) {
        // fromAction defers the manager call to subscription time, and an exception it throws
        // reaches the subscriber as onError.
        return Completable.fromAction(() -> rugbyGameCompositionManager.addFieldPlayer(playerAndComposition));
    }

    public Completable clearComposition() {
        return Completable.fromAction(rugbyGameCompositionManager::clearPlayers);
    }

    public Single<Pair<Set<Player>, Set<Player>>> getAssignedAndSubstitutePlayers() {
        // Assigned players are read first, then substitutes, as two separate reads of the manager
        // when subscribed.
        return getAssignedPlayers()
                .flatMap(assignedPlayers -> Single.fromCallable(rugbyGameCompositionManager::getSubstitutePlayers)
                        .map(substitutePlayers -> Pair.with(assignedPlayers, substitutePlayers)));
    }

    public Single<Set<Player>> getAssignedPlayers() {
        return Single.fromCallable(rugbyGameCompositionManager::getAssignedPlayers);
    }

    public Flowable<List<PlayerAndComposition>> getFieldPlayerAndCompositions(
            @NonNull final Game game,
            @NonNull final PlayerPosition playerPosition) {
        // Each team emitted by the selection stream starts a new repository query; flatMap merges
        // these inner streams without cancelling the earlier ones.
        return getSelectedTeamFlowable()
                .flatMap(team -> gameCompositionRepository.getFieldPlayerAndCompositions(game, team, playerPosition));
    }

    public Observable<List<PlayerMapItem>> getPlayerMapItems() {
        // Every new field-player map from the manager is turned into a fresh item list, so the UI
        // receives a complete list each time.
        return rugbyGameCompositionManager.getFieldPlayersObservable()
                .map(GameCompositionViewModel::toPlayerMapItems);
    }

    public Flowable<Pair<Team, Game>> getSelectedTeamAndGame(final Game game) {
        // The game in the pair is the one read from the repository, not the argument, so later
        // emissions reflect stored changes.
        return getSelectedTeamFlowable()
                .flatMap(team -> gameRepository.get(game).map(gameFromRepository -> Pair.with(team, gameFromRepository)));
    }

    public Observable<Set<Player>> getSubstitutePlayers() {
        // Live in-memory substitutes from the manager; the overload below instead reads stored
        // substitutes for one position.
        return rugbyGameCompositionManager.getSubstitutePlayersObservable();
    }

    public Flowable<List<Player>> getSubstitutePlayers(
            @NonNull final Game game,
            @NonNull final PlayerPosition playerPosition) {
        return getSelectedTeamFlowable()
                .flatMap(team -> gameCompositionRepository.getSubstitutePlayers(game, team, playerPosition));
    }

    public Completable refreshGameComposition(@NonNull final Game game) {
        // The andThen chain runs the three refreshes one after another; if one fails, the later
        // ones never run. The composition refresh receives only the game and getValue1 from the
        // pair.
        return getSelectedSeasonAndTeamSingle()
                .flatMapCompletable(seasonTeamPair -> teamRepository.refresh(seasonTeamPair.getValue1(), seasonTeamPair.getValue0())
                        .andThen(gameRepository.refresh(seasonTeamPair.getValue1(), seasonTeamPair.getValue0(), game))
                        .andThen(gameCompositionRepository.refresh(game, seasonTeamPair.getValue1())));
    }

    public Completable saveComposition(
            @NonNull final Game game,
            @NonNull final PlayerCount playerCount,
            @NonNull final PlayerPosition playerPosition) {
        // The manager's compositions are read at subscription time, not when the Completable is
        // created.
        return Single.fromCallable(() -> rugbyGameCompositionManager.getPlayerAndCompositions(playerPosition))
                .flatMapCompletable(playerAndCompositions -> getSelectedTeamSingle()
                        .flatMapCompletable(team -> gameCompositionRepository.update(
                                game,
                                team,
                                playerAndCompositions)))
                .andThen(updateGame(game, playerCount));
    }

    public Completable setFieldPlayerAndCompositions(@NonNull final List<PlayerAndComposition> playerAndCompositions) {
        // Replaces the manager's field players with the given list when subscribed.
        return Completable.fromAction(() -> rugbyGameCompositionManager.setFieldPlayers(playerAndCompositions));
    }

    public Completable setPlayerCount(@NonNull final PlayerCount playerCount) {
        // This changes only the in-memory count; saveComposition is the step that stores a count
        // on the game.
        return Completable.fromAction(() -> rugbyGameCompositionManager.setPlayerCount(playerCount));
    }

    public Completable setSubstitutePlayers(@NonNull final List<Player> substitutePlayers) {
        return Completable.fromAction(() -> rugbyGameCompositionManager.setSubstitutePlayers(substitutePlayers));
    }
}
