/*
 * Base of the statistics screen: it builds a StatisticsViewModel scoped to this fragment, reports
 * the screen to tracking, titles the toolbar, and once the view exists binds the statistics widget
 * before handing over to the subclass's loader.
 */
package com.ixvelor.mycoachclassic.view.fragment;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import com.ixvelor.mycoachclassic.R;
import com.ixvelor.mycoachclassic.view.fragment.model.StatisticsViewModel;
import com.ixvelor.mycoachclassic.view.widget.TeamStatisticsView;

/**
 * The team statistics screen of the drawer; the subclass loads and shows the figures.
 */
public abstract class AbstractStatisticsFragment extends AbstractClassicFragment {

    public StatisticsViewModel viewModel;
    public TeamStatisticsView statisticsView;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(StatisticsViewModel.class);
        trackScreen(getString(R.string.tracking_screen_statistics));
    }

    @Override
    public String getToolbarTitle() {
        return getString(R.string.menu_statistics);
    }

    /**
     * Needs the view to exist, since requireView throws otherwise; statisticsView is bound before
     * loadStatistics so the subclass can fill it.
     */
    public void initViews() {
        statisticsView = requireView().findViewById(R.id.teamStatisticsView);
        loadStatistics();
    }

    public abstract void loadStatistics();
}
