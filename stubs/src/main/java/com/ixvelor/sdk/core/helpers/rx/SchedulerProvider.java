// Stand-in for the SDK's SchedulerProvider (outside code that can't be had here).
package com.ixvelor.sdk.core.helpers.rx;

import io.reactivex.Scheduler;

public interface SchedulerProvider {
    Scheduler io();

    Scheduler ui();
}
