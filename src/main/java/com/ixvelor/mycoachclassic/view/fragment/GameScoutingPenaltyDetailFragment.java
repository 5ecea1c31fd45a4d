/*
 * Detail form for a rugby penalty: instigator and kicker buttons and a successful checkbox on top
 * of the shared event form, with clicks and save passed to the presenter. initPresenter binds the
 * presenter to this view and the penalty. The presenter then refreshes the screen through
 * setPenalty, setInstigator and setKicker.
 */
package com.ixvelor.mycoachclassic.view.fragment;

import com.ixvelor.mycoachclassic.R;
import com.ixvelor.mycoachclassic.view.presenter.AbstractGameScoutingEventDetailPresenter;
import com.ixvelor.mycoachclassic.view.presenter.GameScoutingPenaltyDetailPresenter;
import com.ixvelor.mycoachclassic.view.presenter.GameScoutingPenaltyDetailPresenterImpl;
import com.ixvelor.sdk.mapping.converter.PlayerConverter;
import com.ixvelor.sdk.mapping.json.response.rugby.RugbyPenalty;
import com.ixvelor.sdk.model.local.entities.java.Player;

import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.FragmentArg;
import org.androidannotations.annotations.OptionsItem;

@EFragment
public class GameScoutingPenaltyDetailFragment extends AbstractGameScoutingEventDetailFragment implements GameScoutingPenaltyDetailView {

    /**
     * Penalty being edited; the subclass reads it from arguments in onCreate, and setPenalty
     * replaces it.
     */
    @FragmentArg public RugbyPenalty penalty;
    @Bean(GameScoutingPenaltyDetailPresenterImpl.class) public GameScoutingPenaltyDetailPresenter presenter;

    /**
     * Gives the base class the save and delete menu item ids, the same ids that the subclass's
     * menu handling checks.
     */
    public GameScoutingPenaltyDetailFragment() {
        super(R.id.action_save_game_scouting_penalty, R.id.action_delete_game_scouting_penalty);
    }

    @Override
    public String getToolbarTitle() {
        return getString(R.string.game_scouting_penalty);
    }

    /**
     * Returns the same presenter as the base type, after binding it to this view and to the
     * current penalty field.
     */
    @Override
    public AbstractGameScoutingEventDetailPresenter initPresenter() {
        presenter.setView(this);
        presenter.setPenalty(penalty);
        return presenter;
    }

    @Override
    public void initForm() {
        showFlag(R.string.game_scouting_successful);
    }

    @Override
    public void showEventFields() {
        // Reads straight from the penalty field, so a penalty must already be present from the
        // argument or setPenalty.
        showPlayer(buttonFirstPlayer, R.string.game_scouting_instigator, penalty.getInstigator());
        showPlayer(buttonSecondPlayer, R.string.game_scouting_kicker, penalty.getKicker());
        checkBoxFlag.setChecked(penalty.isSuccessful());
    }

    @Override
    public void setPenalty(RugbyPenalty penalty) {
        this.penalty = penalty;
        showEvent(penalty);
    }

    @Override
    public void setInstigator(Player player) {
        // Converts the picker's Player entity into the form showPlayer accepts, the same form the
        // penalty's own getters supply.
        showPlayer(buttonFirstPlayer, R.string.game_scouting_instigator, PlayerConverter.toPlayerResponse(player));
    }

    @Override
    public void setKicker(Player player) {
        showPlayer(buttonSecondPlayer, R.string.game_scouting_kicker, PlayerConverter.toPlayerResponse(player));
    }

    @Click(R.id.buttonFirstPlayer)
    public void onInstigatorClicked() {
        presenter.onInstigatorPressed();
    }

    @Click(R.id.buttonSecondPlayer)
    public void onKickerClicked() {
        presenter.onKickerPressed();
    }

    @OptionsItem(R.id.action_save_game_scouting_penalty)
    public void onSaveClicked() {
        // Collects period, minute and comment from the base form plus the checkbox state; saving
        // itself is left to the presenter.
        presenter.onSavePenaltyPressed(getPeriod(), getMinute(), checkBoxFlag.isChecked(), getComment());
    }
}
