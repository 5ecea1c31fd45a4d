/*
 * Extends the shared view model base with the two repositories that player screens read: players
 * and per-season team-player statistics. Seven of the nine constructor arguments go up to
 * AbstractViewModel, and the other two are kept in public final fields that subclasses and their
 * callers query directly.
 */
package com.ixvelor.mycoachclassic.view.fragment.model;

import android.app.Application;

import com.ixvelor.mycoachclassic.view.activity.model.AbstractViewModel;
import com.ixvelor.sdk.core.repository.CoreRepository;
import com.ixvelor.sdk.core.repository.PlayerRepository;
import com.ixvelor.sdk.core.repository.ProfileRepository;
import com.ixvelor.sdk.core.repository.SeasonRepository;
import com.ixvelor.sdk.core.repository.StateRepository;
import com.ixvelor.sdk.core.repository.TeamPlayerSeasonStatisticRepository;
import com.ixvelor.sdk.core.repository.TeamRepository;
import com.ixvelor.sdk.core.repository.UserRepository;

/**
 * Base of the view models of one player's screens.
 */
public abstract class AbstractPlayerDetailViewModel extends AbstractViewModel {
    /**
     * Set once in the constructor and public, so subclasses reach it without an accessor.
     */
    public final PlayerRepository playerRepository;
    public final TeamPlayerSeasonStatisticRepository teamPlayerSeasonStatisticRepository;

    public AbstractPlayerDetailViewModel(Application application,
                                         CoreRepository coreRepository,
                                         SeasonRepository seasonRepository,
                                         StateRepository stateRepository,
                                         PlayerRepository playerRepository,
                                         TeamRepository teamRepository,
                                         TeamPlayerSeasonStatisticRepository teamPlayerSeasonStatisticRepository,
                                         UserRepository userRepository,
                                         ProfileRepository profileRepository) {
        // The base takes the shared collaborators in its own fixed order (application, core,
        // season, state, team, user, profile), which differs from this constructor's parameter
        // order, so they are passed by name here.
        super(application, coreRepository, seasonRepository, stateRepository, teamRepository, userRepository, profileRepository);
        this.playerRepository = playerRepository;
        this.teamPlayerSeasonStatisticRepository = teamPlayerSeasonStatisticRepository;
    }
}
