/*
 * Detail form for a drop kick: the drop comes in as an argument and goes to the presenter in
 * initPresenter, and its kicker and success flag fill the form. The checkbox that initForm labels
 * as success carries the flag both ways: showEventFields checks it from the drop, and saving sends
 * its state. Choosing a kicker goes through the presenter, which sends the choice back through
 * setKicker.
 */
package com.ixvelor.mycoachclassic.view.fragment;

import com.ixvelor.mycoachclassic.R;
import com.ixvelor.mycoachclassic.view.presenter.AbstractGameScoutingEventDetailPresenter;
import com.ixvelor.mycoachclassic.view.presenter.GameScoutingDropDetailPresenter;
import com.ixvelor.mycoachclassic.view.presenter.GameScoutingDropDetailPresenterImpl;
import com.ixvelor.sdk.mapping.converter.PlayerConverter;
import com.ixvelor.sdk.mapping.json.response.rugby.RugbyDrop;
import com.ixvelor.sdk.model.local.entities.java.Player;

import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.FragmentArg;
import org.androidannotations.annotations.OptionsItem;

@EFragment
public class GameScoutingDropDetailFragment extends AbstractGameScoutingEventDetailFragment implements GameScoutingDropDetailView {

    @FragmentArg public RugbyDrop drop;
    @Bean(GameScoutingDropDetailPresenterImpl.class) public GameScoutingDropDetailPresenter presenter;

    public GameScoutingDropDetailFragment() {
        // These save and delete ids are the ones the generated subclass matches in
        // onOptionsItemSelected.
        super(R.id.action_save_game_scouting_drop, R.id.action_delete_game_scouting_drop);
    }

    @Override
    public String getToolbarTitle() {
        return getString(R.string.game_scouting_drop);
    }

    @Override
    public AbstractGameScoutingEventDetailPresenter initPresenter() {
        presenter.setView(this);
        presenter.setDrop(drop);
        return presenter;
    }

    @Override
    public void initForm() {
        showFlag(R.string.game_scouting_successful);
    }

    @Override
    public void showEventFields() {
        // Reads drop, which the argument or setDrop must have set.
        showPlayer(buttonFirstPlayer, R.string.game_scouting_kicker, drop.getKicker());
        checkBoxFlag.setChecked(drop.isSuccessful());
    }

    @Override
    public void setDrop(RugbyDrop drop) {
        // Replaces the argument drop, so later showEventFields calls read this one.
        this.drop = drop;
        showEvent(drop);
    }

    @Override
    public void setKicker(Player player) {
        // The picked Player entity is converted to its response form before showPlayer gets it.
        showPlayer(buttonFirstPlayer, R.string.game_scouting_kicker, PlayerConverter.toPlayerResponse(player));
    }

    @Click(R.id.buttonFirstPlayer)
    public void onKickerClicked() {
        presenter.onKickerPressed();
    }

    @OptionsItem(R.id.action_save_game_scouting_drop)
    public void onSaveClicked() {
        // The flag sent is the checkbox state at save time, not the value stored in drop.
        presenter.onSaveDropPressed(getPeriod(), getMinute(), checkBoxFlag.isChecked(), getComment());
    }
}
