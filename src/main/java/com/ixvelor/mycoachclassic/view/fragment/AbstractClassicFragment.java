/*
 * Base for the app's fragments. It injects dependencies on attach, puts this screen's settings
 * back on the host activity's shared toolbar on each resume, and refreshes data when the selected
 * team or season changes. Subclasses override the title, menu actions, selection switch and
 * refreshData; the other methods forward to the host activity or show snackbars, dialogs and
 * toasts. Subscriptions added through addDisposable live until onDestroy. The host activity is
 * cast both to AbstractClassicMainActivity and to MainView.
 */
package com.ixvelor.mycoachclassic.view.fragment;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.snackbar.Snackbar;
import com.ixvelor.mycoachclassic.bean.ErrorRxBean;
import com.ixvelor.mycoachclassic.bean.ErrorRxBean_;
import com.ixvelor.mycoachclassic.view.activity.AbstractClassicMainActivity;
import com.ixvelor.mycoachclassic.view.activity.MainView;
import com.ixvelor.mycoachclassic.view.fragment.model.FragmentViewModelFactory;
import com.ixvelor.sdk.core.helpers.manager.TrackingManager;
import com.ixvelor.sdk.core.helpers.rx.SchedulerProvider;
import com.ixvelor.sdk.core.repository.StateRepository;
import com.ixvelor.sdk.model.local.entities.java.Season;
import com.ixvelor.sdk.model.local.entities.java.Team;

import dagger.android.support.AndroidSupportInjection;

import io.reactivex.Flowable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

import org.javatuples.Pair;

/**
 * Base of the app's screens: injection, the toolbar of the main activity (title, actions,
 * selection switch and count, tabs), navigation, schedulers, errors, tracking and the
 * subscriptions that end with the screen.
 */
public abstract class AbstractClassicFragment extends Fragment implements CompoundButton.OnCheckedChangeListener {

    /**
     * Filled by AndroidSupportInjection in onAttach; these fields are null before that.
     */
    @Inject public FragmentViewModelFactory viewModelFactory;
    @Inject public SchedulerProvider schedulers;
    @Inject public TrackingManager trackingManager;
    @Inject public StateRepository stateRepository;
    /**
     * Created in onAttach, before onCreate subscribes with it as the error callback.
     */
    public ErrorRxBean errorHandler;

    /**
     * Cleared in onDestroy, which disposes every subscription added through addDisposable.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public void onAttach(@NonNull Context context) {
        // Injection comes before super.onAttach, as dagger-android expects for support fragments,
        // so the fields are ready by onCreate.
        AndroidSupportInjection.inject(this);
        errorHandler = ErrorRxBean_.getInstance_(context);
        super.onAttach(context);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The first selection is the one the screen opens with; later ones are changes.
        addDisposable(Flowable.combineLatest(stateRepository.getSelectedTeam(), stateRepository.getSelectedSeason(), Pair::with)
                .skip(1)
                .observeOn(schedulers.ui())
                .subscribe(pair -> onTeamSeasonChanged(pair.getValue0(), pair.getValue1()), errorHandler::handleError));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume because the toolbar belongs to the activity and is shared by
        // screens, so a screen coming back must restore its own title and actions.
        initToolbar();
    }

    @Override
    public void onDestroy() {
        // clear disposes all the subscriptions but leaves the composite usable.
        disposables.clear();
        super.onDestroy();
    }

    public void addDisposable(Disposable disposable) {
        disposables.add(disposable);
    }

    public MainView getNavigator() {
        // Casts the host activity: this gives null when the fragment is detached and throws
        // ClassCastException if the host doesn't implement MainView.
        return (MainView) getActivity();
    }

    public AbstractClassicMainActivity getToolbarView() {
        return (AbstractClassicMainActivity) getActivity();
    }

    public abstract String getToolbarTitle();

    public int[] getMenuActionIds() {
        // No actions by default; a new empty array is returned on each call.
        return new int[0];
    }

    public boolean isSelectionEnabled() {
        return false;
    }

    public boolean isConvocation() {
        return false;
    }

    public void refreshData() {
    }

    public void onTeamSeasonChanged(@NonNull Team team, @NonNull Season season) {
        // By default a change reloads the data, but refreshData does nothing unless a subclass
        // overrides it.
        refreshData();
    }

    /**
     * Gives the toolbar this screen's title, actions and selection switch, and no tabs.
     */
    public void initToolbar() {
        setTitle();
        getToolbarView().setMenuToolbarActions(getMenuActionIds());
        getToolbarView().setToolbarSwitchSelectionVisible(isSelectionEnabled());
        // Tabs are hidden on every resume, so a screen that shows them must turn them on again
        // after initToolbar.
        getToolbarView().setToolbarTabsVisible(false);
    }

    public void setTitle() {
        setTitle(getToolbarTitle());
    }

    public void setTitle(String title) {
        getToolbarView().setTitle(title);
    }

    public void setSelectedCount(int count) {
        getToolbarView().setSelectedCount(count);
    }

    public void setSelectedCount(int allPlayersCount, int selectedPlayersCount) {
        getToolbarView().setSelectedCount(selectedPlayersCount);
    }

    public void setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener listener) {
        // The switch belongs to the activity; this fragment implements OnCheckedChangeListener, so
        // it can pass itself.
        getToolbarView().setOnCheckedChangeListener(listener);
    }

    public void setSwitchChecked(boolean isChecked) {
        getToolbarView().setSwitchChecked(isChecked);
    }

    public void setViewPager(@NonNull ViewPager viewPager) {
        getToolbarView().setViewPager(viewPager);
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
    }

    public void trackScreen(@NonNull String screenName) {
        trackingManager.logScreen(screenName);
    }

    public void showRetryError(@StringRes int error, @StringRes int action, @Nullable View.OnClickListener listener) {
        // An indefinite snackbar stays until its action is tapped or it is dismissed; requireView
        // throws IllegalStateException when the fragment has no view.
        Snackbar.make(requireView(), error, Snackbar.LENGTH_INDEFINITE).setAction(action, listener).show();
    }

    public void showDialog(@StringRes int message, @StringRes int button, DialogInterface.OnClickListener listener) {
        // requireContext throws IllegalStateException when the fragment is not attached.
        new AlertDialog.Builder(requireContext()).setMessage(message).setPositiveButton(button, listener).show();
    }

    public void showMessage(@StringRes int message) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_LONG).show();
    }

    /**
     * Closes the screen: back to the one it was opened from.
     */
    public void finish() {
        // Pops the top entry of the parent manager's back stack; the pop runs asynchronously.
        getParentFragmentManager().popBackStack();
    }
}
