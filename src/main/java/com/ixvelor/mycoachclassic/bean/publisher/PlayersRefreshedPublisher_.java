/*
 * Holds one PlayersRefreshedPublisher_, built lazily with the application context.
 */
package com.ixvelor.mycoachclassic.bean.publisher;

import android.content.Context;

/**
 * The application's one PlayersRefreshedPublisher.
 */
public final class PlayersRefreshedPublisher_
    extends PlayersRefreshedPublisher
{

    private static PlayersRefreshedPublisher_ instance_;
    public Context context_;

    private PlayersRefreshedPublisher_(Context context) {
        context_ = context;
    }

    public static synchronized PlayersRefreshedPublisher_ getInstance_(Context context) {
        // A new instance replaces the stored one when none exists yet or when the application
        // context is a different object.
        if (instance_ == null || instance_.context_ != context.getApplicationContext()) {
            instance_ = new PlayersRefreshedPublisher_(context.getApplicationContext());
        }
        return instance_;
    }

}
