/*
 * Returns the exercise source for the build's client flavor. The switch has only a default branch,
 * so every flavor gets null.
 */
package com.ixvelor.mycoachclassic.helpers.utils;

import androidx.annotation.Nullable;

import com.ixvelor.commonsmodel.kotlin.ExerciseSource;
import com.ixvelor.mycoachclassic.BuildConfig;

public final class ExerciseSourceUtils {

  @Nullable
  public static ExerciseSource getExerciseSourceFromCurrentFlavor() {
    // The current flavor has no dedicated exercise source
    switch (BuildConfig.FLAVOR_client) {
      default:
        return null;
    }
  }
}
