/*
 * Keeps one CompositionRefreshedPublisher_ per application context, built lazily on the first
 * request.
 */
package com.ixvelor.mycoachclassic.bean.publisher;

import android.content.Context;

/**
 * The application's one CompositionRefreshedPublisher.
 */
public final class CompositionRefreshedPublisher_
    extends CompositionRefreshedPublisher
{

    private static CompositionRefreshedPublisher_ instance_;
    public Context context_;

    private CompositionRefreshedPublisher_(Context context) {
        context_ = context;
    }

    public static synchronized CompositionRefreshedPublisher_ getInstance_(Context context) {
        // Contexts are compared by identity. If the caller's application context is a different
        // object, a new instance replaces the old one.
        if (instance_ == null || instance_.context_ != context.getApplicationContext()) {
            instance_ = new CompositionRefreshedPublisher_(context.getApplicationContext());
        }
        return instance_;
    }

}
