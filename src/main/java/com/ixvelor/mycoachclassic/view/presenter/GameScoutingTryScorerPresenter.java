/*
 * Contract for a player chooser that picks the scorer of a try given through setTry.
 */
package com.ixvelor.mycoachclassic.view.presenter;

import com.ixvelor.sdk.mapping.json.response.rugby.RugbyTry;

public interface GameScoutingTryScorerPresenter
    extends AbstractGameScoutingEventSelectPlayerPresenter
{

    void setTry(RugbyTry rugbyTry);

}
