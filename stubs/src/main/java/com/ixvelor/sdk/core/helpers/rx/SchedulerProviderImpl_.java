// Stand-in for the SDK's SchedulerProviderImpl_ bean (outside code that can't be had here): work
// on the io scheduler, results on the main thread.
package com.ixvelor.sdk.core.helpers.rx;

import android.content.Context;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public final class SchedulerProviderImpl_ implements SchedulerProvider {

    public static SchedulerProviderImpl_ getInstance_(Context context) {
        return new SchedulerProviderImpl_();
    }

    @Override
    public Scheduler io() {
        return Schedulers.io();
    }

    @Override
    public Scheduler ui() {
        return AndroidSchedulers.mainThread();
    }
}
