/*
 * Exposes the selected team's players as a stream, along with refresh, cache-clear and creation
 * operations on the player repository and the team's events-editable flag. The streams follow the
 * base class's getSelectedTeamFlowable. The one-shot operations instead take a team from
 * getSelectedTeamSingle, so each one acts on the single team that Single emits.
 */
package com.ixvelor.mycoachclassic.view.fragment.model;

import android.app.Application;

import com.ixvelor.mycoachclassic.view.activity.model.AbstractViewModel;
import com.ixvelor.sdk.core.repository.CoreRepository;
import com.ixvelor.sdk.core.repository.PlayerRepository;
import com.ixvelor.sdk.core.repository.ProfileRepository;
import com.ixvelor.sdk.core.repository.SeasonRepository;
import com.ixvelor.sdk.core.repository.StateRepository;
import com.ixvelor.sdk.core.repository.TeamRepository;
import com.ixvelor.sdk.core.repository.UserRepository;
import com.ixvelor.sdk.model.local.entities.java.Player;

import io.reactivex.Completable;
import io.reactivex.Flowable;

import java.util.List;

import lombok.Builder;

/**
 * The players of the selected team, to message them; also creates one in that team.
 */
public class SmsViewModel extends AbstractViewModel {
    public final PlayerRepository playerRepository;

    @Builder
    public SmsViewModel(Application application,
                        CoreRepository coreRepository,
                        SeasonRepository seasonRepository,
                        StateRepository stateRepository,
                        PlayerRepository playerRepository,
                        TeamRepository teamRepository,
                        UserRepository userRepository,
                        ProfileRepository profileRepository) {
        super(application, coreRepository, seasonRepository, stateRepository, teamRepository, userRepository, profileRepository);
        this.playerRepository = playerRepository;
    }

    /**
     * Emits again when another team is selected or the players change.
     */
    public Flowable<List<Player>> getSelectedTeamPlayers() {
        // switchMap drops the previous team's player subscription when a new team arrives, so a
        // late update for team A cannot reach the screen after team B is selected.
        return getSelectedTeamFlowable().switchMap(playerRepository::getPlayers);
    }

    public Completable refreshSelectedTeamPlayers() {
        // Completes once the repository's refresh for the emitted team completes. An error from
        // resolving the team or from the refresh fails the returned Completable.
        return getSelectedTeamSingle().flatMapCompletable(playerRepository::refresh);
    }

    public Completable clearCache() {
        // Delegates directly to the repository and is not tied to the selected team.
        return playerRepository.clearCache();
    }

    /**
     * Whether the coach may edit the selected team's events, convocations included.
     */
    public Flowable<Boolean> getAreEventsEditable() {
        // Uses the same switchMap pattern as the player list, so the flag always belongs to the
        // currently selected team.
        return getSelectedTeamFlowable().switchMap(teamRepository::getAreEventsEditable);
    }

    public Completable createPlayer(Player player) {
        // Nothing is created until the returned Completable is subscribed. The player is then
        // created in whichever team the Single emits.
        return getSelectedTeamSingle().flatMapCompletable(team -> playerRepository.create(team, player));
    }
}
