/*
 * Gives the trainings screen a view model built on AbstractViewModel, whose only code is a
 * constructor meant for Lombok's builder.
 */
package com.ixvelor.mycoachclassic.view.fragment.model;

import android.app.Application;

import com.ixvelor.mycoachclassic.view.activity.model.AbstractViewModel;
import com.ixvelor.sdk.core.helpers.rx.SchedulerProvider;
import com.ixvelor.sdk.core.repository.CoreRepository;
import com.ixvelor.sdk.core.repository.ExerciseRepository;
import com.ixvelor.sdk.core.repository.ProfileRepository;
import com.ixvelor.sdk.core.repository.SeasonRepository;
import com.ixvelor.sdk.core.repository.StateRepository;
import com.ixvelor.sdk.core.repository.TeamRepository;
import com.ixvelor.sdk.core.repository.TrainingSessionRepository;
import com.ixvelor.sdk.core.repository.UserRepository;
import com.ixvelor.sdk.corev2.data.datasources.ExercisesDataSource;
import com.ixvelor.sdk.model.common.java.Sport;

import lombok.Builder;

/**
 * View model of the trainings screen, which the larger program holds.
 */
public class TrainingsViewModel extends AbstractViewModel {

    /**
     * With this annotation, TrainingsViewModel.builder() offers a setter named after each
     * parameter, sport and languageCode included; build() passes them to this constructor, and one
     * left unset comes in as null.
     */
    @Builder
    public TrainingsViewModel(
            Application application,
            CoreRepository coreRepository,
            ExerciseRepository exerciseRepository,
            SchedulerProvider schedulerProvider,
            SeasonRepository seasonRepository,
            StateRepository stateRepository,
            TeamRepository teamRepository,
            TrainingSessionRepository trainingSessionRepository,
            UserRepository userRepository,
            Sport sport,
            String languageCode,
            ProfileRepository profileRepository,
            ExercisesDataSource exercisesDataSource) {
        // AbstractViewModel receives the same seven values, in the same order, that the training
        // session detail view model hands to its own superclass: the application, then the core,
        // season, state, team, user and profile repositories.
        super(application, coreRepository, seasonRepository, stateRepository, teamRepository, userRepository, profileRepository);
    }
}
