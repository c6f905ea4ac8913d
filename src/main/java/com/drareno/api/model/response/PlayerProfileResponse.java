/*
 * Response body holding a player profile from the "playerProfile" key, parsed by Gson or supplied
 * through the constructor.
 */
package com.drareno.api.model.response;

import com.drareno.api.model.player.profile.PlayerProfileModel;
import com.google.gson.annotations.SerializedName;

public class PlayerProfileResponse extends DMResponseBody {
    @SerializedName("playerProfile")
    public final PlayerProfileModel playerProfileModel;

    public PlayerProfileResponse(PlayerProfileModel playerProfileModel) {
        this.playerProfileModel = playerProfileModel;
    }
}
