package com.ixvelor.mycoachclassic.firebase;

import javax.inject.Inject;

/**
 * Handles the app's push messages.
 */
public class FirebaseMessagingHandler {

    @Inject
    public FirebaseMessagingHandler() {
    }
}
