/*
 * Declares the presenter contract for a player profile screen: accepting a loaded profile model
 * and triggering a reload.
 */
package com.drareno.ui.player;

import com.drareno.api.model.player.profile.PlayerProfileModel;
import com.drareno.ui.BasePresenter;

public interface PlayerProfilePresenter extends BasePresenter<PlayerProfileView> {

    void handlePlayerProfileModel(PlayerProfileModel playerProfileModel);

    void refresh();
}
