/*
 * Contract for a player chooser that picks the incoming player of a substitution given through
 * setSubstitution.
 */
package com.ixvelor.mycoachclassic.view.presenter;

import com.ixvelor.sdk.mapping.json.response.rugby.RugbySubstitution;

public interface GameScoutingSubstitutionInPresenter
    extends AbstractGameScoutingEventSelectPlayerPresenter
{

    void setSubstitution(RugbySubstitution substitution);

}
