/*
 * Holds a static default for a rugby composition manager's field-player stream; the method shown
 * returns null for any manager.
 */
package app.rugby.defaults;

import com.ixvelor.mycoachclassic.helpers.manager.RugbyGameCompositionManager;

import io.reactivex.Observable;

public final class RugbyGameCompositionManagerDefaults {

    public static Observable getFieldPlayersObservable(RugbyGameCompositionManager manager) {
        return null;
    }

}
