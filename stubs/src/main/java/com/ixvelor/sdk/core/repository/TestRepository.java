// Stand-in for the SDK's TestRepository (outside code that can't be had here), over the stand-in backend.
package com.ixvelor.sdk.core.repository;

public class TestRepository {
    public final StandInBackend backend;

    public TestRepository(StandInBackend backend) {
        this.backend = backend;
    }
}
