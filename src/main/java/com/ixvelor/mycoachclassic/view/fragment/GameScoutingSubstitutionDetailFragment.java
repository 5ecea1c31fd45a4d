/*
 * Detail form for a rugby substitution: player-out and player-in buttons plus a reason spinner on
 * top of the shared event form, with clicks and save passed to the presenter. initPresenter binds
 * the presenter to this view and the substitution. The presenter refreshes the screen through
 * setSubstitution, setPlayerOut and setPlayerIn.
 */
package com.ixvelor.mycoachclassic.view.fragment;

import com.ixvelor.mycoachclassic.R;
import com.ixvelor.mycoachclassic.helpers.extractor.SubstitutionReasonExtractor;
import com.ixvelor.mycoachclassic.view.presenter.AbstractGameScoutingEventDetailPresenter;
import com.ixvelor.mycoachclassic.view.presenter.GameScoutingSubstitutionDetailPresenter;
import com.ixvelor.mycoachclassic.view.presenter.GameScoutingSubstitutionDetailPresenterImpl;
import com.ixvelor.sdk.mapping.converter.PlayerConverter;
import com.ixvelor.sdk.mapping.json.response.rugby.RugbySubstitution;
import com.ixvelor.sdk.model.local.entities.java.Player;

import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.FragmentArg;
import org.androidannotations.annotations.OptionsItem;

@EFragment
public class GameScoutingSubstitutionDetailFragment extends AbstractGameScoutingEventDetailFragment
    implements GameScoutingSubstitutionDetailView {

    /**
     * Substitution being edited; read from arguments in the subclass's onCreate and replaced by
     * setSubstitution.
     */
    @FragmentArg public RugbySubstitution substitution;
    @Bean(GameScoutingSubstitutionDetailPresenterImpl.class) public GameScoutingSubstitutionDetailPresenter presenter;

    /**
     * Gives the base class the save and delete menu item ids that the subclass's menu handling
     * checks.
     */
    public GameScoutingSubstitutionDetailFragment() {
        super(R.id.action_save_game_scouting_substitution, R.id.action_delete_game_scouting_substitution);
    }

    @Override
    public String getToolbarTitle() {
        return getString(R.string.game_scouting_substitution);
    }

    @Override
    public AbstractGameScoutingEventDetailPresenter initPresenter() {
        presenter.setView(this);
        presenter.setSubstitution(substitution);
        return presenter;
    }

    @Override
    public void initForm() {
        // The spinner is filled from the extractor's list, so its positions must line up with the
        // indices getIndex returns and getSubstitutionReason expects.
        showChoices(spinnerFirstChoice, SubstitutionReasonExtractor.getSubstitutionReasons(requireContext()));
    }

    @Override
    public void showEventFields() {
        showPlayer(buttonFirstPlayer, R.string.game_scouting_player_out, substitution.getPlayerOut());
        showPlayer(buttonSecondPlayer, R.string.game_scouting_player_in, substitution.getPlayerIn());
        // Example: if getIndex maps the stored reason to 2, the third entry is selected, and
        // saving without touching it passes getSubstitutionReason(2) back to the presenter.
        spinnerFirstChoice.setSelection(SubstitutionReasonExtractor.getIndex(substitution.getReason()));
    }

    @Override
    public void setSubstitution(RugbySubstitution substitution) {
        this.substitution = substitution;
        showEvent(substitution);
    }

    @Override
    public void setPlayerOut(Player player) {
        // Converts the picker's Player entity into the form showPlayer accepts, the same form the
        // substitution's own getters supply.
        showPlayer(buttonFirstPlayer, R.string.game_scouting_player_out, PlayerConverter.toPlayerResponse(player));
    }

    @Override
    public void setPlayerIn(Player player) {
        showPlayer(buttonSecondPlayer, R.string.game_scouting_player_in, PlayerConverter.toPlayerResponse(player));
    }

    @Click(R.id.buttonFirstPlayer)
    public void onPlayerOutClicked() {
        presenter.onPlayerOutPressed();
    }

    @Click(R.id.buttonSecondPlayer)
    public void onPlayerInClicked() {
        presenter.onPlayerInPressed();
    }

    @OptionsItem(R.id.action_save_game_scouting_substitution)
    public void onSaveClicked() {
        // The reason is rebuilt from the selected spinner position through the extractor, not read
        // from the adapter item.
        presenter.onSaveSubstitutionPressed(getPeriod(), getMinute(),
                SubstitutionReasonExtractor.getSubstitutionReason(spinnerFirstChoice.getSelectedItemPosition()), getComment());
    }
}
