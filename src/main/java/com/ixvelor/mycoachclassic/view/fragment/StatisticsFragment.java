/*
 * Shows the selected team season's game and football statistics by loading both as one pair from
 * the view model and passing them to the inherited statistics view.
 */
package com.ixvelor.mycoachclassic.view.fragment;

import androidx.annotation.NonNull;

import com.ixvelor.mycoachclassic.R;
import com.ixvelor.sdk.model.local.entities.java.TeamSeasonFootballStatistic;
import com.ixvelor.sdk.model.local.entities.java.TeamSeasonGameStatistic;

import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.IgnoreWhen;

@EFragment(R.layout.fragment_statistics)
public class StatisticsFragment extends AbstractStatisticsFragment {

    @IgnoreWhen(IgnoreWhen.State.VIEW_DESTROYED)
    public void showStatistics(@NonNull final TeamSeasonGameStatistic gameStatistic,
                        @NonNull final TeamSeasonFootballStatistic footballStatistic) {
        // Both statistics go to the view together, so they are always shown as a matching pair.
        statisticsView.setTeamSeasonGameAndRugbyStatistic(gameStatistic, footballStatistic);
    }

    @Override
    public void loadStatistics() {
        // Each emitted pair is split by position: value0 is the game statistic and value1 the
        // football statistic.
        addDisposable(viewModel.getSelectedTeamSeasonGameAndFootballStatistic()
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.ui())
                .subscribe(pair -> showStatistics(pair.getValue0(), pair.getValue1()), errorHandler::handleError));
    }
}
