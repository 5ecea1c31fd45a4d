/*
 * RxJava Function that passes each incoming List to
 * AbstractTrainingSessionDetailViewModel.processSessionDetails, then emits that same List object
 * downstream.
 */
package app.training.drill;

import com.ixvelor.mycoachclassic.view.fragment.model.AbstractTrainingSessionDetailViewModel;

import io.reactivex.functions.Function;

import java.util.List;

public final class SessionDetailListFunction
implements Function {
    public static final SessionDetailListFunction INSTANCE = new SessionDetailListFunction();

    private SessionDetailListFunction() {
    }

    @Override
    public final Object apply(Object object) throws Exception {
        // Input of any other type throws ClassCastException before processSessionDetails runs.
        List list = (List)object;
        AbstractTrainingSessionDetailViewModel.processSessionDetails(list);
        return list;
    }
}
