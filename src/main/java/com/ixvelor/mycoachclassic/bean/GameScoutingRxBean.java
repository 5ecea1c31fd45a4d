package com.ixvelor.mycoachclassic.bean;

import android.content.Context;

import com.ixvelor.sdk.core.repository.GameEventRepository;
import com.ixvelor.sdk.mapping.common.GameScoutingInstance;

import io.reactivex.Single;

import org.androidannotations.annotations.EBean;

/**
 * Reactive calls to the scouting of a game.
 */
@EBean
public class GameScoutingRxBean {
    public Context context;
    public GameEventRepository gameEventRepository;

    /**
     * The game's scouting instance, which the server keeps one of for each game.
     */
    public Single<GameScoutingInstance> getGameScoutingInstance(String gameHref) {
        return gameEventRepository.getScoutingInstance(gameHref);
    }
}
