/*
 * Lists the selected team's players so the coach can pick recipients and then opens the device's
 * email or SMS composer for them. Whether email or SMS is used follows the injected contactOption.
 * A non-empty message argument puts the screen in convocation mode, which changes the toolbar
 * title and is what gets sent. setupViews wires the list, toolbar switch and refresh gesture to
 * the view model and subscribes to the player list and the editable flag. refreshData reloads
 * players whenever the team or season changes, on pull-to-refresh after the cache is cleared, or
 * on retry.
 */
package com.ixvelor.mycoachclassic.view.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import com.ixvelor.mycoachclassic.R;
import com.ixvelor.mycoachclassic.di.featureParams.ContactOption;
import com.ixvelor.mycoachclassic.di.qualifiers.FeatureContactOption;
import com.ixvelor.mycoachclassic.helpers.extractor.PlayerContactExtractor;
import com.ixvelor.mycoachclassic.view.fragment.model.SmsViewModel;
import com.ixvelor.mycoachclassic.view.widget.PlayerSmsListView;
import com.ixvelor.sdk.core.helpers.manager.TrackingManager;
import com.ixvelor.sdk.core.helpers.utils.ActivityUtils;
import com.ixvelor.sdk.core.view.ErrorView;
import com.ixvelor.sdk.core.view.LoadView;
import com.ixvelor.sdk.model.local.entities.java.Player;
import com.ixvelor.sdk.model.local.entities.java.Season;
import com.ixvelor.sdk.model.local.entities.java.Team;

import java.util.List;

import javax.inject.Inject;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.FragmentArg;
import org.androidannotations.annotations.IgnoreWhen;
import org.androidannotations.annotations.OptionsItem;
import org.androidannotations.annotations.ViewById;

@EFragment(R.layout.fragment_sms)
public class SmsFragment extends AbstractClassicFragment implements ErrorView, LoadView {

    /**
     * Player list widget that owns selection, loading state and scrolling; the fragment reads the
     * chosen players back from it when sending.
     */
    @ViewById public PlayerSmsListView playerSmsList;

    @FragmentArg public String screenName;
    @FragmentArg public String sessionId;
    /**
     * Body sent with the email or SMS; its presence also decides convocation mode.
     */
    @FragmentArg public String message;
    @FragmentArg public String emailSubject;

    @Inject @FeatureContactOption public ContactOption contactOption;
    @Inject public TrackingManager trackingManager;
    public SmsViewModel viewModel;

    /**
     * Stays false until the view model reports that events are editable, so the send action is
     * hidden at first.
     */
    public boolean showEditActions = false;

    private boolean isConvocationMode() {
        // TextUtils.isEmpty is true for both null and "", so a missing message argument and an
        // empty one both mean plain SMS mode.
        return !TextUtils.isEmpty(message);
    }

    @Override
    public void onTeamSeasonChanged(@NonNull Team team, @NonNull Season season) {
        // Scrolling to the top before reloading keeps the new team's list from opening at the old
        // scroll position.
        scrollToTop();
        refreshData();
    }

    @Override
    public String getToolbarTitle() {
        return getString(isConvocationMode() ? R.string.sms_convocation : R.string.menu_sms);
    }

    @Override
    public boolean isSelectionEnabled() {
        return true;
    }

    @Override
    public int[] getMenuActionIds() {
        // An empty array means no toolbar actions; setupViews pushes the result again each time
        // the editable flag changes.
        return showEditActions ? new int[] {R.id.action_send_sms} : new int[] {};
    }

    @Override
    @IgnoreWhen(IgnoreWhen.State.VIEW_DESTROYED)
    public void hideLoading() {
        playerSmsList.hideLoading();
    }

    @Override
    public boolean isConvocation() {
        return isConvocationMode();
    }

    @Override
    public void refreshData() {
        // The loading indicator is shown on subscribe and hidden on complete, error or dispose, so
        // it is cleared even if the fragment disposes the request mid-load. Errors also go to
        // errorHandler after the retry error is shown.
        addDisposable(viewModel.refreshSelectedTeamPlayers()
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.ui())
                .doOnSubscribe(disposable -> showLoading())
                .doOnError(throwable -> {
                    hideLoading();
                    showLoadingError();
                })
                .doOnComplete(this::hideLoading)
                .doOnDispose(this::hideLoading)
                .subscribe(() -> { }, errorHandler::handleError));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The view model must exist before setupViews runs, since every subscription there goes
        // through it.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(SmsViewModel.class);
        trackScreen(screenName);
    }

    @AfterViews
    public void setupViews() {
        playerSmsList.setOnCreatePlayerPressedListener(getNavigator()::showPlayerCreationFragment);
        // The cache is cleared first and refreshData only runs once that completes, so the reload
        // fetches fresh players instead of cached ones.
        playerSmsList.setOnRefreshListener(() -> addDisposable(viewModel.clearCache()
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.ui())
                .subscribe(this::refreshData, errorHandler::handleError)));
        // Each selection change updates the toolbar's selected count.
        playerSmsList.setOnCountChangedListener(this::setSelectedCount);

        // The toolbar switch reports to onCheckedChanged, which selects or deselects every player.
        getToolbarView().setOnCheckedChangeListener(this);
        addDisposable(viewModel.getSelectedTeamPlayers()
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.ui())
                .subscribe(this::showPlayers, errorHandler::handleError));

        addDisposable(viewModel.getAreEventsEditable()
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.ui())
                .subscribe(areEventsEditable -> {
                    // The flag is stored before the actions are rebuilt because getMenuActionIds
                    // reads it.
                    showEditActions = areEventsEditable;
                    getToolbarView().setMenuToolbarActions(getMenuActionIds());
                }, errorHandler::handleError));
    }

    @IgnoreWhen(IgnoreWhen.State.VIEW_DESTROYED)
    public void scrollToTop() {
        playerSmsList.scrollToTop();
    }

    @IgnoreWhen(IgnoreWhen.State.VIEW_DESTROYED)
    public void showPlayers(@NonNull List<Player> players) {
        playerSmsList.setPlayers(players);
        // The switch starts checked only when the loaded players have a contact of the kind that
        // will be used: emails for MAIL, phone numbers for any other option.
        if (contactOption == ContactOption.MAIL) {
            getToolbarView().setSwitchChecked(PlayerContactExtractor.hasEmail(players));
        } else {
            getToolbarView().setSwitchChecked(PlayerContactExtractor.hasPhoneNumber(players));
        }
    }

    @IgnoreWhen(IgnoreWhen.State.VIEW_DESTROYED)
    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // Selection is all or nothing here; selecting individual players is handled by the list
        // itself.
        if (isChecked) {
            playerSmsList.selectAll();
        } else {
            playerSmsList.deselectAll();
        }
    }

    @OptionsItem(R.id.action_send_sms)
    public void sendConvocation() {
        // Tracking differentiates training & game convocation
        if (screenName.equals(getString(R.string.tracking_screen_training_session_convocation))) {
            // Only the training-session and game convocation screens log an event, both keyed by
            // sessionId; any other screen name sends without tracking.
            trackingManager.logCustomEvent(
                getString(R.string.tracking_action_send_training_session_convocation),
                getString(R.string.tracking_action_send_training_session_convocation),
                sessionId);
        } else if (screenName.equals(getString(R.string.tracking_screen_game_convocation))) {
            trackingManager.logCustomEvent(
                getString(R.string.tracking_action_send_game_convocation),
                getString(R.string.tracking_action_send_game_convocation),
                sessionId
            );
        }

        // Only the players selected at the moment of the tap are sent. MAIL collects their emails
        // and adds emailSubject; every other option collects phone numbers and sends message
        // alone.
        if (contactOption == ContactOption.MAIL) {
            ActivityUtils.startEmailIntent(requireContext(),
                                           PlayerContactExtractor.getEmails(playerSmsList.getSelectedPlayers()),
                                           emailSubject,
                                           message);
        } else {
            ActivityUtils.startSmsIntent(requireContext(),
                                         PlayerContactExtractor.getPhoneNumbers(playerSmsList.getSelectedPlayers()),
                                         message);
        }
    }

    @Override
    @IgnoreWhen(IgnoreWhen.State.VIEW_DESTROYED)
    public void showLoading() {
        playerSmsList.showLoading();
    }

    @Override
    public void showLoadingError() {
        // The retry action re-runs refreshData.
        showRetryError(R.string.team_error_while_loading_team, R.string.generic_retry, view -> refreshData());
    }
}
