/*
 * Backs the screen for one test of a test session. It builds a label–value list of the test's
 * name, description and unit, and one row per session player carrying that player's result. Rows
 * come from combining the session's player stream with the test's result map, which is keyed by
 * player id. Saving goes the other way: the rows are flattened back into an id-to-result map and
 * handed to the result repository. Refreshing delegates to the same result repository.
 */
package com.ixvelor.mycoachclassic.view.fragment.model;

import android.app.Application;

import com.ixvelor.mycoachclassic.R;
import com.ixvelor.mycoachclassic.view.activity.model.AbstractViewModel;
import com.ixvelor.mycoachclassic.view.adapter.item.PlayerResultSectionItem;
import com.ixvelor.mycoachclassic.view.adapter.item.TestDetailItem;
import com.ixvelor.sdk.core.repository.CoreRepository;
import com.ixvelor.sdk.core.repository.ProfileRepository;
import com.ixvelor.sdk.core.repository.SeasonRepository;
import com.ixvelor.sdk.core.repository.StateRepository;
import com.ixvelor.sdk.core.repository.TeamRepository;
import com.ixvelor.sdk.core.repository.TestRepository;
import com.ixvelor.sdk.core.repository.TestSessionRepository;
import com.ixvelor.sdk.core.repository.TestSessionTestResultRepository;
import com.ixvelor.sdk.core.repository.UserRepository;
import com.ixvelor.sdk.model.local.entities.java.Player;
import com.ixvelor.sdk.model.local.entities.java.Test;
import com.ixvelor.sdk.model.local.entities.java.TestSessionTest;

import io.reactivex.Completable;
import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lombok.Builder;

/**
 * A test of a test session: the test's details and the results of the session's players.
 */
public class TestSessionTestViewModel extends AbstractViewModel {
    /**
     * These three repositories are set once in the constructor and are public for direct use by
     * the screen.
     */
    public final TestRepository testRepository;
    public final TestSessionRepository testSessionRepository;
    public final TestSessionTestResultRepository testSessionTestResultRepository;

    @Builder
    public TestSessionTestViewModel(Application application,
                                    CoreRepository coreRepository,
                                    SeasonRepository seasonRepository,
                                    StateRepository stateRepository,
                                    TeamRepository teamRepository,
                                    TestRepository testRepository,
                                    TestSessionRepository testSessionRepository,
                                    TestSessionTestResultRepository testSessionTestResultRepository,
                                    UserRepository userRepository,
                                    ProfileRepository profileRepository) {
        super(application, coreRepository, seasonRepository, stateRepository, teamRepository, userRepository, profileRepository);
        this.testRepository = testRepository;
        this.testSessionRepository = testSessionRepository;
        this.testSessionTestResultRepository = testSessionTestResultRepository;
    }

    /**
     * Rebuilds the three rows on every emission of the stored test, always in the order name,
     * description, unit. Arrays.asList gives a fixed-size list, so callers cannot add or remove
     * rows.
     */
    public Flowable<List<TestDetailItem>> getTestDetailItems(Test test) {
        return testRepository.get(test).map(detail -> Arrays.asList(
                item(R.string.test_name, detail.getName()),
                item(R.string.test_description, detail.getDescription()),
                item(R.string.test_unit, detail.getUnit())));
    }

    /**
     * label is a string resource id, resolved to text through the application context at the time
     * each row is built.
     */
    private TestDetailItem item(int label, String value) {
        return TestDetailItem.builder().label(getApplication().getString(label)).value(value).build();
    }

    /**
     * Each player of the session with the stored result, again whenever players or results change.
     */
    public Flowable<List<PlayerResultSectionItem>> getPlayerResultSectionItems(TestSessionTest testSessionTest) {
        // combineLatest waits until both the player list and the result map have emitted. It then
        // rebuilds every row on each later emission from either source.
        return Flowable.combineLatest(testSessionRepository.getPlayers(testSessionTest.getTestSessionId()),
                testSessionTestResultRepository.getResults(testSessionTest), (players, results) -> {
                    List<PlayerResultSectionItem> items = new ArrayList<>();
                    // Row order follows the player list, and results for ids that match no listed
                    // player are dropped.
                    for (Player player : players) {
                        String result = results.get(player.getId());
                        // A player with no stored result gets an empty string instead of null. For
                        // example, players [p1, p2] with results {p1: "12.5"} give rows (p1,
                        // "12.5") and (p2, "").
                        items.add(PlayerResultSectionItem.builder().player(player).result(result == null ? "" : result).build());
                    }
                    return items;
                });
    }

    public Completable refreshTestSessionTestResults(TestSessionTest testSessionTest) {
        return testSessionTestResultRepository.refresh(testSessionTest);
    }

    public Completable saveTestSessionTestResults(TestSessionTest testSessionTest, List<PlayerResultSectionItem> playerAndResults) {
        // If two rows share a player id, put keeps the later row's result.
        Map<String, String> values = new HashMap<>();
        for (PlayerResultSectionItem item : playerAndResults) {
            // Results are copied as they stand, so a blank row goes to the repository as "" rather
            // than being left out of the map.
            values.put(item.getPlayer().getId(), item.getResult());
        }
        // The map is built now, at call time, so edits made to the rows after this call are not
        // sent. Nothing is saved until the returned Completable is subscribed.
        return testSessionTestResultRepository.save(testSessionTest, values);
    }
}
