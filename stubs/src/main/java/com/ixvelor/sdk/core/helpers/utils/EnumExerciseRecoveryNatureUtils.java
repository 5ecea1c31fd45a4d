// Stand-in for the SDK's EnumExerciseRecoveryNatureUtils (outside code that can't be had here):
// the name of a recovery nature, from the string exercise_recovery_nature_<value in lower case>.
package com.ixvelor.sdk.core.helpers.utils;

import android.content.Context;

import com.ixvelor.commonsmodel.ExerciseRecoveryNature;

import java.util.Locale;

public final class EnumExerciseRecoveryNatureUtils {

    public static String getTranslation(Context context, ExerciseRecoveryNature nature) {
        return context.getString(context.getResources().getIdentifier(
                "exercise_recovery_nature_" + nature.name().toLowerCase(Locale.ROOT), "string", context.getPackageName()));
    }
}
