package com.ixvelor.mycoachclassic.bean;

import android.content.Context;

import com.ixvelor.sdk.core.repository.GameEventRepository;
import com.ixvelor.sdk.core.repository.StandInBackend;

/**
 * Supplies GameScoutingRxBean with its context and the game events repository.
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
        gameEventRepository = new GameEventRepository(StandInBackend.get(context_));
    }

}
