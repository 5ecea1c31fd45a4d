/*
 * Sets this client's fixed answers to the IFeatureToggleModule contract: plain booleans, a contact
 * option, and parameter objects for documents, games, stats and tests. Each value has its own
 * qualifier so Dagger can tell the many boolean bindings apart. Every value is a constant, so
 * switching a feature means editing its return here. All four parameter-object providers are
 * @Nullable, and the stats and test ones actually return null.
 */
package com.ixvelor.mycoachclassic.di;

import androidx.annotation.Nullable;

import com.ixvelor.mycoachclassic.di.featureParams.ContactOption;
import com.ixvelor.mycoachclassic.di.featureParams.FeatureDocumentParams;
import com.ixvelor.mycoachclassic.di.featureParams.FeatureGameParams;
import com.ixvelor.mycoachclassic.di.featureParams.FeatureStatParams;
import com.ixvelor.mycoachclassic.di.featureParams.FeatureTestParams;
import com.ixvelor.mycoachclassic.di.qualifiers.FeatureBestScorerAndBestAssist;
import com.ixvelor.mycoachclassic.di.qualifiers.FeatureContactOption;
import com.ixvelor.mycoachclassic.di.qualifiers.FeatureDisplayAgeConfirmationPopupOnSignup;
import com.ixvelor.mycoachclassic.di.qualifiers.FeatureDisplayPositionPlayersList;
import com.ixvelor.mycoachclassic.di.qualifiers.FeatureDocument;
import com.ixvelor.mycoachclassic.di.qualifiers.FeatureExercise;
import com.ixvelor.mycoachclassic.di.qualifiers.FeatureGame;
import com.ixvelor.mycoachclassic.di.qualifiers.FeatureStatsV2;
import com.ixvelor.mycoachclassic.di.qualifiers.FeatureTest;
import com.ixvelor.mycoachclassic.di.qualifiers.FeatureTrainingNotation;
import com.ixvelor.sdk.calendar.di.EventDetailModificationEnabled;

import dagger.Module;
import dagger.Provides;

@Module
public class FeatureToggleModule implements IFeatureToggleModule {
	@Override
	@Provides
	@FeatureDisplayAgeConfirmationPopupOnSignup
	public boolean provideFeatureDisplayAgeConfirmationPopupOnSignup() {
		return false;
	}

	@Override
	@Provides
	@FeatureContactOption
	public ContactOption provideFeatureToggleContactOption() {
		return ContactOption.SMS;
	}

	@Override
	@Provides
	@FeatureDisplayPositionPlayersList
	public boolean provideFeatureDisplayPositionPlayersList() {
		return true;
	}

	@Override
	@Provides
	@FeatureBestScorerAndBestAssist
	public boolean provideFeatureToggleBestScorerAndBestAssist() {
		return false;
	}

	@Override
	@Provides
	@Nullable
	@FeatureDocument
	public FeatureDocumentParams provideFeatureToggleDocument() {
		return new FeatureDocumentParams(true);
	}

	@Override
	@Provides
	@Nullable
	@FeatureGame
	public FeatureGameParams provideFeatureToggleGame() {
		// The three flags go to FeatureGameParams by position and are all true here.
		return new FeatureGameParams(true, true, true);
	}

	@Override
	@Provides
	@Nullable
	@FeatureStatsV2
	public FeatureStatParams provideFeatureToggleStatsV2() {
		// Returning null is allowed only because of @Nullable. Dagger then requires every
		// @FeatureStatsV2 injection site to be nullable, and consumers receive null rather than a
		// params object.
		return null;
	}

	@Override
	@Provides
	@FeatureExercise
	public boolean provideFeatureToggleExercise() {
		return true;
	}

	@Override
	@Provides
	@EventDetailModificationEnabled
	public boolean provideFeatureToggleExerciseModification() {
		// Provides the calendar SDK's @EventDetailModificationEnabled qualifier from this module,
		// so that SDK reads the flag as true.
		return true;
	}

	@Override
	@Provides
	@FeatureTrainingNotation
	public boolean provideFeatureTrainingNotation() {
		return true;
	}

	@Override
	@Provides
	@Nullable
	@FeatureTest
	public FeatureTestParams provideFeatureToggleTest() {
		return null;
	}
}
