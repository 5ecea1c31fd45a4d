/*
 * Detail form for a rugby try: scorer and kicker buttons, an action spinner, a converted checkbox
 * and a conversion-area spinner on top of the shared event form. initPresenter binds the presenter
 * to this view and the try. The presenter refreshes the screen through setTry, setScorer and
 * setKicker, and save gathers every field for onSaveTryPressed.
 */
package com.ixvelor.mycoachclassic.view.fragment;

import com.ixvelor.mycoachclassic.R;
import com.ixvelor.mycoachclassic.helpers.extractor.TryActionExtractor;
import com.ixvelor.mycoachclassic.helpers.extractor.TryConversionAreaExtractor;
import com.ixvelor.mycoachclassic.view.presenter.AbstractGameScoutingEventDetailPresenter;
import com.ixvelor.mycoachclassic.view.presenter.GameScoutingTryDetailPresenter;
import com.ixvelor.mycoachclassic.view.presenter.GameScoutingTryDetailPresenterImpl;
import com.ixvelor.sdk.mapping.converter.PlayerConverter;
import com.ixvelor.sdk.mapping.json.response.rugby.RugbyTry;
import com.ixvelor.sdk.model.local.entities.java.Player;

import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.FragmentArg;
import org.androidannotations.annotations.OptionsItem;

@EFragment
public class GameScoutingTryDetailFragment extends AbstractGameScoutingEventDetailFragment implements GameScoutingTryDetailView {

    /**
     * Try being edited; read from arguments in the subclass's onCreate and replaced by setTry.
     */
    @FragmentArg public RugbyTry rugbyTry;
    @Bean(GameScoutingTryDetailPresenterImpl.class) public GameScoutingTryDetailPresenter presenter;

    /**
     * Gives the base class the save and delete menu item ids that the subclass's menu handling
     * checks.
     */
    public GameScoutingTryDetailFragment() {
        super(R.id.action_save_game_scouting_try, R.id.action_delete_game_scouting_try);
    }

    @Override
    public String getToolbarTitle() {
        return getString(R.string.game_scouting_try);
    }

    @Override
    public AbstractGameScoutingEventDetailPresenter initPresenter() {
        presenter.setView(this);
        presenter.setTry(rugbyTry);
        return presenter;
    }

    @Override
    public void initForm() {
        // Both spinners are filled from their extractors, so each list's order must match that
        // extractor's getIndex and the position lookups used in onSaveClicked.
        showChoices(spinnerFirstChoice, TryActionExtractor.getTryActions(requireContext()));
        showFlag(R.string.game_scouting_converted);
        showChoices(spinnerSecondChoice, TryConversionAreaExtractor.getTryConversionAreas(requireContext()));
    }

    @Override
    public void showEventFields() {
        showPlayer(buttonFirstPlayer, R.string.game_scouting_scorer, rugbyTry.getScorer());
        showPlayer(buttonSecondPlayer, R.string.game_scouting_kicker, rugbyTry.getKicker());
        // Example: if getIndex returns 0 for the stored action, the first entry is selected, and
        // saving unchanged passes getTryAction(0).
        spinnerFirstChoice.setSelection(TryActionExtractor.getIndex(rugbyTry.getAction()));
        checkBoxFlag.setChecked(rugbyTry.isConverted());
        // The conversion area is selected whatever the converted flag is; nothing in this form
        // clears or hides it.
        spinnerSecondChoice.setSelection(TryConversionAreaExtractor.getIndex(rugbyTry.getConversionArea()));
    }

    @Override
    public void setTry(RugbyTry rugbyTry) {
        this.rugbyTry = rugbyTry;
        showEvent(rugbyTry);
    }

    @Override
    public void setScorer(Player player) {
        // Converts the picker's Player entity into the form showPlayer accepts, the same form the
        // try's own getters supply.
        showPlayer(buttonFirstPlayer, R.string.game_scouting_scorer, PlayerConverter.toPlayerResponse(player));
    }

    @Override
    public void setKicker(Player player) {
        showPlayer(buttonSecondPlayer, R.string.game_scouting_kicker, PlayerConverter.toPlayerResponse(player));
    }

    @Click(R.id.buttonFirstPlayer)
    public void onScorerClicked() {
        presenter.onScorerPressed();
    }

    @Click(R.id.buttonSecondPlayer)
    public void onKickerClicked() {
        presenter.onKickerPressed();
    }

    @OptionsItem(R.id.action_save_game_scouting_try)
    public void onSaveClicked() {
        // The converted flag and the mapped conversion area are passed independently, so any rule
        // linking them is up to the presenter.
        presenter.onSaveTryPressed(getPeriod(), getMinute(), TryActionExtractor.getTryAction(spinnerFirstChoice.getSelectedItemPosition()),
                checkBoxFlag.isChecked(), TryConversionAreaExtractor.getTryConversionArea(spinnerSecondChoice.getSelectedItemPosition()),
                getComment());
    }
}
