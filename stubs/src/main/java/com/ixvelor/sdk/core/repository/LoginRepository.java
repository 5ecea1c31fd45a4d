// Stand-in for the SDK's LoginRepository (outside code that can't be had here), over the stand-in
// backend: the data file's "account" names the signed-in account, its "coach" holds the
// credentials that the server takes.
package com.ixvelor.sdk.core.repository;

import io.reactivex.Single;

import org.javatuples.Pair;
import org.json.JSONObject;

public class LoginRepository {
    public final StandInBackend backend;

    public LoginRepository(StandInBackend backend) {
        this.backend = backend;
    }

    /**
     * The email and whether the server took these credentials.
     */
    public Single<Pair<String, Boolean>> login(String email, String password) {
        return Single.fromCallable(() -> {
            JSONObject coach = backend.data.optJSONObject("coach");
            return Pair.with(email, coach != null && email.equals(coach.optString("email"))
                    && password.equals(coach.optString("password")));
        });
    }

    /**
     * The account that the server has signed in, or null.
     */
    public String getAccount() {
        return StandInBackend.string(backend.data, "account");
    }
}
