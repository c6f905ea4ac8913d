/*
 * Response body listing tweets from "tweets"; the list starts empty, so it stays empty when the
 * key is absent.
 */
package com.drareno.api.model.response;

import com.drareno.api.model.Tweet;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class TweetsResponse extends DMResponseBody {

    @SerializedName("tweets")
    public List<Tweet> tweets = new ArrayList<>();
}
