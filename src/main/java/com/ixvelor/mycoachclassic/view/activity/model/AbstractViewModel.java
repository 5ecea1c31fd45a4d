/*
 * Holds the six repositories its subclasses share and derives the selection streams from
 * StateRepository. These are the selected team alone, or the selected season and team as a pair,
 * each as a live Flowable or as a Single of its first value.
 */
package com.ixvelor.mycoachclassic.view.activity.model;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.ixvelor.sdk.core.repository.CoreRepository;
import com.ixvelor.sdk.core.repository.ProfileRepository;
import com.ixvelor.sdk.core.repository.SeasonRepository;
import com.ixvelor.sdk.core.repository.StateRepository;
import com.ixvelor.sdk.core.repository.TeamRepository;
import com.ixvelor.sdk.core.repository.UserRepository;
import com.ixvelor.sdk.model.local.entities.java.Season;
import com.ixvelor.sdk.model.local.entities.java.Team;

import io.reactivex.Flowable;
import io.reactivex.Single;

import org.javatuples.Pair;

/**
 * Base of the view models: the repositories they share and the team and season that the coach
 * has selected.
 */
public abstract class AbstractViewModel extends AndroidViewModel {
    public final CoreRepository coreRepository;
    public final SeasonRepository seasonRepository;
    public final StateRepository stateRepository;
    public final TeamRepository teamRepository;
    public final UserRepository userRepository;
    public final ProfileRepository profileRepository;

    public AbstractViewModel(@NonNull Application application,
                             CoreRepository coreRepository,
                             SeasonRepository seasonRepository,
                             StateRepository stateRepository,
                             TeamRepository teamRepository,
                             UserRepository userRepository,
                             ProfileRepository profileRepository) {
        super(application);
        this.coreRepository = coreRepository;
        this.seasonRepository = seasonRepository;
        this.stateRepository = stateRepository;
        this.teamRepository = teamRepository;
        this.userRepository = userRepository;
        this.profileRepository = profileRepository;
    }

    /**
     * Emits the selected team, and again each time another one is selected.
     */
    public Flowable<Team> getSelectedTeamFlowable() {
        return stateRepository.getSelectedTeam();
    }

    public Single<Team> getSelectedTeamSingle() {
        // Takes the first team emitted; if the stream completes without one, the Single fails with
        // NoSuchElementException.
        return getSelectedTeamFlowable().firstOrError();
    }

    /**
     * The selected season first, then the selected team, again each time either changes.
     */
    public Flowable<Pair<Season, Team>> getSelectedSeasonAndTeamFlowable() {
        // combineLatest waits until both streams have emitted once, then pairs each new value with
        // the latest of the other. Season S1 and team T1 give (S1, T1), and a later team T2 gives
        // (S1, T2).
        return Flowable.combineLatest(stateRepository.getSelectedSeason(), getSelectedTeamFlowable(), Pair::with);
    }

    public Single<Pair<Season, Team>> getSelectedSeasonAndTeamSingle() {
        // Only the first complete pair, so both streams must have emitted; later changes are
        // ignored.
        return getSelectedSeasonAndTeamFlowable().firstOrError();
    }
}
