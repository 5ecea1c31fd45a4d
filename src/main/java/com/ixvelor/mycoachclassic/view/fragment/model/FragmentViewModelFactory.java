/*
 * Builds the fragment view models of the classic app from one shared set of repositories and
 * settings, which callers supply once through the Lombok builder. create compares the requested
 * class against seven concrete view model types in a fixed order. On the first match it wires that
 * model through its own builder, using only the dependencies that model takes. Any other class
 * goes to the superclass factory. Nearly every dependency is handed to the superclass constructor,
 * and create reads it back from inherited fields. The rugby composition manager, exercise
 * repository and exercises data source are also held on this class.
 */
package com.ixvelor.mycoachclassic.view.fragment.model;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;

import com.ixvelor.mycoachclassic.helpers.manager.RugbyGameCompositionManager;
import com.ixvelor.sdk.core.helpers.rx.SchedulerProvider;
import com.ixvelor.sdk.core.repository.AppRatingDataSource;
import com.ixvelor.sdk.core.repository.AppRepository;
import com.ixvelor.sdk.core.repository.ClubRepository;
import com.ixvelor.sdk.core.repository.CoreRepository;
import com.ixvelor.sdk.core.repository.ExerciseRepository;
import com.ixvelor.sdk.core.repository.GameCompositionRepository;
import com.ixvelor.sdk.core.repository.GameRepository;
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
import com.ixvelor.sdk.corev2.data.datasources.ExercisesDataSource;
import com.ixvelor.sdk.model.common.java.Sport;

import lombok.Builder;

public class FragmentViewModelFactory extends AbstractClassicFragmentViewModelFactory {

    /**
     * Only the GameCompositionViewModel branch of create reads this manager; it is final because
     * only the constructor assigns it.
     */
    public final RugbyGameCompositionManager rugbyGameCompositionManager;

    /**
     * Read only by the TrainingsViewModel and ExerciseFilterViewModel branches, and never passed
     * to the superclass.
     */
    public ExercisesDataSource exercisesDataSource;
    /**
     * This class's own copy of the repository, which the branches of create read; the constructor
     * stores the same instance it passes to the superclass.
     */
    public ExerciseRepository exerciseRepository;

    public static FragmentViewModelFactoryBuilder builder() {
        return new FragmentViewModelFactoryBuilder();
    }

    /**
     * The built instance is never null, since every branch returns either a builder's build()
     * result or the superclass result.
     */
    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // isAssignableFrom is true when modelClass is GamesViewModel itself or any supertype of
        // it, so branch order matters. A request for a class shared by several models, such as
        // ViewModel, is answered by the first branch it matches, here GamesViewModel.
        if (modelClass.isAssignableFrom(GamesViewModel.class)) {
            // Dependencies that are never set on the factory builder reach the model as null,
            // because each branch copies fields without checking them.
            GamesViewModel.GamesViewModelBuilder gamesViewModelBuilder = GamesViewModel.builder()
                    .application(application)
                    .coreRepository(coreRepository)
                    .gameRepository(gameRepository)
                    .seasonRepository(seasonRepository)
                    .stateRepository(stateRepository)
                    .teamRepository(teamRepository)
                    .userRepository(userRepository)
                    .profileRepository(profileRepository);

            //noinspection unchecked
            return (T) gamesViewModelBuilder.build();
        }
        // The only branch that hands over the game composition repository together with the rugby
        // composition manager.
        if (modelClass.isAssignableFrom(GameCompositionViewModel.class)) {
            GameCompositionViewModel.GameCompositionViewModelBuilder gameCompositionViewModelBuilder =
                    GameCompositionViewModel.builder()
                            .application(application)
                            .coreRepository(coreRepository)
                            .gameRepository(gameRepository)
                            .gameCompositionRepository(gameCompositionRepository)
                            .rugbyGameCompositionManager(rugbyGameCompositionManager)
                            .seasonRepository(seasonRepository)
                            .stateRepository(stateRepository)
                            .teamRepository(teamRepository)
                            .userRepository(userRepository)
                            .profileRepository(profileRepository);

            //noinspection unchecked
            return (T) gameCompositionViewModelBuilder.build();
        }
        // Receives appRepository and clubRepository, which no other branch here supplies.
        if (modelClass.isAssignableFrom(ProfileViewModel.class)) {
            ProfileViewModel.ProfileViewModelBuilder profileViewModelBuilder = ProfileViewModel.builder()
                    .application(application)
                    .appRepository(appRepository)
                    .clubRepository(this.clubRepository)
                    .coreRepository(coreRepository)
                    .seasonRepository(seasonRepository)
                    .stateRepository(stateRepository)
                    .teamRepository(teamRepository)
                    .userRepository(userRepository)
                    .profileRepository(profileRepository);

            //noinspection unchecked
            return (T) profileViewModelBuilder.build();
        }
        // Uses this class's exerciseRepository field together with the taxonomy repository, but
        // unlike the filter branch it does not receive sport or languageCode.
        if (modelClass.isAssignableFrom(TrainingDrillCreationViewModel.class)) {
            TrainingDrillCreationViewModel.TrainingDrillCreationViewModelBuilder trainingDrillCreationViewModelBuilder =
                    TrainingDrillCreationViewModel.builder()
                    .application(application)
                    .coreRepository(coreRepository)
                    .exerciseRepository(exerciseRepository)
                    .seasonRepository(seasonRepository)
                    .stateRepository(stateRepository)
                    .taxonomyRepository(taxonomyRepository)
                    .teamRepository(teamRepository)
                    .userRepository(userRepository)
                    .profileRepository(profileRepository);

            //noinspection unchecked
            return (T) trainingDrillCreationViewModelBuilder.build();
        }
        // The widest wiring in this method: the scheduler provider, training session repository,
        // sport, language code and exercises data source all go to the model in a single build.
        if (modelClass.isAssignableFrom(TrainingsViewModel.class)) {
            TrainingsViewModel.TrainingsViewModelBuilder trainingsViewModelBuilder = TrainingsViewModel.builder()
                    .application(application)
                    .coreRepository(coreRepository)
                    .exerciseRepository(exerciseRepository)
                    .schedulerProvider(schedulerProvider)
                    .seasonRepository(seasonRepository)
                    .stateRepository(stateRepository)
                    .teamRepository(teamRepository)
                    .trainingSessionRepository(trainingSessionRepository)
                    .userRepository(userRepository)
                    .sport(sport)
                    .languageCode(languageCode)
                    .profileRepository(profileRepository)
                    .exercisesDataSource(exercisesDataSource);

                //noinspection unchecked
            return (T) trainingsViewModelBuilder.build();
        }
        // Gets all three training session repositories (session, exercise and attendance), so the
        // model can read a session together with its exercises and attendance.
        if (modelClass.isAssignableFrom(TrainingSessionDetailViewModel.class)) {
            TrainingSessionDetailViewModel.TrainingSessionDetailViewModelBuilder builder =
                    TrainingSessionDetailViewModel.builder()
                            .application(application)
                            .coreRepository(coreRepository)
                            .exerciseRepository(exerciseRepository)
                            .seasonRepository(seasonRepository)
                            .stateRepository(stateRepository)
                            .teamRepository(teamRepository)
                            .trainingSessionRepository(trainingSessionRepository)
                            .trainingSessionExerciseRepository(trainingSessionExerciseRepository)
                            .trainingSessionAttendanceRepository(trainingSessionAttendanceRepository)
                            .userRepository(userRepository)
                            .profileRepository(profileRepository);

            //noinspection unchecked
            return (T) builder.build();
        }
        // Shares sport, languageCode and exercisesDataSource with the trainings branch, and adds
        // the taxonomy and training session exercise repositories.
        if (modelClass.isAssignableFrom(ExerciseFilterViewModel.class)) {
            ExerciseFilterViewModel.ExerciseFilterViewModelBuilder builder =
                    ExerciseFilterViewModel.builder()
                            .application(application)
                            .coreRepository(coreRepository)
                            .exerciseRepository(exerciseRepository)
                            .seasonRepository(seasonRepository)
                            .stateRepository(stateRepository)
                            .taxonomyRepository(taxonomyRepository)
                            .teamRepository(teamRepository)
                            .trainingSessionExerciseRepository(trainingSessionExerciseRepository)
                            .userRepository(userRepository)
                            .sport(sport)
                            .languageCode(languageCode)
                            .profileRepository(profileRepository)
                            .exercisesDataSource(exercisesDataSource);

            //noinspection unchecked
            return (T) builder.build();
        }
        // Any class not matched above, including unrelated view models, is handed to the
        // superclass factory, which decides whether it can build it.
        return super.create(modelClass);
    }

    @SuppressWarnings("WeakerAccess")
    @Builder
    private FragmentViewModelFactory(
            Application application,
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
            TestSessionTestResultRepository testSessionTestResultRepository,
            TrainingSessionAttendanceRepository trainingSessionAttendanceRepository,
            TrainingSessionExerciseRepository trainingSessionExerciseRepository,
            TrainingSessionRatingRepository trainingSessionRatingRepository,
            TrainingSessionRepository trainingSessionRepository,
            TestSessionRepository testSessionRepository,
            UsageEventsDataSource usageEventsDataSource,
            UserRepository userRepository,
            ProfileRepository profileRepository,
            ExercisesDataSource exercisesDataSource,
            String languageCode) {
        // The arguments follow the superclass constructor's order, not this parameter list:
        // exerciseRepository moves after statsDataSource, and testSessionRepository comes before
        // testRepository. Since the parameter types differ, a misplaced argument fails to compile
        // instead of being silently swapped.
        super(application,
                appRepository,
                clubRepository,
                coreRepository,
                gameCompositionRepository,
                gameRepository,
                playerRepository,
                schedulerProvider,
                seasonRepository,
                stateRepository,
                statsDataSource,
                exerciseRepository,
                sport,
                taxonomyRepository,
                teamPlayerSeasonStatisticRepository,
                teamRepository,
                teamSeasonStatisticRepository,
                trainingSessionAttendanceRepository,
                trainingSessionExerciseRepository,
                trainingSessionRatingRepository,
                trainingSessionRepository,
                testSessionRepository,
                testRepository,
                testSessionTestResultRepository,
                usageEventsDataSource,
                userRepository,
                profileRepository,
                languageCode);
        // Stored after the superclass call, because Java requires super(...) to run first in a
        // constructor.
        this.rugbyGameCompositionManager = rugbyGameCompositionManager;

        // Keeps the same instance just passed to the superclass, so inherited code and the
        // branches of create see one repository.
        this.exerciseRepository = exerciseRepository;
        this.exercisesDataSource = exercisesDataSource;
    }

    /**
     * Declared by hand so its fields can be public; Lombok adds the chained setters and build() to
     * this existing class rather than generating a new one.
     */
    @SuppressWarnings("WeakerAccess")
    public static class FragmentViewModelFactoryBuilder {

        /**
         * Each field keeps the value given to the setter of the same name, and build() passes all
         * of them to the private constructor; an unset field is passed as null.
         */
        public Application application;
        public AppRatingDataSource appRatingDataSource;
        public AppRepository appRepository;
        public ClubRepository clubRepository;
        public CoreRepository coreRepository;
        public ExerciseRepository exerciseRepository;
        public GameCompositionRepository gameCompositionRepository;
        public GameRepository gameRepository;
        public PlayerRepository playerRepository;
        public RugbyGameCompositionManager rugbyGameCompositionManager;
        public SchedulerProvider schedulerProvider;
        public SeasonRepository seasonRepository;
        public StateRepository stateRepository;
        public StatsDataSource statsDataSource;
        public Sport sport;
        public TaxonomyRepository taxonomyRepository;
        public TeamPlayerSeasonStatisticRepository teamPlayerSeasonStatisticRepository;
        public TeamRepository teamRepository;
        public TeamSeasonStatisticRepository teamSeasonStatisticRepository;
        public TestRepository testRepository;
        public TestSessionTestResultRepository testSessionTestResultRepository;
        public TrainingSessionAttendanceRepository trainingSessionAttendanceRepository;
        public TrainingSessionExerciseRepository trainingSessionExerciseRepository;
        public TrainingSessionRatingRepository trainingSessionRatingRepository;
        public TrainingSessionRepository trainingSessionRepository;
        public TestSessionRepository testSessionRepository;
        public UsageEventsDataSource usageEventsDataSource;
        public UserRepository userRepository;
        public ProfileRepository profileRepository;
        public ExercisesDataSource exercisesDataSource;
        public String languageCode;
    }
}
