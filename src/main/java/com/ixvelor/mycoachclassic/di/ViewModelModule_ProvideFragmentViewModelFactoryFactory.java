/*
 * Implements Dagger's Factory for FragmentViewModelFactory by holding one Provider for each
 * parameter of ViewModelModule.provideFragmentViewModelFactory. The constructor, or the static
 * create method, stores the module instance and the providers. Each get() then pulls a value from
 * every provider in parameter order. It hands those values to the static
 * provideFragmentViewModelFactory, which calls the module method and rejects a null result.
 * Nothing is cached in this class, so every get() builds a new factory. The fields, the
 * constructor and create parameters, and the argument lists all mirror the module method's
 * parameters and must stay aligned with them.
 */
package com.ixvelor.mycoachclassic.di;

import android.app.Application;

import com.ixvelor.mycoachclassic.helpers.manager.RugbyGameCompositionManager;
import com.ixvelor.mycoachclassic.view.fragment.model.FragmentViewModelFactory;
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

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Every field is final and assigned once in the constructor, so the set of providers cannot change
 * after construction. To use different dependencies, build a new instance with create.
 */
public final class ViewModelModule_ProvideFragmentViewModelFactoryFactory implements Factory<FragmentViewModelFactory> {
  /**
   * Receiver for the non-static module method. ViewModelModule has no state, so this reference
   * matters only because the call has to be made on some instance; it must not be null, or get()
   * fails.
   */
  public final ViewModelModule module;

  public final Provider<Application> applicationProvider;

  public final Provider<AppRatingDataSource> appRatingDataSourceProvider;

  public final Provider<AppRepository> appRepositoryProvider;

  public final Provider<ClubRepository> clubRepositoryProvider;

  public final Provider<CoreRepository> coreRepositoryProvider;

  public final Provider<ExerciseRepository> exerciseRepositoryProvider;

  public final Provider<GameCompositionRepository> gameCompositionRepositoryProvider;

  public final Provider<GameRepository> gameRepositoryProvider;

  public final Provider<PlayerRepository> playerRepositoryProvider;

  public final Provider<RugbyGameCompositionManager> rugbyGameCompositionManagerProvider;

  /**
   * Unlike its neighbours, this field's name has no Provider suffix, but it still holds a Provider
   * of SchedulerProvider. get() calls its get() to obtain the SchedulerProvider itself.
   */
  public final Provider<SchedulerProvider> schedulerProvider;

  public final Provider<SeasonRepository> seasonRepositoryProvider;

  public final Provider<StateRepository> stateRepositoryProvider;

  public final Provider<StatsDataSource> statsDataSourceProvider;

  /**
   * Read once on each get(). If the Sport binding is unscoped, two factories built by separate
   * get() calls may receive distinct Sport objects.
   */
  public final Provider<Sport> sportProvider;

  public final Provider<TaxonomyRepository> taxonomyRepositoryProvider;

  public final Provider<TeamPlayerSeasonStatisticRepository> teamPlayerSeasonStatisticRepositoryProvider;

  public final Provider<TeamRepository> teamRepositoryProvider;

  public final Provider<TeamSeasonStatisticRepository> teamSeasonStatisticRepositoryProvider;

  public final Provider<TestRepository> testRepositoryProvider;

  public final Provider<TestSessionRepository> testSessionRepositoryProvider;

  public final Provider<TestSessionTestResultRepository> testSessionTestResultRepositoryProvider;

  public final Provider<TrainingSessionAttendanceRepository> trainingSessionAttendanceRepositoryProvider;

  public final Provider<TrainingSessionExerciseRepository> trainingSessionExerciseRepositoryProvider;

  public final Provider<TrainingSessionRatingRepository> trainingSessionRatingRepositoryProvider;

  public final Provider<TrainingSessionRepository> trainingSessionRepositoryProvider;

  public final Provider<UsageEventsDataSource> usageEventsDataSourceProvider;

  public final Provider<UserRepository> userRepositoryProvider;

  public final Provider<ProfileRepository> profileRepositoryProvider;

  public final Provider<ExercisesDataSource> exercisesDataSourceProvider;

  public final Provider<String> languageCodeProvider;

  /**
   * Only stores references. No provider is called and none is checked for null, so a null provider
   * surfaces as a NullPointerException on the first get() rather than here.
   */
  public ViewModelModule_ProvideFragmentViewModelFactoryFactory(ViewModelModule module,
      Provider<Application> applicationProvider,
      Provider<AppRatingDataSource> appRatingDataSourceProvider,
      Provider<AppRepository> appRepositoryProvider,
      Provider<ClubRepository> clubRepositoryProvider,
      Provider<CoreRepository> coreRepositoryProvider,
      Provider<ExerciseRepository> exerciseRepositoryProvider,
      Provider<GameCompositionRepository> gameCompositionRepositoryProvider,
      Provider<GameRepository> gameRepositoryProvider,
      Provider<PlayerRepository> playerRepositoryProvider,
      Provider<RugbyGameCompositionManager> rugbyGameCompositionManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<SeasonRepository> seasonRepositoryProvider,
      Provider<StateRepository> stateRepositoryProvider,
      Provider<StatsDataSource> statsDataSourceProvider, Provider<Sport> sportProvider,
      Provider<TaxonomyRepository> taxonomyRepositoryProvider,
      Provider<TeamPlayerSeasonStatisticRepository> teamPlayerSeasonStatisticRepositoryProvider,
      Provider<TeamRepository> teamRepositoryProvider,
      Provider<TeamSeasonStatisticRepository> teamSeasonStatisticRepositoryProvider,
      Provider<TestRepository> testRepositoryProvider,
      Provider<TestSessionRepository> testSessionRepositoryProvider,
      Provider<TestSessionTestResultRepository> testSessionTestResultRepositoryProvider,
      Provider<TrainingSessionAttendanceRepository> trainingSessionAttendanceRepositoryProvider,
      Provider<TrainingSessionExerciseRepository> trainingSessionExerciseRepositoryProvider,
      Provider<TrainingSessionRatingRepository> trainingSessionRatingRepositoryProvider,
      Provider<TrainingSessionRepository> trainingSessionRepositoryProvider,
      Provider<UsageEventsDataSource> usageEventsDataSourceProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<ExercisesDataSource> exercisesDataSourceProvider,
      Provider<String> languageCodeProvider) {
    // module is stored first because it is the receiver. The remaining assignments follow the
    // module method's parameter order, which is also the order in which get() reads the providers.
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.appRatingDataSourceProvider = appRatingDataSourceProvider;
    this.appRepositoryProvider = appRepositoryProvider;
    this.clubRepositoryProvider = clubRepositoryProvider;
    this.coreRepositoryProvider = coreRepositoryProvider;
    this.exerciseRepositoryProvider = exerciseRepositoryProvider;
    this.gameCompositionRepositoryProvider = gameCompositionRepositoryProvider;
    this.gameRepositoryProvider = gameRepositoryProvider;
    this.playerRepositoryProvider = playerRepositoryProvider;
    this.rugbyGameCompositionManagerProvider = rugbyGameCompositionManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.seasonRepositoryProvider = seasonRepositoryProvider;
    this.stateRepositoryProvider = stateRepositoryProvider;
    this.statsDataSourceProvider = statsDataSourceProvider;
    this.sportProvider = sportProvider;
    this.taxonomyRepositoryProvider = taxonomyRepositoryProvider;
    this.teamPlayerSeasonStatisticRepositoryProvider = teamPlayerSeasonStatisticRepositoryProvider;
    this.teamRepositoryProvider = teamRepositoryProvider;
    this.teamSeasonStatisticRepositoryProvider = teamSeasonStatisticRepositoryProvider;
    this.testRepositoryProvider = testRepositoryProvider;
    this.testSessionRepositoryProvider = testSessionRepositoryProvider;
    this.testSessionTestResultRepositoryProvider = testSessionTestResultRepositoryProvider;
    this.trainingSessionAttendanceRepositoryProvider = trainingSessionAttendanceRepositoryProvider;
    this.trainingSessionExerciseRepositoryProvider = trainingSessionExerciseRepositoryProvider;
    this.trainingSessionRatingRepositoryProvider = trainingSessionRatingRepositoryProvider;
    this.trainingSessionRepositoryProvider = trainingSessionRepositoryProvider;
    this.usageEventsDataSourceProvider = usageEventsDataSourceProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.exercisesDataSourceProvider = exercisesDataSourceProvider;
    this.languageCodeProvider = languageCodeProvider;
  }

  /**
   * Produces a new FragmentViewModelFactory on every call. All dependencies are resolved eagerly,
   * one provider at a time, before the module method runs. If any provider throws, the remaining
   * providers are not called and no factory is built. Whether two calls receive the same
   * repository objects depends on each provider: a scoped provider returns its cached instance,
   * and an unscoped one returns a new object.
   */
  @Override
  public FragmentViewModelFactory get() {
    // Arguments are positional. When a dependency is added, its get() call must go at the same
    // position as its parameter in the module method, after the module itself.
    return provideFragmentViewModelFactory(module, applicationProvider.get(), appRatingDataSourceProvider.get(), appRepositoryProvider.get(), clubRepositoryProvider.get(), coreRepositoryProvider.get(), exerciseRepositoryProvider.get(), gameCompositionRepositoryProvider.get(), gameRepositoryProvider.get(), playerRepositoryProvider.get(), rugbyGameCompositionManagerProvider.get(), schedulerProvider.get(), seasonRepositoryProvider.get(), stateRepositoryProvider.get(), statsDataSourceProvider.get(), sportProvider.get(), taxonomyRepositoryProvider.get(), teamPlayerSeasonStatisticRepositoryProvider.get(), teamRepositoryProvider.get(), teamSeasonStatisticRepositoryProvider.get(), testRepositoryProvider.get(), testSessionRepositoryProvider.get(), testSessionTestResultRepositoryProvider.get(), trainingSessionAttendanceRepositoryProvider.get(), trainingSessionExerciseRepositoryProvider.get(), trainingSessionRatingRepositoryProvider.get(), trainingSessionRepositoryProvider.get(), usageEventsDataSourceProvider.get(), userRepositoryProvider.get(), profileRepositoryProvider.get(), exercisesDataSourceProvider.get(), languageCodeProvider.get());
  }

  /**
   * Static alternative to the constructor, with the same parameters in the same order. It performs
   * no checks and returns a new instance each time. Two calls with the same providers give two
   * independent Factory objects that each build their own FragmentViewModelFactory.
   */
  public static ViewModelModule_ProvideFragmentViewModelFactoryFactory create(
      ViewModelModule module, Provider<Application> applicationProvider,
      Provider<AppRatingDataSource> appRatingDataSourceProvider,
      Provider<AppRepository> appRepositoryProvider,
      Provider<ClubRepository> clubRepositoryProvider,
      Provider<CoreRepository> coreRepositoryProvider,
      Provider<ExerciseRepository> exerciseRepositoryProvider,
      Provider<GameCompositionRepository> gameCompositionRepositoryProvider,
      Provider<GameRepository> gameRepositoryProvider,
      Provider<PlayerRepository> playerRepositoryProvider,
      Provider<RugbyGameCompositionManager> rugbyGameCompositionManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<SeasonRepository> seasonRepositoryProvider,
      Provider<StateRepository> stateRepositoryProvider,
      Provider<StatsDataSource> statsDataSourceProvider, Provider<Sport> sportProvider,
      Provider<TaxonomyRepository> taxonomyRepositoryProvider,
      Provider<TeamPlayerSeasonStatisticRepository> teamPlayerSeasonStatisticRepositoryProvider,
      Provider<TeamRepository> teamRepositoryProvider,
      Provider<TeamSeasonStatisticRepository> teamSeasonStatisticRepositoryProvider,
      Provider<TestRepository> testRepositoryProvider,
      Provider<TestSessionRepository> testSessionRepositoryProvider,
      Provider<TestSessionTestResultRepository> testSessionTestResultRepositoryProvider,
      Provider<TrainingSessionAttendanceRepository> trainingSessionAttendanceRepositoryProvider,
      Provider<TrainingSessionExerciseRepository> trainingSessionExerciseRepositoryProvider,
      Provider<TrainingSessionRatingRepository> trainingSessionRatingRepositoryProvider,
      Provider<TrainingSessionRepository> trainingSessionRepositoryProvider,
      Provider<UsageEventsDataSource> usageEventsDataSourceProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<ExercisesDataSource> exercisesDataSourceProvider,
      Provider<String> languageCodeProvider) {
    return new ViewModelModule_ProvideFragmentViewModelFactoryFactory(module, applicationProvider, appRatingDataSourceProvider, appRepositoryProvider, clubRepositoryProvider, coreRepositoryProvider, exerciseRepositoryProvider, gameCompositionRepositoryProvider, gameRepositoryProvider, playerRepositoryProvider, rugbyGameCompositionManagerProvider, schedulerProvider, seasonRepositoryProvider, stateRepositoryProvider, statsDataSourceProvider, sportProvider, taxonomyRepositoryProvider, teamPlayerSeasonStatisticRepositoryProvider, teamRepositoryProvider, teamSeasonStatisticRepositoryProvider, testRepositoryProvider, testSessionRepositoryProvider, testSessionTestResultRepositoryProvider, trainingSessionAttendanceRepositoryProvider, trainingSessionExerciseRepositoryProvider, trainingSessionRatingRepositoryProvider, trainingSessionRepositoryProvider, usageEventsDataSourceProvider, userRepositoryProvider, profileRepositoryProvider, exercisesDataSourceProvider, languageCodeProvider);
  }

  /**
   * Builds a FragmentViewModelFactory from values that are already resolved, bypassing the
   * providers. get() uses it after unwrapping each provider, and it can also be called directly
   * with explicit instances, for example to build a factory without a component. The instance
   * argument must be non-null, because the module method is invoked on it.
   */
  public static FragmentViewModelFactory provideFragmentViewModelFactory(
      ViewModelModule instance, Application application, AppRatingDataSource appRatingDataSource,
      AppRepository appRepository, ClubRepository clubRepository,
      CoreRepository coreRepository, ExerciseRepository exerciseRepository,
      GameCompositionRepository gameCompositionRepository, GameRepository gameRepository,
      PlayerRepository playerRepository, RugbyGameCompositionManager rugbyGameCompositionManager,
      SchedulerProvider schedulerProvider, SeasonRepository seasonRepository,
      StateRepository stateRepository, StatsDataSource statsDataSource, Sport sport,
      TaxonomyRepository taxonomyRepository,
      TeamPlayerSeasonStatisticRepository teamPlayerSeasonStatisticRepository,
      TeamRepository teamRepository, TeamSeasonStatisticRepository teamSeasonStatisticRepository,
      TestRepository testRepository, TestSessionRepository testSessionRepository,
      TestSessionTestResultRepository testSessionTestResultRepository,
      TrainingSessionAttendanceRepository trainingSessionAttendanceRepository,
      TrainingSessionExerciseRepository trainingSessionExerciseRepository,
      TrainingSessionRatingRepository trainingSessionRatingRepository,
      TrainingSessionRepository trainingSessionRepository,
      UsageEventsDataSource usageEventsDataSource, UserRepository userRepository,
      ProfileRepository profileRepository, ExercisesDataSource exercisesDataSource,
      String languageCode) {
    // If the module method returns null, Preconditions.checkNotNull throws a NullPointerException
    // carrying the given message, because that method is not declared @Nullable. A non-null result
    // is returned unchanged. A null from the builder therefore fails here, at injection time,
    // rather than later wherever the fragment factory is first used.
    return Preconditions.checkNotNull(instance.provideFragmentViewModelFactory(application, appRatingDataSource, appRepository, clubRepository, coreRepository, exerciseRepository, gameCompositionRepository, gameRepository, playerRepository, rugbyGameCompositionManager, schedulerProvider, seasonRepository, stateRepository, statsDataSource, sport, taxonomyRepository, teamPlayerSeasonStatisticRepository, teamRepository, teamSeasonStatisticRepository, testRepository, testSessionRepository, testSessionTestResultRepository, trainingSessionAttendanceRepository, trainingSessionExerciseRepository, trainingSessionRatingRepository, trainingSessionRepository, usageEventsDataSource, userRepository, profileRepository, exercisesDataSource, languageCode), "Cannot return null from a non-@Nullable @Provides method");
  }
}
