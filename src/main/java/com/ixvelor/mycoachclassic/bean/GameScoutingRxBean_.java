package com.ixvelor.mycoachclassic.bean;

import android.content.Context;

/**
 * Supplies GameScoutingRxBean with its context.
 */
public final class GameScoutingRxBean_
    extends GameScoutingRxBean
{

    public Context context_;

    public GameScoutingRxBean_(Context context) {
        context_ = context;
        init_();
    }

    /**
     * Builds a new bean on every call.
     */
    public static GameScoutingRxBean_ getInstance_(Context context) {
        return new GameScoutingRxBean_(context);
    }

    private void init_() {
        context = context_;
    }

}
