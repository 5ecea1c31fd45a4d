// Stand-in for the SDK's game event calls to the club's server (outside code that can't be had
// here): the scouted events of each game, kept by the stand-in backend in games[].events, each
// with its fields, its "type" (the event class's simple name, such as RugbyTry), its "opponent"
// flag and its "href" /football-games/{gameId}/events/{eventId}.
package com.ixvelor.sdk.core.repository;

import com.ixvelor.sdk.mapping.json.response.AbstractScoutingEvent;
import com.ixvelor.sdk.mapping.json.response.GameResponse;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.NoSuchElementException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GameEventRepository {
    public final StandInBackend backend;

    public GameEventRepository(StandInBackend backend) {
        this.backend = backend;
    }

    /**
     * The events of the game that an href /football-games/{id}... names; the game must exist.
     */
    public JSONArray events(String href) {
        String[] parts = href == null ? new String[0] : href.split("/");
        JSONObject game = parts.length > 2 ? backend.find("games", parts[2]) : null;
        if (game == null) {
            throw new NoSuchElementException("no game for " + href);
        }
        if (game.optJSONArray("events") == null) {
            StandInBackend.put(game, "events", new JSONArray());
        }
        return game.optJSONArray("events");
    }

    private int indexOf(JSONArray events, String href) {
        for (int i = 0; i < events.length(); i++) {
            if (href.equals(events.optJSONObject(i).optString("href"))) {
                return i;
            }
        }
        throw new NoSuchElementException("no event " + href);
    }

    @SuppressWarnings("unchecked")
    public <T extends AbstractScoutingEvent> Single<T> get(T event) {
        return Single.fromCallable(() -> {
            synchronized (backend) {
                JSONArray events = events(event.getHref());
                return (T) fromJson(events.getJSONObject(indexOf(events, event.getHref())), event.getClass());
            }
        });
    }

    public Completable create(GameResponse game, AbstractScoutingEvent event, boolean opponent) {
        return Completable.fromAction(() -> {
            synchronized (backend) {
                JSONObject json = toJson(event);
                StandInBackend.put(json, "href", game.getHref() + "/events/" + backend.newId());
                StandInBackend.put(json, "type", event.getClass().getSimpleName());
                StandInBackend.put(json, "opponent", opponent);
                events(game.getHref()).put(json);
            }
            backend.changed();
        });
    }

    /**
     * Replaces the fields of the saved event; its type and opponent flag stay.
     */
    public Completable update(AbstractScoutingEvent event) {
        return Completable.fromAction(() -> {
            synchronized (backend) {
                JSONArray events = events(event.getHref());
                int index = indexOf(events, event.getHref());
                JSONObject json = toJson(event);
                StandInBackend.put(json, "type", events.getJSONObject(index).opt("type"));
                StandInBackend.put(json, "opponent", events.getJSONObject(index).opt("opponent"));
                events.put(index, json);
            }
            backend.changed();
        });
    }

    public Completable delete(AbstractScoutingEvent event) {
        return Completable.fromAction(() -> {
            synchronized (backend) {
                JSONArray events = events(event.getHref());
                events.remove(indexOf(events, event.getHref()));
            }
            backend.changed();
        });
    }

    /**
     * The public fields of an event (or of a player in it) as JSON: enums by name, objects nested.
     */
    public static JSONObject toJson(Object object) throws IllegalAccessException {
        JSONObject json = new JSONObject();
        for (Field field : object.getClass().getFields()) {
            Object value = field.get(object);
            if (value != null && !Modifier.isStatic(field.getModifiers())) {
                StandInBackend.put(json, field.getName(), value instanceof Enum ? ((Enum<?>) value).name()
                        : value instanceof String || value instanceof Number || value instanceof Boolean ? value : toJson(value));
            }
        }
        return json;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static <T> T fromJson(JSONObject json, Class<T> type) throws ReflectiveOperationException, JSONException {
        T object = type.getDeclaredConstructor().newInstance();
        for (Field field : type.getFields()) {
            String name = field.getName();
            Class<?> fieldType = field.getType();
            if (json.isNull(name) || Modifier.isStatic(field.getModifiers())) {
                continue;
            }
            field.set(object, fieldType == int.class ? json.getInt(name) : fieldType == boolean.class ? json.getBoolean(name)
                    : fieldType == String.class ? json.getString(name)
                    : fieldType.isEnum() ? Enum.valueOf((Class) fieldType, json.getString(name)) : fromJson(json.getJSONObject(name), fieldType));
        }
        return object;
    }
}
