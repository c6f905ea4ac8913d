package com.drareno.api.model.player.profile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Represents the last 3 weeks Defense Vs Position.
 */

public class Last3 {
    /**
     * All three values are kept as the strings received, so callers must parse them before doing
     * arithmetic or comparing by number.
     */
    @Expose @SerializedName("FPTS") private String FPTS;
    @Expose @SerializedName("rank") private String rank;
    @Expose @SerializedName("FPTSG") private String FPTSG;

    public String getFPTSG() {
        return FPTSG;
    }

    public void setFPTSG(String FPTSG) {
        this.FPTSG = FPTSG;
    }

    public String getFPTS() {
        return FPTS;
    }

    public void setFPTS(String FPTS) {
        this.FPTS = FPTS;
    }

    public String getRank() {
        return rank;
    }

    public void setRank(String rank) {
        this.rank = rank;
    }
}
