package com.ixvelor.mycoachclassic.bean;

import android.content.Context;

/**
 * Generated-style subclass of ErrorRxBean.
 */
public final class ErrorRxBean_
    extends ErrorRxBean
{

    public Context context_;

    public ErrorRxBean_(Context context) {
        context_ = context;
    }

    /**
     * Builds a new bean on every call.
     */
    public static ErrorRxBean_ getInstance_(Context context) {
        return new ErrorRxBean_(context);
    }

}
