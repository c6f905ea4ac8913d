package com.drareno.api.model.settings.faqs;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * The help page: a list of FAQ sections, each one question and its answer.
 */
public class Faqs {

    /**
     * A missing "sections" key leaves this empty rather than null, so callers can iterate it
     * directly.
     */
    @Expose
    @SerializedName("sections")
    private List<FaqSection> sections = new ArrayList<>();

    public List<FaqSection> getSections() {
        return sections;
    }
}
