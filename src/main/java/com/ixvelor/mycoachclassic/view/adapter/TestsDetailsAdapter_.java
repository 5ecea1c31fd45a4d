package com.ixvelor.mycoachclassic.view.adapter;

import android.content.Context;

/**
 * Generated-style subclass of TestsDetailsAdapter.
 */
public final class TestsDetailsAdapter_
    extends TestsDetailsAdapter
{

    public Context context_;

    public TestsDetailsAdapter_(Context context) {
        context_ = context;
    }

    /**
     * Builds a new adapter on every call.
     */
    public static TestsDetailsAdapter_ getInstance_(Context context) {
        return new TestsDetailsAdapter_(context);
    }

}
