/*
 * Holds one GameEventCreatedPublisher_, built on the first request with the application context.
 */
package com.ixvelor.mycoachclassic.bean.publisher;

import android.content.Context;

/**
 * The application's one GameEventCreatedPublisher.
 */
public final class GameEventCreatedPublisher_
    extends GameEventCreatedPublisher
{

    private static GameEventCreatedPublisher_ instance_;
    public Context context_;

    private GameEventCreatedPublisher_(Context context) {
        context_ = context;
    }

    public static synchronized GameEventCreatedPublisher_ getInstance_(Context context) {
        // A new instance, with its own new subject, replaces the old one when the application
        // context differs by identity. Observers of the old subject then miss later events.
        if (instance_ == null || instance_.context_ != context.getApplicationContext()) {
            instance_ = new GameEventCreatedPublisher_(context.getApplicationContext());
        }
        return instance_;
    }

}
