/*
 * Holds one GamesRefreshedPublisher_, built lazily with the application context.
 */
package com.ixvelor.mycoachclassic.bean.publisher;

import android.content.Context;

/**
 * The application's one GamesRefreshedPublisher.
 */
public final class GamesRefreshedPublisher_
    extends GamesRefreshedPublisher
{

    private static GamesRefreshedPublisher_ instance_;
    public Context context_;

    private GamesRefreshedPublisher_(Context context) {
        context_ = context;
    }

    public static synchronized GamesRefreshedPublisher_ getInstance_(Context context) {
        // Synchronized, so racing callers cannot build two instances. A differing application
        // context, compared by identity, triggers a rebuild.
        if (instance_ == null || instance_.context_ != context.getApplicationContext()) {
            instance_ = new GamesRefreshedPublisher_(context.getApplicationContext());
        }
        return instance_;
    }

}
