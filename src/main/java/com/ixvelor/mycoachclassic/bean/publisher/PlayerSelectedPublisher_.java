/*
 * Holds one PlayerSelectedPublisher_, built on the first request with the application context.
 */
package com.ixvelor.mycoachclassic.bean.publisher;

import android.content.Context;

/**
 * The application's one PlayerSelectedPublisher.
 */
public final class PlayerSelectedPublisher_
    extends PlayerSelectedPublisher
{

    private static PlayerSelectedPublisher_ instance_;
    public Context context_;

    private PlayerSelectedPublisher_(Context context) {
        context_ = context;
    }

    public static synchronized PlayerSelectedPublisher_ getInstance_(Context context) {
        // Rebuilding on a different application context gives a new subject, so pickers and detail
        // screens must reach the same instance.
        if (instance_ == null || instance_.context_ != context.getApplicationContext()) {
            instance_ = new PlayerSelectedPublisher_(context.getApplicationContext());
        }
        return instance_;
    }

}
