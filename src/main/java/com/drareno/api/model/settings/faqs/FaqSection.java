/*
 * Gson model of one FAQ entry; the question and answer are plain strings read from the JSON, and
 * each stays null when its key is absent.
 */
package com.drareno.api.model.settings.faqs;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One FAQ: a question and its answer.
 */
public class FaqSection {

    @Expose
    @SerializedName("question")
    private String question;

    @Expose
    @SerializedName("answer")
    private String answer;

    public String getQuestion() {
        return question;
    }

    public String getAnswer() {
        return answer;
    }
}
