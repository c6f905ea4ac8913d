/*
 * Contract for views and adapters that fill themselves from a PlayerProfileModel.
 */
package com.drareno.ui.player;

import com.drareno.api.model.player.profile.PlayerProfileModel;

public interface PlayerModelBinder {
    void bind(PlayerProfileModel model);
}
