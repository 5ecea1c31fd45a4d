/*
 * Supplies the two view-model factory objects to the Dagger graph. Each @Provides method declares
 * its collaborators as parameters, and Dagger resolves each one from its other bindings. The
 * method then forwards them unchanged into the matching factory's builder and returns the result
 * of build(). The module keeps no state, so the only data path is parameters in, builder setters,
 * and the built factory out. Neither method carries a scope annotation, so every injection of
 * ActivityViewModelFactory or FragmentViewModelFactory runs the method again and produces a new
 * factory object.
 */
package com.ixvelor.mycoachclassic.di;

import android.app.Application;

import com.google.firebase.messaging.FirebaseMessaging;
import com.ixvelor.mycoachclassic.di.qualifiers.CurrentLanguageCode;
import com.ixvelor.mycoachclassic.firebase.FirebaseMessagingHandler;
import com.ixvelor.mycoachclassic.helpers.manager.RugbyGameCompositionManager;
import com.ixvelor.mycoachclassic.helpers.utils.ParseRx;
import com.ixvelor.mycoachclassic.view.activity.model.ActivityViewModelFactory;
import com.ixvelor.mycoachclassic.view.activity.model.SignupInfosConverter;
import com.ixvelor.mycoachclassic.view.fragment.model.FragmentViewModelFactory;
import com.ixvelor.sdk.core.helpers.authentication.AuthenticationManager;
import com.ixvelor.sdk.core.helpers.manager.ApplicationUpdateManager;
import com.ixvelor.sdk.core.helpers.rx.SchedulerProvider;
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
import com.ixvelor.sdk.core.repository.PlayerRepository;
import com.ixvelor.sdk.core.repository.ProfileRepository;
import com.ixvelor.sdk.core.repository.SeasonRepository;
import com.ixvelor.sdk.core.repository.StateRepository;
import com.ixvelor.sdk.core.repository.StatsDataSource;
import com.ixvelor.sdk.core.repository.TaxonomyRepository;
import com.ixvelor.sdk.core.repository.TeamPlayerSeasonStatisticRepository;
import com.ixvelor.sdk.core.repository.TeamRepository;
import com.ixvelor.sdk.core.repository.TeamSeasonStatisticRepository;
import com.ixvelor.sdk.core.repository.TestRepository;
import com.ixvelor.sdk.core.repository.TestSessionRepository;
import com.ixvelor.sdk.core.repository.TestSessionTestResultRepository;
import com.ixvelor.sdk.core.repository.TrainingSessionAttendanceRepository;
import com.ixvelor.sdk.core.repository.TrainingSessionExerciseRepository;
import com.ixvelor.sdk.core.repository.TrainingSessionRatingRepository;
import com.ixvelor.sdk.core.repository.TrainingSessionRepository;
import com.ixvelor.sdk.core.repository.UsageEventsDataSource;
import com.ixvelor.sdk.core.repository.UserRepository;
import com.ixvelor.sdk.core.service.MailValidityCheck;
import com.ixvelor.sdk.core.service.SignupRegistration;
import com.ixvelor.sdk.corev2.data.datasources.ExercisesDataSource;
import com.ixvelor.sdk.model.common.java.Sport;

import dagger.Provides;

/**
 * The class has no fields and no constructor arguments, so any instance behaves the same. An
 * instance is still needed because both provider methods are instance methods rather than static
 * ones. The companion Factory class keeps that instance and makes its calls on it.
 */
@dagger.Module
public class ViewModelModule {

    /**
     * Builds the factory handed to activities from collaborators that Dagger resolves. These
     * include the login, authentication, Firebase messaging, application update, signup and
     * mail-check pieces that the fragment factory does not receive. Every parameter type needs a
     * binding in the component, or Dagger rejects the graph when it is built. Some types are
     * shared with the fragment factory, such as the club, team, season or user repositories. Both
     * factories hold the same object only when that type's binding is scoped; an unscoped binding
     * gives each factory its own instance.
     */
    @Provides
    public ActivityViewModelFactory provideActivityViewModelFactory(AclRepository aclRepository,
                                                                    Application application,
                                                                    AppRatingDataSource appRatingDataSource,
                                                                    AppRepository appRepository,
                                                                    ApplicationPreference applicationPreference,
                                                                    ApplicationUpdateManager applicationUpdateManager,
                                                                    AuthenticationManager authenticationManager,
                                                                    ClubRepository clubRepository,
                                                                    CoreRepository coreRepository,
                                                                    ExerciseRepository exerciseRepository,
                                                                    FirebaseMessagingHandler firebaseMessagingHandler,
                                                                    FirebaseMessaging firebaseMessaging,
                                                                    FirebaseRepository firebaseRepository,
                                                                    GameRepository gameRepository,
                                                                    GameCompositionRepository gameCompositionRepository,
                                                                    LoginRepository loginRepository,
                                                                    SeasonRepository seasonRepository,
                                                                    Sport sport,
                                                                    StateRepository stateRepository,
                                                                    TeamRepository teamRepository,
                                                                    UsageEventsDataSource usageEventsDataSource,
                                                                    UserRepository userRepository,
                                                                    ProfileRepository profileRepository,
                                                                    MailValidityCheck mailValidityCheck,
                                                                    SignupRegistration signupRegistration,
                                                                    SignupInfosConverter signupInfosConverter,
                                                                    ParseRx parseRx) {

        // Each setter receives the parameter of the same name. To add a dependency, add a
        // parameter here and a call to the matching builder setter, and keep the two lists in
        // step. The order of the setter calls carries no meaning, because every value is passed by
        // name rather than by position. The built object must not be null: the @Provides method is
        // not marked @Nullable, and the Dagger factory turns a null result into a
        // NullPointerException.
        return ActivityViewModelFactory.builder()
                .aclRepository(aclRepository)
                .application(application)
                .appRatingDataSource(appRatingDataSource)
                .appRepository(appRepository)
                .applicationPreference(applicationPreference)
                .applicationUpdateManager(applicationUpdateManager)
                .authenticationManager(authenticationManager)
                .clubRepository(clubRepository)
                .coreRepository(coreRepository)
                .exerciseRepository(exerciseRepository)
                .firebaseMessagingHandler(firebaseMessagingHandler)
                .firebaseMessaging(firebaseMessaging)
                .firebaseRepository(firebaseRepository)
                .gameRepository(gameRepository)
                .gameCompositionRepository(gameCompositionRepository)
                .loginRepository(loginRepository)
                .seasonRepository(seasonRepository)
                .sport(sport)
                .stateRepository(stateRepository)
                .teamRepository(teamRepository)
                .usageEventsDataSource(usageEventsDataSource)
                .userRepository(userRepository)
                .profileRepository(profileRepository)
                .mailValidityCheck(mailValidityCheck)
                .signupRegistration(signupRegistration)
                .signupInfosConverter(signupInfosConverter)
                .parseRx(parseRx)
                .build();
    }

    @Provides
    public FragmentViewModelFactory provideFragmentViewModelFactory(Application application,
                                                                    AppRatingDataSource appRatingDataSource,
                                                                    AppRepository appRepository,
                                                                    ClubRepository clubRepository,
                                                                    CoreRepository coreRepository,
                                                                    ExerciseRepository exerciseRepository,
                                                                    GameCompositionRepository gameCompositionRepository,
                                                                    GameRepository gameRepository,
                                                                    PlayerRepository playerRepository,
                                                                    RugbyGameCompositionManager rugbyGameCompositionManager,
                                                                    SchedulerProvider schedulerProvider,
                                                                    SeasonRepository seasonRepository,
                                                                    StateRepository stateRepository,
                                                                    StatsDataSource statsDataSource,
                                                                    Sport sport,
                                                                    TaxonomyRepository taxonomyRepository,
                                                                    TeamPlayerSeasonStatisticRepository teamPlayerSeasonStatisticRepository,
                                                                    TeamRepository teamRepository,
                                                                    TeamSeasonStatisticRepository teamSeasonStatisticRepository,
                                                                    TestRepository testRepository,
                                                                    TestSessionRepository testSessionRepository,
                                                                    TestSessionTestResultRepository testSessionTestResultRepository,
                                                                    TrainingSessionAttendanceRepository trainingSessionAttendanceRepository,
                                                                    TrainingSessionExerciseRepository trainingSessionExerciseRepository,
                                                                    TrainingSessionRatingRepository trainingSessionRatingRepository,
                                                                    TrainingSessionRepository trainingSessionRepository,
                                                                    UsageEventsDataSource usageEventsDataSource,
                                                                    UserRepository userRepository,
                                                                    ProfileRepository profileRepository,
                                                                    ExercisesDataSource exercisesDataSource,
                                                                    @CurrentLanguageCode String languageCode) {

        // Forwards every parameter by name into the builder. Here application is set third rather
        // than first, which is harmless because the setters are named, not positional. The
        // language code is passed as a plain immutable String. The built factory therefore holds
        // the value the qualified binding yielded during this call, and that String cannot reflect
        // a later change. A factory built by a later injection receives whatever the binding
        // yields at that time.
        return FragmentViewModelFactory.builder()
                .appRatingDataSource(appRatingDataSource)
                .appRepository(appRepository)
                .application(application)
                .clubRepository(clubRepository)
                .coreRepository(coreRepository)
                .exerciseRepository(exerciseRepository)
                .gameCompositionRepository(gameCompositionRepository)
                .gameRepository(gameRepository)
                .playerRepository(playerRepository)
                .rugbyGameCompositionManager(rugbyGameCompositionManager)
                .schedulerProvider(schedulerProvider)
                .seasonRepository(seasonRepository)
                .stateRepository(stateRepository)
                .statsDataSource(statsDataSource)
                .sport(sport)
                .taxonomyRepository(taxonomyRepository)
                .teamPlayerSeasonStatisticRepository(teamPlayerSeasonStatisticRepository)
                .teamRepository(teamRepository)
                .teamSeasonStatisticRepository(teamSeasonStatisticRepository)
                .testRepository(testRepository)
                .testSessionRepository(testSessionRepository)
                .testSessionTestResultRepository(testSessionTestResultRepository)
                .trainingSessionAttendanceRepository(trainingSessionAttendanceRepository)
                .trainingSessionExerciseRepository(trainingSessionExerciseRepository)
                .trainingSessionRatingRepository(trainingSessionRatingRepository)
                .trainingSessionRepository(trainingSessionRepository)
                .usageEventsDataSource(usageEventsDataSource)
                .userRepository(userRepository)
                .profileRepository(profileRepository)
                .exercisesDataSource(exercisesDataSource)
                .languageCode(languageCode)
                .build();
    }

}
