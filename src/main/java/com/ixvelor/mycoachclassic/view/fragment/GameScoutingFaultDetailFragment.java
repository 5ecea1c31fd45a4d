/*
 * Detail form for a fault event: the fault comes in as an argument and goes to the presenter in
 * initPresenter, and its player and reason fill the form. The reason spinner is filled from
 * FaultReasonExtractor's list and read back by position, so the spinner's order and the
 * extractor's indexes must match in both directions. Choosing a player goes through the presenter,
 * which sends the choice back through setPlayer.
 */
package com.ixvelor.mycoachclassic.view.fragment;

import com.ixvelor.mycoachclassic.R;
import com.ixvelor.mycoachclassic.helpers.extractor.FaultReasonExtractor;
import com.ixvelor.mycoachclassic.view.presenter.AbstractGameScoutingEventDetailPresenter;
import com.ixvelor.mycoachclassic.view.presenter.GameScoutingFaultDetailPresenter;
import com.ixvelor.mycoachclassic.view.presenter.GameScoutingFaultDetailPresenterImpl;
import com.ixvelor.sdk.mapping.converter.PlayerConverter;
import com.ixvelor.sdk.mapping.json.response.rugby.RugbyFault;
import com.ixvelor.sdk.model.local.entities.java.Player;

import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.FragmentArg;
import org.androidannotations.annotations.OptionsItem;

@EFragment
public class GameScoutingFaultDetailFragment extends AbstractGameScoutingEventDetailFragment implements GameScoutingFaultDetailView {

    @FragmentArg public RugbyFault fault;
    @Bean(GameScoutingFaultDetailPresenterImpl.class) public GameScoutingFaultDetailPresenter presenter;

    public GameScoutingFaultDetailFragment() {
        // These save and delete ids are the same ones the generated subclass matches in
        // onOptionsItemSelected.
        super(R.id.action_save_game_scouting_fault, R.id.action_delete_game_scouting_fault);
    }

    @Override
    public String getToolbarTitle() {
        return getString(R.string.game_scouting_fault);
    }

    @Override
    public AbstractGameScoutingEventDetailPresenter initPresenter() {
        presenter.setView(this);
        presenter.setFault(fault);
        return presenter;
    }

    @Override
    public void initForm() {
        showChoices(spinnerFirstChoice, FaultReasonExtractor.getFaultReasons(requireContext()));
    }

    @Override
    public void showEventFields() {
        showPlayer(buttonFirstPlayer, R.string.game_scouting_player, fault.getPlayer());
        // Reads fault, which the argument or setFault must have set; the position comes from the
        // same extractor that filled the spinner in initForm.
        spinnerFirstChoice.setSelection(FaultReasonExtractor.getIndex(fault.getReason()));
    }

    @Override
    public void setFault(RugbyFault fault) {
        // Replaces the argument fault, so later showEventFields calls read this one.
        this.fault = fault;
        showEvent(fault);
    }

    @Override
    public void setPlayer(Player player) {
        // The picked Player entity is converted to its response form before showPlayer gets it.
        showPlayer(buttonFirstPlayer, R.string.game_scouting_player, PlayerConverter.toPlayerResponse(player));
    }

    @Click(R.id.buttonFirstPlayer)
    public void onPlayerClicked() {
        presenter.onPlayerPressed();
    }

    @OptionsItem(R.id.action_save_game_scouting_fault)
    public void onSaveClicked() {
        // The extractor turns the selected spinner position back into a reason; period, minute and
        // comment come from the base form.
        presenter.onSaveFaultPressed(getPeriod(), getMinute(), FaultReasonExtractor.getFaultReason(spinnerFirstChoice.getSelectedItemPosition()),
                getComment());
    }
}
