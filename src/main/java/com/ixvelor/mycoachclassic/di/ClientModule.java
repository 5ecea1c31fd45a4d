/*
 * Fixes the client identity of the graph: the product and sport the shared SDKs run for, the team
 * ACL filter, the main document category, and the single AuthenticationManager. The authentication
 * manager joins the Android AccountManager with the login and state repositories and the
 * @LoginIntent Intent from AppModule. It tags accounts with the two constants declared here.
 */
package com.ixvelor.mycoachclassic.di;

import android.accounts.AccountManager;
import android.content.Context;
import android.content.Intent;

import com.google.common.collect.Sets;
import com.ixvelor.commonsmodel.AclModule;
import com.ixvelor.commonsmodel.Products;
import com.ixvelor.sdk.core.di.SupportedProduct;
import com.ixvelor.sdk.core.di.qualifier.DocumentMainCategory;
import com.ixvelor.sdk.core.di.qualifier.LoginIntent;
import com.ixvelor.sdk.core.helpers.authentication.AuthenticationManager;
import com.ixvelor.sdk.core.helpers.authentication.AuthenticationManagerImpl;
import com.ixvelor.sdk.core.repository.LoginRepository;
import com.ixvelor.sdk.core.repository.StateRepository;
import com.ixvelor.sdk.corev2.di.TeamAclFilters;
import com.ixvelor.sdk.model.common.java.Sport;

import dagger.Module;
import dagger.Provides;

import java.util.Set;

import javax.inject.Singleton;

@Module
public class ClientModule {
    /**
     * Holds the same text as BuildConfig.APPLICATION_ID and is handed to AuthenticationManagerImpl
     * as the account type.
     */
    public static final String ACCOUNT_TYPE = "com.ixvelor.mycoachrugby";
    public static final String ACCOUNT_NAME = "Squad Planner";

    @Provides
    public SupportedProduct provideSupportedProduct() {
        return SupportedProduct.CLASSIC;
    }

    @Provides
    public Products provideProducts() {
        return Products.CLASSIC;
    }

    @Provides
    @Singleton
    public AuthenticationManager provideAuthenticationManager(Context context,
                                                              AccountManager accountManager,
                                                              LoginRepository loginRepository,
                                                              StateRepository stateRepository,
                                                              @LoginIntent Intent loginIntent) {
        // @Singleton yields one manager per component. Every injected dependency and both class
        // constants go through the builder.
        return AuthenticationManagerImpl
                .builder()
                .context(context)
                .accountManager(accountManager)
                .loginRepository(loginRepository)
                .stateRepository(stateRepository)
                .loginIntent(loginIntent)
                .accountName(ACCOUNT_NAME)
                .accountType(ACCOUNT_TYPE)
                .build();
    }

    @Provides
    public Sport provideSport() {
        return Sport.RUGBY;
    }

    @TeamAclFilters
    @Provides
    public Set<AclModule> provideTeamAclFilters() {
        // A new set holding only WEBAPP is returned on each injection, since the binding is
        // unscoped.
        return Sets.newHashSet(AclModule.WEBAPP);
    }

    @DocumentMainCategory
    @Provides
    public String provideDocumentMainCategory() {
        // A fixed identifier string. The @DocumentMainCategory qualifier keeps it apart from the
        // other String bindings in the graph.
        return "3492cb44-223d-4d8c-8bb8-955fd937b2b8";
    }
}
