/*
 * Contract for the presenter behind the try detail screen: it receives a try and its view, reacts
 * to taps on the scorer and kicker choosers, and saves period, minute, action, conversion flag,
 * conversion area and comment.
 */
package com.ixvelor.mycoachclassic.view.presenter;

import com.ixvelor.mycoachclassic.view.fragment.GameScoutingTryDetailView;
import com.ixvelor.sdk.mapping.json.response.rugby.RugbyTry;
import com.ixvelor.sdk.mapping.json.response.rugby.RugbyTryAction;
import com.ixvelor.sdk.mapping.json.response.rugby.RugbyTryConversionArea;

public interface GameScoutingTryDetailPresenter
    extends AbstractGameScoutingEventDetailPresenter
{

    void setView(GameScoutingTryDetailView tryView);

    void onSaveTryPressed(int period, int minute, RugbyTryAction action, boolean isConverted,
                          RugbyTryConversionArea area, String comment);

    void onScorerPressed();

    void onKickerPressed();

    void setTry(RugbyTry rugbyTry);

}
