/*
 * Binds the app-wide objects that the rest of the graph injects: the Application and its Context,
 * the login Intent, helper objects, several qualified String values, the multimedia filter and the
 * AppRepository. Several providers here take the Context binding, so they receive the application
 * context rather than any activity. Providers without @Singleton run again on each injection. The
 * ServiceRxBean and AppRepository bindings are made once per component and shared. Many providers
 * return String, and only their qualifier annotations tell Dagger which one a consumer asked for.
 */
package com.ixvelor.mycoachclassic.di;

import android.app.Application;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;

import com.google.common.collect.Sets;
import com.ixvelor.mycoachclassic.BuildConfig;
import com.ixvelor.mycoachclassic.R;
import com.ixvelor.mycoachclassic.application.ClassicApplication;
import com.ixvelor.mycoachclassic.bean.ServiceRxBean;
import com.ixvelor.mycoachclassic.bean.ServiceRxBean_;
import com.ixvelor.mycoachclassic.di.qualifiers.CurrentLanguageCode;
import com.ixvelor.mycoachclassic.firebase.FirebaseMessagingHandler;
import com.ixvelor.mycoachclassic.helpers.manager.ToolbarManager;
import com.ixvelor.mycoachclassic.helpers.utils.ParseRx;
import com.ixvelor.mycoachclassic.repository.AppRepositoryImpl;
import com.ixvelor.mycoachclassic.view.activity.LoginActivity_;
import com.ixvelor.sdk.core.di.qualifier.ApiUrl;
import com.ixvelor.sdk.core.di.qualifier.LoginIntent;
import com.ixvelor.sdk.core.helpers.manager.TrackingManager;
import com.ixvelor.sdk.core.repository.AppRepository;
import com.ixvelor.sdk.core.repository.CoreRepository;
import com.ixvelor.sdk.core.repository.ProfileRepository;
import com.ixvelor.sdk.core.repository.StateRepository;
import com.ixvelor.sdk.core.repository.UserRepository;
import com.ixvelor.sdk.corev2.di.AppScheme;
import com.ixvelor.sdk.corev2.di.AppVersionName;
import com.ixvelor.sdk.corev2.di.MultimediaDocumentFilterOut;
import com.ixvelor.sdk.corev2.di.MultimediaMainCategoryId;
import com.ixvelor.sdk.model.common.kotlin.documents.DocumentType;
import com.ixvelor.sdk.parse.appupdate.AppUpdateRepository;

import dagger.Module;
import dagger.Provides;

import java.util.Locale;
import java.util.Set;

import javax.inject.Singleton;

@Module
public class AppModule {

    @Provides
    public Application provideApplication(ClassicApplication classicApplication) {
        return classicApplication;
    }

    @Provides
    public Context provideContext(Application application) {
        // Returns getApplicationContext() rather than the Application itself. That context
        // outlives any activity, so @Singleton objects built from it are tied to no screen.
        return application.getApplicationContext();
    }

    @LoginIntent
    @Provides
    public Intent provideLoginIntent(@NonNull Context context) {
        // ClientModule's AuthenticationManager provider asks for this @LoginIntent binding. The
        // binding is unscoped, so a new Intent is built on each injection.
        return LoginActivity_.intent(context).get();
    }

    @Provides
    @Singleton
    public ServiceRxBean provideServiceRxBean(@NonNull Context context) {
        // @Singleton makes Dagger call getInstance_ at most once per component and reuse the
        // result. AppRepository and every other consumer therefore share one ServiceRxBean.
        return ServiceRxBean_.getInstance_(context);
    }

    @Provides
    public ToolbarManager provideToolbarManager() {
        return new ToolbarManager();
    }

    @Provides
    public ParseRx provideParseRx(AppUpdateRepository appUpdateRepository) {
        return new ParseRx(appUpdateRepository);
    }

    @Provides
    @ApiUrl
    public String provideApiUrl(@NonNull ApiConfiguration apiConfiguration) {
        return apiConfiguration.getApiUrl();
    }

    @Provides
    @CurrentLanguageCode
    public String provideCurrentLanguageCode() {
        // Unscoped, so the default locale is read at each injection. A device set to French yields
        // "fr", and a later locale change shows up only in objects injected after it.
        return Locale.getDefault().getLanguage();
    }

    //MULTIMEDIA
    @Provides
    @MultimediaDocumentFilterOut
    public Set<DocumentType> provideMultimediaDocumentFilterOut() {
        // Each injection gets a new mutable HashSet holding only STREAMING_HLS. A consumer that
        // changes its set does not affect the others.
        return Sets.newHashSet(DocumentType.STREAMING_HLS);
    }

    @Provides
    @MultimediaMainCategoryId
    public String provideMultimediaMainCategoryId() {
        return "";
    }

    @AppVersionName
    @Provides
    public String provideAppVersionName() {
        return BuildConfig.VERSION_NAME;
    }

    @Provides
    @AppScheme
    public String provideAppScheme(Context context) {
        // Reads the same app_scheme resource that AppInfosModule uses for the product field, so
        // both values stay in step.
        return context.getString(R.string.app_scheme);
    }

    @Singleton
    @Provides
    public AppRepository provideAppRepository(
            CoreRepository coreRepository,
            com.ixvelor.sdk.corev2.data.repositories.CoreRepository coreRepositoryV2,
            StateRepository stateRepository,
            ServiceRxBean serviceRxBean,
            TrackingManager trackingManager,
            ProfileRepository profileRepository,
            UserRepository userRepository,
            FirebaseMessagingHandler firebaseMessagingHandler) {
        // Both CoreRepository types are passed. The corev2 one is written with its full package
        // because it shares its simple name with the imported sdk.core type. @Singleton gives one
        // AppRepositoryImpl per component.
        return AppRepositoryImpl.builder()
                .coreRepository(coreRepository)
                .coreRepositoryV2(coreRepositoryV2)
                .stateRepository(stateRepository)
                .serviceRxBean(serviceRxBean)
                .trackingManager(trackingManager)
                .profileRepository(profileRepository)
                .userRepository(userRepository)
                .firebaseMessagingHandler(firebaseMessagingHandler)
                .build();
    }
}
