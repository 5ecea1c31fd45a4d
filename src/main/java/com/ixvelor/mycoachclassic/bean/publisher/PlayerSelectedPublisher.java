package com.ixvelor.mycoachclassic.bean.publisher;

import com.ixvelor.sdk.model.local.entities.java.Player;

import org.androidannotations.annotations.EBean;

/**
 * Hands the player picked on an edit picker to the detail screen that asked for it.
 */
@EBean(scope = EBean.Scope.Singleton)
public class PlayerSelectedPublisher extends RxPublisher<Player> {
}
