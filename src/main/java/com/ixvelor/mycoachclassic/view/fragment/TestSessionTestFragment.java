/*
 * Shows one test session test's details and each player's results in two lists and lets the coach
 * edit and save those results. onCreate gets the view model and tracks the screen, then
 * initTestDetailViews attaches the adapters and subscribes to the detail items and the player
 * result sections. refreshData runs on pull-to-refresh and on retry and drives the swipe indicator
 * as the loading state. The save action writes the adapter's current results, closes on success
 * and offers a retry on failure. testSessionTest has to be supplied before views are set up,
 * because the loading, refresh and save paths all dereference it.
 */
package com.ixvelor.mycoachclassic.view.fragment;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ixvelor.mycoachclassic.R;
import com.ixvelor.mycoachclassic.view.adapter.PlayerResultSectionItemAdapter;
import com.ixvelor.mycoachclassic.view.adapter.TestsDetailsAdapter;
import com.ixvelor.mycoachclassic.view.adapter.item.PlayerResultSectionItem;
import com.ixvelor.mycoachclassic.view.adapter.item.TestDetailItem;
import com.ixvelor.mycoachclassic.view.fragment.model.TestSessionTestViewModel;
import com.ixvelor.sdk.core.view.ErrorView;
import com.ixvelor.sdk.core.view.LoadView;
import com.ixvelor.sdk.core.view.SaveView;
import com.ixvelor.sdk.model.local.entities.java.Test;
import com.ixvelor.sdk.model.local.entities.java.TestSessionTest;

import java.util.List;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.FragmentArg;
import org.androidannotations.annotations.IgnoreWhen;
import org.androidannotations.annotations.OptionsItem;
import org.androidannotations.annotations.ViewById;

/**
 * Fragment used to display/edit player's test results
 */
@EFragment(R.layout.fragment_test_session_test)
public class TestSessionTestFragment extends AbstractClassicFragment implements ErrorView, LoadView, SaveView {

    @OptionsItem(R.id.action_save_test_session_test_results)
    public void saveResults() {
        // The results are read from the adapter when the save starts, so whatever the user has
        // entered in the list is what gets saved. On completion the indicator is hidden before
        // success handling and finish; on error the retry calls saveResults again and re-reads the
        // adapter. Errors also reach errorHandler.
        addDisposable(viewModel.saveTestSessionTestResults(testSessionTest, playerResultsAdapter.getPlayerAndResults())
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.ui())
                .doOnSubscribe(disposable -> showLoading())
                .doOnComplete(() -> {
                    hideLoading();
                    showSavingSuccess();
                    finish();
                })
                .doOnError(throwable -> {
                    hideLoading();
                    showSavingError();
                })
                .doOnDispose(this::hideLoading)
                .subscribe(() -> { }, errorHandler::handleError));
    }

    @Override
    public String getToolbarTitle() {
        return getString(R.string.test_detail);
    }

    @Override
    public int[] getMenuActionIds() {
        // The save action is the only toolbar action and is always offered, whatever the loaded
        // data.
        return new int[]{ R.id.action_save_test_session_test_results };
    }

    /**
     * Identifies the session test being shown; it is used to look up details, load and refresh
     * results, and save.
     */
    @FragmentArg public TestSessionTest testSessionTest;

    @ViewById public SwipeRefreshLayout refreshLayout;
    @ViewById public RecyclerView testDetailsRecyclerView;
    @ViewById public RecyclerView playerResultsRecyclerView;
    @Bean public TestsDetailsAdapter testDetailsAdapter;
    /**
     * Holds both the displayed and the edited player results; saveResults reads them back from
     * here.
     */
    @Bean public PlayerResultSectionItemAdapter playerResultsAdapter;

    public TestSessionTestViewModel viewModel;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view model is created before the @AfterViews setup, which subscribes through it
        // right away.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(TestSessionTestViewModel.class);
        trackScreen(getString(R.string.tracking_screen_test_session_test_result));
    }

    @AfterViews
    public void initTestDetailViews() {
        // Pulling the list to refresh only reloads results through refreshData; the test detail
        // subscription is left as it is.
        refreshLayout.setOnRefreshListener(this::refreshData);

        testDetailsRecyclerView.setNestedScrollingEnabled(false);
        testDetailsRecyclerView.setAdapter(testDetailsAdapter);

        playerResultsRecyclerView.setNestedScrollingEnabled(false);
        playerResultsRecyclerView.setAdapter(playerResultsAdapter);

        // A Test carrying only the session test's test id serves as the lookup key for the detail
        // items.
        addDisposable(viewModel.getTestDetailItems(
                Test.builder().id(testSessionTest.getTestId()).build())
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.ui())
                .subscribe(this::showTestDetails, errorHandler::handleError));

        // Section items are loaded for the whole session test; every emission replaces the list
        // through showPlayerResults.
        addDisposable(viewModel.getPlayerResultSectionItems(testSessionTest)
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.ui())
                .subscribe(this::showPlayerResults, errorHandler::handleError));
    }

    @Override
    public void refreshData() {
        // The swipe indicator is turned on at subscribe and off on complete, error or dispose, so
        // a disposed reload does not leave it spinning.
        addDisposable(viewModel.refreshTestSessionTestResults(testSessionTest)
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.ui())
                .doOnSubscribe(disposable -> showLoading())
                .doOnComplete(this::hideLoading)
                .doOnError(throwable -> {
                    hideLoading();
                    showLoadingError();
                })
                .doOnDispose(this::hideLoading)
                .subscribe(() -> { }, errorHandler::handleError));
    }

    @IgnoreWhen(IgnoreWhen.State.VIEW_DESTROYED)
    @Override
    public void showLoading() {
        // The same swipe indicator is the loading state for both reloading and saving.
        refreshLayout.setRefreshing(true);
    }

    @IgnoreWhen(IgnoreWhen.State.VIEW_DESTROYED)
    @Override
    public void hideLoading() {
        refreshLayout.setRefreshing(false);
    }

    @Override
    public void showLoadingError() {
        // The retry action reloads the results through refreshData.
        showRetryError(R.string.tests_error_while_loading_tests, R.string.generic_retry, view -> refreshData());
    }

    @Override
    public void showSavingError() {
        showRetryError(R.string.test_session_error_while_saving_test_results, R.string.generic_retry,
                view -> saveResults());
    }

    @Override
    public void showSavingSuccess() {
        // Called on save success; no message is shown
    }

    @IgnoreWhen(IgnoreWhen.State.VIEW_DESTROYED)
    public void showPlayerResults(@NonNull final List<PlayerResultSectionItem> playerResults) {
        // The items are replaced and notifyDataSetChanged makes the list rebind every row, since
        // each emission is a full new list rather than a change to a few rows.
        playerResultsAdapter.setItems(playerResults);
        playerResultsAdapter.notifyDataSetChanged();
    }

    @IgnoreWhen(IgnoreWhen.State.VIEW_DESTROYED)
    public void showTestDetails(@NonNull final List<TestDetailItem> testDetails) {
        // The details list is replaced in full in the same way as the player results.
        testDetailsAdapter.setItems(testDetails);
        testDetailsAdapter.notifyDataSetChanged();
    }
}
