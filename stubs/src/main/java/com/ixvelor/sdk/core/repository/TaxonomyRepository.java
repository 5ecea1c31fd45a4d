// Stand-in for the SDK's TaxonomyRepository (outside code that can't be had here): the drills'
// taxonomies of the stand-in backend ("taxonomies": id, type, locale, value, and for a secondary
// theme the principal themes it is filed under, "parents").
package com.ixvelor.sdk.core.repository;

import androidx.annotation.Nullable;

import com.ixvelor.sdk.model.local.entities.java.Taxonomy;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

public class TaxonomyRepository {
    public final StandInBackend backend;

    public TaxonomyRepository(StandInBackend backend) {
        this.backend = backend;
    }

    /**
     * The taxonomies of a type (ageGroup, principalTheme, secondaryTheme, intensity) in the
     * locale's language; with a parent, only those filed under it.
     */
    public Single<List<Taxonomy>> getTaxonomies(String type, @Nullable String parent, Locale locale) {
        return Single.fromCallable(() -> {
            List<Taxonomy> taxonomies = new ArrayList<>();
            JSONArray array = backend.array("taxonomies");
            for (int i = 0; i < array.length(); i++) {
                JSONObject json = array.getJSONObject(i);
                JSONArray parents = json.optJSONArray("parents");
                boolean filed = parent == null;
                for (int j = 0; !filed && parents != null && j < parents.length(); j++) {
                    filed = parent.equals(parents.getString(j));
                }
                if (filed && type.equals(json.optString("type")) && locale.getLanguage().equals(json.optString("locale"))) {
                    taxonomies.add(new Taxonomy(json.getString("id"), json.getString("value")));
                }
            }
            return taxonomies;
        });
    }
}
