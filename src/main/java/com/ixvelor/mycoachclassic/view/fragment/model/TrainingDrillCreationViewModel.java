/*
 * Drives the training drill form. A load, for a blank form or a stored exercise, zips the model
 * with the age-group, principal-theme and intensity taxonomy queries on the io scheduler. Back on
 * the main thread it replaces the model and pushes each list and the new state through
 * PublishSubjects that the screen observes. Saving first checks the mandatory fields on the
 * current model. If any are empty, it reports them through incompleteFields and a
 * MANDATORY_FIELDS_MISSING state without subscribing to the repository call. Every background
 * subscription goes into one CompositeDisposable that onCleared clears.
 */
package com.ixvelor.mycoachclassic.view.fragment.model;

import android.app.Application;

import app.training.drill.DrillListMerger;

import com.ixvelor.mycoachclassic.helpers.extractor.TaxonomyExtractor;
import com.ixvelor.mycoachclassic.view.activity.model.AbstractViewModel;
import com.ixvelor.mycoachclassic.view.adapter.item.SpinnerMultipleTaxonomyItem;
import com.ixvelor.sdk.core.repository.CoreRepository;
import com.ixvelor.sdk.core.repository.ExerciseRepository;
import com.ixvelor.sdk.core.repository.ProfileRepository;
import com.ixvelor.sdk.core.repository.SeasonRepository;
import com.ixvelor.sdk.core.repository.StateRepository;
import com.ixvelor.sdk.core.repository.TaxonomyRepository;
import com.ixvelor.sdk.core.repository.TeamRepository;
import com.ixvelor.sdk.core.repository.UserRepository;
import com.ixvelor.sdk.model.local.entities.java.Exercise;
import com.ixvelor.sdk.model.local.entities.java.Taxonomy;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;

import lombok.Builder;

import org.javatuples.Quartet;

/**
 * The training drill form: its model, state and taxonomies, and the save of the drill as a new
 * exercise or as the update of an existing one.
 */
public class TrainingDrillCreationViewModel extends AbstractViewModel {

    /** Largest picture file accepted, in bytes. */
    public static final long MAX_PICTURE_SIZE = 5L * 1024 * 1024;

    /**
     * Sent through state: LOADING while a load or save runs, ALL_LOADED after a successful load,
     * BASE after a failed load or any finished save, and MANDATORY_FIELDS_MISSING when validation
     * stops a save.
     */
    public enum State { BASE, LOADING, ALL_LOADED, MANDATORY_FIELDS_MISSING }

    /**
     * save adds these to incompleteFields in this order when it finds them empty.
     */
    public enum MandatoryFields { TITLE, AGE_GROUP, PRINCIPAL_THEME }

    public final ExerciseRepository exerciseRepository;
    public final TaxonomyRepository taxonomyRepository;
    /**
     * Holds every load and save subscription so that onCleared can cancel any still running.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Replaced wholesale by each successful load, so a reference taken earlier keeps the old
     * instance. The save methods read whichever instance is current when they are called.
     */
    public TrainingProcessModel model = new TrainingProcessModel();
    /** The mandatory fields left empty at the last save. */
    public List<MandatoryFields> incompleteFields = new ArrayList<>();

    /**
     * PublishSubjects replay nothing, so an observer that subscribes after an emission misses it.
     * The screen must subscribe before it calls a load or a save.
     */
    public final PublishSubject<State> state = PublishSubject.create();
    /**
     * Each of the three taxonomy lists is pushed once per successful load, right after the model
     * is replaced.
     */
    public final PublishSubject<List<Taxonomy>> ageGroupTaxonomies = PublishSubject.create();
    public final PublishSubject<List<Taxonomy>> principalThemeTaxonomies = PublishSubject.create();
    public final PublishSubject<List<Taxonomy>> intensityTaxonomies = PublishSubject.create();
    /**
     * This class only emits true on these three event subjects, once per event.
     */
    public final PublishSubject<Boolean> showLoadExistingExerciseError = PublishSubject.create();
    public final PublishSubject<Boolean> showCreationSuccess = PublishSubject.create();
    public final PublishSubject<Boolean> showCreationFail = PublishSubject.create();

    @Builder
    public TrainingDrillCreationViewModel(
            Application application,
            CoreRepository coreRepository,
            ExerciseRepository exerciseRepository,
            SeasonRepository seasonRepository,
            StateRepository stateRepository,
            TaxonomyRepository taxonomyRepository,
            TeamRepository teamRepository,
            UserRepository userRepository,
            ProfileRepository profileRepository) {
        super(application, coreRepository, seasonRepository, stateRepository, teamRepository, userRepository, profileRepository);
        this.exerciseRepository = exerciseRepository;
        this.taxonomyRepository = taxonomyRepository;
    }

    /**
     * Adds the lists' drills one after the other; the reducer of DrillListAppender.
     */
    public static <T> void appendDrills(LinkedList<T> drills, List<T> more) {
        // Keeps duplicates and order: [a, b] followed by [b, c] gives [a, b, b, c].
        drills.addAll(more);
    }

    /**
     * Adds the drills that the list lacks; the reducer of DrillListMerger.
     */
    public static <T> void mergeDrills(LinkedList<T> drills, List<T> more) {
        // Each contains check scans the list with equals. For example, [a, b] merged with [b, c,
        // c] gives [a, b, c], because the second c is found once the first has been added.
        for (T drill : more) {
            if (!drills.contains(drill)) {
                drills.add(drill);
            }
        }
    }

    public void loadTaxonomies(boolean isRetry) {
        // Single.just(model) reuses the current model, so the form keeps its entries while only
        // the taxonomies are fetched again. The error handler does nothing, which leaves the BASE
        // state as the only signal of a failure.
        load(Single.just(model), error -> { });
    }

    /**
     * Loads the stored exercise into the model, then the taxonomies.
     */
    public void loadExistingExercise(Exercise exercise, boolean isRetry) {
        // TrainingProcessModel.of turns the fetched exercise into form state. A failure in the
        // fetch or in any taxonomy query shows the load error.
        load(exerciseRepository.get(exercise.getId()).map(TrainingProcessModel::of), error -> showLoadExistingExerciseError.onNext(true));
    }

    private void load(Single<TrainingProcessModel> loadModel, Consumer<Throwable> onError) {
        // Emitted on the calling thread before any work is subscribed.
        state.onNext(State.LOADING);
        // The locale is read once, so all three queries use the same one.
        Locale locale = Locale.getDefault();
        // Single.zip emits only when all four sources succeed. The first error disposes the rest
        // and goes to the error branch, so a partial result never reaches the model.
        disposables.add(Single.zip(loadModel, taxonomies("ageGroup", locale), taxonomies("principalTheme", locale),
                taxonomies("intensity", locale), Quartet::with)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(loaded -> {
                    // The model is replaced before the lists are emitted, so observers reacting to
                    // the lists already see the loaded model.
                    model = loaded.getValue0();
                    ageGroupTaxonomies.onNext(loaded.getValue1());
                    principalThemeTaxonomies.onNext(loaded.getValue2());
                    intensityTaxonomies.onNext(loaded.getValue3());
                    // Sent last, after all three lists, so ALL_LOADED means every list has already
                    // been pushed.
                    state.onNext(State.ALL_LOADED);
                }, error -> {
                    // On failure the model and the lists are left as they were.
                    state.onNext(State.BASE);
                    onError.accept(error);
                }));
    }

    private Single<List<Taxonomy>> taxonomies(String type, Locale locale) {
        // Top-level lists pass null as the parent argument, whereas secondary themes pass a
        // principal theme's id there.
        return taxonomyRepository.getTaxonomies(type, null, locale);
    }

    /**
     * The secondary themes filed under the principal ones, each once, unchecked.
     */
    @SuppressWarnings("unchecked")
    public Single<List<SpinnerMultipleTaxonomyItem>> getSecondaryThemeSpinnerMultipleTaxonomyItems(List<Taxonomy> principalThemes, Locale locale) {
        // concatMapSingle queries one principal theme at a time, in list order. DrillListMerger
        // then folds the results into one LinkedList without repeats, so a secondary theme under
        // two principals appears once. An empty principal list yields the empty seed and therefore
        // no items. Any failed query fails the whole Single. The cast adapts the merger to the
        // reducer's generic type, which is why the unchecked warning is suppressed.
        return Observable.fromIterable(principalThemes)
                .concatMapSingle(theme -> taxonomyRepository.getTaxonomies("secondaryTheme", theme.getId(), locale))
                .reduceWith(LinkedList::new, (BiFunction<LinkedList<Taxonomy>, List<Taxonomy>, LinkedList<Taxonomy>>) DrillListMerger.INSTANCE)
                .map(TaxonomyExtractor::taxonomiesToSpinnerMultipleItems);
    }

    public boolean pictureIsOfCorrectSize(File picture) {
        // The limit is inclusive: a file of exactly 5,242,880 bytes passes, and one byte more
        // fails.
        return picture.length() <= MAX_PICTURE_SIZE;
    }

    public void saveTrainingProcess() {
        // The exercise is built from the model before validation runs, so it reflects the model as
        // it stands at this call.
        save(exerciseRepository.create(model.toExercise(null)));
    }

    public void updateTrainingProcess(Exercise exercise) {
        // Builds the exercise with the stored exercise's id so the repository receives the same
        // record id.
        save(exerciseRepository.update(model.toExercise(exercise.getId())));
    }

    /**
     * Saves when the title, an age group and a principal theme are given; otherwise lists the
     * missing ones in incompleteFields.
     */
    private void save(Completable saving) {
        // A fresh list on each save, so anyone holding the previous list keeps the earlier result.
        incompleteFields = new ArrayList<>();
        // A title of only whitespace counts as empty: "   " is reported missing, while " a "
        // passes.
        if (model.title == null || model.title.trim().isEmpty()) {
            incompleteFields.add(MandatoryFields.TITLE);
        }
        // Assumes both taxonomy lists of the model are non-null.
        if (model.ageGroupTaxonomies.isEmpty()) {
            incompleteFields.add(MandatoryFields.AGE_GROUP);
        }
        if (model.principalThemeTaxonomies.isEmpty()) {
            incompleteFields.add(MandatoryFields.PRINCIPAL_THEME);
        }
        // The Completable is not subscribed on this path, so nothing reaches the repository while
        // a field is missing.
        if (!incompleteFields.isEmpty()) {
            state.onNext(State.MANDATORY_FIELDS_MISSING);
            return;
        }
        state.onNext(State.LOADING);
        // The save runs on the io scheduler, and its result is handled on the main thread so the
        // subjects emit there.
        disposables.add(saving.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> {
                    // Success and failure both return to BASE, and only the two one-shot subjects
                    // tell them apart.
                    state.onNext(State.BASE);
                    showCreationSuccess.onNext(true);
                }, error -> {
                    state.onNext(State.BASE);
                    showCreationFail.onNext(true);
                }));
    }

    @Override
    protected void onCleared() {
        // clear() disposes any running load or save so their callbacks do not emit after the
        // screen is gone. Unlike dispose(), it leaves the container usable.
        disposables.clear();
    }
}
