package com.ixvelor.mycoachclassic.helpers.utils;

import com.ixvelor.sdk.parse.appupdate.AppUpdateRepository;

/**
 * Reactive access to the app update service.
 */
public class ParseRx {
    public final AppUpdateRepository appUpdateRepository;

    public ParseRx(AppUpdateRepository appUpdateRepository) {
        this.appUpdateRepository = appUpdateRepository;
    }
}
