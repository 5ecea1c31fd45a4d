/*
 * Drives a form screen for creating or editing a training drill, binding every input to the
 * mutable model held by TrainingDrillCreationViewModel. onCreate obtains the view model and
 * subscribes to its streams; init, run once the views are bound, fills the numeric, language and
 * recovery spinners, copies the model into the fields, and only then attaches listeners that write
 * each later edit straight back to viewModel.model. Loading goes through refreshData, and its
 * results arrive on the state and taxonomy streams, which refill the spinners and re-check saved
 * selections. Pictures live in one list shared by the fragment and the model, and saving hands off
 * to the view model, whose success, failure or missing-field signals close the screen or mark the
 * fields.
 */
package com.ixvelor.mycoachclassic.view.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.os.ConfigurationCompat;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ixvelor.commonsmodel.ExerciseRecoveryNature;
import com.ixvelor.mycoachclassic.BuildConfig;
import com.ixvelor.mycoachclassic.R;
import com.ixvelor.mycoachclassic.helpers.extractor.TaxonomyExtractor;
import com.ixvelor.mycoachclassic.view.activity.CropPictureActivity_;
import com.ixvelor.mycoachclassic.view.adapter.ImageListAdapter;
import com.ixvelor.mycoachclassic.view.adapter.item.SpinnerMultipleTaxonomyItem;
import com.ixvelor.mycoachclassic.view.fragment.model.Picture;
import com.ixvelor.mycoachclassic.view.fragment.model.TrainingDrillCreationViewModel;
import com.ixvelor.mycoachclassic.view.fragment.model.TrainingProcessModel;
import com.ixvelor.mycoachclassic.view.listener.SnapOnScrollListener;
import com.ixvelor.mycoachclassic.view.utils.EditTextUtils;
import com.ixvelor.mycoachclassic.view.widget.LabelSpinnerMultipleTaxonomyView_;
import com.ixvelor.mycoachclassic.view.widget.LabelSpinnerView_;
import com.ixvelor.sdk.core.helpers.bean.LocaleBean;
import com.ixvelor.sdk.core.helpers.bean.PicturePickerBean;
import com.ixvelor.sdk.core.helpers.utils.EnumExerciseRecoveryNatureUtils;
import com.ixvelor.sdk.core.helpers.utils.ViewUtils;
import com.ixvelor.sdk.core.view.dialog.TimeWheelPickerDialog;
import com.ixvelor.sdk.core.view.listener.OnPicturePickedListener;
import com.ixvelor.sdk.core.view.widget.FontableButton_;
import com.ixvelor.sdk.core.view.widget.FontableSwitch_;
import com.ixvelor.sdk.core.view.widget.FontableTextInputEditText_;
import com.ixvelor.sdk.core.view.widget.FontableTextInputLayout_;
import com.ixvelor.sdk.core.view.widget.FontableTextView_;
import com.ixvelor.sdk.core.view.widget.ViewPagerIndicator_;
import com.ixvelor.sdk.model.local.entities.java.Taxonomy;
import com.ixvelor.sdk.model.utils.CollectionUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.IgnoreWhen;
import org.androidannotations.annotations.OptionsItem;
import org.androidannotations.annotations.ViewById;
import org.androidannotations.annotations.res.StringArrayRes;

/**
 * The fragment registers itself as the picture picker's listener in initPicturePickerBean, so
 * picked images and picker errors come back through the OnPicturePickedListener methods below.
 */
@EFragment(R.layout.fragment_training_drill_creation)
public class TrainingDrillCreationFragment extends DefaultTrainingDrillCreationFragment implements OnPicturePickedListener {

    /**
     * Each MIN/MAX pair is an inclusive range for one numeric spinner, so 0 to 30 yields 31
     * entries ("0" to "30"). Each DEFAULT equals its MIN, so a new drill starts every numeric
     * spinner on its first entry.
     */
    public static final int MIN_EFFECTIF = 0;
    public static final int DEFAULT_EFFECTIF = MIN_EFFECTIF;
    public static final int MAX_EFFECTIF = 30;
    /**
     * Inclusive range for the exercise duration spinner: 0 to 60 gives 61 entries, labelled in
     * minutes by init.
     */
    public static final int MIN_EXERCICE_DURATION = 0;
    public static final int DEFAULT_EXERCICE_DURATION = MIN_EXERCICE_DURATION;
    public static final int MAX_EXERCICE_DURATION = 60;
    /**
     * Inclusive range for the series count spinner: 0 to 10 gives 11 entries.
     */
    public static final int MIN_NUMBER_OF_SERIES = 0;
    public static final int DEFAULT_NUMBER_OF_SERIES = MIN_NUMBER_OF_SERIES;
    public static final int MAX_NUMBER_OF_SERIES = 10;
    /**
     * Inclusive range for the repetition count spinner: 0 to 10 gives 11 entries.
     */
    public static final int MIN_NUMBER_OF_REPETITIONS = 0;
    public static final int DEFAULT_NUMBER_OF_REPETITIONS = MIN_NUMBER_OF_REPETITIONS;
    public static final int MAX_NUMBER_OF_REPETITIONS = 10;

    /**
     * Each entry is read by getLanguages as two parts joined by a hyphen, language first and
     * country second.
     */
    @StringArrayRes(R.array.supported_languages)
    public String[] supportedLanguages;

    @ViewById
    public LabelSpinnerView_ languageSpinner;
    @ViewById
    public FontableSwitch_ publicSwitch;
    @ViewById
    public FontableTextInputEditText_ titleEditText;
    @ViewById
    public FontableTextInputEditText_ objectivesEditText;
    @ViewById
    public FontableTextInputEditText_ equipmentEditText;
    @ViewById
    public FontableTextInputEditText_ contentEditText;
    @ViewById
    public FontableTextInputEditText_ dimensionsEditText;
    @ViewById
    public FontableTextInputEditText_ criteriaEditText;
    @ViewById
    public FontableTextInputEditText_ effortRecoveryTimeEditText;
    @ViewById
    public FontableTextInputEditText_ effortDurationEditText;
    @ViewById
    public FontableTextInputEditText_ seriesRecoveryDurationEditText;
    @ViewById
    public LabelSpinnerView_ effectifSpinner;
    @ViewById
    public LabelSpinnerView_ exerciseDurationSpinner;
    @ViewById
    public LabelSpinnerView_ seriesCountSpinner;
    @ViewById
    public LabelSpinnerView_ repetitionCountSpinner;
    @ViewById
    public LabelSpinnerView_ recoveryNatureSpinner;
    @ViewById
    public LabelSpinnerMultipleTaxonomyView_ ageGroupSpinner;
    @ViewById
    public LabelSpinnerMultipleTaxonomyView_ principalThemeSpinner;
    @ViewById
    public LabelSpinnerMultipleTaxonomyView_ secondaryThemeSpinner;
    @ViewById
    public FontableTextInputLayout_ effortRecoveryTimeLayout;
    @ViewById
    public FontableTextInputLayout_ effortDurationLayout;
    @ViewById
    public FontableTextInputLayout_ seriesRecoveryDurationLayout;
    @ViewById
    public FontableTextInputLayout_ titleLayout;
    @ViewById
    public LabelSpinnerMultipleTaxonomyView_ intensitySpinner;

    @Bean
    public PicturePickerBean picturePickerBean;
    @Bean
    public LocaleBean localeBean;

    @ViewById
    public SwipeRefreshLayout swipeRefresh;

    @ViewById
    public RecyclerView imageRecyclerView;
    @ViewById
    public FontableTextView_ emptyPicturesText;
    @ViewById
    public ViewPagerIndicator_ pictureIndicator;
    @ViewById
    public FontableButton_ addPictureButton;
    @ViewById
    public FontableButton_ removePictureButton;

    /**
     * Created by initImageList; updatePictureList pushes the whole picture list into it on every
     * change.
     */
    public ImageListAdapter adapter;
    /**
     * Reports the snapped page once scrolling goes idle; onRemovePictureClicked asks it which
     * picture is on screen.
     */
    public SnapOnScrollListener onScrollListener;

    /**
     * Sorted display names of the supported languages, in the same order as the language spinner,
     * so an index into this list is an index into the spinner.
     */
    public List<String> languageNames;
    /**
     * After fillFieldsWithExistingExercise this holds the same list object as
     * viewModel.model.pictures, and adding or removing pictures keeps the model pointing at it.
     */
    public List<Picture> pictures = new ArrayList<>();
    /**
     * Sorted translated recovery nature names plus one empty entry, in the same order as the
     * recovery nature spinner.
     */
    public List<String> recoveryNatureNames;
    /**
     * Looks up the Locale for the display name chosen in the language spinner.
     */
    public Map<String, Locale> localeByName;
    /**
     * Maps each translated recovery nature name back to its enum value; the empty spinner entry
     * has no key, so choosing it yields null.
     */
    public Map<String, ExerciseRecoveryNature> recoveryNatureByName = new HashMap<>();
    public TrainingDrillCreationViewModel viewModel;

    @Override
    public String getScreenTitle() {
        // The title depends on isEditMode, which must already be set by the base class when the
        // title is requested.
        return getString(isEditMode ? R.string.training_detail_update_drill : R.string.training_detail_create_drill);
    }

    @Override
    public void onSetupFinished() {

    }

    @Override
    public int[] getMenuItemIds() {
        // Only the save action is shown in the menu; onSaveClicked handles it.
        return new int[]{R.id.action_save_game};
    }

    /**
     * Runs after the views are bound and after onCreate has obtained the view model, so
     * viewModel.model is read here and must not be null. The order matters: the spinners and the
     * language and recovery lists are built first because fillFieldsWithExistingExercise looks up
     * indices in them, and listeners are attached only afterwards, so copying the model into the
     * text fields does not pass through the watchers that write back into the model.
     */
    @AfterViews
    public void init() {
        fillEffectifSpinner(DEFAULT_EFFECTIF);
        fillExerciseDurationSpinner(DEFAULT_EXERCICE_DURATION);
        fillNumberOfSeriesSpinner(DEFAULT_NUMBER_OF_SERIES);
        fillNumberOfRepetitionSpinner(DEFAULT_NUMBER_OF_REPETITIONS);
        initLanguageSpinner();
        initNatureOfRecoverySpinner();
        initImageList();
        initPicturePickerBean();
        fillFieldsWithExistingExercise(viewModel.model);
        addViewListeners();

        // Appends the minutes unit to the label already set in the layout, so the unit follows
        // whatever text the label had.
        exerciseDurationSpinner.setLabel(exerciseDurationSpinner.textViewItemLabel.getText() + " (" + getString(R.string.generic_unit_minutes) + ")");
        // The three time fields hold text in minutes:seconds form, which is what the picker
        // listeners below write and what the click handlers parse.
        effortRecoveryTimeLayout.setHint(effortRecoveryTimeLayout.getHint() + " (" + getString(R.string.generic_unit_minutes) + ":" + getString(R.string.generic_unit_secondes) + ")");
        effortDurationLayout.setHint(effortDurationLayout.getHint() + " (" + getString(R.string.generic_unit_minutes) + ":" + getString(R.string.generic_unit_secondes) + ")");
        seriesRecoveryDurationLayout.setHint(seriesRecoveryDurationLayout.getHint() + " (" + getString(R.string.generic_unit_minutes) + ":" + getString(R.string.generic_unit_secondes) + ")");

        secondaryThemeSpinner.setEmptyText(getString(R.string.exercise_filter_select_primary_theme));
        // A pull to refresh reloads with isRetry true; the first load below uses false.
        swipeRefresh.setOnRefreshListener(() -> refreshData(true));
        refreshData(false);

        // Opens the time picker for the effort recovery time. A value such as "3:45" is split on
        // the colon and stored as minute 3 and seconde 45 in the arguments; an empty field leaves
        // the bundle empty.
        effortRecoveryTimeEditText.setOnClickListener(view -> {
            Bundle bundle = new Bundle();
            String text = String.valueOf(((FontableTextInputEditText_) view).getText());
            if (!text.isEmpty()) {
                String[] split = text.split(":");
                bundle.putInt("minute", Integer.valueOf(split[0]));
                bundle.putInt("seconde", Integer.valueOf(split[1]));
            }
            TimeWheelPickerDialog timeWheelPickerDialog = new TimeWheelPickerDialog();
            timeWheelPickerDialog.setArguments(bundle);

            // The chosen time is written back without zero padding, so 3 minutes and 5 seconds
            // becomes "3:5", which the split above reads back as 3 and 5. Setting the text also
            // fires the text watcher, which stores the value in the model.
            timeWheelPickerDialog.setListener((minutes, seconds) -> {
                effortRecoveryTimeEditText.setText(minutes + ":" + seconds);
            });
            timeWheelPickerDialog.show(getFragmentManager(), null);
        });

        // Same picker flow as above, for the recovery time between series.
        seriesRecoveryDurationEditText.setOnClickListener(view -> {
            Bundle bundle = new Bundle();
            String text = String.valueOf(((FontableTextInputEditText_) view).getText());
            if (!text.isEmpty()) {
                String[] split = text.split(":");
                bundle.putInt("minute", Integer.valueOf(split[0]));
                bundle.putInt("seconde", Integer.valueOf(split[1]));
            }
            TimeWheelPickerDialog timeWheelPickerDialog = new TimeWheelPickerDialog();
            timeWheelPickerDialog.setArguments(bundle);

            timeWheelPickerDialog.setListener((minutes, seconds) -> {
                seriesRecoveryDurationEditText.setText(minutes + ":" + seconds);
            });
            timeWheelPickerDialog.show(getFragmentManager(), null);
        });

        // Same picker flow as above, for the effort duration.
        effortDurationEditText.setOnClickListener(view -> {
            Bundle bundle = new Bundle();
            String text = String.valueOf(((FontableTextInputEditText_) view).getText());
            if (!text.isEmpty()) {
                String[] split = text.split(":");
                bundle.putInt("minute", Integer.valueOf(split[0]));
                bundle.putInt("seconde", Integer.valueOf(split[1]));
            }
            TimeWheelPickerDialog timeWheelPickerDialog = new TimeWheelPickerDialog();
            timeWheelPickerDialog.setArguments(bundle);

            timeWheelPickerDialog.setListener((minutes, seconds) -> {
                effortDurationEditText.setText(minutes + ":" + seconds);
            });
            timeWheelPickerDialog.show(getFragmentManager(), null);
        });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The factory comes from the base class; the view model is tied to this fragment, and the
        // observers are subscribed here, before the views exist, so they must not fire view
        // updates until init has run.
        viewModel = ViewModelProviders.of(this,viewModelFactory).get(TrainingDrillCreationViewModel.class);
        setupViewModelObservers();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every activity result is forwarded to the picker, which receives the request codes set
        // in initPicturePickerBean.
        picturePickerBean.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroy() {
        // Releases the picker before the base class tears down the fragment.
        picturePickerBean.destroy();
        super.onDestroy();
    }

    /**
     * Rebuilds the value list from MIN_EFFECTIF to MAX_EFFECTIF and selects the entry whose text
     * equals defaultValue; for 12 the list is "0" to "30" and indexOf("12") gives position 12.
     * init calls it with the default, and fillFieldsWithExistingExercise calls it again with the
     * model's value.
     */
    private void fillEffectifSpinner(int defaultValue) {
        List<String> effectifValues = new ArrayList<>();
        for (int i = MIN_EFFECTIF; i <= MAX_EFFECTIF; i++) {
            effectifValues.add(String.valueOf(i));
        }
        effectifSpinner.setValues(effectifValues);
        effectifSpinner.setSelection(effectifValues.indexOf(String.valueOf(defaultValue)));
    }

    /**
     * Same scheme as fillEffectifSpinner over 0 to 60 minutes; a duration of 45 selects position
     * 45.
     */
    private void fillExerciseDurationSpinner(int defaultValue) {
        List<String> exerciceDurationValues = new ArrayList<>();
        for (int i = MIN_EXERCICE_DURATION; i <= MAX_EXERCICE_DURATION; i++) {
            exerciceDurationValues.add(String.valueOf(i));
        }
        exerciseDurationSpinner.setValues(exerciceDurationValues);
        exerciseDurationSpinner.setSelection(exerciceDurationValues.indexOf(String.valueOf(defaultValue)));
    }

    /**
     * Same scheme over 0 to 10 series.
     */
    private void fillNumberOfSeriesSpinner(int defaultValue) {
        List<String> seriesValues = new ArrayList<>();
        for (int i = MIN_NUMBER_OF_SERIES; i <= MAX_NUMBER_OF_SERIES; i++) {
            seriesValues.add(String.valueOf(i));
        }
        seriesCountSpinner.setValues(seriesValues);
        seriesCountSpinner.setSelection(seriesValues.indexOf(String.valueOf(defaultValue)));
    }

    /**
     * Same scheme over 0 to 10 repetitions.
     */
    private void fillNumberOfRepetitionSpinner(int defaultValue) {
        List<String> repetitionValues = new ArrayList<>();
        for (int i = MIN_NUMBER_OF_REPETITIONS; i <= MAX_NUMBER_OF_REPETITIONS; i++) {
            repetitionValues.add(String.valueOf(i));
        }
        repetitionCountSpinner.setValues(repetitionValues);
        repetitionCountSpinner.setSelection(repetitionValues.indexOf(String.valueOf(defaultValue)));
    }

    /**
     * Wires the picker to this fragment and its activity, giving it the crop screen intent and the
     * application id. The request codes set here are the ones onActivityResult forwards back to
     * the picker.
     */
    private void initPicturePickerBean() {
        picturePickerBean.setOnPicturePickedListener(this);
        picturePickerBean.setActivity(requireActivity());
        picturePickerBean.setCropPictureIntent(CropPictureActivity_.intent(requireActivity()).get());
        picturePickerBean.setApplicationPackage(BuildConfig.APPLICATION_ID);
        picturePickerBean.seRequestCodes(6601,
                6602,
                6603);
    }

    /**
     * Shows the pictures as a horizontal, one-page-at-a-time list: the PagerSnapHelper snaps to a
     * single picture, and the scroll listener moves the page indicator to the snapped position
     * once scrolling stops.
     */
    private void initImageList() {
        imageRecyclerView.setHasFixedSize(true);
        imageRecyclerView.setLayoutManager(new LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false));
        adapter = new ImageListAdapter(new ArrayList<>());
        imageRecyclerView.setAdapter(adapter);
        SnapHelper snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(imageRecyclerView);
        onScrollListener = new SnapOnScrollListener(SnapOnScrollListener.Behavior.NOTIFY_ON_SCROLL_STATE_IDLE, snapHelper,
                imagePosition -> pictureIndicator.setIndicatorSelectedIndex(imagePosition));
        imageRecyclerView.addOnScrollListener(onScrollListener);
    }

    /**
     * Builds localeByName first because languageNames is derived from its keys; sorting gives an
     * alphabetical spinner whose positions match languageNames.
     */
    private void initLanguageSpinner() {
        localeByName = getLanguages();
        languageNames = new ArrayList<>(localeByName.keySet());
        Collections.sort(languageNames);
        languageSpinner.setValues(languageNames);
    }

    /**
     * Keys are the translated names, so two natures with the same translation would collapse into
     * one entry. The empty string is added before sorting, so it sorts first and stands for no
     * recovery nature.
     */
    private void initNatureOfRecoverySpinner() {
        for (ExerciseRecoveryNature nature : ExerciseRecoveryNature.values()) {
            recoveryNatureByName.put(EnumExerciseRecoveryNatureUtils.getTranslation(requireContext(), nature), nature);
        }
        recoveryNatureNames = new ArrayList<>(recoveryNatureByName.keySet());
        recoveryNatureNames.add("");
        Collections.sort(recoveryNatureNames);
        recoveryNatureSpinner.setValues(recoveryNatureNames);
    }

    /**
     * Copies every model field into the form; absent text becomes an empty string and absent
     * numbers fall back to the DEFAULT constants. With no locale in the model, the device language
     * is selected instead. With no recovery nature, the recovery spinner keeps its current
     * selection.
     */
    private void fillFieldsWithExistingExercise(TrainingProcessModel model) {
        if (model.locale != null) {
            String languageName = model.locale.getDisplayLanguage();
            languageSpinner.setSelection(languageNames.indexOf(languageName));
        } else {
            setLanguageSpinnerAtCurrentLocale();
        }
        if (model.recoveryNature != null) {
            String recoveryNatureName = EnumExerciseRecoveryNatureUtils.getTranslation(requireContext(), model.recoveryNature);
            recoveryNatureSpinner.setSelection(recoveryNatureNames.indexOf(recoveryNatureName));
        }
        titleEditText.setText(model.title != null ? model.title : "");
        publicSwitch.setChecked(model.isPublic);
        objectivesEditText.setText(model.objectives != null ? model.objectives : "");
        equipmentEditText.setText(model.equipment != null ? model.equipment : "");
        contentEditText.setText(model.content != null ? model.content : "");
        dimensionsEditText.setText(model.dimensions != null ? model.dimensions : "");
        criteriaEditText.setText(model.criteria != null ? model.criteria : "");
        effortRecoveryTimeEditText.setText(model.effortRecoveryTime != null ? model.effortRecoveryTime : "");
        effortDurationEditText.setText(model.effortDuration != null ? model.effortDuration : "");
        seriesRecoveryDurationEditText.setText(model.seriesRecoveryDuration != null ? model.seriesRecoveryDuration : "");
        fillEffectifSpinner(model.effectif != null ? model.effectif : DEFAULT_EFFECTIF);
        fillExerciseDurationSpinner(model.exerciseDuration != null ? model.exerciseDuration : DEFAULT_EXERCICE_DURATION);
        fillNumberOfSeriesSpinner(model.seriesCount != null ? model.seriesCount : DEFAULT_NUMBER_OF_SERIES);
        fillNumberOfRepetitionSpinner(model.repetitionCount != null ? model.repetitionCount : DEFAULT_NUMBER_OF_REPETITIONS);
        // Shares the model's list rather than copying it, so later additions and removals change
        // the model's pictures too.
        pictures = model.pictures;
        updatePictureList(model.pictures);
    }

    private void setupViewModelObservers() {
        // Maps each view state to the refresh indicator. ALL_LOADED refills the form only in edit
        // mode, because then the loaded exercise has replaced the model; MANDATORY_FIELDS_MISSING
        // marks each field listed in viewModel.incompleteFields.
        addSubscription(viewModel.state
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(viewState -> {
                    switch (viewState) {
                        case BASE:
                            swipeRefresh.setRefreshing(false);
                            break;
                        case LOADING:
                            swipeRefresh.setRefreshing(true);
                            break;
                        case ALL_LOADED:
                            swipeRefresh.setRefreshing(false);
                            if (isEditMode && viewModel.model != null) {
                                fillFieldsWithExistingExercise(viewModel.model);
                            }
                            break;
                        case MANDATORY_FIELDS_MISSING:
                            swipeRefresh.setRefreshing(false);
                            for (TrainingDrillCreationViewModel.MandatoryFields missingField : viewModel.incompleteFields) {
                                showMandatoryFieldError(missingField);
                            }
                            break;
                    }
                })
        );
        // A failed load of the exercise to edit shows a dialog and closes the screen, whatever
        // value the stream emits.
        addSubscription(viewModel.showLoadExistingExerciseError.observeOn(AndroidSchedulers.mainThread())
                .subscribe(aBoolean -> {
                    showDialog(R.string.training_drill_edition_load_existing_exercise_error, R.string.generic_ok, ViewUtils.doNothingOnClickListener());
                    finish();
                }));
        // Checks each age group whose id is already in the model, then sorts by the length of the
        // value text, shortest first, so "ab" comes before "abcd". Items of equal length keep
        // their order because Collections.sort is stable.
        addSubscription(viewModel.ageGroupTaxonomies
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(taxonomies -> {
                    List<SpinnerMultipleTaxonomyItem> items = TaxonomyExtractor.taxonomiesToSpinnerMultipleItems(taxonomies);
                    if (viewModel.model != null) {
                        for (SpinnerMultipleTaxonomyItem item : items) {
                            item.setChecked(taxonomiesContainId(viewModel.model.ageGroupTaxonomies, item.getItem().getId()));
                        }
                    }
                    Collections.sort(items, (first, second) ->
                            Integer.compare(first.getItem().getValue().length(),
                                    second.getItem().getValue().length()));
                    ageGroupSpinner.setItems(items);
                    ageGroupSpinner.updateText();
                })
        );
        // Each emission of primary themes rebuilds the primary spinner, collects the themes the
        // model already selects, and swaps to the request for secondary themes under those
        // selections. The primary spinner is updated inside flatMap, before the main-thread switch
        // below, so it runs on whatever thread emits principalThemeTaxonomies.
        addSubscription(viewModel.principalThemeTaxonomies.flatMap(primaryThemeTaxonomies -> {
            List<SpinnerMultipleTaxonomyItem> items = TaxonomyExtractor.taxonomiesToSpinnerMultipleItems(primaryThemeTaxonomies);
            List<Taxonomy> selectedPrimaryThemes = new ArrayList<>();
            if (viewModel.model != null) {
                for (SpinnerMultipleTaxonomyItem item : items) {
                    if (this.taxonomiesContainId(viewModel.model.principalThemeTaxonomies, item.getItem().getId())) {
                        item.setChecked(true);
                        selectedPrimaryThemes.add(item.getItem());
                    } else {
                        item.setChecked(false);
                    }
                }
            }
            principalThemeSpinner.setItems(items);
            principalThemeSpinner.updateText();
            return viewModel.getSecondaryThemeSpinnerMultipleTaxonomyItems(selectedPrimaryThemes,  localeBean.getLocale()).toObservable();
        })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(secondaryThemeTaxonomies -> {
                    // With no secondary themes the spinner shows the prompt to pick a primary
                    // theme first; passing null clears that prompt.
                    secondaryThemeSpinner.setEmptyText(CollectionUtils.isNullOrEmpty(secondaryThemeTaxonomies) ? getString(R.string.exercise_filter_select_primary_theme) : null);
                    if (viewModel.model != null) {
                        for (SpinnerMultipleTaxonomyItem item : secondaryThemeTaxonomies) {
                            item.setChecked(this.taxonomiesContainId(viewModel.model.secondaryThemeTaxonomies, item.getItem().getId()));
                        }
                    }
                    secondaryThemeSpinner.setItems(secondaryThemeTaxonomies);
                    secondaryThemeSpinner.updateText();
                }, errorHandler::handleError));

        // Same re-check scheme as the age groups, against the model's exerciceIntensity list,
        // without sorting.
        addSubscription(viewModel.intensityTaxonomies
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(intensityTaxonomies -> {
                    List<SpinnerMultipleTaxonomyItem> items = TaxonomyExtractor.taxonomiesToSpinnerMultipleItems(intensityTaxonomies);
                    if (viewModel.model != null) {
                        for (SpinnerMultipleTaxonomyItem item : items) {
                            item.setChecked(taxonomiesContainId(viewModel.model.exerciceIntensity, item.getItem().getId()));
                        }
                    }
                    intensitySpinner.setItems(items);
                    intensitySpinner.updateText();
                }));
        // Save failures only show a message; the form stays open with its values so the user can
        // retry.
        addSubscription(viewModel.showCreationFail
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aBoolean -> {
                    showMessage(R.string.training_drill_creation_save_err_general);
                })
        );

        // The success dialog text depends on edit mode, and the screen is closed right after the
        // dialog is requested.
        addSubscription(viewModel.showCreationSuccess
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aBoolean -> {
                    if(isEditMode){
                        showDialog(R.string.training_exercise_edit_success, R.string.generic_ok, ViewUtils.doNothingOnClickListener());
                    } else {
                        showDialog(R.string.training_drill_creation_save_success, R.string.generic_ok, ViewUtils.doNothingOnClickListener());
                    }
                    finish();
                })
        );
    }

    /**
     * Maps each missing mandatory field to an error on its view; only TITLE, AGE_GROUP and
     * PRINCIPAL_THEME are handled, and any other value shows nothing.
     */
    private void showMandatoryFieldError(TrainingDrillCreationViewModel.MandatoryFields missingField) {
        switch (missingField) {
            case TITLE:
                EditTextUtils.setEditTextError(titleLayout, getString(R.string.training_drill_creation_save_err_missing_title));
                break;

            case AGE_GROUP:
                ageGroupSpinner.setError(getString(R.string.training_drill_creation_save_err_missing_age_group));
                break;

            case PRINCIPAL_THEME:
                principalThemeSpinner.setError(getString(R.string.training_drill_creation_save_err_missing_principal_theme));
                break;
        }
    }

    /**
     * AndroidAnnotations skips this call once the fragment's view is destroyed, so a late result
     * from the secondary theme request does not touch released views.
     */
    @IgnoreWhen(IgnoreWhen.State.VIEW_DESTROYED)
    public void updateSecondaryThemes(@NonNull List<SpinnerMultipleTaxonomyItem> items) {
        List<Taxonomy> selectedSecondaryThemes = new ArrayList<>();
        for (SpinnerMultipleTaxonomyItem item : items) {
            if (this.taxonomiesContainId(viewModel.model.secondaryThemeTaxonomies, item.getItem().getId())) {
                item.setChecked(true);
                selectedSecondaryThemes.add(item.getItem());
            }
        }
        viewModel.model.secondaryThemeTaxonomies = selectedSecondaryThemes;
        secondaryThemeSpinner.setItems(items);
        secondaryThemeSpinner.updateText();
    }

    /**
     * Every listener writes straight into viewModel.model, so the model always reflects the form
     * and saving needs no separate read of the views.
     */
    private void addViewListeners() {
        attachListenerToEditText(titleEditText, (s) -> viewModel.model.title = s);
        attachListenerToEditText(objectivesEditText, (s) -> viewModel.model.objectives = s);
        attachListenerToEditText(equipmentEditText, (s) -> viewModel.model.equipment = s);
        attachListenerToEditText(contentEditText, (s) -> viewModel.model.content = s);
        attachListenerToEditText(dimensionsEditText, (s) -> viewModel.model.dimensions = s);
        attachListenerToEditText(criteriaEditText, (s) -> viewModel.model.criteria = s);
        attachListenerToEditText(effortRecoveryTimeEditText, (s) -> viewModel.model.effortRecoveryTime = s);
        attachListenerToEditText(effortDurationEditText, (s) -> viewModel.model.effortDuration = s);
        attachListenerToEditText(seriesRecoveryDurationEditText, (s) -> viewModel.model.seriesRecoveryDuration = s);
        // Stores the Locale for the chosen display name, looked up in localeByName.
        languageSpinner.setOnItemSelectedListener(position -> {
            if (localeByName != null) {
                String languageName = (String) languageSpinner.getSelectedItem();
                viewModel.model.locale = localeByName.get(languageName);
            }
        });
        // Maps the chosen name back to its enum; the empty entry has no key in the map, so
        // choosing it sets the nature to null.
        recoveryNatureSpinner.setOnItemSelectedListener(position -> {
            if (recoveryNatureByName != null) {
                String natureName = (String) recoveryNatureSpinner.getSelectedItem();
                viewModel.model.recoveryNature = recoveryNatureByName.get(natureName);
            } else {
                viewModel.model.recoveryNature = null;
            }
        });
        // The spinner values are the decimal strings built by fillEffectifSpinner, so parseInt
        // turns "12" back into 12.
        effectifSpinner.setOnItemSelectedListener(position -> {
            String effectif = (String) effectifSpinner.getSelectedItem();
            viewModel.model.effectif = Integer.parseInt(effectif);
        });
        exerciseDurationSpinner.setOnItemSelectedListener(position -> {
            String exerciseDuration = (String) exerciseDurationSpinner.getSelectedItem();
            viewModel.model.exerciseDuration = Integer.parseInt(exerciseDuration);
        });
        seriesCountSpinner.setOnItemSelectedListener(position -> {
            String seriesCount = (String) seriesCountSpinner.getSelectedItem();
            viewModel.model.seriesCount = Integer.parseInt(seriesCount);
        });
        repetitionCountSpinner.setOnItemSelectedListener(position -> {
            String repetitionCount = (String) repetitionCountSpinner.getSelectedItem();
            viewModel.model.repetitionCount = Integer.parseInt(repetitionCount);
        });
        // Replaces the model list with a fresh list of the checked items each time, rather than
        // adding to the old one.
        ageGroupSpinner.addOnItemsSelectedListener(selectedTaxonomies -> {
            viewModel.model.ageGroupTaxonomies = new ArrayList<>();
            for (SpinnerMultipleTaxonomyItem selectedTaxonomy : selectedTaxonomies) {
                viewModel.model.ageGroupTaxonomies.add(selectedTaxonomy.getItem());
            }
        });
        // Changing primary themes stores the new selection, updates the secondary prompt, and asks
        // the view model for the secondary themes that match. The request runs on the io scheduler
        // and its result goes to updateSecondaryThemes on the ui scheduler, which drops secondary
        // selections no longer offered.
        principalThemeSpinner.addOnItemsSelectedListener(selectedItems -> {
            List<Taxonomy> selectedPrimaryThemes = new ArrayList<>();
            for (SpinnerMultipleTaxonomyItem item : selectedItems) {
                selectedPrimaryThemes.add(item.getItem());
            }
            viewModel.model.principalThemeTaxonomies = selectedPrimaryThemes;
            secondaryThemeSpinner.setEmptyText(CollectionUtils.isNullOrEmpty(viewModel.model.principalThemeTaxonomies) ? getString(R.string.exercise_filter_select_primary_theme) : null);
            addSubscription(viewModel.getSecondaryThemeSpinnerMultipleTaxonomyItems(selectedPrimaryThemes, localeBean.getLocale()).subscribeOn(schedulers.io())
                    .observeOn(schedulers.ui())
                    .subscribe(this::updateSecondaryThemes, errorHandler::handleError));
        });
        // Replaces the model's secondary themes with the checked items.
        secondaryThemeSpinner.addOnItemsSelectedListener(selectedItems -> {
            viewModel.model.secondaryThemeTaxonomies = new ArrayList<>();
            for (SpinnerMultipleTaxonomyItem selectedTaxonomy : selectedItems) {
                viewModel.model.secondaryThemeTaxonomies.add(selectedTaxonomy.getItem());
            }
        });
        // Replaces the model's intensity list with the checked items.
        intensitySpinner.addOnItemsSelectedListener(selectedTaxonomies -> {
            viewModel.model.exerciceIntensity = new ArrayList<>();
            for (SpinnerMultipleTaxonomyItem selectedTaxonomy : selectedTaxonomies) {
                viewModel.model.exerciceIntensity.add(selectedTaxonomy.getItem());
            }
        });
        publicSwitch.setOnCheckedChangeListener((compoundButton, isChecked) -> viewModel.model.isPublic = isChecked);
    }

    /**
     * Wraps the callback in a TextWatcher that passes the full current text on every change, so
     * the model field always holds the whole text, not just the edited part.
     */
    private void attachListenerToEditText(EditText editText, OnTextChanged onTextChanged) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
                // No implementation
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                onTextChanged.onTextChanged(charSequence.toString());
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // No implementation
            }
        });
    }

    /**
     * Linear scan comparing ids with equals; expects a non-null list and returns false for an
     * empty one.
     */
    private boolean taxonomiesContainId(List<Taxonomy> levels, String id) {
        for (Taxonomy level : levels) {
            if (level.getId().equals(id)) {
                return true;
            }
        }
        return false;
    }

    /**
     * In edit mode, when the base class allows it, loads the existing exercise; otherwise only the
     * taxonomy lists are loaded. isRetry is true for a pull to refresh and false for the first
     * load from init.
     */
    private void refreshData(boolean isRetry) {
        if (isEditMode && canLoadExistingExercise()) {
            viewModel.loadExistingExercise(existingExercise, isRetry);
        } else {
            viewModel.loadTaxonomies(isRetry);
        }
    }

    @Click(R.id.addPictureButton)
    public void onAddPictureClicked() {
        // The picker reports back through onPicturePicked or one of the two error callbacks below.
        picturePickerBean.showPicturePickerDialog();
    }

    @Override
    public void onPermissionRefusedError() {
        // A refused permission shows the same could-not-load message as a loading error.
        showMessage(R.string.training_drill_creation_section_image_err_couldnotload);
    }

    @Override
    public void onLoadingPictureError() {
        showMessage(R.string.training_drill_creation_section_image_err_couldnotload);
    }

    @Override
    public void onPicturePicked(@NonNull Uri imageUri) {
        // The file is built from the Uri path alone, so the picker is expected to return a file
        // path Uri.
        File imageFile = new File(imageUri.getPath());
        // Pictures that fail the view model's size check are rejected with a message and never
        // reach the list. Accepted ones are marked local and appended to the shared list, which
        // the model is pointed at again before the display refresh.
        if (viewModel.pictureIsOfCorrectSize(imageFile)) {
            pictures.add(new Picture(true, imageFile));
            viewModel.model.pictures = pictures;
            updatePictureList(viewModel.model.pictures);
        } else {
            showMessage(R.string.training_drill_creation_section_image_err_too_big);
        }
    }

    /**
     * Rebuilds the adapter items from the pictures: local ones show their file, others their image
     * URL. With 0 pictures the empty text shows and the remove button and indicator are hidden;
     * with 1 the remove button shows but the indicator stays hidden; with 2 or more both show.
     */
    public void updatePictureList(List<Picture> newList) {
        List<ImageListAdapter.Item> items = new ArrayList<>();
        for (Picture picture : newList) {
            if (picture.isLocal) {
                items.add(new ImageListAdapter.Item(true, picture.file));
            } else {
                items.add(new ImageListAdapter.Item(false, picture.imageUrl));
            }
        }
        adapter.updateDataset(items);
        pictureIndicator.setIndicatorCount(newList.size());
        pictureIndicator.setVisibility(newList.size() > 1 ? View.VISIBLE : View.GONE);
        removePictureButton.setVisibility(newList.size() > 0 ? View.VISIBLE : View.GONE);
        emptyPicturesText.setVisibility(newList.size() > 0 ? View.GONE : View.VISIBLE);
    }

    private void setLanguageSpinnerAtCurrentLocale() {
        // Uses the first locale of the current configuration. The model locale is set only when
        // its display language is one of the supported names; otherwise the spinner and the model
        // locale are left unchanged.
        Locale currentLocale = ConfigurationCompat.getLocales(getResources().getConfiguration()).get(0);
        String currentLanguage = currentLocale.getDisplayLanguage();
        for (int i = 0; i < languageNames.size(); i++) {
            if (languageNames.get(i).equals(currentLanguage)) {
                languageSpinner.setSelection(i);
                viewModel.model.locale = currentLocale;
            }
        }
    }

    /**
     * Splits each supported entry on the hyphen, so "fr-FR" gives Locale("fr", "FR"), keyed by its
     * display language in the default locale. Two entries with the same display language leave one
     * key, holding the later Locale.
     */
    private Map<String, Locale> getLanguages() {
        Map<String, Locale> localeByName = new HashMap<>();
        for (String supportedLanguage : supportedLanguages) {
            String[] split = supportedLanguage.split("-");
            Locale locale = new Locale(split[0], split[1]);
            localeByName.put(locale.getDisplayLanguage(), locale);
        }
        return localeByName;
    }

    @OptionsItem(R.id.action_save_game)
    public void onSaveClicked() {
        // Edit mode updates the exercise loaded earlier; otherwise a new one is created. Results
        // come back through the state, showCreationSuccess and showCreationFail streams set up in
        // setupViewModelObservers.
        if (isEditMode) {
            viewModel.updateTrainingProcess(existingExercise);
        } else {
            viewModel.saveTrainingProcess();

        }
    }

    @Click(R.id.removePictureButton)
    public void onRemovePictureClicked() {
        // Removes the picture at the snapped page, then jumps back to the first picture and resets
        // the indicator so neither points past the shortened list.
        pictures.remove(onScrollListener.getSnapPosition(imageRecyclerView));
        imageRecyclerView.scrollToPosition(0);
        pictureIndicator.setIndicatorSelectedIndex(0);
        // Points the model at the shared list again before the adapter and the visibility rules
        // are refreshed.
        viewModel.model.pictures = pictures;
        updatePictureList(pictures);
    }

    /**
     * Callback used by attachListenerToEditText, receiving the whole current text of the field
     * after each change.
     */
    public interface OnTextChanged {
        void onTextChanged(String s);
    }
}
