/*
 * Gives training session screens a common base that adds no fields beyond AbstractViewModel, plus
 * a static helper that orders a session's exercises by their stored position. The helper sorts the
 * caller's list in place, so the caller must pass a list that allows reordering and sees the new
 * order in that same object.
 */
package com.ixvelor.mycoachclassic.view.fragment.model;

import android.app.Application;

import com.ixvelor.mycoachclassic.view.activity.model.AbstractViewModel;
import com.ixvelor.sdk.core.repository.CoreRepository;
import com.ixvelor.sdk.core.repository.ProfileRepository;
import com.ixvelor.sdk.core.repository.SeasonRepository;
import com.ixvelor.sdk.core.repository.StateRepository;
import com.ixvelor.sdk.core.repository.TeamRepository;
import com.ixvelor.sdk.core.repository.UserRepository;
import com.ixvelor.sdk.model.local.entities.java.TrainingSessionExercise;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Base of the training session view models.
 */
public abstract class AbstractTrainingSessionDetailViewModel extends AbstractViewModel {

    public AbstractTrainingSessionDetailViewModel(Application application,
                                                  CoreRepository coreRepository,
                                                  SeasonRepository seasonRepository,
                                                  StateRepository stateRepository,
                                                  TeamRepository teamRepository,
                                                  UserRepository userRepository,
                                                  ProfileRepository profileRepository) {
        super(application, coreRepository, seasonRepository, stateRepository, teamRepository, userRepository, profileRepository);
    }

    /**
     * Puts the session's exercises in their order in the session, in place.
     */
    public static void processSessionDetails(List<TrainingSessionExercise> sessionExercises) {
        // Ascending by getPosition. Collections.sort is stable, so exercises sharing a position
        // keep their relative order: positions [3a, 1, 3b] become [1, 3a, 3b]. A list that rejects
        // element replacement, such as an unmodifiable one, throws UnsupportedOperationException.
        Collections.sort(sessionExercises, Comparator.comparingInt(TrainingSessionExercise::getPosition));
    }
}
