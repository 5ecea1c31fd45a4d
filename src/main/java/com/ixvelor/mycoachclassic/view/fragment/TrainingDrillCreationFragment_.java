/*
 * Concrete TrainingDrillCreationFragment. Before the superclass's onCreate, it loads the
 * supported_languages array, creates fresh picture-picker and locale helpers and reads isEditMode
 * and existingExercise from the arguments. The view is always inflated from
 * fragment_training_drill_creation. onViewCreated looks up each widget with findViewById, wires
 * the add and remove picture buttons and then calls init. The action_save_game menu item calls
 * onSaveClicked, and updateSecondaryThemes returns early while viewDestroyed_ is true.
 */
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

/**
 * TrainingDrillCreationFragment with its arguments, resources, beans, views, clicks and toolbar
 * action; updateSecondaryThemes is dropped once the view is destroyed.
 */
public final class TrainingDrillCreationFragment_
    extends TrainingDrillCreationFragment
{

    public static final String IS_EDIT_MODE_ARG = "isEditMode";
    public static final String EXISTING_EXERCISE_ARG = "existingExercise";
    /**
     * Starts true and is false only between onCreateView and onDestroyView. It is volatile so a
     * guard on another thread sees the latest value.
     */
    public volatile boolean viewDestroyed_ = true;

    public static FragmentBuilder_ builder() {
        return new FragmentBuilder_();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Resources, helpers and arguments are all set before super.onCreate, so the superclass
        // finds them ready.
        supportedLanguages = getResources().getStringArray(R.array.supported_languages);
        picturePickerBean = new PicturePickerBean();
        localeBean = new LocaleBean();
        Bundle args_ = getArguments();
        // getBoolean falls back to false and getSerializable to null for a missing key, so a
        // fragment built without setters is treated as not editing and has no existing exercise.
        // With no bundle, both fields keep their defaults.
        if (args_ != null) {
            isEditMode = args_.getBoolean(IS_EDIT_MODE_ARG);
            existingExercise = (Exercise) args_.getSerializable(EXISTING_EXERCISE_ARG);
        }
        // Needed so the save action appears in the menu.
        setHasOptionsMenu(true);
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The superclass's onCreateView is not consulted, so the layout is always inflated afresh.
        viewDestroyed_ = false;
        return inflater.inflate(R.layout.fragment_training_drill_creation, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        viewDestroyed_ = true;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Widgets are bound after super.onViewCreated, so the superclass's onViewCreated runs
        // before any field is taken from this view.
        languageSpinner = view.findViewById(R.id.languageSpinner);
        publicSwitch = view.findViewById(R.id.publicSwitch);
        titleLayout = view.findViewById(R.id.titleLayout);
        titleEditText = view.findViewById(R.id.titleEditText);
        objectivesEditText = view.findViewById(R.id.objectivesEditText);
        equipmentEditText = view.findViewById(R.id.equipmentEditText);
        contentEditText = view.findViewById(R.id.contentEditText);
        dimensionsEditText = view.findViewById(R.id.dimensionsEditText);
        criteriaEditText = view.findViewById(R.id.criteriaEditText);
        effortRecoveryTimeLayout = view.findViewById(R.id.effortRecoveryTimeLayout);
        effortRecoveryTimeEditText = view.findViewById(R.id.effortRecoveryTimeEditText);
        effortDurationLayout = view.findViewById(R.id.effortDurationLayout);
        effortDurationEditText = view.findViewById(R.id.effortDurationEditText);
        seriesRecoveryDurationLayout = view.findViewById(R.id.seriesRecoveryDurationLayout);
        seriesRecoveryDurationEditText = view.findViewById(R.id.seriesRecoveryDurationEditText);
        effectifSpinner = view.findViewById(R.id.effectifSpinner);
        exerciseDurationSpinner = view.findViewById(R.id.exerciseDurationSpinner);
        seriesCountSpinner = view.findViewById(R.id.seriesCountSpinner);
        repetitionCountSpinner = view.findViewById(R.id.repetitionCountSpinner);
        recoveryNatureSpinner = view.findViewById(R.id.recoveryNatureSpinner);
        ageGroupSpinner = view.findViewById(R.id.ageGroupSpinner);
        principalThemeSpinner = view.findViewById(R.id.principalThemeSpinner);
        secondaryThemeSpinner = view.findViewById(R.id.secondaryThemeSpinner);
        intensitySpinner = view.findViewById(R.id.intensitySpinner);
        swipeRefresh = view.findViewById(R.id.swipeRefresh);
        imageRecyclerView = view.findViewById(R.id.imageRecyclerView);
        emptyPicturesText = view.findViewById(R.id.emptyPicturesText);
        pictureIndicator = view.findViewById(R.id.pictureIndicator);
        addPictureButton = view.findViewById(R.id.addPictureButton);
        removePictureButton = view.findViewById(R.id.removePictureButton);
        // The layout must contain both buttons, or setOnClickListener throws NullPointerException
        // here.
        addPictureButton.setOnClickListener(button -> onAddPictureClicked());
        removePictureButton.setOnClickListener(button -> onRemovePictureClicked());
        // init runs last, once every field above has been bound.
        init();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The save item is checked before the superclass, so a superclass handler for
        // action_save_game would not be reached.
        if (item.getItemId() == R.id.action_save_game) {
            onSaveClicked();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void updateSecondaryThemes(@NonNull final List<SpinnerMultipleTaxonomyItem> items) {
        // Example: themes delivered after onDestroyView find viewDestroyed_ true and are dropped
        // before the superclass can touch the spinner.
        if (viewDestroyed_) {
            return ;
        }
        super.updateSecondaryThemes(items);
    }

    public static class FragmentBuilder_
        extends FragmentBuilder<FragmentBuilder_, TrainingDrillCreationFragment>
    {

        @Override
        public TrainingDrillCreationFragment build() {
            TrainingDrillCreationFragment_ fragment_ = new TrainingDrillCreationFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }

        public FragmentBuilder_ isEditMode(boolean isEditMode) {
            args.putBoolean(IS_EDIT_MODE_ARG, isEditMode);
            return this;
        }

        /**
         * Stored as Serializable to match the getSerializable read and Exercise cast in onCreate.
         */
        public FragmentBuilder_ existingExercise(Exercise existingExercise) {
            args.putSerializable(EXISTING_EXERCISE_ARG, existingExercise);
            return this;
        }
    }

}
