package com.ixvelor.mycoachclassic.view.activity.model;

import androidx.lifecycle.ViewModel;

import app.login.v3.LoginPairFunction;

import com.ixvelor.sdk.core.helpers.authentication.AuthenticationManager;
import com.ixvelor.sdk.core.repository.LoginRepository;

import io.reactivex.Completable;

import lombok.Builder;

import org.javatuples.Pair;

/**
 * View model of the sign-in screen: signs in with the server and stores the account.
 */
@Builder
public class LoginViewModel extends ViewModel {
    public final LoginRepository loginRepository;
    public final AuthenticationManager authenticationManager;

    /**
     * Signs in and stores the account; fails when the server refuses the credentials.
     */
    public Completable login(String email, String password) {
        return loginRepository.login(email, password)
                .map(LoginPairFunction.INSTANCE)
                .flatMapCompletable(pair -> authenticationManager.addAccount((String) ((Pair) pair).getValue0()));
    }

    /**
     * Turns the server's answer (the email, whether it took the credentials) into an error when
     * it refused them.
     */
    public static void handleLoginPair(Pair pair) {
        if (!Boolean.TRUE.equals(pair.getValue1())) {
            throw new IllegalArgumentException("Credentials refused for " + pair.getValue0());
        }
    }
}
