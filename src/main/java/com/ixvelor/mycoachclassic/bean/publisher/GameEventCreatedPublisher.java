package com.ixvelor.mycoachclassic.bean.publisher;

import com.ixvelor.sdk.mapping.json.response.AbstractScoutingEvent;

import org.androidannotations.annotations.EBean;

/**
 * Tells the open scouting screens that a game event was created.
 */
@EBean(scope = EBean.Scope.Singleton)
public class GameEventCreatedPublisher extends RxPublisher<AbstractScoutingEvent> {
}
