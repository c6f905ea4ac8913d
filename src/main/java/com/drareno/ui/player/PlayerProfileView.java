/*
 * View contract for the player profile screen, adding a callback that displays a loaded profile.
 */
package com.drareno.ui.player;

import com.drareno.api.model.player.profile.PlayerProfileModel;
import com.drareno.ui.BaseView;

public interface PlayerProfileView extends BaseView {
    void onShowPlayerProfile(PlayerProfileModel playerProfileModel);
}
