// Stand-in for the SDK's TestSessionTestResultRepository (outside code that can't be had here):
// the players' results of a test session test, kept by the stand-in backend.
package com.ixvelor.sdk.core.repository;

import com.ixvelor.sdk.model.local.entities.java.TestSessionTest;

import io.reactivex.Completable;
import io.reactivex.Flowable;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class TestSessionTestResultRepository {
    public final StandInBackend backend;

    public TestSessionTestResultRepository(StandInBackend backend) {
        this.backend = backend;
    }

    /**
     * The stored results by player id.
     */
    public Flowable<Map<String, String>> getResults(TestSessionTest test) {
        return backend.watch(() -> {
            Map<String, String> values = new HashMap<>();
            JSONArray results = backend.array("testSessionTestResults");
            for (int i = 0; i < results.length(); i++) {
                JSONObject result = results.getJSONObject(i);
                if (result.optString("testSessionTest").equals(test.getId())) {
                    values.put(result.optString("player"), result.optString("value"));
                }
            }
            return values;
        });
    }

    public Completable refresh(TestSessionTest test) {
        return Completable.fromAction(backend::changed);
    }

    /**
     * Replaces the results of the given players; an empty value removes the player's result. Like
     * the server, it refuses the whole save when a value is not a number.
     */
    public Completable save(TestSessionTest test, Map<String, String> valuesByPlayer) {
        return Completable.fromAction(() -> {
            JSONArray added = new JSONArray();
            for (Map.Entry<String, String> value : valuesByPlayer.entrySet()) {
                if (!value.getValue().trim().isEmpty()) {
                    added.put(new JSONObject().put("testSessionTest", test.getId()).put("player", value.getKey())
                            .put("value", Double.valueOf(value.getValue())));
                }
            }
            JSONArray results = backend.array("testSessionTestResults");
            for (int i = results.length() - 1; i >= 0; i--) {
                JSONObject result = results.getJSONObject(i);
                if (result.optString("testSessionTest").equals(test.getId()) && valuesByPlayer.containsKey(result.optString("player"))) {
                    results.remove(i);
                }
            }
            for (int i = 0; i < added.length(); i++) {
                results.put(added.get(i));
            }
            backend.changed();
        });
    }
}
