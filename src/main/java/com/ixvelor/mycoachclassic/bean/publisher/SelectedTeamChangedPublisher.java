package com.ixvelor.mycoachclassic.bean.publisher;

import org.androidannotations.annotations.EBean;

/**
 * Where a change of the selected team is announced.
 */
@EBean(scope = EBean.Scope.Singleton)
public class SelectedTeamChangedPublisher {
}
