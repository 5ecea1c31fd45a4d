package com.ixvelor.mycoachclassic.bean.publisher;

import org.androidannotations.annotations.EBean;

/**
 * Where the trainings' refreshes are announced.
 */
@EBean(scope = EBean.Scope.Singleton)
public class TrainingsRefreshedPublisher {
}
