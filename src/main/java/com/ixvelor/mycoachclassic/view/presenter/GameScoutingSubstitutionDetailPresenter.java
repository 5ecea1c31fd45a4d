/*
 * Contract for the presenter behind the substitution detail screen: it receives a substitution and
 * its view, reacts to taps on the player-in and player-out choosers, and saves period, minute,
 * reason and comment.
 */
package com.ixvelor.mycoachclassic.view.presenter;

import com.ixvelor.mycoachclassic.view.fragment.GameScoutingSubstitutionDetailView;
import com.ixvelor.sdk.mapping.json.response.rugby.RugbySubstitution;
import com.ixvelor.sdk.mapping.json.response.rugby.RugbySubstitutionReason;

public interface GameScoutingSubstitutionDetailPresenter
    extends AbstractGameScoutingEventDetailPresenter
{

    void setView(GameScoutingSubstitutionDetailView substitutionView);

    void onSaveSubstitutionPressed(int period, int minute, RugbySubstitutionReason reason, String comment);

    void onPlayerInPressed();

    void onPlayerOutPressed();

    void setSubstitution(RugbySubstitution substitution);

}
