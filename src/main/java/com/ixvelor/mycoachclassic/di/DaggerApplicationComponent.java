/*
 * Wires the application's object graph: module instances and providers are built along with the
 * component. inject gives ClassicApplication a dispatching injector that maps each screen class to
 * a method here that fills that screen's fields. Providers wrapped in DoubleCheck build their
 * object on the first get and return it afterwards, so all screens share one backend, one set of
 * provider-backed repositories, one ServiceRxBean, one AppRepository and one
 * AuthenticationManager. Objects taken from a direct module call, such as view model factories,
 * schedulers and several SDK repositories, are requested again on each injection. Screens can be
 * injected only after inject has set the application's androidInjector.
 */
package com.ixvelor.mycoachclassic.di;

import android.app.Application;
import android.content.Context;

import com.ixvelor.mycoachclassic.application.ClassicApplication;
import com.ixvelor.mycoachclassic.bean.ServiceRxBean;
import com.ixvelor.mycoachclassic.firebase.FirebaseMessagingHandler;
import com.ixvelor.mycoachclassic.view.activity.AbstractClassicMainActivity;
import com.ixvelor.mycoachclassic.view.activity.LoginActivity;
import com.ixvelor.mycoachclassic.view.activity.LoginActivity_;
import com.ixvelor.mycoachclassic.view.activity.MainActivity_;
import com.ixvelor.mycoachclassic.view.activity.model.SignupInfosConverter;
import com.ixvelor.mycoachclassic.view.fragment.AbstractClassicFragment;
import com.ixvelor.mycoachclassic.view.fragment.GameAddActionFragment_;
import com.ixvelor.mycoachclassic.view.fragment.GameScoutingCardDetailFragment_;
import com.ixvelor.mycoachclassic.view.fragment.GameScoutingCardPlayerFragment_;
import com.ixvelor.mycoachclassic.view.fragment.GameScoutingDropDetailFragment_;
import com.ixvelor.mycoachclassic.view.fragment.GameScoutingDropKickerFragment_;
import com.ixvelor.mycoachclassic.view.fragment.GameScoutingFaultDetailFragment_;
import com.ixvelor.mycoachclassic.view.fragment.GameScoutingFaultPlayerFragment_;
import com.ixvelor.mycoachclassic.view.fragment.GameScoutingPenaltyDetailFragment_;
import com.ixvelor.mycoachclassic.view.fragment.GameScoutingPenaltyInstigatorFragment_;
import com.ixvelor.mycoachclassic.view.fragment.GameScoutingPenaltyKickerFragment_;
import com.ixvelor.mycoachclassic.view.fragment.GameScoutingSubstitutionDetailFragment_;
import com.ixvelor.mycoachclassic.view.fragment.GameScoutingSubstitutionInFragment_;
import com.ixvelor.mycoachclassic.view.fragment.GameScoutingSubstitutionOutFragment_;
import com.ixvelor.mycoachclassic.view.fragment.GameScoutingTryDetailFragment_;
import com.ixvelor.mycoachclassic.view.fragment.GameScoutingTryKickerFragment_;
import com.ixvelor.mycoachclassic.view.fragment.GameScoutingTryScorerFragment_;
import com.ixvelor.mycoachclassic.view.fragment.PlayerCreationFragment_;
import com.ixvelor.mycoachclassic.view.fragment.SmsFragment;
import com.ixvelor.mycoachclassic.view.fragment.SmsFragment_;
import com.ixvelor.mycoachclassic.view.fragment.StatisticsFragment_;
import com.ixvelor.mycoachclassic.view.fragment.TestSessionTestFragment_;
import com.ixvelor.mycoachclassic.view.fragment.TrainingDrillCreationFragment_;
import com.ixvelor.sdk.core.di.StandInSdkModule;
import com.ixvelor.sdk.core.helpers.authentication.AuthenticationManager;
import com.ixvelor.sdk.core.helpers.manager.TrackingManager;
import com.ixvelor.sdk.core.repository.AppRepository;
import com.ixvelor.sdk.core.repository.ExerciseRepository;
import com.ixvelor.sdk.core.repository.GameCompositionRepository;
import com.ixvelor.sdk.core.repository.GameRepository;
import com.ixvelor.sdk.core.repository.LoginRepository;
import com.ixvelor.sdk.core.repository.PlayerRepository;
import com.ixvelor.sdk.core.repository.SeasonRepository;
import com.ixvelor.sdk.core.repository.StandInBackend;
import com.ixvelor.sdk.core.repository.StateRepository;
import com.ixvelor.sdk.core.repository.TaxonomyRepository;
import com.ixvelor.sdk.core.repository.TeamPlayerSeasonStatisticRepository;
import com.ixvelor.sdk.core.repository.TeamRepository;
import com.ixvelor.sdk.core.repository.TeamSeasonStatisticRepository;
import com.ixvelor.sdk.core.repository.TestRepository;
import com.ixvelor.sdk.core.repository.TestSessionRepository;
import com.ixvelor.sdk.core.repository.TestSessionTestResultRepository;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.inject.Provider;

/**
 * The component that Dagger would generate from ApplicationComponent, with providers for the
 * bindings that an injection site reaches. Singletons are held once for each application.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Field initializers run before the constructor body, so the method reference
   * standInSdkModule::provideTrackingManager and the lambdas below find these modules already set.
   */
  public final AppModule appModule = new AppModule();
  public final ClientModule clientModule = new ClientModule();
  public final SportModule sportModule = new SportModule();
  public final StandInSdkModule standInSdkModule = new StandInSdkModule();
  /**
   * Read only by injectSmsFragment, for the contact option.
   */
  public final FeatureToggleModule featureToggleModule = new FeatureToggleModule();

  public final Provider<Application> applicationProvider;
  public final Provider<Context> contextProvider;
  /**
   * Every repository provider below reads this one, so they all share a single backend, built from
   * the context on first use.
   */
  public final Provider<StandInBackend> backendProvider;
  public final Provider<TrackingManager> trackingManagerProvider;
  public final Provider<StateRepository> stateRepositoryProvider;
  public final Provider<SeasonRepository> seasonRepositoryProvider;
  public final Provider<TeamRepository> teamRepositoryProvider;
  public final Provider<PlayerRepository> playerRepositoryProvider;
  public final Provider<GameRepository> gameRepositoryProvider;
  public final Provider<GameCompositionRepository> gameCompositionRepositoryProvider;
  public final Provider<TeamSeasonStatisticRepository> teamSeasonStatisticRepositoryProvider;
  public final Provider<TeamPlayerSeasonStatisticRepository> teamPlayerSeasonStatisticRepositoryProvider;
  public final Provider<TaxonomyRepository> taxonomyRepositoryProvider;
  public final Provider<ExerciseRepository> exerciseRepositoryProvider;
  public final Provider<TestRepository> testRepositoryProvider;
  public final Provider<TestSessionRepository> testSessionRepositoryProvider;
  public final Provider<TestSessionTestResultRepository> testSessionTestResultRepositoryProvider;
  public final Provider<ServiceRxBean> serviceRxBeanProvider;
  public final Provider<AppRepository> appRepositoryProvider;
  public final Provider<LoginRepository> loginRepositoryProvider;
  public final Provider<AuthenticationManager> authenticationManagerProvider;

  /**
   * Private; factory() is the only way in. Each call builds a separate component with its own
   * cached singletons.
   */
  private DaggerApplicationComponent(ClassicApplication classicApplication) {
    // Neither this provider nor contextProvider is wrapped in DoubleCheck, so each get calls the
    // module again.
    applicationProvider = () -> appModule.provideApplication(classicApplication);
    contextProvider = () -> appModule.provideContext(applicationProvider.get());
    // Each provider must be assigned after every provider field its lambda reads, because Java
    // rejects reading a blank final field inside a lambda before that field is definitely
    // assigned. The lambdas themselves run only on the first get.
    backendProvider = DoubleCheck.provider(() -> standInSdkModule.provideBackend(contextProvider.get()));
    trackingManagerProvider = DoubleCheck.provider(standInSdkModule::provideTrackingManager);
    stateRepositoryProvider = DoubleCheck.provider(() -> standInSdkModule.provideStateRepository(backendProvider.get()));
    seasonRepositoryProvider = DoubleCheck.provider(() -> standInSdkModule.provideSeasonRepository(backendProvider.get()));
    teamRepositoryProvider = DoubleCheck.provider(() -> standInSdkModule.provideTeamRepository(backendProvider.get()));
    playerRepositoryProvider = DoubleCheck.provider(() -> standInSdkModule.providePlayerRepository(backendProvider.get()));
    gameRepositoryProvider = DoubleCheck.provider(() -> standInSdkModule.provideGameRepository(backendProvider.get()));
    gameCompositionRepositoryProvider = DoubleCheck.provider(() -> standInSdkModule.provideGameCompositionRepository(backendProvider.get()));
    teamSeasonStatisticRepositoryProvider = DoubleCheck.provider(() -> standInSdkModule.provideTeamSeasonStatisticRepository(backendProvider.get()));
    teamPlayerSeasonStatisticRepositoryProvider = DoubleCheck.provider(() -> standInSdkModule.provideTeamPlayerSeasonStatisticRepository(backendProvider.get()));
    taxonomyRepositoryProvider = DoubleCheck.provider(() -> standInSdkModule.provideTaxonomyRepository(backendProvider.get()));
    exerciseRepositoryProvider = DoubleCheck.provider(() -> standInSdkModule.provideExerciseRepository(backendProvider.get()));
    testRepositoryProvider = DoubleCheck.provider(() -> standInSdkModule.provideTestRepository(backendProvider.get()));
    testSessionRepositoryProvider = DoubleCheck.provider(() -> standInSdkModule.provideTestSessionRepository(backendProvider.get()));
    testSessionTestResultRepositoryProvider = DoubleCheck.provider(() -> standInSdkModule.provideTestSessionTestResultRepository(backendProvider.get()));
    // Cached once built, so the AppRepository below always receives the same bean.
    serviceRxBeanProvider = DoubleCheck.provider(() -> appModule.provideServiceRxBean(contextProvider.get()));
    // The FirebaseMessagingHandler made here belongs only to this AppRepository, which is built
    // once. The core, profile and user repositories are taken from the module at that moment and
    // are not kept by the component.
    appRepositoryProvider = DoubleCheck.provider(() -> appModule.provideAppRepository(
        standInSdkModule.provideCoreRepository(),
        standInSdkModule.provideCoreRepositoryV2(),
        stateRepositoryProvider.get(),
        serviceRxBeanProvider.get(),
        trackingManagerProvider.get(),
        standInSdkModule.provideProfileRepository(),
        standInSdkModule.provideUserRepository(),
        new FirebaseMessagingHandler()));
    loginRepositoryProvider = DoubleCheck.provider(() -> standInSdkModule.provideLoginRepository(backendProvider.get()));
    // contextProvider.get() is called three times here. The login and state repositories are the
    // cached ones, so the manager shares them with every screen.
    authenticationManagerProvider = DoubleCheck.provider(() -> clientModule.provideAuthenticationManager(
        contextProvider.get(),
        standInSdkModule.provideAccountManager(contextProvider.get()),
        loginRepositoryProvider.get(),
        stateRepositoryProvider.get(),
        appModule.provideLoginIntent(contextProvider.get())));
  }

  public static ApplicationComponent.Factory factory() {
    // The constructor reference serves as the factory's create(ClassicApplication).
    return DaggerApplicationComponent::new;
  }

  @Override
  public void inject(ClassicApplication instance) {
    // Only the dispatching injector is set on the application. The method below builds a new one
    // on each call.
    instance.androidInjector = getDispatchingAndroidInjectorOfObject();
  }

  public DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
    // LinkedHashMap keeps insertion order. The keys are distinct classes; a repeated key would
    // keep only the later factory.
    Map<Class<?>, Provider<AndroidInjector.Factory<?>>> factories = new LinkedHashMap<>();
    // For the add-action screen and the six detail screens, the casts give the lambdas their
    // subcomponent types. The resulting injector is a method reference to
    // injectAbstractClassicFragment.
    factories.put(GameAddActionFragment_.class, () -> (BuildersFragmentModule_BindGameAddActionFragment.GameAddActionFragment_Subcomponent.Factory)
        fragment -> (BuildersFragmentModule_BindGameAddActionFragment.GameAddActionFragment_Subcomponent) this::injectAbstractClassicFragment);
    factories.put(GameScoutingCardDetailFragment_.class, () -> (BuildersFragmentModule_BindGameScoutingCardDetailFragment.GameScoutingCardDetailFragment_Subcomponent.Factory)
        fragment -> (BuildersFragmentModule_BindGameScoutingCardDetailFragment.GameScoutingCardDetailFragment_Subcomponent) this::injectAbstractClassicFragment);
    factories.put(GameScoutingDropDetailFragment_.class, () -> (BuildersFragmentModule_BindGameScoutingDropDetailFragment.GameScoutingDropDetailFragment_Subcomponent.Factory)
        fragment -> (BuildersFragmentModule_BindGameScoutingDropDetailFragment.GameScoutingDropDetailFragment_Subcomponent) this::injectAbstractClassicFragment);
    factories.put(GameScoutingFaultDetailFragment_.class, () -> (BuildersFragmentModule_BindGameScoutingFaultDetailFragment.GameScoutingFaultDetailFragment_Subcomponent.Factory)
        fragment -> (BuildersFragmentModule_BindGameScoutingFaultDetailFragment.GameScoutingFaultDetailFragment_Subcomponent) this::injectAbstractClassicFragment);
    factories.put(GameScoutingPenaltyDetailFragment_.class, () -> (BuildersFragmentModule_BindGameScoutingPenaltyDetailFragment.GameScoutingPenaltyDetailFragment_Subcomponent.Factory)
        fragment -> (BuildersFragmentModule_BindGameScoutingPenaltyDetailFragment.GameScoutingPenaltyDetailFragment_Subcomponent) this::injectAbstractClassicFragment);
    factories.put(GameScoutingSubstitutionDetailFragment_.class, () -> (BuildersFragmentModule_BindGameScoutingSubstitutionDetailFragment.GameScoutingSubstitutionDetailFragment_Subcomponent.Factory)
        fragment -> (BuildersFragmentModule_BindGameScoutingSubstitutionDetailFragment.GameScoutingSubstitutionDetailFragment_Subcomponent) this::injectAbstractClassicFragment);
    factories.put(GameScoutingTryDetailFragment_.class, () -> (BuildersFragmentModule_BindGameScoutingTryDetailFragment.GameScoutingTryDetailFragment_Subcomponent.Factory)
        fragment -> (BuildersFragmentModule_BindGameScoutingTryDetailFragment.GameScoutingTryDetailFragment_Subcomponent) this::injectAbstractClassicFragment);
    // SmsFragment_ alone goes to injectSmsFragment, which adds its extra fields after the common
    // ones.
    factories.put(SmsFragment_.class, () -> (AndroidInjector.Factory<SmsFragment>) fragment -> this::injectSmsFragment);
    // These thirteen screens share one factory shape. The lambda ignores screen, so every entry
    // injects through injectAbstractClassicFragment. Each class listed must therefore be an
    // AbstractClassicFragment, because the injector receives the instance as one.
    for (Class<?> screen : new Class<?>[] {StatisticsFragment_.class,
        PlayerCreationFragment_.class,
        GameScoutingCardPlayerFragment_.class,
        GameScoutingDropKickerFragment_.class,
        GameScoutingFaultPlayerFragment_.class,
        GameScoutingPenaltyInstigatorFragment_.class,
        GameScoutingPenaltyKickerFragment_.class,
        GameScoutingSubstitutionInFragment_.class,
        GameScoutingSubstitutionOutFragment_.class,
        GameScoutingTryKickerFragment_.class,
        GameScoutingTryScorerFragment_.class,
        TestSessionTestFragment_.class,
        TrainingDrillCreationFragment_.class}) {
      factories.put(screen, () -> (AndroidInjector.Factory<AbstractClassicFragment>) fragment -> this::injectAbstractClassicFragment);
    }
    // MainActivity_ gets only the authentication manager; LoginActivity_ gets its own view model
    // factory and schedulers.
    factories.put(MainActivity_.class, () -> (AndroidInjector.Factory<AbstractClassicMainActivity>) activity -> this::injectAbstractClassicMainActivity);
    factories.put(LoginActivity_.class, () -> (AndroidInjector.Factory<LoginActivity>) activity -> this::injectLoginActivity);
    // The second, string-keyed map is empty, so lookup is by class alone. A screen class missing
    // from the map makes dagger.android throw IllegalArgumentException when the screen injects.
    return DispatchingAndroidInjector_Factory.newInstance(factories, Collections.emptyMap());
  }

  /**
   * The fields of every screen; each screen gets the view model factory of its own
   * ViewModelModule, as its subcomponent would give it.
   */
  public void injectAbstractClassicFragment(AbstractClassicFragment instance) {
    // Called for every fragment injected, with a fresh ViewModelModule. Repositories that have a
    // provider are the component's cached ones. The rugby composition manager comes from the get
    // of a newly created SportModule factory each time.
    instance.viewModelFactory = ViewModelModule_ProvideFragmentViewModelFactoryFactory.provideFragmentViewModelFactory(
        new ViewModelModule(),
        applicationProvider.get(),
        standInSdkModule.provideAppRatingDataSource(),
        appRepositoryProvider.get(),
        standInSdkModule.provideClubRepository(),
        standInSdkModule.provideCoreRepository(),
        exerciseRepositoryProvider.get(),
        gameCompositionRepositoryProvider.get(),
        gameRepositoryProvider.get(),
        playerRepositoryProvider.get(),
        SportModule_ProvideRugbyGameCompositionManagerFactory.create(sportModule, contextProvider).get(),
        standInSdkModule.provideSchedulerProvider(contextProvider.get()),
        seasonRepositoryProvider.get(),
        stateRepositoryProvider.get(),
        standInSdkModule.provideStatsDataSource(),
        clientModule.provideSport(),
        taxonomyRepositoryProvider.get(),
        teamPlayerSeasonStatisticRepositoryProvider.get(),
        teamRepositoryProvider.get(),
        teamSeasonStatisticRepositoryProvider.get(),
        testRepositoryProvider.get(),
        testSessionRepositoryProvider.get(),
        testSessionTestResultRepositoryProvider.get(),
        standInSdkModule.provideTrainingSessionAttendanceRepository(),
        standInSdkModule.provideTrainingSessionExerciseRepository(),
        standInSdkModule.provideTrainingSessionRatingRepository(),
        standInSdkModule.provideTrainingSessionRepository(),
        standInSdkModule.provideUsageEventsDataSource(),
        standInSdkModule.provideUserRepository(),
        standInSdkModule.provideProfileRepository(),
        standInSdkModule.provideExercisesDataSource(),
        appModule.provideCurrentLanguageCode());
    // This is a separate module call from the one inside the view model factory above.
    instance.schedulers = standInSdkModule.provideSchedulerProvider(contextProvider.get());
    // These are the same cached TrackingManager and StateRepository that AppRepository holds.
    instance.trackingManager = trackingManagerProvider.get();
    instance.stateRepository = stateRepositoryProvider.get();
  }

  public void injectAbstractClassicMainActivity(AbstractClassicMainActivity instance) {
    // The first main activity injected triggers the build of the authentication manager and,
    // through it, the login repository and the backend if they are not built yet.
    instance.authenticationManager = authenticationManagerProvider.get();
  }

  /**
   * The login screen gets the activity view model factory of its own ViewModelModule.
   */
  public void injectLoginActivity(LoginActivity instance) {
    // Built anew for each login activity, with a fresh FirebaseMessagingHandler and
    // SignupInfosConverter. The authentication manager and the provider-backed repositories are
    // the shared cached ones.
    instance.viewModelFactory = new ViewModelModule().provideActivityViewModelFactory(
        standInSdkModule.provideAclRepository(),
        applicationProvider.get(),
        standInSdkModule.provideAppRatingDataSource(),
        appRepositoryProvider.get(),
        standInSdkModule.provideApplicationPreference(),
        standInSdkModule.provideApplicationUpdateManager(),
        authenticationManagerProvider.get(),
        standInSdkModule.provideClubRepository(),
        standInSdkModule.provideCoreRepository(),
        exerciseRepositoryProvider.get(),
        new FirebaseMessagingHandler(),
        standInSdkModule.provideFirebaseMessaging(),
        standInSdkModule.provideFirebaseRepository(),
        gameRepositoryProvider.get(),
        gameCompositionRepositoryProvider.get(),
        loginRepositoryProvider.get(),
        seasonRepositoryProvider.get(),
        clientModule.provideSport(),
        stateRepositoryProvider.get(),
        teamRepositoryProvider.get(),
        standInSdkModule.provideUsageEventsDataSource(),
        standInSdkModule.provideUserRepository(),
        standInSdkModule.provideProfileRepository(),
        standInSdkModule.provideMailValidityCheck(),
        standInSdkModule.provideSignupRegistration(),
        new SignupInfosConverter(),
        appModule.provideParseRx(standInSdkModule.provideAppUpdateRepository()));
    instance.schedulers = standInSdkModule.provideSchedulerProvider(contextProvider.get());
  }

  public void injectSmsFragment(SmsFragment instance) {
    // The common fields go first, so the SMS-specific assignments below are made last.
    injectAbstractClassicFragment(instance);
    // Taken from featureToggleModule on each injection.
    instance.contactOption = featureToggleModule.provideFeatureToggleContactOption();
    // This is the same cached instance that the common injection has already set.
    instance.trackingManager = trackingManagerProvider.get();
  }
}
