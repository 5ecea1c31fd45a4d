/*
 * Holds one TrainingsRefreshedPublisher_, built lazily with the application context.
 */
package com.ixvelor.mycoachclassic.bean.publisher;

import android.content.Context;

/**
 * The application's one TrainingsRefreshedPublisher.
 */
public final class TrainingsRefreshedPublisher_
    extends TrainingsRefreshedPublisher
{

    private static TrainingsRefreshedPublisher_ instance_;
    public Context context_;

    private TrainingsRefreshedPublisher_(Context context) {
        context_ = context;
    }

    public static synchronized TrainingsRefreshedPublisher_ getInstance_(Context context) {
        // Synchronized, so concurrent callers share one build. A differing application context,
        // compared by identity, replaces the instance.
        if (instance_ == null || instance_.context_ != context.getApplicationContext()) {
            instance_ = new TrainingsRefreshedPublisher_(context.getApplicationContext());
        }
        return instance_;
    }

}
