/*
 * ViewModelProvider calls create when an activity asks for a view model its store does not hold
 * yet, and create builds the matching one from this factory's fields. The factory is built once
 * through Lombok's builder, so a field the builder never sets stays null. Because the provider
 * keeps the view model it got, a recreated LoginActivity gets the same LoginViewModel without
 * another call to create.
 */
package com.ixvelor.mycoachclassic.view.activity.model;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.google.firebase.messaging.FirebaseMessaging;
import com.ixvelor.mycoachclassic.firebase.FirebaseMessagingHandler;
import com.ixvelor.mycoachclassic.helpers.utils.ParseRx;
import com.ixvelor.sdk.core.helpers.authentication.AuthenticationManager;
import com.ixvelor.sdk.core.helpers.manager.ApplicationUpdateManager;
import com.ixvelor.sdk.core.preference.ApplicationPreference;
import com.ixvelor.sdk.core.repository.AclRepository;
import com.ixvelor.sdk.core.repository.AppRatingDataSource;
import com.ixvelor.sdk.core.repository.AppRepository;
import com.ixvelor.sdk.core.repository.ClubRepository;
import com.ixvelor.sdk.core.repository.CoreRepository;
import com.ixvelor.sdk.core.repository.ExerciseRepository;
import com.ixvelor.sdk.core.repository.FirebaseRepository;
import com.ixvelor.sdk.core.repository.GameCompositionRepository;
import com.ixvelor.sdk.core.repository.GameRepository;
import com.ixvelor.sdk.core.repository.LoginRepository;
import com.ixvelor.sdk.core.repository.ProfileRepository;
import com.ixvelor.sdk.core.repository.SeasonRepository;
import com.ixvelor.sdk.core.repository.StateRepository;
import com.ixvelor.sdk.core.repository.TeamRepository;
import com.ixvelor.sdk.core.repository.UsageEventsDataSource;
import com.ixvelor.sdk.core.repository.UserRepository;
import com.ixvelor.sdk.core.service.MailValidityCheck;
import com.ixvelor.sdk.core.service.SignupRegistration;
import com.ixvelor.sdk.model.common.java.Sport;

import lombok.Builder;

/**
 * Builds the activity view models from the dependencies passed to its builder.
 */
@Builder
public class ActivityViewModelFactory implements ViewModelProvider.Factory {
    /**
     * Set once by the builder and never changed; create reads only loginRepository and
     * authenticationManager.
     */
    public final AclRepository aclRepository;
    public final Application application;
    public final AppRatingDataSource appRatingDataSource;
    public final AppRepository appRepository;
    public final ApplicationPreference applicationPreference;
    public final ApplicationUpdateManager applicationUpdateManager;
    public final AuthenticationManager authenticationManager;
    public final ClubRepository clubRepository;
    public final CoreRepository coreRepository;
    public final ExerciseRepository exerciseRepository;
    public final FirebaseMessagingHandler firebaseMessagingHandler;
    public final FirebaseMessaging firebaseMessaging;
    public final FirebaseRepository firebaseRepository;
    public final GameRepository gameRepository;
    public final GameCompositionRepository gameCompositionRepository;
    public final LoginRepository loginRepository;
    public final SeasonRepository seasonRepository;
    public final Sport sport;
    public final StateRepository stateRepository;
    public final TeamRepository teamRepository;
    public final UsageEventsDataSource usageEventsDataSource;
    public final UserRepository userRepository;
    public final ProfileRepository profileRepository;
    public final MailValidityCheck mailValidityCheck;
    public final SignupRegistration signupRegistration;
    public final SignupInfosConverter signupInfosConverter;
    public final ParseRx parseRx;

    /**
     * An unknown class is refused.
     */
    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // Compares exact classes, so a subclass of LoginViewModel is refused like any unknown
        // class. The login view model gets only loginRepository and authenticationManager.
        if (modelClass == LoginViewModel.class) {
            return (T) LoginViewModel.builder().loginRepository(loginRepository).authenticationManager(authenticationManager).build();
        }
        // The exception reaches the caller of ViewModelProvider, such as LoginActivity.onCreate,
        // when a view model without a branch here is requested.
        throw new IllegalArgumentException("Unknown view model " + modelClass);
    }
}
