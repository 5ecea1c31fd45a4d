/*
 * Form screen that collects a player's first name, last name, phone number and email. On save it
 * builds a Player and passes it to SmsViewModel.createPlayer. Success calls finish and any error
 * goes to errorHandler.
 */
package com.ixvelor.mycoachclassic.view.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import com.ixvelor.mycoachclassic.R;
import com.ixvelor.mycoachclassic.view.fragment.model.SmsViewModel;
import com.ixvelor.sdk.model.local.entities.java.Player;

import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.OptionsItem;
import org.androidannotations.annotations.ViewById;

/**
 * A form for a new player of the selected team; the toolbar's save action saves it and goes back.
 */
@EFragment(R.layout.fragment_player_creation)
public class PlayerCreationFragment extends AbstractClassicFragment {

    @ViewById public EditText editTextFirstName;
    @ViewById public EditText editTextLastName;
    @ViewById public EditText editTextPhoneNumber;
    @ViewById public EditText editTextEmail;
    public SmsViewModel viewModel;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Obtained through the inherited viewModelFactory after super.onCreate. ViewModelProviders
        // scopes it to this fragment, so the same SmsViewModel instance is returned across
        // configuration changes.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(SmsViewModel.class);
    }

    @Override
    public String getToolbarTitle() {
        return getString(R.string.player_creation);
    }

    @Override
    public int[] getMenuActionIds() {
        return new int[] {R.id.action_save_player};
    }

    @OptionsItem(R.id.action_save_player)
    public void savePlayer() {
        // Every field goes through text, so a blank field reaches the builder as null rather than
        // an empty string. Creation is subscribed on the io scheduler and observed on the ui
        // scheduler, so finish and the error handler run where they may touch the screen.
        addDisposable(viewModel.createPlayer(Player.builder()
                        .firstName(text(editTextFirstName))
                        .lastName(text(editTextLastName))
                        .phoneNumber(text(editTextPhoneNumber))
                        .email(text(editTextEmail))
                        .build())
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.ui())
                .subscribe(this::finish, errorHandler::handleError));
    }

    /**
     * The trimmed text, or null when there is none.
     */
    private static String text(EditText editText) {
        // Example: "  Ann " becomes "Ann", while "   " trims to "", which TextUtils.isEmpty
        // reports as empty, so null is returned.
        String text = editText.getText().toString().trim();
        return TextUtils.isEmpty(text) ? null : text;
    }
}
