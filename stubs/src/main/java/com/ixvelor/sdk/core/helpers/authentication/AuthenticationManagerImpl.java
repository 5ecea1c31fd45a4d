// Stand-in for the SDK's AuthenticationManagerImpl (outside code that can't be had here): the
// sign-in stand-in. An account is signed in when the server (the data file) names one or when
// Android's AccountManager holds one of the app's type.
package com.ixvelor.sdk.core.helpers.authentication;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.ixvelor.sdk.core.repository.LoginRepository;
import com.ixvelor.sdk.core.repository.StateRepository;

import io.reactivex.Completable;

import lombok.Builder;

@Builder
public class AuthenticationManagerImpl implements AuthenticationManager {
    public final Context context;
    public final AccountManager accountManager;
    public final LoginRepository loginRepository;
    public final StateRepository stateRepository;
    public final Intent loginIntent;
    public final String accountName;
    public final String accountType;

    @Override
    public boolean checkLogin(Activity activity) {
        if (loginRepository.getAccount() != null || accountManager.getAccountsByType(accountType).length > 0) {
            return true;
        }
        activity.startActivity(loginIntent);
        return false;
    }

    @Override
    public Completable addAccount(String email) {
        return Completable.fromAction(() -> accountManager.addAccountExplicitly(new Account(email, accountType), null, null));
    }
}
