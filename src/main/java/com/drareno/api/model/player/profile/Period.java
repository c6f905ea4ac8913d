package com.drareno.api.model.player.profile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model of one row; every field stays a String as received, and any field missing from the
 * JSON is left null.
 */
public class Period {

    @SerializedName("opponent")
    @Expose
    private String opponent;
    @SerializedName("dnp")
    @Expose
    private String dnp;
    /**
     * The field and accessor names keep the JSON key's capitals so the key, field and getter stay
     * alike.
     */
    @SerializedName("FPTS")
    @Expose
    private String FPTS;

    /**
     * 
     * @return
     *     The opponent
     */
    public String getOpponent() {
        return opponent;
    }

    /**
     * 
     * @param opponent
     *     The opponent
     */
    public void setOpponent(String opponent) {
        this.opponent = opponent;
    }

    /**
     * 
     * @return
     *     The dnp
     */
    public String getDnp() {
        return dnp;
    }

    /**
     * 
     * @param dnp
     *     The dnp
     */
    public void setDnp(String dnp) {
        this.dnp = dnp;
    }

    /**
     * 
     * @return
     *     The FPTS
     */
    public String getFPTS() {
        return FPTS;
    }

    /**
     * 
     * @param FPTS
     *     The FPTS
     */
    public void setFPTS(String FPTS) {
        this.FPTS = FPTS;
    }

}
