package com.ixvelor.mycoachclassic.bean.publisher;

import org.androidannotations.annotations.EBean;

/**
 * Where the game compositions' refreshes are announced.
 */
@EBean(scope = EBean.Scope.Singleton)
public class CompositionRefreshedPublisher {
}
