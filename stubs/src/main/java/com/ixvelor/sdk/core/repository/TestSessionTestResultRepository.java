// Stand-in for the SDK's TestSessionTestResultRepository (outside code that can't be had here), over the stand-in backend.
package com.ixvelor.sdk.core.repository;

public class TestSessionTestResultRepository {
    public final StandInBackend backend;

    public TestSessionTestResultRepository(StandInBackend backend) {
        this.backend = backend;
    }
}
