/*
 * Shows a team's season points for rugby: totals scored and conceded with their home and away
 * split, the points difference, and the per-game averages. setTeamSeasonGameAndRugbyStatistic is
 * the entry point; it adds the home and away values, then hands each figure and its label to the
 * setters, which write to the bound subviews. The fields are bound after inflation, and initLabels
 * sets the two section headings once they exist, so the setters can only be used after binding.
 */
package com.ixvelor.mycoachclassic.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ixvelor.mycoachclassic.R;
import com.ixvelor.sdk.core.helpers.utils.number.DoubleUtils;
import com.ixvelor.sdk.core.helpers.utils.number.IntegerUtils;
import com.ixvelor.sdk.model.local.entities.java.TeamSeasonFootballStatistic;
import com.ixvelor.sdk.model.local.entities.java.TeamSeasonGameStatistic;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EViewGroup;
import org.androidannotations.annotations.ViewById;

@EViewGroup(R.layout.view_team_statistics)
public class TeamStatisticsView extends AbstractTeamStatisticsView {
    
    @ViewById
    public TextView pointsRepartitionLabel;
    
    @ViewById
    public StatisticsItemView pointsScoredRepartition;
    
    @ViewById
    public TextView pointsScoredRepartitionDetail;
    
    @ViewById
    public StatisticsItemView pointsConcededRepartition;
    
    @ViewById
    public TextView pointsConcededRepartitionDetail;
    
    @ViewById
    public StatisticsItemView pointsDifferenceRepartition;
    
    @ViewById
    public TextView pointsAverageLabel;
    
    @ViewById
    public StatisticsItemView pointsScoredAverage;
    
    @ViewById
    public StatisticsItemView pointsConcededAverage;

    public TeamStatisticsView(Context context) {
        super(context);
    }

    public TeamStatisticsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Runs only after the view fields are bound, since both headings write to TextViews that are
     * null before then.
     */
    @AfterViews
    public void initLabels() {
        setPointsRepartitionLabel(getContext().getString(R.string.statistics_team_points_repartition));
        setPointsAverageLabel(getContext().getString(R.string.statistics_team_points_average));
    }

    /**
     * The average text comes from DoubleUtils.toStringRatio of points over games; for example, 22
     * conceded over 5 games is the ratio 22 / 5.
     */
    public void setPointsAverageConceded(String label, int pointsConceded, int numberOfGames) {
        pointsConcededAverage.setLabel(label);
        pointsConcededAverage.setValue(DoubleUtils.toStringRatio(pointsConceded, numberOfGames));
    }
    
    public void setPointsAverageLabel(String label) {
        pointsAverageLabel.setText(label);
    }

    public void setPointsAverageScored(String label, int pointsScored, int numberOfGames) {
        pointsScoredAverage.setLabel(label);
        pointsScoredAverage.setValue(DoubleUtils.toStringRatio(pointsScored, numberOfGames));
    }

    /**
     * The detail line uses the statistics_team_home_away format string, filled with the home value
     * first and then the away value.
     */
    public void setPointsRepartitionConceded(String label, int points, int home, int away) {
        pointsConcededRepartition.setLabel(label);
        pointsConcededRepartition.setValue(IntegerUtils.toString(points));
        pointsConcededRepartitionDetail.setText(getContext().getString(R.string.statistics_team_home_away, home, away));
    }

    /**
     * Written with a sign so the direction of the gap shows: 35 scored minus 22 conceded gives 13,
     * shown signed.
     */
    public void setPointsRepartitionDifference(String label, int difference) {
        pointsDifferenceRepartition.setLabel(label);
        pointsDifferenceRepartition.setValue(IntegerUtils.toStringSigned(difference));
    }
    
    public void setPointsRepartitionLabel(String label) {
        pointsRepartitionLabel.setText(label);
    }

    public void setPointsRepartitionScored(String label, int points, int home, int away) {
        pointsScoredRepartition.setLabel(label);
        pointsScoredRepartition.setValue(IntegerUtils.toString(points));
        pointsScoredRepartitionDetail.setText(getContext().getString(R.string.statistics_team_home_away, home, away));
    }

    /**
     * The rugby points are read from the goal getters of the football statistic type. For example,
     * 20 home plus 15 away scored gives 35, and 10 home plus 12 away conceded gives 22. That makes
     * a difference of 13, and with 5 games the averages are 35 / 5 and 22 / 5.
     */
    public void setTeamSeasonGameAndRugbyStatistic(@NonNull TeamSeasonGameStatistic gameStatistic, @NonNull TeamSeasonFootballStatistic rugbyStatistic) {
        int pointsScoredHome = rugbyStatistic.getGoalScoredHome();
        int pointsScoredAway = rugbyStatistic.getGoalScoredAway();
        int pointsConcededHome = rugbyStatistic.getGoalConcededHome();
        int pointsConcededAway = rugbyStatistic.getGoalConcededAway();

        int pointsScored = pointsScoredHome + pointsScoredAway;
        int pointsConceded = pointsConcededHome + pointsConcededAway;

        setPointsRepartitionScored(getContext().getString(R.string.statistics_team_points_repartition_scored), pointsScored, pointsScoredHome, pointsScoredAway);
        setPointsRepartitionConceded(getContext().getString(R.string.statistics_team_points_repartition_conceded), pointsConceded, pointsConcededHome, pointsConcededAway);
        setPointsRepartitionDifference(getContext().getString(R.string.statistics_team_points_repartition_difference), pointsScored - pointsConceded);

        // The game count comes only from the game statistic, not from the points object, and both
        // averages divide by this one count.
        int numberOfGames = gameStatistic.getNumberOfGames();
        setPointsAverageScored(getContext().getString(R.string.statistics_team_points_average_scored), pointsScored, numberOfGames);
        setPointsAverageConceded(getContext().getString(R.string.statistics_team_points_average_conceded), pointsConceded, numberOfGames);
    }

}
