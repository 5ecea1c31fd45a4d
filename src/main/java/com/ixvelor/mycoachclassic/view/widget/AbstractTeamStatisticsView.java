package com.ixvelor.mycoachclassic.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ixvelor.mycoachclassic.view.adapter.ChartLegendAdapter;

/**
 * The parts of the team statistics panel that every sport shows: the games chart and its legend.
 */
public abstract class AbstractTeamStatisticsView extends RelativeLayout {

    public SwipeRefreshLayout swipeRefreshLayout;
    public TextView totalGamesLabel;
    public ChartView gamesChartView;
    public ChartLegendAdapter chartLegendAdapter;

    public AbstractTeamStatisticsView(Context context) {
        super(context);
    }

    public AbstractTeamStatisticsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The figures follow the stored ones by themselves, so the panel has nothing to refresh.
     */
    public void initSubviews() {
        swipeRefreshLayout.setEnabled(false);
        gamesChartView.setAdapter(chartLegendAdapter);
    }
}
