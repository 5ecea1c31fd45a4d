package com.ixvelor.mycoachclassic.helpers.utils;

import androidx.annotation.Nullable;

import com.ixvelor.commonsmodel.kotlin.ExerciseSource;

public final class ExerciseSourceUtils {

  @Nullable
  public static ExerciseSource getExerciseSourceFromCurrentFlavor() {
    // The current flavor has no dedicated exercise source
    switch ("classicRugby".hashCode()) {
      // The switch has no cases, so this always returns null. Callers must handle null.
      default:
        return null;
    }
  }
}
