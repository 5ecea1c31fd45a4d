package com.ixvelor.mycoachclassic.view.adapter;

import android.content.Context;

/**
 * Generated-style subclass of PlayerResultSectionItemAdapter.
 */
public final class PlayerResultSectionItemAdapter_
    extends PlayerResultSectionItemAdapter
{

    public Context context_;

    public PlayerResultSectionItemAdapter_(Context context) {
        context_ = context;
    }

    /**
     * Builds a new adapter on every call.
     */
    public static PlayerResultSectionItemAdapter_ getInstance_(Context context) {
        return new PlayerResultSectionItemAdapter_(context);
    }

}
