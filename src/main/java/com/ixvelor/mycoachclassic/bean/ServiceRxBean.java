package com.ixvelor.mycoachclassic.bean;

import android.content.Context;

import org.androidannotations.annotations.EBean;

/**
 * Reactive calls to the club's services.
 */
@EBean
public class ServiceRxBean {
    public Context context;
}
