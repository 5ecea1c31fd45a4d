package com.ixvelor.mycoachclassic.bean;

import android.content.Context;

/**
 * Supplies ServiceRxBean with its context.
 */
public final class ServiceRxBean_
    extends ServiceRxBean
{

    public Context context_;

    public ServiceRxBean_(Context context) {
        context_ = context;
        init_();
    }

    /**
     * Builds a new bean on every call.
     */
    public static ServiceRxBean_ getInstance_(Context context) {
        return new ServiceRxBean_(context);
    }

    private void init_() {
        context = context_;
    }

}
