// Stand-in for the SDK's ExerciseRepository (outside code that can't be had here), over the stand-in backend.
package com.ixvelor.sdk.core.repository;

public class ExerciseRepository {
    public final StandInBackend backend;

    public ExerciseRepository(StandInBackend backend) {
        this.backend = backend;
    }
}
