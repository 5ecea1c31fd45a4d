/*
 * Detail form for a card event: the card comes in as an argument and goes to the presenter in
 * initPresenter, and its player and reason fill the form. The reason spinner is filled from
 * CardReasonExtractor's list and read back by position, so the spinner's order and the extractor's
 * indexes must match in both directions. Choosing a player goes through the presenter, which sends
 * the choice back through setPlayer.
 */
package com.ixvelor.mycoachclassic.view.fragment;

import com.ixvelor.mycoachclassic.R;
import com.ixvelor.mycoachclassic.helpers.extractor.CardReasonExtractor;
import com.ixvelor.mycoachclassic.view.presenter.AbstractGameScoutingEventDetailPresenter;
import com.ixvelor.mycoachclassic.view.presenter.GameScoutingCardDetailPresenter;
import com.ixvelor.mycoachclassic.view.presenter.GameScoutingCardDetailPresenterImpl;
import com.ixvelor.sdk.mapping.converter.PlayerConverter;
import com.ixvelor.sdk.mapping.json.response.rugby.RugbyCard;
import com.ixvelor.sdk.model.local.entities.java.Player;

import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.FragmentArg;
import org.androidannotations.annotations.OptionsItem;

@EFragment
public class GameScoutingCardDetailFragment extends AbstractGameScoutingEventDetailFragment implements GameScoutingCardDetailView {

    @FragmentArg public RugbyCard card;
    @Bean(GameScoutingCardDetailPresenterImpl.class) public GameScoutingCardDetailPresenter presenter;

    public GameScoutingCardDetailFragment() {
        // These save and delete ids are the same ones the generated subclass matches in
        // onOptionsItemSelected.
        super(R.id.action_save_game_scouting_card, R.id.action_delete_game_scouting_card);
    }

    @Override
    public String getToolbarTitle() {
        return getString(R.string.game_scouting_card);
    }

    @Override
    public AbstractGameScoutingEventDetailPresenter initPresenter() {
        presenter.setView(this);
        presenter.setCard(card);
        return presenter;
    }

    @Override
    public void initForm() {
        showChoices(spinnerFirstChoice, CardReasonExtractor.getCardReasons(requireContext()));
    }

    @Override
    public void showEventFields() {
        showPlayer(buttonFirstPlayer, R.string.game_scouting_player, card.getPlayer());
        // Reads card, which the argument or setCard must have set; the position comes from the
        // same extractor that filled the spinner in initForm.
        spinnerFirstChoice.setSelection(CardReasonExtractor.getIndex(card.getReason()));
    }

    @Override
    public void setCard(RugbyCard card) {
        this.card = card;
        // Replaces the argument card, so later showEventFields calls read this one.
        showEvent(card);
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

    @OptionsItem(R.id.action_save_game_scouting_card)
    public void onSaveClicked() {
        // The extractor turns the selected spinner position back into a reason; period, minute and
        // comment come from the base form.
        presenter.onSaveCardPressed(getPeriod(), getMinute(), CardReasonExtractor.getCardReason(spinnerFirstChoice.getSelectedItemPosition()),
                getComment());
    }
}
