/*
 * One form serves every kind of scouting event. Each subclass shows its own choices, flag and
 * player buttons through initForm and showEventFields, using showChoices, showFlag and showPlayer,
 * and reads back the period, minute and comment through the getters. An event can arrive before or
 * after the view exists: showEvent stores it and fills the fields only when they are bound, and
 * otherwise onViewCreated fills them from the stored event. The menu always offers save, and
 * offers delete only when an existing event is being edited.
 */
package com.ixvelor.mycoachclassic.view.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import com.ixvelor.mycoachclassic.R;
import com.ixvelor.mycoachclassic.view.presenter.AbstractGameScoutingEventDetailPresenter;
import com.ixvelor.sdk.core.helpers.utils.number.IntegerUtils;
import com.ixvelor.sdk.mapping.json.response.AbstractScoutingEvent;
import com.ixvelor.sdk.mapping.json.response.PlayerResponse;

import java.util.List;

import org.androidannotations.annotations.ViewById;

/**
 * Base of the six detail screens: one form (period, minute, comment, and the player buttons,
 * choices and flag that each screen shows as it needs), the save action and, for a saved event,
 * the delete action.
 */
public abstract class AbstractGameScoutingEventDetailFragment
    extends AbstractGameScoutingEventFragment<AbstractGameScoutingEventDetailPresenter> {

    /**
     * Menu item ids given by the subclass, so each kind of event has its own save and delete
     * actions.
     */
    public final int saveActionId;
    public final int deleteActionId;

    @ViewById public Button buttonFirstPlayer;
    @ViewById public Button buttonSecondPlayer;
    @ViewById public EditText editTextPeriod;
    @ViewById public EditText editTextMinute;
    @ViewById public Spinner spinnerFirstChoice;
    @ViewById public CheckBox checkBoxFlag;
    @ViewById public Spinner spinnerSecondChoice;
    @ViewById public EditText editTextComment;

    /**
     * The event on screen, held under its own type by the subclass too.
     */
    public AbstractScoutingEvent event;

    public AbstractGameScoutingEventDetailFragment(int saveActionId, int deleteActionId) {
        super(R.layout.fragment_game_scouting_event_detail);
        this.saveActionId = saveActionId;
        this.deleteActionId = deleteActionId;
        // Required for this fragment to take part in the options menu.
        setHasOptionsMenu(true);
    }

    /**
     * Shows this screen's choices and flag.
     */
    public abstract void initForm();

    /**
     * Shows the fields that only this screen's event has.
     */
    public abstract void showEventFields();

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The views are looked up by hand before initForm and showEvent, which both use them.
        buttonFirstPlayer = view.findViewById(R.id.buttonFirstPlayer);
        buttonSecondPlayer = view.findViewById(R.id.buttonSecondPlayer);
        editTextPeriod = view.findViewById(R.id.editTextPeriod);
        editTextMinute = view.findViewById(R.id.editTextMinute);
        spinnerFirstChoice = view.findViewById(R.id.spinnerFirstChoice);
        checkBoxFlag = view.findViewById(R.id.checkBoxFlag);
        spinnerSecondChoice = view.findViewById(R.id.spinnerSecondChoice);
        editTextComment = view.findViewById(R.id.editTextComment);
        initForm();
        // An event that was set before the view existed is shown now.
        if (event != null) {
            showEvent(event);
        }
    }

    @Override
    public int[] getMenuActionIds() {
        // isCreationMode comes from the arguments read in the base class's onCreate: a new event
        // gets save only, and an existing one gets save and delete.
        return isCreationMode ? new int[]{saveActionId} : new int[]{saveActionId, deleteActionId};
    }

    public void showEvent(AbstractScoutingEvent event) {
        this.event = event;
        // editTextPeriod stands for all the fields here: null means the view isn't made yet, so
        // only the event is kept.
        if (editTextPeriod != null) {
            editTextPeriod.setText(IntegerUtils.toString(event.getPeriod()));
            editTextMinute.setText(IntegerUtils.toString(event.getMinute()));
            editTextComment.setText(event.getComment());
            showEventFields();
        }
    }

    public void showChoices(Spinner spinner, List<String> choices) {
        spinner.setVisibility(View.VISIBLE);
        // Each call builds a new adapter over choices, so any earlier selection in the spinner is
        // lost.
        spinner.setAdapter(new ArrayAdapter<>(requireContext(), android.R.layout.simple_spinner_dropdown_item, choices));
    }

    public void showFlag(@StringRes int label) {
        checkBoxFlag.setVisibility(View.VISIBLE);
        checkBoxFlag.setText(label);
    }

    public void showPlayer(Button button, @StringRes int role, PlayerResponse player) {
        // If the button is null, nothing happens.
        if (button != null) {
            button.setVisibility(View.VISIBLE);
            // A null player leaves the name blank, so the role appears alone in the formatted
            // text.
            button.setText(getString(R.string.game_scouting_player_role, getString(role),
                    player == null ? "" : name(player.getFirstName(), player.getLastName())));
        }
    }

    public int getPeriod() {
        return toInt(editTextPeriod);
    }

    public int getMinute() {
        return toInt(editTextMinute);
    }

    public String getComment() {
        return editTextComment.getText().toString();
    }

    private static int toInt(EditText editText) {
        String text = editText.getText().toString();
        // An empty field counts as 0: "12" gives 12 and "" gives 0. Any other text that is not an
        // integer makes parseInt throw NumberFormatException.
        return text.isEmpty() ? 0 : Integer.parseInt(text);
    }

    /**
     * The delete action, where each _ class sends its screen's delete action id.
     */
    public void onDeleteClicked() {
        scoutingPresenter.onDeletePressed();
    }
}
