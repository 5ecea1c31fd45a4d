/*
 * RxJava BiFunction that hands the accumulated LinkedList and an incoming drill List to
 * TrainingDrillCreationViewModel.mergeDrills, then returns that same LinkedList instance for the
 * next step.
 */
package app.training.drill;

import com.ixvelor.mycoachclassic.view.fragment.model.TrainingDrillCreationViewModel;

import io.reactivex.functions.BiFunction;

import java.util.LinkedList;
import java.util.List;

public final class DrillListMerger
implements BiFunction {
    public static final DrillListMerger INSTANCE = new DrillListMerger();

    private DrillListMerger() {
    }

    @Override
    public final Object apply(Object accumulator, Object drills) throws Exception {
        // The seed must be a LinkedList, or this cast throws ClassCastException.
        LinkedList linkedList = (LinkedList)accumulator;
        TrainingDrillCreationViewModel.mergeDrills(linkedList, (List)drills);
        return linkedList;
    }
}
