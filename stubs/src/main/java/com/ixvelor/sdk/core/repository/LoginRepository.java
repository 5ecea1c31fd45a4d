// Stand-in for the SDK's LoginRepository (outside code that can't be had here), over the stand-in backend.
package com.ixvelor.sdk.core.repository;

public class LoginRepository {
    public final StandInBackend backend;

    public LoginRepository(StandInBackend backend) {
        this.backend = backend;
    }
}
