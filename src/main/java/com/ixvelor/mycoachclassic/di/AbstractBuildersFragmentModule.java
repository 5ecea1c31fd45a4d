/*
 * Declares a Dagger Android injector for each of twenty-one fragment screens. These are the
 * add-action screen, the six event detail screens, the nine pickers that choose a player for an
 * event, and the statistics, player creation, SMS, test session and drill creation screens. Each
 * @ContributesAndroidInjector method yields a subcomponent that installs ViewModelModule, so every
 * screen resolves its view model factory there.
 */
package com.ixvelor.mycoachclassic.di;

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
import com.ixvelor.mycoachclassic.view.fragment.SmsFragment_;
import com.ixvelor.mycoachclassic.view.fragment.StatisticsFragment_;
import com.ixvelor.mycoachclassic.view.fragment.TestSessionTestFragment_;
import com.ixvelor.mycoachclassic.view.fragment.TrainingDrillCreationFragment_;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

/**
 * One injector for each screen of the app, each with the view model bindings.
 */
@Module
public abstract class AbstractBuildersFragmentModule {

    /**
     * The keys are the underscore subclasses, so lookup matches a fragment's runtime class. A
     * fragment of a class not bound here finds no injector, and dagger.android throws
     * IllegalArgumentException.
     */
    @ContributesAndroidInjector(modules = ViewModelModule.class)
    abstract GameAddActionFragment_ bindGameAddActionFragment();

    /**
     * The six detail screens, one for each rugby event kind, start here.
     */
    @ContributesAndroidInjector(modules = ViewModelModule.class)
    abstract GameScoutingCardDetailFragment_ bindGameScoutingCardDetailFragment();

    @ContributesAndroidInjector(modules = ViewModelModule.class)
    abstract GameScoutingDropDetailFragment_ bindGameScoutingDropDetailFragment();

    @ContributesAndroidInjector(modules = ViewModelModule.class)
    abstract GameScoutingFaultDetailFragment_ bindGameScoutingFaultDetailFragment();

    @ContributesAndroidInjector(modules = ViewModelModule.class)
    abstract GameScoutingPenaltyDetailFragment_ bindGameScoutingPenaltyDetailFragment();

    @ContributesAndroidInjector(modules = ViewModelModule.class)
    abstract GameScoutingSubstitutionDetailFragment_ bindGameScoutingSubstitutionDetailFragment();

    @ContributesAndroidInjector(modules = ViewModelModule.class)
    abstract GameScoutingTryDetailFragment_ bindGameScoutingTryDetailFragment();

    /**
     * Screens outside scouting also install ViewModelModule, so each one gets the same view model
     * factory binding.
     */
    @ContributesAndroidInjector(modules = ViewModelModule.class)
    abstract StatisticsFragment_ bindStatisticsFragment();

    @ContributesAndroidInjector(modules = ViewModelModule.class)
    abstract PlayerCreationFragment_ bindPlayerCreationFragment();

    /**
     * SmsFragment_ is bound like the rest. The extra fields it needs are filled by its own
     * injection method in the component.
     */
    @ContributesAndroidInjector(modules = ViewModelModule.class)
    abstract SmsFragment_ bindSmsFragment();

    /**
     * The nine picker screens follow, one for each player role an event asks for, in the same
     * event order as the detail screens.
     */
    @ContributesAndroidInjector(modules = ViewModelModule.class)
    abstract GameScoutingCardPlayerFragment_ bindGameScoutingCardPlayerFragment();

    @ContributesAndroidInjector(modules = ViewModelModule.class)
    abstract GameScoutingDropKickerFragment_ bindGameScoutingDropKickerFragment();

    @ContributesAndroidInjector(modules = ViewModelModule.class)
    abstract GameScoutingFaultPlayerFragment_ bindGameScoutingFaultPlayerFragment();

    @ContributesAndroidInjector(modules = ViewModelModule.class)
    abstract GameScoutingPenaltyInstigatorFragment_ bindGameScoutingPenaltyInstigatorFragment();

    @ContributesAndroidInjector(modules = ViewModelModule.class)
    abstract GameScoutingPenaltyKickerFragment_ bindGameScoutingPenaltyKickerFragment();

    @ContributesAndroidInjector(modules = ViewModelModule.class)
    abstract GameScoutingSubstitutionInFragment_ bindGameScoutingSubstitutionInFragment();

    @ContributesAndroidInjector(modules = ViewModelModule.class)
    abstract GameScoutingSubstitutionOutFragment_ bindGameScoutingSubstitutionOutFragment();

    @ContributesAndroidInjector(modules = ViewModelModule.class)
    abstract GameScoutingTryKickerFragment_ bindGameScoutingTryKickerFragment();

    @ContributesAndroidInjector(modules = ViewModelModule.class)
    abstract GameScoutingTryScorerFragment_ bindGameScoutingTryScorerFragment();

    /**
     * A new screen needs its own method here and a matching key in the component's injector map.
     * The method name plays no part in lookup.
     */
    @ContributesAndroidInjector(modules = ViewModelModule.class)
    abstract TestSessionTestFragment_ bindTestSessionTestFragment();

    /**
     * The body is never written; Dagger reads only the return type and the annotation.
     */
    @ContributesAndroidInjector(modules = ViewModelModule.class)
    abstract TrainingDrillCreationFragment_ bindTrainingDrillCreationFragment();
}
