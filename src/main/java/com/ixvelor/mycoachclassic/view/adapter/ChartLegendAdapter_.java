package com.ixvelor.mycoachclassic.view.adapter;

import android.content.Context;

/**
 * Supplies ChartLegendAdapter with its context.
 */
public final class ChartLegendAdapter_
    extends ChartLegendAdapter
{

    public Context context_;

    public ChartLegendAdapter_(Context context) {
        context_ = context;
        init_();
    }

    /**
     * Builds a new adapter on every call.
     */
    public static ChartLegendAdapter_ getInstance_(Context context) {
        return new ChartLegendAdapter_(context);
    }

    private void init_() {
        context = context_;
    }

}
