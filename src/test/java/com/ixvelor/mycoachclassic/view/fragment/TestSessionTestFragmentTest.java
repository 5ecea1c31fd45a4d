/*
 * Robolectric tests of the screen that shows one test of a test session and takes a result for
 * each player. Before each test the app starts on DATA and the fragment for tst1 is shown under
 * the tag "test". The tests then read its two lists, drive its save menu item and its refresh, and
 * check the "testSessionTestResults" array of StandInBackend. A test sees that the screen has
 * closed when the fragment can no longer be found by its tag.
 */
package com.ixvelor.mycoachclassic.view.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ixvelor.mycoachclassic.R;
import com.ixvelor.mycoachclassic.TestApp;
import com.ixvelor.mycoachclassic.view.activity.MainActivity_;
import com.ixvelor.mycoachclassic.view.adapter.PlayerResultSectionItemAdapter;
import com.ixvelor.sdk.core.repository.StandInBackend;
import com.ixvelor.sdk.model.local.entities.java.TestSessionTest;

import java.lang.reflect.Field;
import java.util.List;

import org.json.JSONArray;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TestSessionTestFragmentTest {

    /**
     * p3 is in team t2, so only p1 and p2 should be listed. p1 has 5.4 for tst1, and the p2 result
     * is for tst2, so that result must neither show here nor be lost by a save.
     */
    private static final String DATA = "{'account': 'coach@club.test', 'selectedTeam': 't1', 'selectedSeason': 's1',"
            + " 'teams': [{'id': 't1', 'name': 'Seniors'}], 'seasons': [{'id': 's1', 'name': '2026'}],"
            + " 'players': [{'id': 'p1', 'team': 't1', 'firstName': 'Ana', 'lastName': 'Roux'},"
            + " {'id': 'p2', 'team': 't1', 'firstName': 'Ben', 'lastName': 'Lima'},"
            + " {'id': 'p3', 'team': 't2', 'firstName': 'Cyd', 'lastName': 'Other'}],"
            + " 'tests': [{'id': 'x1', 'name': 'Sprint 40 m', 'description': 'Standing start', 'unit': 's'}],"
            + " 'testSessions': [{'id': 'ts1', 'team': 't1'}],"
            + " 'testSessionTestResults': [{'testSessionTest': 'tst1', 'player': 'p1', 'value': 5.4},"
            + " {'testSessionTest': 'tst2', 'player': 'p2', 'value': 6}]}";

    private MainActivity_ activity;
    private TestSessionTestFragment_ fragment;

    @Before
    public void open() {
        activity = TestApp.start(DATA);
        activity.showFragment(TestSessionTestFragment_.builder()
                .testSessionTest(new TestSessionTest("tst1", "ts1", "x1")).build(), "test");
        // Lets the fragment attach and fill its lists before they are looked up.
        TestApp.idle();
        fragment = (TestSessionTestFragment_) activity.getSupportFragmentManager().findFragmentByTag("test");
    }

    private PlayerResultSectionItemAdapter.ResultHolder row(int position) {
        // Gives null for a position that is not laid out, so only rows on screen can be read.
        return (PlayerResultSectionItemAdapter.ResultHolder) fragment.playerResultsRecyclerView.findViewHolderForAdapterPosition(position);
    }

    private JSONArray results() {
        // Read again on each call, so it sees what a save has written.
        return StandInBackend.get(activity).data.optJSONArray("testSessionTestResults");
    }

    private void save() {
        shadowOf(activity).clickMenuItem(R.id.action_save_test_session_test_results);
        TestApp.idle();
    }

    @Test
    public void showsTheTestDetailsAndTheResultOfEachPlayerOfTheSession() {
        assertEquals("Test detail", activity.toolbar.getTitle().toString());
        assertTrue(activity.menu.findItem(R.id.action_save_test_session_test_results).isVisible());
        assertEquals(3, fragment.testDetailsRecyclerView.getChildCount());
        assertEquals("Test: Sprint 40 m", ((TextView) fragment.testDetailsRecyclerView.getChildAt(0)).getText().toString());
        assertEquals("Unit: s", ((TextView) fragment.testDetailsRecyclerView.getChildAt(2)).getText().toString());
        assertEquals(2, fragment.playerResultsRecyclerView.getChildCount());
        assertEquals("Ana Roux", row(0).name.getText().toString());
        assertEquals("5.4", row(0).result.getText().toString());
        assertEquals("Ben Lima", row(1).name.getText().toString());
        assertEquals("", row(1).result.getText().toString());
    }

    @Test
    public void savedResultsAreStoredAndTheScreenCloses() throws Exception {
        // Emptying p1's field deletes its result: [tst1/p1 5.4, tst2/p2 6] becomes [tst2/p2 6, new
        // p2 6.1], still two entries.
        row(0).result.setText("");
        row(1).result.setText("6.1");
        save();

        assertNull(activity.getSupportFragmentManager().findFragmentByTag("test"));
        assertEquals(2, results().length());
        assertEquals("tst2", results().getJSONObject(0).getString("testSessionTest"));
        assertEquals("p2", results().getJSONObject(1).getString("player"));
        assertEquals(6.1, results().getJSONObject(1).getDouble("value"), 0);
    }

    @Test
    public void pullToRefreshReloadsTheResults() throws Exception {
        results().getJSONObject(0).put("value", 5.1);
        // setRefreshing(true) does not call the listener, so the registered one is fetched from
        // the private mListener field and called as a swipe would call it.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(fragment.refreshLayout)).onRefresh();
        TestApp.idle();

        assertEquals("5.1", row(0).result.getText().toString());
        assertFalse(fragment.refreshLayout.isRefreshing());
    }

    @Test
    public void aRefusedSaveStoresNothingShowsTheRetryErrorAndRetrySaves() throws Exception {
        // "fast" is not a number, so the save is refused as a whole: p1 keeps 5.4 and p2's valid
        // 6.1 is not written either.
        row(0).result.setText("fast");
        row(1).result.setText("6.1");
        // The list is taken before the save and must stay empty: the refusal has to be handled by
        // the screen, not reach the global Rx error handler.
        List<Throwable> uncaught = TestApp.uncaughtRxErrors();
        save();

        assertEquals("The test results could not be saved",
                ((TextView) activity.findViewById(com.google.android.material.R.id.snackbar_text)).getText().toString());
        assertEquals(fragment, activity.getSupportFragmentManager().findFragmentByTag("test"));
        assertEquals(5.4, results().getJSONObject(0).getDouble("value"), 0);
        assertEquals(2, results().length());
        assertTrue(uncaught.isEmpty());

        // The retry reads the rows as they are now, so correcting p1 first lets it succeed.
        row(0).result.setText("5.2");
        activity.findViewById(com.google.android.material.R.id.snackbar_action).performClick();
        TestApp.idle();

        assertNull(activity.getSupportFragmentManager().findFragmentByTag("test"));
        assertEquals(3, results().length());
    }
}
