package com.ixvelor.mycoachclassic.bean;

import android.content.Context;

import com.ixvelor.sdk.core.repository.GameCompositionRepository;
import com.ixvelor.sdk.core.repository.GameEventRepository;
import com.ixvelor.sdk.core.repository.StandInBackend;
import com.ixvelor.sdk.core.repository.StateRepository;

/**
 * Supplies ServiceRxBean with its context and the repositories of the server that it calls.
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
        StandInBackend backend = StandInBackend.get(context_);
        gameEventRepository = new GameEventRepository(backend);
        gameCompositionRepository = new GameCompositionRepository(backend);
        stateRepository = new StateRepository(backend);
    }

}
