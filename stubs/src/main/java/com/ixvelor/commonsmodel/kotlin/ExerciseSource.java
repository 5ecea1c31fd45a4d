// Stand-in for the SDK's ExerciseSource (outside code that can't be had here).
package com.ixvelor.commonsmodel.kotlin;

public enum ExerciseSource {
    
}
