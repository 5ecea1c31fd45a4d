/*
 * Wraps the SDK repositories in Rx calls for the scouting screens: reading a game's events and
 * each rugby event kind, creating, updating and deleting them, and listing the players to pick
 * from. Most event calls pass straight to the game event repository. getGameEvents joins three
 * sources and links the opponent's events. The player lists turn compositions into players and can
 * put the opponent player from PlayerPositionExtractor first. The repository fields must be set
 * before any call, and ServiceRxBean_ does this in its constructor through init_.
 */
package com.ixvelor.mycoachclassic.bean;

import android.content.Context;

import com.ixvelor.mycoachclassic.helpers.extractor.PlayerPositionExtractor;
import com.ixvelor.mycoachclassic.helpers.extractor.ScoutingEventsExtractor;
import com.ixvelor.sdk.core.repository.GameCompositionRepository;
import com.ixvelor.sdk.core.repository.GameEventRepository;
import com.ixvelor.sdk.core.repository.StateRepository;
import com.ixvelor.sdk.mapping.json.response.AbstractScoutingEvent;
import com.ixvelor.sdk.mapping.json.response.GameEventsResponse;
import com.ixvelor.sdk.mapping.json.response.GameResponse;
import com.ixvelor.sdk.mapping.json.response.TeamResponse;
import com.ixvelor.sdk.mapping.json.response.rugby.RugbyCard;
import com.ixvelor.sdk.mapping.json.response.rugby.RugbyDrop;
import com.ixvelor.sdk.mapping.json.response.rugby.RugbyFault;
import com.ixvelor.sdk.mapping.json.response.rugby.RugbyPenalty;
import com.ixvelor.sdk.mapping.json.response.rugby.RugbySubstitution;
import com.ixvelor.sdk.mapping.json.response.rugby.RugbyTry;
import com.ixvelor.sdk.model.local.entities.java.Game;
import com.ixvelor.sdk.model.local.entities.java.Player;
import com.ixvelor.sdk.model.local.entities.java.PlayerAndComposition;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

import org.androidannotations.annotations.EBean;

/**
 * Reactive calls to the club's services.
 */
@EBean
public class ServiceRxBean {
    /**
     * Handed to the extractors in getGameEvents and withOpponentPlayer.
     */
    public Context context;
    /**
     * Serves the game, its event list, and every single-event read, create, update and delete
     * below.
     */
    public GameEventRepository gameEventRepository;
    public GameCompositionRepository gameCompositionRepository;
    /**
     * Read only for the selected team in getGameEvents.
     */
    public StateRepository stateRepository;

    /**
     * The game's events, own and opponent as the selected team sees them, the opponent's linked to
     * the opponent player.
     */
    public Single<GameEventsResponse> getGameEvents(GameResponse game) {
        // Zip waits for all three Singles and fails as soon as any one fails. firstOrError takes
        // the first value of the team stream and fails with NoSuchElementException if that stream
        // completes empty. The team becomes an href, so id 7 gives /teams/7, and the extractor
        // receives it as the selected team.
        return Single.zip(gameEventRepository.getGame(game), gameEventRepository.getEvents(game),
                stateRepository.getSelectedTeam().firstOrError(),
                (gameResponse, events, team) -> ScoutingEventsExtractor.setOpponentPlayers(context, gameResponse, events,
                        new TeamResponse("/teams/" + team.getId())));
    }

    /**
     * Passes the event to the repository's get and returns that Single untouched; the five getters
     * below do the same for their own kinds.
     */
    public Single<RugbyCard> getGameEventRugbyCard(RugbyCard card) {
        return gameEventRepository.get(card);
    }

    public Single<RugbyDrop> getGameEventRugbyDrop(RugbyDrop drop) {
        return gameEventRepository.get(drop);
    }

    public Single<RugbyFault> getGameEventRugbyFault(RugbyFault fault) {
        return gameEventRepository.get(fault);
    }

    public Single<RugbyPenalty> getGameEventRugbyPenalty(RugbyPenalty penalty) {
        return gameEventRepository.get(penalty);
    }

    public Single<RugbySubstitution> getGameEventRugbySubstitution(RugbySubstitution substitution) {
        return gameEventRepository.get(substitution);
    }

    public Single<RugbyTry> getGameEventRugbyTry(RugbyTry rugbyTry) {
        return gameEventRepository.get(rugbyTry);
    }

    /**
     * isOpponentEvent goes through as given; the create calls below differ only in the event kind.
     */
    public Completable createGameEventRugbyCard(GameResponse game, RugbyCard card, boolean isOpponentEvent) {
        return gameEventRepository.create(game, card, isOpponentEvent);
    }

    public Completable createGameEventRugbyDrop(GameResponse game, RugbyDrop drop, boolean isOpponentEvent) {
        return gameEventRepository.create(game, drop, isOpponentEvent);
    }

    public Completable createGameEventRugbyFault(GameResponse game, RugbyFault fault, boolean isOpponentEvent) {
        return gameEventRepository.create(game, fault, isOpponentEvent);
    }

    public Completable createGameEventRugbyPenalty(GameResponse game, RugbyPenalty penalty, boolean isOpponentEvent) {
        return gameEventRepository.create(game, penalty, isOpponentEvent);
    }

    public Completable createGameEventRugbySubstitution(GameResponse game, RugbySubstitution substitution, boolean isOpponentEvent) {
        return gameEventRepository.create(game, substitution, isOpponentEvent);
    }

    public Completable createGameEventRugbyTry(GameResponse game, RugbyTry rugbyTry, boolean isOpponentEvent) {
        return gameEventRepository.create(game, rugbyTry, isOpponentEvent);
    }

    /**
     * Update calls take only the event, with no game, and hand it to the repository unchanged.
     */
    public Completable updateGameEventRugbyCard(RugbyCard card) {
        return gameEventRepository.update(card);
    }

    public Completable updateGameEventRugbyDrop(RugbyDrop drop) {
        return gameEventRepository.update(drop);
    }

    public Completable updateGameEventRugbyFault(RugbyFault fault) {
        return gameEventRepository.update(fault);
    }

    public Completable updateGameEventRugbyPenalty(RugbyPenalty penalty) {
        return gameEventRepository.update(penalty);
    }

    public Completable updateGameEventRugbySubstitution(RugbySubstitution substitution) {
        return gameEventRepository.update(substitution);
    }

    public Completable updateGameEventRugbyTry(RugbyTry rugbyTry) {
        return gameEventRepository.update(rugbyTry);
    }

    /**
     * One delete serves every kind, since it takes the common event base type.
     */
    public Completable deleteGameEvent(AbstractScoutingEvent event) {
        return gameEventRepository.delete(event);
    }

    /**
     * The players placed on the field for the game, after the opponent player when it is asked for.
     */
    public Single<List<Player>> getFieldPlayers(GameResponse game, boolean hasOpponentPlayer) {
        // firstOrError keeps only the first list the composition stream emits, so later changes
        // are not seen, and an empty stream fails the Single.
        return withOpponentPlayer(gameCompositionRepository.getFieldPlayerAndCompositions(game(game), null, null).firstOrError()
                .map(compositions -> {
                    // A fresh ArrayList keeps the compositions' order and can take the opponent
                    // insert made later.
                    List<Player> players = new ArrayList<>();
                    for (PlayerAndComposition composition : compositions) {
                        players.add(composition.getPlayer());
                    }
                    return players;
                }), hasOpponentPlayer);
    }

    /**
     * The game's substitutes, after the opponent player when it is asked for.
     */
    public Single<List<Player>> getSubstitutes(GameResponse game, boolean hasOpponentPlayer) {
        // Unlike getFieldPlayers, this passes on the repository's own list, so withOpponentPlayer
        // inserts into that list directly.
        return withOpponentPlayer(gameCompositionRepository.getSubstitutePlayers(game(game), null, null).firstOrError(), hasOpponentPlayer);
    }

    private Single<List<Player>> withOpponentPlayer(Single<List<Player>> players, boolean hasOpponentPlayer) {
        return players.map(list -> {
            if (hasOpponentPlayer) {
                // Inserted at index 0, so substitutes [A, B] become [opponent, A, B]. The list is
                // changed in place and must accept insertion.
                list.add(0, PlayerPositionExtractor.getOpponentPlayer(context));
            }
            return list;
        });
    }

    /**
     * The game of an href /football-games/{id}.
     */
    private static Game game(GameResponse game) {
        String href = game.getHref();
        // Takes the text after the last slash, so /football-games/42 gives id 42. An href with no
        // slash is used whole, because lastIndexOf returns -1 and the start becomes 0. A trailing
        // slash gives an empty id.
        return Game.builder().id(href.substring(href.lastIndexOf('/') + 1)).build();
    }
}
