/*
 * Each method answers one feature switch for the client module: a plain on/off flag, the contact
 * option, or a parameter object grouping the flags of one feature.
 */
package com.ixvelor.mycoachclassic.di;

import com.ixvelor.mycoachclassic.di.featureParams.ContactOption;
import com.ixvelor.mycoachclassic.di.featureParams.FeatureDocumentParams;
import com.ixvelor.mycoachclassic.di.featureParams.FeatureGameParams;
import com.ixvelor.mycoachclassic.di.featureParams.FeatureStatParams;
import com.ixvelor.mycoachclassic.di.featureParams.FeatureTestParams;

/**
 * The feature switches that every client module answers.
 */
public interface IFeatureToggleModule {
    boolean provideFeatureDisplayAgeConfirmationPopupOnSignup();

    /**
     * Chooses whether players are reached by text message or by email.
     */
    ContactOption provideFeatureToggleContactOption();

    boolean provideFeatureDisplayPositionPlayersList();

    boolean provideFeatureToggleBestScorerAndBestAssist();

    FeatureDocumentParams provideFeatureToggleDocument();

    /**
     * The game switch is one object holding separate flags for composition, scouting and
     * convocation.
     */
    FeatureGameParams provideFeatureToggleGame();

    FeatureStatParams provideFeatureToggleStatsV2();

    boolean provideFeatureToggleExercise();

    boolean provideFeatureToggleExerciseModification();

    boolean provideFeatureTrainingNotation();

    FeatureTestParams provideFeatureToggleTest();
}
