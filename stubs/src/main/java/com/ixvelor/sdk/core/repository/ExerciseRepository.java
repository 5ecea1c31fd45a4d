// Stand-in for the SDK's ExerciseRepository (outside code that can't be had here): the drills of
// the stand-in backend ("exercises", each an Exercise in JSON).
package com.ixvelor.sdk.core.repository;

import com.google.gson.Gson;
import com.ixvelor.sdk.model.local.entities.java.Exercise;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.NoSuchElementException;

import org.json.JSONArray;
import org.json.JSONObject;

public class ExerciseRepository {
    public static final Gson GSON = new Gson();
    public final StandInBackend backend;

    public ExerciseRepository(StandInBackend backend) {
        this.backend = backend;
    }

    public Single<Exercise> get(String id) {
        return Single.fromCallable(() -> {
            JSONObject json = backend.find("exercises", id);
            if (json == null) {
                throw new NoSuchElementException("exercise " + id);
            }
            return GSON.fromJson(json.toString(), Exercise.class);
        });
    }

    /**
     * Stores the exercise under a new id.
     */
    public Completable create(Exercise exercise) {
        return Completable.fromAction(() -> {
            exercise.setId(backend.newId());
            backend.array("exercises").put(new JSONObject(GSON.toJson(exercise)));
            backend.changed();
        });
    }

    /**
     * Replaces the stored exercise of the same id.
     */
    public Completable update(Exercise exercise) {
        return Completable.fromAction(() -> {
            JSONArray exercises = backend.array("exercises");
            for (int i = 0; i < exercises.length(); i++) {
                if (exercise.getId().equals(exercises.getJSONObject(i).optString("id"))) {
                    exercises.put(i, new JSONObject(GSON.toJson(exercise)));
                }
            }
            backend.changed();
        });
    }
}
