/*
 * Defines the profile screen's view model as a thin subclass of AbstractViewModel, built through
 * Lombok, with no fields or methods of its own.
 */
package com.ixvelor.mycoachclassic.view.fragment.model;

import android.app.Application;

import com.ixvelor.mycoachclassic.view.activity.model.AbstractViewModel;
import com.ixvelor.sdk.core.repository.AppRepository;
import com.ixvelor.sdk.core.repository.ClubRepository;
import com.ixvelor.sdk.core.repository.CoreRepository;
import com.ixvelor.sdk.core.repository.ProfileRepository;
import com.ixvelor.sdk.core.repository.SeasonRepository;
import com.ixvelor.sdk.core.repository.StateRepository;
import com.ixvelor.sdk.core.repository.TeamRepository;
import com.ixvelor.sdk.core.repository.UserRepository;

import lombok.Builder;

/**
 * View model of the profile screen, which the larger program holds.
 */
public class ProfileViewModel extends AbstractViewModel {

    /**
     * Lombok generates ProfileViewModel.builder() from these parameters, so callers set them by
     * name and any unset one arrives as null.
     */
    @Builder
    public ProfileViewModel(
            Application application,
            AppRepository appRepository,
            ClubRepository clubRepository,
            CoreRepository coreRepository,
            SeasonRepository seasonRepository,
            StateRepository stateRepository,
            TeamRepository teamRepository,
            UserRepository userRepository,
            ProfileRepository profileRepository) {
        // Passes the shared collaborators to the base in its own order, which differs from the
        // parameter order above.
        super(application, coreRepository, seasonRepository, stateRepository, teamRepository, userRepository, profileRepository);
    }
}
