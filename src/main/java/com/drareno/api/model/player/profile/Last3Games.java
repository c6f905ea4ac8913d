package com.drareno.api.model.player.profile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * The player's last three games: their totals and one period per game.
 */
public class Last3Games {

    /**
     * The initialisers keep both fields non-null when their keys are missing. An explicit JSON
     * null still overrides them.
     */
    @Expose
    @SerializedName("last3")
    private Last3 last3 = new Last3();

    @Expose
    @SerializedName("periods")
    private List<Period> periods = new ArrayList<>();

    public Last3 getLast3() {
        return last3;
    }

    public List<Period> getPeriods() {
        return periods;
    }
}
