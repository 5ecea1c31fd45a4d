/*
 * Holds the drill form's values as plain public fields and moves them between the form and an
 * Exercise entity. of copies an exercise into a new model, turning its language tag into a Locale
 * and its picture URLs into Picture objects; the form then edits the fields in place, and
 * toExercise turns them back, the Locale as a tag and each picture as a URL string. The list
 * helper keeps the model's lists apart from the exercise's, so edits made on the form leave the
 * loaded exercise's lists untouched.
 */
package com.ixvelor.mycoachclassic.view.fragment.model;

import android.net.Uri;

import androidx.annotation.Nullable;

import com.ixvelor.commonsmodel.ExerciseRecoveryNature;
import com.ixvelor.sdk.model.local.entities.java.Exercise;
import com.ixvelor.sdk.model.local.entities.java.Taxonomy;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The values of the drill form, read from and written to an exercise.
 */
public class TrainingProcessModel {
    public String title;
    public Locale locale;
    public boolean isPublic;
    public String objectives, equipment, content, dimensions, criteria;
    public String effortRecoveryTime, effortDuration, seriesRecoveryDuration;
    /**
     * Boxed so that an unset number stays null and reaches the builder in toExercise as null;
     * exerciseDuration is stored under the exercise's duration.
     */
    public Integer effectif, exerciseDuration, seriesCount, repetitionCount;
    public ExerciseRecoveryNature recoveryNature;
    /**
     * These start empty so that a model made with new, not through of, can go through toExercise
     * and have its pictures looped without a null check.
     */
    public List<Taxonomy> ageGroupTaxonomies = new ArrayList<>();
    public List<Taxonomy> principalThemeTaxonomies = new ArrayList<>();
    public List<Taxonomy> secondaryThemeTaxonomies = new ArrayList<>();
    public List<Taxonomy> exerciceIntensity = new ArrayList<>();
    public List<Picture> pictures = new ArrayList<>();

    public static TrainingProcessModel of(Exercise exercise) {
        TrainingProcessModel model = new TrainingProcessModel();
        model.title = exercise.title;
        // A null language gives a null locale, and toExercise maps it back to null; otherwise, for
        // example, "fr-FR" becomes a Locale whose toLanguageTag is again "fr-FR".
        model.locale = exercise.language == null ? null : Locale.forLanguageTag(exercise.language);
        model.isPublic = exercise.isPublic;
        model.objectives = exercise.objectives;
        model.equipment = exercise.equipment;
        model.content = exercise.content;
        model.dimensions = exercise.dimensions;
        model.criteria = exercise.criteria;
        model.effortRecoveryTime = exercise.effortRecoveryTime;
        model.effortDuration = exercise.effortDuration;
        model.seriesRecoveryDuration = exercise.seriesRecoveryDuration;
        model.effectif = exercise.effectif;
        model.exerciseDuration = exercise.duration;
        model.seriesCount = exercise.seriesCount;
        model.repetitionCount = exercise.repetitionCount;
        model.recoveryNature = exercise.recoveryNature;
        model.ageGroupTaxonomies = list(exercise.ageGroups);
        model.principalThemeTaxonomies = list(exercise.principalThemes);
        model.secondaryThemeTaxonomies = list(exercise.secondaryThemes);
        model.exerciceIntensity = list(exercise.intensities);
        // list turns a null picture list into an empty one, so an exercise without pictures leaves
        // pictures empty; the order of the URLs is kept.
        for (String url : list(exercise.pictures)) {
            model.pictures.add(new Picture(url));
        }
        return model;
    }

    /**
     * A null list gives a new empty list; otherwise a new ArrayList with the same elements, so
     * adding or removing on one side does not change the other, though the elements themselves are
     * shared.
     */
    private static <T> List<T> list(@Nullable List<T> list) {
        return list == null ? new ArrayList<>() : new ArrayList<>(list);
    }

    /**
     * The exercise of these values; a local picture is stored under its file's address.
     */
    public Exercise toExercise(@Nullable String id) {
        List<String> urls = new ArrayList<>();
        for (Picture picture : pictures) {
            urls.add(picture.isLocal ? Uri.fromFile(picture.file).toString() : picture.imageUrl);
        }
        // The model's lists go to the builder as they are, without the copy that of makes; a null
        // id is passed through unchanged.
        return Exercise.builder().id(id).title(title).language(locale == null ? null : locale.toLanguageTag())
                .isPublic(isPublic).objectives(objectives).equipment(equipment).content(content).dimensions(dimensions)
                .criteria(criteria).effortRecoveryTime(effortRecoveryTime).effortDuration(effortDuration)
                .seriesRecoveryDuration(seriesRecoveryDuration).effectif(effectif).duration(exerciseDuration)
                .seriesCount(seriesCount).repetitionCount(repetitionCount).recoveryNature(recoveryNature)
                .ageGroups(ageGroupTaxonomies).principalThemes(principalThemeTaxonomies)
                .secondaryThemes(secondaryThemeTaxonomies).intensities(exerciceIntensity).pictures(urls).build();
    }
}
