/*
 * Holds FAQs from the "faq" key; it does not extend DMResponseBody, so it has no exception list.
 */
package com.drareno.api.model.response;

import com.drareno.api.model.settings.faqs.Faqs;
import com.google.gson.annotations.SerializedName;

public class FaqsResponse {
    @SerializedName("faq")
    public final Faqs faqs;

    public FaqsResponse(Faqs faqs) {
        this.faqs = faqs;
    }
}
