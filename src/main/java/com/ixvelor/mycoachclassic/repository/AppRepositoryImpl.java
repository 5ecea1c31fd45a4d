/*
 * Bundles the app-wide repositories, tracking manager and messaging handler into one
 * AppRepository. Lombok's builder creates it with one setter per field, and any field left unset
 * stays null.
 */
package com.ixvelor.mycoachclassic.repository;

import com.ixvelor.mycoachclassic.bean.ServiceRxBean;
import com.ixvelor.mycoachclassic.firebase.FirebaseMessagingHandler;
import com.ixvelor.sdk.core.helpers.manager.TrackingManager;
import com.ixvelor.sdk.core.repository.AppRepository;
import com.ixvelor.sdk.core.repository.CoreRepository;
import com.ixvelor.sdk.core.repository.ProfileRepository;
import com.ixvelor.sdk.core.repository.StateRepository;
import com.ixvelor.sdk.core.repository.UserRepository;

import lombok.Builder;

/**
 * The app's AppRepository: the repositories and services that the SDK's screens share.
 */
@Builder
public class AppRepositoryImpl implements AppRepository {
    public final CoreRepository coreRepository;
    /**
     * Written with its full package because it shares the simple name CoreRepository with the
     * field above; both kinds are held side by side.
     */
    public final com.ixvelor.sdk.corev2.data.repositories.CoreRepository coreRepositoryV2;
    public final StateRepository stateRepository;
    public final ServiceRxBean serviceRxBean;
    public final TrackingManager trackingManager;
    public final ProfileRepository profileRepository;
    public final UserRepository userRepository;
    public final FirebaseMessagingHandler firebaseMessagingHandler;
}
