// Stand-in for the SDK's AuthenticationManager (outside code that can't be had here).
package com.ixvelor.sdk.core.helpers.authentication;

import android.app.Activity;

import io.reactivex.Completable;

public interface AuthenticationManager {

    /**
     * Whether an account is signed in; when none is, starts the login screen from the activity.
     */
    boolean checkLogin(Activity activity);

    /**
     * Stores the account just signed in, so the app starts signed in from then on.
     */
    Completable addAccount(String email);
}
