/*
 * Holds a min and max active count read by Gson from minActive and maxActive; both are 0 when the
 * JSON omits them.
 */
package com.drareno.api.model.livescoring;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Rule {
    @Expose
    @SerializedName("minActive")
    private long minActive;
    @Expose
    @SerializedName("maxActive")
    private long maxActive;

    public long getMinActive() {
        return minActive;
    }

    public void setMinActive(long minActive) {
        this.minActive = minActive;
    }

    public long getMaxActive() {
        return maxActive;
    }

    public void setMaxActive(long maxActive) {
        this.maxActive = maxActive;
    }
}
