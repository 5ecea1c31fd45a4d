/*
 * Runs the main activity on a data file with a signed-in account and one team-season statistics
 * record. It checks the figures computed on the statistics screen and drawer navigation to the
 * multimedia screen and back. It also checks the toolbar's selected-count view before and after
 * the menu exists.
 */
package com.ixvelor.mycoachclassic.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.ixvelor.mycoachclassic.R;
import com.ixvelor.mycoachclassic.TestApp;
import com.ixvelor.mycoachclassic.view.fragment.StatisticsFragment_;
import com.ixvelor.mycoachclassic.view.widget.StatisticsItemView;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Scored is 20 home + 25 away = 45 and conceded is 18 + 12 = 30, so the difference is 45 − 30
     * = +15. Over 3 games the averages are 45 / 3 = 15 and 30 / 3 = 10; both divide exactly, so no
     * rounding is involved.
     */
    private static final String DATA = "{'account': 'coach@club.test', 'selectedTeam': 't1', 'selectedSeason': 's1',"
            + " 'teams': [{'id': 't1', 'name': 'Seniors'}], 'seasons': [{'id': 's1', 'name': '2026'}],"
            + " 'teamSeasonStatistics': [{'team': 't1', 'season': 's1', 'numberOfGames': 3,"
            + " 'goalScoredHome': 20, 'goalScoredAway': 25, 'goalConcededHome': 18, 'goalConcededAway': 12}]}";

    private static String value(MainActivity activity, int id) {
        // The cast means the id passed here must belong to a StatisticsItemView.
        return ((StatisticsItemView) activity.findViewById(id)).value.getText().toString();
    }

    private static String text(MainActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void startsOnTheTeamStatisticsOfTheDataFile() {
        MainActivity activity = TestApp.start(DATA);

        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.content) instanceof StatisticsFragment_);
        assertEquals("Statistics", activity.toolbar.getTitle().toString());
        assertEquals("45", value(activity, R.id.statisticsItemViewPointsScoredRepartition));
        assertEquals("Home 20 - Away 25", text(activity, R.id.textViewPointsScoredRepartition));
        assertEquals("30", value(activity, R.id.statisticsItemViewPointsConcededRepartition));
        // A positive difference is expected with an explicit plus sign.
        assertEquals("+15", value(activity, R.id.statisticsItemViewPointsDifferenceRepartition));
        assertEquals("15", value(activity, R.id.statisticsItemViewPointsScoredAverage));
        assertEquals("10", value(activity, R.id.statisticsItemViewPointsConcededAverage));
    }

    @Test
    public void drawerOpensMultimediaWithItsTitleAndNoToolbarAction() {
        MainActivity activity = TestApp.start(DATA);
        // Tabs and the switch are turned on first, so the GONE checks below prove that navigation
        // hides them.
        activity.setToolbarTabsVisible(true);
        activity.setToolbarSwitchSelectionVisible(true);

        activity.onNavigationItemSelected(activity.navigationView.getMenu().findItem(R.id.menu_multimedia));
        TestApp.idle();

        assertTrue(activity.getSupportFragmentManager().findFragmentByTag(MainActivity.MULTIMEDIA_TAG).isResumed());
        assertEquals("Multimedia", activity.toolbar.getTitle().toString());
        // Every toolbar action the activity reports must be hidden on the multimedia screen.
        for (int id : activity.getToolbarActionIds()) {
            assertFalse(activity.menu.findItem(id).isVisible());
        }
        assertEquals(View.GONE, activity.tabLayout.getVisibility());
        assertEquals(View.GONE, activity.switchSelection.getVisibility());

        ArrayList<View> home = new ArrayList<>();
        activity.navigationView.findViewsWithText(home, "Home", View.FIND_VIEWS_WITH_TEXT);
        ((View) home.get(0).getParent()).performClick();
        TestApp.idle();
        assertEquals(R.id.menu_multimedia, activity.navigationView.getCheckedItem().getItemId());
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag(MainActivity.MULTIMEDIA_TAG).isResumed());

        // Returning to statistics restores its title, so the title follows the selected entry in
        // both directions.
        activity.onNavigationItemSelected(activity.navigationView.getMenu().findItem(R.id.menu_statistics));
        TestApp.idle();
        assertEquals("Statistics", activity.toolbar.getTitle().toString());
    }

    @Test
    public void selectedCountShowsOnTheToolbarAlsoWhenSetBeforeTheMenu() {
        TestApp.data(DATA);
        // Only create() has run, so the options menu and its count view do not exist yet.
        ActivityController<MainActivity_> controller = Robolectric.buildActivity(MainActivity_.class).create();
        MainActivity activity = controller.get();
        // setSelectedCount must keep the number until the count view appears, because the view is
        // still null here.
        activity.setSelectedCount(4);
        assertNull(activity.textViewSelectedExercisesCount);

        // Once the activity is visible the menu is built, and the stored 4 must appear without
        // another call.
        controller.start().resume().visible();
        TestApp.idle();
        assertEquals("4", activity.textViewSelectedExercisesCount.getText().toString());

        // With the menu built, an update shows at once without idling.
        activity.setSelectedCount(7);
        assertEquals("7", activity.textViewSelectedExercisesCount.getText().toString());
    }
}
