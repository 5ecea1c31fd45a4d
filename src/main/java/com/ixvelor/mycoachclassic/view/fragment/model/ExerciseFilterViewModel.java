/*
 * Defines the exercise filter screen's view model, which keeps no fields or methods of its own and
 * relies wholly on AbstractViewModel for the shared repositories and selection state.
 */
package com.ixvelor.mycoachclassic.view.fragment.model;

import android.app.Application;

import com.ixvelor.mycoachclassic.view.activity.model.AbstractViewModel;
import com.ixvelor.sdk.core.repository.CoreRepository;
import com.ixvelor.sdk.core.repository.ExerciseRepository;
import com.ixvelor.sdk.core.repository.ProfileRepository;
import com.ixvelor.sdk.core.repository.SeasonRepository;
import com.ixvelor.sdk.core.repository.StateRepository;
import com.ixvelor.sdk.core.repository.TaxonomyRepository;
import com.ixvelor.sdk.core.repository.TeamRepository;
import com.ixvelor.sdk.core.repository.TrainingSessionExerciseRepository;
import com.ixvelor.sdk.core.repository.UserRepository;
import com.ixvelor.sdk.corev2.data.datasources.ExercisesDataSource;
import com.ixvelor.sdk.model.common.java.Sport;

import lombok.Builder;

/**
 * View model of the exercise filter screen, which the larger program holds.
 */
public class ExerciseFilterViewModel extends AbstractViewModel {

    @Builder
    public ExerciseFilterViewModel(
            Application application,
            CoreRepository coreRepository,
            ExerciseRepository exerciseRepository,
            SeasonRepository seasonRepository,
            StateRepository stateRepository,
            TaxonomyRepository taxonomyRepository,
            TeamRepository teamRepository,
            TrainingSessionExerciseRepository trainingSessionExerciseRepository,
            UserRepository userRepository,
            Sport sport,
            String languageCode,
            ProfileRepository profileRepository,
            ExercisesDataSource exercisesDataSource) {
        // Hands the shared collaborators to the base in its fixed order: application, core,
        // season, state, team, user, profile.
        super(application, coreRepository, seasonRepository, stateRepository, teamRepository, userRepository, profileRepository);
    }
}
