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
import com.ixvelor.sdk.core.repository.UserRepository;

import lombok.Builder;

/**
 * The training drill form: its model, state and taxonomies.
 */
public class TrainingDrillCreationViewModel extends AbstractViewModel {

    @Builder
    public TrainingDrillCreationViewModel(
            Application application,
            CoreRepository coreRepository,
            ExerciseRepository exerciseRepository,
            SeasonRepository seasonRepository,
            StateRepository stateRepository,
            TaxonomyRepository taxonomyRepository,
            TeamRepository teamRepository,
            UserRepository userRepository,
            ProfileRepository profileRepository) {
        super(application, coreRepository, seasonRepository, stateRepository, teamRepository, userRepository, profileRepository);
    }
}
