package com.ixvelor.mycoachclassic.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.ixvelor.mycoachclassic.R;
import com.ixvelor.mycoachclassic.view.adapter.item.SpinnerMultipleTaxonomyItem;
import com.ixvelor.sdk.core.helpers.bean.LocaleBean;
import com.ixvelor.sdk.core.helpers.bean.PicturePickerBean;
import com.ixvelor.sdk.model.local.entities.java.Exercise;

import java.util.List;

import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

/**
 * TrainingDrillCreationFragment with its arguments, resources, beans, views, clicks and toolbar
 * action; view-bound calls are dropped once the view is destroyed.
 */
public final class TrainingDrillCreationFragment_
    extends TrainingDrillCreationFragment
    implements HasViews, OnViewChangedListener
{

    public static final String IS_EDIT_MODE_ARG = "isEditMode";
    public static final String EXISTING_EXERCISE_ARG = "existingExercise";
    public final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    public View contentView_;
    public volatile boolean viewDestroyed_ = true;

    public static TrainingDrillCreationFragment_.FragmentBuilder_ builder() {
        return new TrainingDrillCreationFragment_.FragmentBuilder_();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        supportedLanguages = getResources().getStringArray(R.array.supported_languages);
        picturePickerBean = new PicturePickerBean();
        localeBean = new LocaleBean();
        Bundle args_ = getArguments();
        if (args_ != null) {
            isEditMode = args_.getBoolean(IS_EDIT_MODE_ARG);
            existingExercise = (Exercise) args_.getSerializable(EXISTING_EXERCISE_ARG);
        }
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.fragment_training_drill_creation, container, false);
        }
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
        return (contentView_ == null) ? null : ((T) contentView_.findViewById(id));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        contentView_ = null;
        viewDestroyed_ = true;
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        languageSpinner = hasViews.internalFindViewById(R.id.languageSpinner);
        publicSwitch = hasViews.internalFindViewById(R.id.publicSwitch);
        titleLayout = hasViews.internalFindViewById(R.id.titleLayout);
        titleEditText = hasViews.internalFindViewById(R.id.titleEditText);
        objectivesEditText = hasViews.internalFindViewById(R.id.objectivesEditText);
        equipmentEditText = hasViews.internalFindViewById(R.id.equipmentEditText);
        contentEditText = hasViews.internalFindViewById(R.id.contentEditText);
        dimensionsEditText = hasViews.internalFindViewById(R.id.dimensionsEditText);
        criteriaEditText = hasViews.internalFindViewById(R.id.criteriaEditText);
        effortRecoveryTimeLayout = hasViews.internalFindViewById(R.id.effortRecoveryTimeLayout);
        effortRecoveryTimeEditText = hasViews.internalFindViewById(R.id.effortRecoveryTimeEditText);
        effortDurationLayout = hasViews.internalFindViewById(R.id.effortDurationLayout);
        effortDurationEditText = hasViews.internalFindViewById(R.id.effortDurationEditText);
        seriesRecoveryDurationLayout = hasViews.internalFindViewById(R.id.seriesRecoveryDurationLayout);
        seriesRecoveryDurationEditText = hasViews.internalFindViewById(R.id.seriesRecoveryDurationEditText);
        effectifSpinner = hasViews.internalFindViewById(R.id.effectifSpinner);
        exerciseDurationSpinner = hasViews.internalFindViewById(R.id.exerciseDurationSpinner);
        seriesCountSpinner = hasViews.internalFindViewById(R.id.seriesCountSpinner);
        repetitionCountSpinner = hasViews.internalFindViewById(R.id.repetitionCountSpinner);
        recoveryNatureSpinner = hasViews.internalFindViewById(R.id.recoveryNatureSpinner);
        ageGroupSpinner = hasViews.internalFindViewById(R.id.ageGroupSpinner);
        principalThemeSpinner = hasViews.internalFindViewById(R.id.principalThemeSpinner);
        secondaryThemeSpinner = hasViews.internalFindViewById(R.id.secondaryThemeSpinner);
        intensitySpinner = hasViews.internalFindViewById(R.id.intensitySpinner);
        swipeRefresh = hasViews.internalFindViewById(R.id.swipeRefresh);
        imageRecyclerView = hasViews.internalFindViewById(R.id.imageRecyclerView);
        emptyPicturesText = hasViews.internalFindViewById(R.id.emptyPicturesText);
        pictureIndicator = hasViews.internalFindViewById(R.id.pictureIndicator);
        addPictureButton = hasViews.internalFindViewById(R.id.addPictureButton);
        removePictureButton = hasViews.internalFindViewById(R.id.removePictureButton);
        addPictureButton.setOnClickListener(view -> onAddPictureClicked());
        removePictureButton.setOnClickListener(view -> onRemovePictureClicked());
        init();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_save_game) {
            onSaveClicked();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void updateSecondaryThemes(@NonNull final List<SpinnerMultipleTaxonomyItem> items) {
        if (viewDestroyed_) {
            return ;
        }
        super.updateSecondaryThemes(items);
    }

    public static class FragmentBuilder_
        extends FragmentBuilder<TrainingDrillCreationFragment_.FragmentBuilder_, TrainingDrillCreationFragment>
    {

        @Override
        public TrainingDrillCreationFragment build() {
            TrainingDrillCreationFragment_ fragment_ = new TrainingDrillCreationFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }

        public TrainingDrillCreationFragment_.FragmentBuilder_ isEditMode(boolean isEditMode) {
            args.putBoolean(IS_EDIT_MODE_ARG, isEditMode);
            return this;
        }

        public TrainingDrillCreationFragment_.FragmentBuilder_ existingExercise(Exercise existingExercise) {
            args.putSerializable(EXISTING_EXERCISE_ARG, existingExercise);
            return this;
        }
    }

}
