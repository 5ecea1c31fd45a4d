/*
 * Button actions of the scouting screen: points, substitution, card and fault.
 */
package com.ixvelor.mycoachclassic.view.presenter;

public interface GameScoutingPresenter extends AbstractGameScoutingPresenter {
    void onPointsPressed();

    void onSubstitutionPressed();

    void onCardPressed();

    void onFaultPressed();
}
