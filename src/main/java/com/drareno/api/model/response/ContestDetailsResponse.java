/*
 * Response body holding contest details parsed from the reply; the field stays null when the
 * server sends none.
 */
package com.drareno.api.model.response;

import android.support.annotation.Nullable;

import com.drareno.api.model.contestdetails.ContestDetails;

/**
 * Response for contest details
 */

public class ContestDetailsResponse extends DMResponseBody {
    @Nullable
    public ContestDetails contestDetails;
}
