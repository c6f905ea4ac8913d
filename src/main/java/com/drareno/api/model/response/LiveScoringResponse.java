/*
 * Response body holding live scoring data from "liveScoring"; Gson builds it through the
 * no-argument constructor, so the inherited exception list starts empty.
 */
package com.drareno.api.model.response;

import com.drareno.api.model.livescoring.LiveScoringData;
import com.google.gson.annotations.SerializedName;

public class LiveScoringResponse extends DMResponseBody {

    @SerializedName("liveScoring")
    public LiveScoringData liveScoringData;

    public LiveScoringResponse() {
        super();
    }

}
