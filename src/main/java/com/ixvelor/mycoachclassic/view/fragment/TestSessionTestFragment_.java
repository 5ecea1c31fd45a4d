/*
 * Concrete TestSessionTestFragment built with an optional serialized TestSessionTest. During
 * onCreate it restores that argument, obtains the test-details and player-results adapters for the
 * hosting activity and enables the menu, all before the superclass runs. The view comes from
 * fragment_test_session_test. The refresh layout and both recycler views are bound through the
 * OnViewChangedNotifier before initTestDetailViews runs, and the save menu item calls saveResults.
 * Display methods first check viewDestroyed_, which is false only while a view exists.
 */
package com.ixvelor.mycoachclassic.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.ixvelor.mycoachclassic.R;
import com.ixvelor.mycoachclassic.view.adapter.PlayerResultSectionItemAdapter_;
import com.ixvelor.mycoachclassic.view.adapter.TestsDetailsAdapter_;
import com.ixvelor.mycoachclassic.view.adapter.item.PlayerResultSectionItem;
import com.ixvelor.mycoachclassic.view.adapter.item.TestDetailItem;
import com.ixvelor.sdk.model.local.entities.java.TestSessionTest;

import java.util.List;

import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

/**
 * TestSessionTestFragment with its argument, layout, views, adapters and save action; view-bound
 * calls are dropped once the view is destroyed.
 */
public final class TestSessionTestFragment_
    extends TestSessionTestFragment
    implements HasViews, OnViewChangedListener
{

    public static final String TEST_SESSION_TEST_ARG = "testSessionTest";
    public final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    public View contentView_;
    /**
     * Starts true, so display calls arriving before the first onCreateView are ignored. It is
     * volatile so a change made on one thread is visible to a guard on another.
     */
    public volatile boolean viewDestroyed_ = true;

    public static TestSessionTestFragment_.FragmentBuilder_ builder() {
        return new TestSessionTestFragment_.FragmentBuilder_();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The notifier swap lasts only through init_ and super.onCreate, so the registration
        // inside init_ targets this fragment's own notifier and the previous one is restored
        // afterwards.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // Arguments and both adapters are set before super.onCreate, so the superclass finds
        // testSessionTest and the two adapters already assigned.
        injectFragmentArguments_();
        this.testDetailsAdapter = TestsDetailsAdapter_.getInstance_(getActivity());
        this.playerResultsAdapter = PlayerResultSectionItemAdapter_.getInstance_(getActivity());
        setHasOptionsMenu(true);
    }

    private void injectFragmentArguments_() {
        Bundle args_ = getArguments();
        if (args_!= null) {
            // The containsKey check leaves testSessionTest untouched when the key is absent,
            // instead of overwriting it with null.
            if (args_.containsKey(TEST_SESSION_TEST_ARG)) {
                this.testSessionTest = ((TestSessionTest) args_.getSerializable(TEST_SESSION_TEST_ARG));
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.fragment_test_session_test, container, false);
        }
        // From here until onDestroyView the guarded display methods pass through to the
        // superclass.
        viewDestroyed_ = false;
        return contentView_;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return (contentView_ == null)?null:((T) contentView_.findViewById(id));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        contentView_ = null;
        // Set after super.onDestroyView, so calls made during the superclass's teardown are still
        // forwarded.
        viewDestroyed_ = true;
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        this.refreshLayout = hasViews.internalFindViewById(R.id.refreshLayout);
        this.testDetailsRecyclerView = hasViews.internalFindViewById(R.id.testDetailsRecyclerView);
        this.playerResultsRecyclerView = hasViews.internalFindViewById(R.id.playerResultsRecyclerView);
        // initTestDetailViews runs only after all three lookups, so the fields are assigned from
        // the current view when it starts.
        initTestDetailViews();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The superclass is asked first, and saveResults runs only for the save item it declines.
        boolean handled = super.onOptionsItemSelected(item);
        if (handled) {
            return true;
        }
        int itemId_ = item.getItemId();
        if (itemId_ == R.id.action_save_test_session_test_results) {
            saveResults();
            return true;
        }
        return false;
    }




    @Override
    public void showRetryError(@StringRes final int error, @StringRes final int action, @Nullable final View.OnClickListener listener) {
        // Example: a retry error reported after onDestroyView finds viewDestroyed_ true and
        // returns without calling the superclass.
        if (viewDestroyed_) {
            return ;
        }
        super.showRetryError(error, action, listener);
    }

    @Override
    public void showLoading() {
        if (viewDestroyed_) {
            return ;
        }
        super.showLoading();
    }

    @Override
    public void hideLoading() {
        if (viewDestroyed_) {
            return ;
        }
        super.hideLoading();
    }

    @Override
    public void showPlayerResults(@NonNull final List<PlayerResultSectionItem> playerResults) {
        if (viewDestroyed_) {
            return ;
        }
        super.showPlayerResults(playerResults);
    }

    @Override
    public void showTestDetails(@NonNull final List<TestDetailItem> testDetails) {
        if (viewDestroyed_) {
            return ;
        }
        super.showTestDetails(testDetails);
    }

    public static class FragmentBuilder_
        extends FragmentBuilder<TestSessionTestFragment_.FragmentBuilder_, TestSessionTestFragment>
    {

        @Override
        public TestSessionTestFragment build() {
            TestSessionTestFragment_ fragment_ = new TestSessionTestFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }

        public TestSessionTestFragment_.FragmentBuilder_ testSessionTest(TestSessionTest testSessionTest) {
            // Stored as Serializable, matching the getSerializable read and TestSessionTest cast
            // in injectFragmentArguments_.
            args.putSerializable(TEST_SESSION_TEST_ARG, testSessionTest);
            return this;
        }
    }

}
