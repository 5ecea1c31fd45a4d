// Stand-in for the SDK's AuthenticationManagerImpl (outside code that can't be had here): the
// sign-in stand-in.
package com.ixvelor.sdk.core.helpers.authentication;

import android.accounts.AccountManager;
import android.content.Context;
import android.content.Intent;

import com.ixvelor.sdk.core.repository.LoginRepository;
import com.ixvelor.sdk.core.repository.StateRepository;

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
}
