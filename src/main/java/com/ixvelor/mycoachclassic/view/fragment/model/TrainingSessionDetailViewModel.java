/*
 * Gives the training session detail screen a view model that adds nothing to
 * AbstractTrainingSessionDetailViewModel beyond a constructor that Lombok's builder can call.
 */
package com.ixvelor.mycoachclassic.view.fragment.model;

import android.app.Application;

import com.ixvelor.sdk.core.repository.CoreRepository;
import com.ixvelor.sdk.core.repository.ExerciseRepository;
import com.ixvelor.sdk.core.repository.ProfileRepository;
import com.ixvelor.sdk.core.repository.SeasonRepository;
import com.ixvelor.sdk.core.repository.StateRepository;
import com.ixvelor.sdk.core.repository.TeamRepository;
import com.ixvelor.sdk.core.repository.TrainingSessionAttendanceRepository;
import com.ixvelor.sdk.core.repository.TrainingSessionExerciseRepository;
import com.ixvelor.sdk.core.repository.TrainingSessionRepository;
import com.ixvelor.sdk.core.repository.UserRepository;

import lombok.Builder;

/**
 * View model of the training session screen, which the larger program holds.
 */
public class TrainingSessionDetailViewModel extends AbstractTrainingSessionDetailViewModel {

    /**
     * Lombok makes builder() with one setter per parameter below; build() calls this constructor,
     * and any parameter left unset arrives as null.
     */
    @Builder
    public TrainingSessionDetailViewModel(
            Application application,
            CoreRepository coreRepository,
            ExerciseRepository exerciseRepository,
            SeasonRepository seasonRepository,
            StateRepository stateRepository,
            TeamRepository teamRepository,
            TrainingSessionRepository trainingSessionRepository,
            TrainingSessionExerciseRepository trainingSessionExerciseRepository,
            TrainingSessionAttendanceRepository trainingSessionAttendanceRepository,
            UserRepository userRepository,
            ProfileRepository profileRepository) {
        // The superclass takes the application and then the core, season, state, team, user and
        // profile repositories, in exactly this order, so any change here has to follow the
        // superclass constructor.
        super(application, coreRepository, seasonRepository, stateRepository, teamRepository, userRepository, profileRepository);
    }
}
