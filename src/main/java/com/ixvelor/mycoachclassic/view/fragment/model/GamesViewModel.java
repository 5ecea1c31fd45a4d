/*
 * Defines the games screen's view model as a thin subclass of AbstractViewModel, built through
 * Lombok, with no fields or methods of its own.
 */
package com.ixvelor.mycoachclassic.view.fragment.model;

import android.app.Application;

import com.ixvelor.mycoachclassic.view.activity.model.AbstractViewModel;
import com.ixvelor.sdk.core.repository.CoreRepository;
import com.ixvelor.sdk.core.repository.GameRepository;
import com.ixvelor.sdk.core.repository.ProfileRepository;
import com.ixvelor.sdk.core.repository.SeasonRepository;
import com.ixvelor.sdk.core.repository.StateRepository;
import com.ixvelor.sdk.core.repository.TeamRepository;
import com.ixvelor.sdk.core.repository.UserRepository;

import lombok.Builder;

/**
 * View model of the games screen, which the larger program holds.
 */
public class GamesViewModel extends AbstractViewModel {

    /**
     * Lombok generates GamesViewModel.builder() from these parameters, so callers set them by name
     * and any unset one arrives as null.
     */
    @Builder
    public GamesViewModel(
            Application application,
            CoreRepository coreRepository,
            GameRepository gameRepository,
            SeasonRepository seasonRepository,
            StateRepository stateRepository,
            TeamRepository teamRepository,
            UserRepository userRepository,
            ProfileRepository profileRepository) {
        // Only the shared collaborators go to the base, in its own order.
        super(application, coreRepository, seasonRepository, stateRepository, teamRepository, userRepository, profileRepository);
    }
}
