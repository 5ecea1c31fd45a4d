// Stand-in for the SDK's TestSessionRepository (outside code that can't be had here), over the stand-in backend.
package com.ixvelor.sdk.core.repository;

public class TestSessionRepository {
    public final StandInBackend backend;

    public TestSessionRepository(StandInBackend backend) {
        this.backend = backend;
    }
}
