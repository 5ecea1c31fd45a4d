/*
 * Contract for a player chooser that picks the outgoing player of a substitution given through
 * setSubstitution.
 */
package com.ixvelor.mycoachclassic.view.presenter;

import com.ixvelor.sdk.mapping.json.response.rugby.RugbySubstitution;

public interface GameScoutingSubstitutionOutPresenter
    extends AbstractGameScoutingEventSelectPlayerPresenter
{

    void setSubstitution(RugbySubstitution substitution);

}
