package com.ixvelor.mycoachclassic.view.fragment;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.ixvelor.sdk.model.local.entities.java.Exercise;

import io.reactivex.disposables.Disposable;

import org.androidannotations.annotations.FragmentArg;

/**
 * Base of the drill form: the creation of a drill, or in edit mode the update of existingExercise.
 */
public abstract class DefaultTrainingDrillCreationFragment extends AbstractClassicFragment {

    @FragmentArg
    public boolean isEditMode;
    @FragmentArg
    public Exercise existingExercise;

    public abstract String getScreenTitle();

    public abstract int[] getMenuItemIds();

    /**
     * Called once the form's views are set up.
     */
    public abstract void onSetupFinished();

    @Override
    public String getToolbarTitle() {
        return getScreenTitle();
    }

    @Override
    public int[] getMenuActionIds() {
        return getMenuItemIds();
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        onSetupFinished();
    }

    public boolean canLoadExistingExercise() {
        return existingExercise != null;
    }

    public void addSubscription(Disposable disposable) {
        addDisposable(disposable);
    }
}
