// Stand-in for the SDK's TestRepository (outside code that can't be had here): the physical tests,
// kept by the stand-in backend.
package com.ixvelor.sdk.core.repository;

import com.ixvelor.sdk.model.local.entities.java.Test;

import io.reactivex.Flowable;

import org.json.JSONObject;

public class TestRepository {
    public final StandInBackend backend;

    public TestRepository(StandInBackend backend) {
        this.backend = backend;
    }

    public Flowable<Test> get(Test test) {
        return backend.watch(() -> {
            JSONObject json = backend.find("tests", test.getId());
            return new Test(json.optString("id"), StandInBackend.string(json, "name"),
                    StandInBackend.string(json, "description"), StandInBackend.string(json, "unit"));
        });
    }
}
