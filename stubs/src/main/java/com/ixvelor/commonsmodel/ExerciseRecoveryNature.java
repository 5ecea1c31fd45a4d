// Stand-in for the shared model's ExerciseRecoveryNature (outside code that can't be had here): how
// players recover between efforts.
package com.ixvelor.commonsmodel;

public enum ExerciseRecoveryNature {
    ACTIVE, PASSIVE
}
