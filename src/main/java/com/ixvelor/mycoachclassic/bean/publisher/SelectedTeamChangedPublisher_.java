/*
 * Keeps one SelectedTeamChangedPublisher_ per application context, built lazily on the first
 * request.
 */
package com.ixvelor.mycoachclassic.bean.publisher;

import android.content.Context;

/**
 * The application's one SelectedTeamChangedPublisher.
 */
public final class SelectedTeamChangedPublisher_
    extends SelectedTeamChangedPublisher
{

    private static SelectedTeamChangedPublisher_ instance_;
    public Context context_;

    private SelectedTeamChangedPublisher_(Context context) {
        context_ = context;
    }

    public static synchronized SelectedTeamChangedPublisher_ getInstance_(Context context) {
        // Contexts are compared by identity, not with equals. A different application context
        // object makes a fresh instance and drops the old one.
        if (instance_ == null || instance_.context_ != context.getApplicationContext()) {
            instance_ = new SelectedTeamChangedPublisher_(context.getApplicationContext());
        }
        return instance_;
    }

}
