package com.ixvelor.mycoachclassic.bean;

import android.util.Log;

import org.androidannotations.annotations.EBean;

/**
 * Where the screens hand the errors of their streams.
 */
@EBean
public class ErrorRxBean {

    public void handleError(Throwable throwable) {
        Log.e("ErrorRxBean", "stream failed", throwable);
    }
}
