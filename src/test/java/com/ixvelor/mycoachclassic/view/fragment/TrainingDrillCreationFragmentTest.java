/*
 * Robolectric tests of the drill form, both for a new drill and for editing an exercise. They
 * cover saving, mandatory-field errors, a failed load, the picture size limit, and how the chosen
 * principal themes filter the secondary ones. Each test opens the form with open(), which starts
 * the app on DATA once per test and shows the fragment under the tag "drill". Helpers drive the
 * multi-choice taxonomy dialogs, the gallery-and-crop picture flow and the save menu item. Results
 * are read from the "exercises" array of StandInBackend, where the seeded e1 sits at index 0.
 */
package com.ixvelor.mycoachclassic.view.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.ixvelor.mycoachclassic.R;
import com.ixvelor.mycoachclassic.TestApp;
import com.ixvelor.mycoachclassic.view.activity.CropPictureActivity_;
import com.ixvelor.mycoachclassic.view.activity.MainActivity_;
import com.ixvelor.mycoachclassic.view.fragment.model.TrainingDrillCreationViewModel;
import com.ixvelor.mycoachclassic.view.widget.LabelSpinnerMultipleTaxonomyView;
import com.ixvelor.sdk.core.repository.StandInBackend;
import com.ixvelor.sdk.core.view.dialog.TimeWheelPickerDialog;
import com.ixvelor.sdk.model.local.entities.java.Exercise;

import java.io.File;
import java.io.FileOutputStream;
import java.io.RandomAccessFile;
import java.time.Duration;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class TrainingDrillCreationFragmentTest {

    /**
     * Each secondary theme names its principal parents: s1 is under p1, s3 under p2, and s2 under
     * both, which the filtering test relies on. Exercise e1 is the one edited, and it holds one
     * stored picture.
     */
    private static final String DATA = "{'account': 'coach@club.test', 'selectedTeam': 't1', 'selectedSeason': 's1',"
            + " 'teams': [{'id': 't1', 'name': 'Seniors'}], 'seasons': [{'id': 's1', 'name': '2026'}], 'taxonomies': ["
            + " {'id': 'a1', 'type': 'ageGroup', 'locale': 'en', 'value': 'Seniors'},"
            + " {'id': 'a2', 'type': 'ageGroup', 'locale': 'en', 'value': 'U14'},"
            + " {'id': 'p1', 'type': 'principalTheme', 'locale': 'en', 'value': 'Attack'},"
            + " {'id': 'p2', 'type': 'principalTheme', 'locale': 'en', 'value': 'Defence'},"
            + " {'id': 's1', 'type': 'secondaryTheme', 'locale': 'en', 'value': 'Passing', 'parents': ['p1']},"
            + " {'id': 's2', 'type': 'secondaryTheme', 'locale': 'en', 'value': 'Rucking', 'parents': ['p1', 'p2']},"
            + " {'id': 's3', 'type': 'secondaryTheme', 'locale': 'en', 'value': 'Tackling', 'parents': ['p2']},"
            + " {'id': 'i1', 'type': 'intensity', 'locale': 'en', 'value': 'High'}],"
            + " 'exercises': [{'id': 'e1', 'title': 'Two on one', 'language': 'fr-FR', 'objectives': 'Fix the defender',"
            + " 'effectif': 3, 'recoveryNature': 'PASSIVE', 'ageGroups': [{'id': 'a2', 'value': 'U14'}],"
            + " 'principalThemes': [{'id': 'p1', 'value': 'Attack'}], 'secondaryThemes': [{'id': 's1', 'value': 'Passing'}],"
            + " 'pictures': ['file:///stored.jpg']}]}";

    /**
     * JUnit makes a new instance for each test, so this is null at the start of each test and
     * reused by later open() calls within it.
     */
    private MainActivity_ activity;

    /** The form as the exercise screens open it: for a new drill, or to edit the exercise of the id. */
    private TrainingDrillCreationFragment_ open(String exerciseId) {
        if (activity == null) {
            activity = TestApp.start(DATA);
        }
        // Edit mode gets an exercise with only its id set, so the form has to load the rest; an
        // unknown id makes that load fail.
        activity.showFragment(TrainingDrillCreationFragment_.builder().isEditMode(exerciseId != null)
                .existingExercise(exerciseId == null ? null : Exercise.builder().id(exerciseId).build()).build(), "drill");
        idle();
        return (TrainingDrillCreationFragment_) activity.getSupportFragmentManager().findFragmentByTag("drill");
    }

    private static void idle() {
        // Advances the looper clock by 100 ms, so tasks posted with a short delay run as well as
        // those already due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    private static void choose(LabelSpinnerMultipleTaxonomyView view, int... positions) {
        view.textViewItemValue.performClick();
        idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Each click toggles a list position, so choosing a position that is already checked
        // unchecks it. Positions follow the dialog's order, not the seed's: position 0 of the age
        // groups is saved as a2.
        for (int position : positions) {
            dialog.getListView().performItemClick(null, position, position);
        }
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    private static String text(TextView view) {
        return String.valueOf(view.getText());
    }

    private static String values(LabelSpinnerMultipleTaxonomyView view) {
        StringBuilder values = new StringBuilder();
        // Lists the options the view currently offers, not the chosen ones, joined with ", "; no
        // options give "".
        view.items.forEach(item -> values.append(values.length() == 0 ? "" : ", ").append(item.getItem().getValue()));
        return values.toString();
    }

    private void save() {
        // The drill form answers to the action_save_game item; saving is asynchronous, hence the
        // idle.
        shadowOf(activity).clickMenuItem(R.id.action_save_game);
        idle();
    }

    private JSONArray exercises() {
        return StandInBackend.get(activity).array("exercises");
    }

    /** Whether the form is closed and the last dialog says the message. */
    private boolean closedWith(String message) {
        // A null message reads as "null" through text() and so never matches.
        return activity.getSupportFragmentManager().findFragmentByTag("drill") == null
                && message.equals(text(ShadowDialog.getLatestDialog().findViewById(android.R.id.message)));
    }

    /** Picks the gallery's file at the position, crops it and hands it to the form. */
    private void addPicture(TrainingDrillCreationFragment_ form, int position) {
        form.addPictureButton.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, position, position);
        // The form starts the crop screen for a result. That activity is run for real, and its
        // result code and data are fed back as the system would after it finished.
        Intent crop = shadowOf(activity).getNextStartedActivityForResult().intent;
        CropPictureActivity_ cropActivity = Robolectric.buildActivity(CropPictureActivity_.class, crop).setup().get();
        cropActivity.findViewById(R.id.cropButton).performClick();
        shadowOf(activity).receiveResult(crop, shadowOf(cropActivity).getResultCode(), shadowOf(cropActivity).getResultIntent());
        idle();
    }

    @Test
    public void aFilledNewDrillIsSavedAndTheScreenCloses() throws Exception {
        TrainingDrillCreationFragment_ form = open(null);
        assertEquals("New drill", activity.toolbar.getTitle().toString());
        assertEquals("Save", activity.menu.findItem(R.id.action_save_game).getTitle().toString());
        for (String name : new String[]{"a.png", "b.png"}) {
            // Two 40 by 20 PNG files in the app's pictures folder give the picture dialog two
            // entries for addPicture.
            try (FileOutputStream out = new FileOutputStream(new File(activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES), name))) {
                Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }

        form.titleEditText.setText("Box kick");
        form.publicSwitch.setChecked(true);
        // Position 6 is saved as an effectif of 6.
        form.effectifSpinner.setSelection(6);
        // Chosen by display name, which is saved as the enum name ACTIVE.
        form.recoveryNatureSpinner.setSelection(form.recoveryNatureNames.indexOf("Active"));
        form.effortDurationEditText.performClick();
        idle();
        List<Fragment> fragments = activity.getSupportFragmentManager().getFragments();
        // The duration picker is a dialog fragment added last, so it is the last of the manager's
        // fragments.
        TimeWheelPickerDialog wheel = (TimeWheelPickerDialog) fragments.get(fragments.size() - 1);
        wheel.minutePicker.setValue(1);
        // One minute and five seconds is saved as "1:5", without padding.
        wheel.secondPicker.setValue(5);
        ((AlertDialog) wheel.getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        choose(form.ageGroupSpinner, 0);
        choose(form.principalThemeSpinner, 0);
        // With Attack chosen, the secondary options are Passing and Rucking, so position 1 is s2.
        choose(form.secondaryThemeSpinner, 1);
        choose(form.intensitySpinner, 0);
        addPicture(form, 0);
        addPicture(form, 1);
        assertEquals(2, form.imageRecyclerView.getAdapter().getItemCount());
        // One of the two added pictures is removed, so one is saved and its file must exist.
        form.removePictureButton.performClick();
        save();

        assertTrue(closedWith("The drill is saved."));
        // e1 stays at index 0, so the new drill is appended at index 1.
        JSONObject saved = exercises().getJSONObject(1);
        assertEquals("Box kick", saved.getString("title"));
        assertTrue(saved.getBoolean("isPublic"));
        assertEquals(6, saved.getInt("effectif"));
        assertEquals("ACTIVE", saved.getString("recoveryNature"));
        assertEquals("1:5", saved.getString("effortDuration"));
        assertEquals("[{\"id\":\"a2\",\"value\":\"U14\"}]", saved.getJSONArray("ageGroups").toString());
        assertEquals("[{\"id\":\"p1\",\"value\":\"Attack\"}]", saved.getJSONArray("principalThemes").toString());
        assertEquals("[{\"id\":\"s2\",\"value\":\"Rucking\"}]", saved.getJSONArray("secondaryThemes").toString());
        assertEquals("[{\"id\":\"i1\",\"value\":\"High\"}]", saved.getJSONArray("intensities").toString());
        JSONArray pictures = saved.getJSONArray("pictures");
        assertTrue(pictures.length() == 1 && new File(Uri.parse(pictures.getString(0)).getPath()).exists());
    }

    @Test
    public void eachMissingMandatoryFieldShowsItsErrorAndNothingIsSaved() {
        // Each round leaves out one of the title, the age group and the principal theme on a fresh
        // form shown in the same activity. Only the left-out field may report an error, since
        // String.valueOf turns no error into "null". The form must stay open, and e1 must remain
        // the only exercise.
        for (int missing = 0; missing < 3; missing++) {
            TrainingDrillCreationFragment_ form = open(null);
            if (missing != 0) {
                form.titleEditText.setText("Box kick");
            }
            if (missing != 1) {
                choose(form.ageGroupSpinner, 0);
            }
            if (missing != 2) {
                choose(form.principalThemeSpinner, 0);
            }
            save();

            assertEquals(missing == 0 ? "Give the drill a title." : "null", String.valueOf(form.titleLayout.getError()));
            assertEquals(missing == 1 ? "Choose an age group." : "null", String.valueOf(form.ageGroupSpinner.textViewItemValue.getError()));
            assertEquals(missing == 2 ? "Choose a principal theme." : "null", String.valueOf(form.principalThemeSpinner.textViewItemValue.getError()));
            assertSame(form, activity.getSupportFragmentManager().findFragmentByTag("drill"));
            assertEquals(1, exercises().length());
        }
    }

    @Test
    public void anExistingExerciseLoadsIntoTheFormAndAChangeIsSavedAsAnUpdate() throws Exception {
        // The loaded form shows e1's values, with fr-FR shown as French and PASSIVE as Passive.
        TrainingDrillCreationFragment_ form = open("e1");
        assertEquals("Edit drill", activity.toolbar.getTitle().toString());
        assertEquals("Two on one", text(form.titleEditText));
        assertEquals("French", form.languageSpinner.getSelectedItem());
        assertEquals("Passive", form.recoveryNatureSpinner.getSelectedItem());
        assertEquals("U14", text(form.ageGroupSpinner.textViewItemValue));
        assertEquals("Attack", text(form.principalThemeSpinner.textViewItemValue));
        assertEquals("Passing", text(form.secondaryThemeSpinner.textViewItemValue));
        assertEquals(1, form.imageRecyclerView.getAdapter().getItemCount());

        // Only the title changes. The update must keep e1's untouched values and replace it in
        // place rather than add an exercise.
        form.titleEditText.setText("Three on two");
        save();

        assertTrue(closedWith("The drill is updated."));
        assertEquals(1, exercises().length());
        JSONObject updated = exercises().getJSONObject(0);
        assertEquals("Three on two", updated.getString("title"));
        assertEquals("fr-FR", updated.getString("language"));
        assertEquals("Fix the defender", updated.getString("objectives"));
        assertEquals("s1", updated.getJSONArray("secondaryThemes").getJSONObject(0).getString("id"));
        assertEquals("file:///stored.jpg", updated.getJSONArray("pictures").getString(0));
    }

    @Test
    public void anExerciseThatCannotBeLoadedIsReportedAndTheScreenCloses() {
        // No exercise has the id "gone", so the load fails and the form closes with a dialog.
        open("gone");

        assertTrue(closedWith("The drill could not be loaded."));
    }

    @Test
    public void aPictureOverTheSizeLimitIsRefused() throws Exception {
        TrainingDrillCreationFragment_ form = open(null);
        File big = File.createTempFile("big", ".jpg");
        // setLength makes the file one byte over the limit without writing its contents.
        try (RandomAccessFile file = new RandomAccessFile(big, "rw")) {
            file.setLength(TrainingDrillCreationViewModel.MAX_PICTURE_SIZE + 1);
        }

        // Called directly, skipping the gallery and crop screens.
        form.onPicturePicked(Uri.fromFile(big));

        assertEquals("The picture is too big.", ShadowToast.getTextOfLatestToast());
        assertEquals(0, form.imageRecyclerView.getAdapter().getItemCount());
    }

    @Test
    public void theChosenPrincipalThemesOfferTheirSecondaryThemesOnce() {
        TrainingDrillCreationFragment_ form = open(null);
        // With no principal theme, nothing is offered and the hint says why.
        assertEquals("", values(form.secondaryThemeSpinner));
        assertEquals("Choose a principal theme first", String.valueOf(form.secondaryThemeSpinner.textViewItemValue.getHint()));

        // Position 1 is Defence, which offers Rucking and Tackling; position 1 of those, Tackling,
        // is then chosen.
        choose(form.principalThemeSpinner, 1);
        assertEquals("Rucking, Tackling", values(form.secondaryThemeSpinner));
        choose(form.secondaryThemeSpinner, 1);
        // Adding Attack offers the union, listing Rucking once though it has both parents, and
        // Tackling stays chosen.
        choose(form.principalThemeSpinner, 0);
        assertEquals("Passing, Rucking, Tackling", values(form.secondaryThemeSpinner));
        assertEquals("Tackling", text(form.secondaryThemeSpinner.textViewItemValue));

        // Choosing Defence again unchecks it, so Tackling is no longer offered and is dropped from
        // both the view and the model.
        choose(form.principalThemeSpinner, 1);
        assertEquals("Passing, Rucking", values(form.secondaryThemeSpinner));
        assertEquals("", text(form.secondaryThemeSpinner.textViewItemValue));
        assertTrue(form.viewModel.model.secondaryThemeTaxonomies.isEmpty());
    }
}
