// Stand-in for the club's server behind the SDK's repositories (outside code that can't be had
// here). One in-memory copy of a JSON data file per application: the file that the system
// property standin.data names, else the standin-data.json shipped beside this class. Reads come
// from it; creates and updates change it, and watched reads emit again after each change.
package com.ixvelor.sdk.core.repository;

import android.content.Context;

import io.reactivex.Flowable;
import io.reactivex.processors.BehaviorProcessor;

import java.io.FileInputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.Callable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class StandInBackend {

    private static StandInBackend instance;

    public final Context context;
    public final JSONObject data;
    private final BehaviorProcessor<Integer> changes = BehaviorProcessor.createDefault(0);
    private int nextId = 1000;

    private StandInBackend(Context context, JSONObject data) {
        this.context = context;
        this.data = data;
    }

    /**
     * One backend for each application: a new application (a new process, or a new test) loads
     * the data file again.
     */
    public static synchronized StandInBackend get(Context context) {
        Context application = context.getApplicationContext();
        if (instance == null || instance.context != application) {
            instance = new StandInBackend(application, load());
        }
        return instance;
    }

    private static JSONObject load() {
        String path = System.getProperty("standin.data");
        try (InputStream in = path != null ? new FileInputStream(path)
                : StandInBackend.class.getResourceAsStream("/standin-data.json")) {
            return new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        } catch (Exception e) {
            throw new IllegalStateException("stand-in data file unreadable: " + path, e);
        }
    }

    /**
     * Emits the read at once and again after every change, like a database query.
     */
    public <T> Flowable<T> watch(Callable<T> read) {
        return changes.onBackpressureLatest().map(tick -> read.call());
    }

    public synchronized void changed() {
        changes.onNext(changes.getValue() + 1);
    }

    public synchronized String newId() {
        return String.valueOf(nextId++);
    }

    /**
     * The named array of the data, created empty when the file has none.
     */
    public synchronized JSONArray array(String name) {
        JSONArray array = data.optJSONArray(name);
        if (array == null) {
            array = new JSONArray();
            put(data, name, array);
        }
        return array;
    }

    /**
     * The element of the named array whose id is the given one, or null.
     */
    public synchronized JSONObject find(String arrayName, String id) {
        JSONArray array = array(arrayName);
        for (int i = 0; i < array.length(); i++) {
            JSONObject item = array.optJSONObject(i);
            if (item != null && item.optString("id").equals(id)) {
                return item;
            }
        }
        return null;
    }

    public static void put(JSONObject object, String name, Object value) {
        try {
            object.put(name, value);
        } catch (JSONException e) {
            throw new IllegalArgumentException(name, e);
        }
    }

    /**
     * A string field, or null when it is absent or null.
     */
    public static String string(JSONObject object, String name) {
        return object.isNull(name) ? null : object.optString(name);
    }
}
