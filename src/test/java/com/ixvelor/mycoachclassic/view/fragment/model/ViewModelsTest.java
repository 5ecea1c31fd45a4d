/*
 * Robolectric tests of view models made by the app's FragmentViewModelFactory, plus the rugby
 * statistic extractor and the function that orders session details. Before each test the app
 * starts on DATA, and the factory is taken from the fragment shown in R.id.content, so the view
 * models read and write the same seeded backend. Games and players are built locally with the
 * seed's ids, so lookups such as the substitutes of g1 come from the stored data.
 */
package com.ixvelor.mycoachclassic.view.fragment.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.training.drill.SessionDetailListFunction;

import com.ixvelor.mycoachclassic.R;
import com.ixvelor.mycoachclassic.TestApp;
import com.ixvelor.mycoachclassic.domain.GameCompositionCoordinate;
import com.ixvelor.mycoachclassic.domain.PlayerCount;
import com.ixvelor.mycoachclassic.helpers.extractor.RugbyPlayerStatisticExtractor;
import com.ixvelor.mycoachclassic.view.adapter.item.ChartLabelValueItem;
import com.ixvelor.mycoachclassic.view.adapter.item.PlayerMapItem;
import com.ixvelor.mycoachclassic.view.fragment.AbstractClassicFragment;
import com.ixvelor.sdk.model.common.java.PlayerPosition;
import com.ixvelor.sdk.model.local.entities.java.Game;
import com.ixvelor.sdk.model.local.entities.java.Player;
import com.ixvelor.sdk.model.local.entities.java.PlayerAndComposition;
import com.ixvelor.sdk.model.local.entities.java.TeamPlayerSeasonGameStatistic;
import com.ixvelor.sdk.model.local.entities.java.TeamPlayerSeasonRugbyStatistic;
import com.ixvelor.sdk.model.local.entities.java.TrainingSessionExercise;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ViewModelsTest {

    /**
     * p1 has tries in two seasons, 9 in s1 and 4 with a red card in s2. s2 is selected, so 4 is
     * the expected figure.
     */
    private static final String DATA = "{'account': 'coach@club.test', 'selectedTeam': 't1', 'selectedSeason': 's2',"
            + " 'teams': [{'id': 't1', 'name': 'Seniors'}], 'seasons': [{'id': 's1'}, {'id': 's2'}],"
            + " 'players': [{'id': 'p1', 'team': 't1', 'firstName': 'Ann', 'position': 'RUGBY_HOOKER'},"
            + " {'id': 'p2', 'team': 't1', 'firstName': 'Bob', 'position': 'RUGBY_FULLBACK'}],"
            + " 'games': [{'id': 'g1', 'team': 't1', 'season': 's2', 'playerCount': 15, 'substitutes': ['p2']}],"
            + " 'playerSeasonStatistics': [{'team': 't1', 'season': 's1', 'player': 'p1', 'tryScored': 9},"
            + " {'team': 't1', 'season': 's2', 'player': 'p1', 'tryScored': 4, 'redCard': 1}]}";

    private FragmentViewModelFactory factory;
    private final Player ann = Player.builder().id("p1").firstName("Ann").position(PlayerPosition.RUGBY_HOOKER).build();
    private final Player bob = Player.builder().id("p2").firstName("Bob").position(PlayerPosition.RUGBY_FULLBACK).build();

    @Before
    public void startApp() {
        // The fragment in R.id.content has to extend AbstractClassicFragment for this cast to
        // hold.
        factory = ((AbstractClassicFragment) TestApp.start(DATA).getSupportFragmentManager()
                .findFragmentById(R.id.content)).viewModelFactory;
    }

    @Test
    public void lineupSavedWithThePlayerCountIsReadBack() {
        GameCompositionViewModel viewModel = factory.create(GameCompositionViewModel.class);
        Game game = Game.builder().id("g1").playerCount(15).build();

        // Saving with _7 stores 7 on g1 in place of its 15, as the read-back below shows.
        viewModel.setPlayerCount(PlayerCount._7).blockingAwait();
        viewModel.setFieldPlayerAndCompositions(Arrays.asList(new PlayerAndComposition(ann, 1, 0),
                new PlayerAndComposition(bob, 2, 0))).blockingAwait();
        // Adding p1 at (3,0) moves it: the list becomes p2 at (2,0) then p1 at (3,0), with each
        // player once and the moved one last.
        viewModel.addFieldPlayerAndComposition(new PlayerAndComposition(ann, 3, 0)).blockingAwait();
        viewModel.saveComposition(game, PlayerCount._7, null).blockingAwait();

        assertEquals(Arrays.asList(new PlayerAndComposition(bob, 2, 0), new PlayerAndComposition(ann, 3, 0)),
                viewModel.getFieldPlayerAndCompositions(game, null).blockingFirst());
        // Filtering by the hooker position keeps only p1.
        assertEquals(Arrays.asList(new PlayerAndComposition(ann, 3, 0)),
                viewModel.getFieldPlayerAndCompositions(game, ann.getPosition()).blockingFirst());
        assertEquals(7, viewModel.getSelectedTeamAndGame(game).blockingFirst().getValue1().getPlayerCount());
        // Substitutes are not set in this test, so p2 comes from g1's stored substitutes.
        assertEquals(Arrays.asList(bob), viewModel.getSubstitutePlayers(game, null).blockingFirst());
    }

    @Test
    public void mapItemsListEveryPlaceAndANewPlayerCountResetsThem() {
        GameCompositionViewModel viewModel = factory.create(GameCompositionViewModel.class);
        // Each setter returns a Completable; blockingAwait makes it finish before the next step
        // reads.
        viewModel.setFieldPlayerAndCompositions(Arrays.asList(new PlayerAndComposition(ann, 2, 6))).blockingAwait();
        viewModel.setSubstitutePlayers(Arrays.asList(bob)).blockingAwait();

        // One item for each place of the 15-player layout; p1's place (2,6) is the last item and
        // the others hold no player.
        List<PlayerMapItem> items = viewModel.getPlayerMapItems().blockingFirst();
        assertEquals(15, items.size());
        assertEquals(new GameCompositionCoordinate(2, 6), items.get(14).getCoordinate());
        assertEquals(ann, items.get(14).getPlayer());
        assertNull(items.get(0).getPlayer());
        assertEquals(1, viewModel.getAssignedPlayers().blockingGet().size());
        // value1 of the pair holds the substitutes, here only p2.
        assertEquals(Arrays.asList(bob), new ArrayList<>(viewModel.getAssignedAndSubstitutePlayers().blockingGet().getValue1()));

        // Changing the count rebuilds the layout as 13 places and drops every assignment.
        viewModel.setPlayerCount(PlayerCount._13).blockingAwait();
        items = viewModel.getPlayerMapItems().blockingFirst();
        assertEquals(13, items.size());
        for (PlayerMapItem item : items) {
            assertNull(item.getPlayer());
        }
        // Clearing the composition also empties the substitutes.
        viewModel.clearComposition().blockingAwait();
        assertTrue(viewModel.getSubstitutePlayers().blockingFirst().isEmpty());
    }

    @Test
    public void playerSeasonStatisticIsTheSelectedTeamSeasons() {
        // Both view models must return the s2 record of the selected team.
        TeamPlayerSeasonRugbyStatistic statistic = factory.create(PlayerStatisticsViewModel.class)
                .getTeamPlayerSeasonRugbyStatistic(ann).blockingFirst();
        assertEquals(4, statistic.getTryScored());
        assertEquals(statistic, factory.create(PlayerDetailViewModel.class).getTeamPlayerSeasonRugbyStatistic(ann).blockingFirst());

        // With an empty game statistic, row 5 must show the 4 and row 14 the 1 of the s2 record.
        List<ChartLabelValueItem> rows = RugbyPlayerStatisticExtractor.getChartLabelValueItems(
                RuntimeEnvironment.getApplication(), new TeamPlayerSeasonGameStatistic(), statistic);
        assertEquals("4", rows.get(5).getValue());
        assertEquals("1", rows.get(14).getValue());
    }

    @Test
    public void sessionDetailsComeInTheirSessionOrder() throws Exception {
        // Given b (2) before a (1), the function must return a then b, ordered by the number each
        // was built with.
        TrainingSessionExercise first = new TrainingSessionExercise("a", 1);
        TrainingSessionExercise second = new TrainingSessionExercise("b", 2);
        List<TrainingSessionExercise> details = new ArrayList<>(Arrays.asList(second, first));
        assertEquals(Arrays.asList(first, second), SessionDetailListFunction.INSTANCE.apply(details));
    }
}
