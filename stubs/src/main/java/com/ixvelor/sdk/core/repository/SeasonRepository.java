// Stand-in for the SDK's SeasonRepository (outside code that can't be had here), over the stand-in backend.
package com.ixvelor.sdk.core.repository;

public class SeasonRepository {
    public final StandInBackend backend;

    public SeasonRepository(StandInBackend backend) {
        this.backend = backend;
    }
}
