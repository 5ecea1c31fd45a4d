/*
 * Inflates the team statistics layout into this view and binds each view field from it, then runs
 * subview and label setup. Construction registers the view as a listener on its own notifier.
 * onFinishInflate inflates the layout once and fires that notifier, which calls onViewChanged to
 * look up every view by id. The static build methods call onFinishInflate themselves for views
 * created in code, while views inflated from XML reach it through the Android framework.
 */
package com.ixvelor.mycoachclassic.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ixvelor.mycoachclassic.R;
import com.ixvelor.mycoachclassic.view.adapter.ChartLegendAdapter_;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class TeamStatisticsView_
    extends TeamStatisticsView
    implements HasViews, OnViewChangedListener
{

    /**
     * Set once the layout has been inflated, so later onFinishInflate calls don't inflate it
     * again.
     */
    public boolean alreadyInflated_ = false;

    /**
     * This view's own notifier; only this view registers on it.
     */
    public final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public TeamStatisticsView_(Context context) {
        super(context);
        init_();
    }

    public TeamStatisticsView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    public static TeamStatisticsView build(Context context) {
        TeamStatisticsView_ instance = new TeamStatisticsView_(context);
        instance.onFinishInflate();
        return instance;
    }

    public static TeamStatisticsView build(Context context, AttributeSet attrs) {
        TeamStatisticsView_ instance = new TeamStatisticsView_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }

    private void init_() {
        // Makes this view's notifier the current one so the registration below goes onto it. The
        // previous notifier is put back at the end, so notifiers used elsewhere stay as they were.
        OnViewChangedNotifier previousNotifier_ = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // The legend adapter is assigned here during construction, before any layout is inflated.
        chartLegendAdapter = ChartLegendAdapter_.getInstance_(getContext());
        OnViewChangedNotifier.replaceNotifier(previousNotifier_);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return findViewById(id);
    }

    @Override
    public void onFinishInflate() {
        // Inflating twice, for example after build and then a framework call, would add a second
        // copy of the layout, so the flag allows only the first call through.
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            RelativeLayout.inflate(getContext(), R.layout.view_team_statistics, this);
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        // The parent call runs on every invocation, outside the one-time guard.
        super.onFinishInflate();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // The lookups also cover fields declared in the parent view, such as the swipe refresh
        // layout, the total games label and the chart.
        swipeRefreshLayout = ((SwipeRefreshLayout) hasViews.internalFindViewById(R.id.swipeRefreshLayoutTeamStatistics));
        totalGamesLabel = ((TextView) hasViews.internalFindViewById(R.id.textViewStatisticsTotalGames));
        gamesChartView = ((ChartView) hasViews.internalFindViewById(R.id.chartViewStatisticsGames));
        pointsRepartitionLabel = ((TextView) hasViews.internalFindViewById(R.id.textViewStatisticsPointsRepartition));
        pointsScoredRepartition = ((StatisticsItemView) hasViews.internalFindViewById(R.id.statisticsItemViewPointsScoredRepartition));
        pointsScoredRepartitionDetail = ((TextView) hasViews.internalFindViewById(R.id.textViewPointsScoredRepartition));
        pointsConcededRepartition = ((StatisticsItemView) hasViews.internalFindViewById(R.id.statisticsItemViewPointsConcededRepartition));
        pointsConcededRepartitionDetail = ((TextView) hasViews.internalFindViewById(R.id.textViewPointsConcededRepartition));
        pointsDifferenceRepartition = ((StatisticsItemView) hasViews.internalFindViewById(R.id.statisticsItemViewPointsDifferenceRepartition));
        pointsAverageLabel = ((TextView) hasViews.internalFindViewById(R.id.textViewStatisticsPointsAverage));
        pointsScoredAverage = ((StatisticsItemView) hasViews.internalFindViewById(R.id.statisticsItemViewPointsScoredAverage));
        pointsConcededAverage = ((StatisticsItemView) hasViews.internalFindViewById(R.id.statisticsItemViewPointsConcededAverage));
        // Both setup calls come after every field above is assigned, since initLabels writes to
        // the two heading TextViews bound here.
        initSubviews();
        initLabels();
    }

}
