/*
 * Gson model of one player news update, with a title, body text, a writer and a time in seconds;
 * the writer object is created up front.
 */
package com.drareno.api.model.player.profile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One news update about a player.
 */
public class Update {

    @Expose
    @SerializedName("title")
    private String title;

    @Expose
    @SerializedName("news")
    private String news;

    /**
     * Starts as an empty Author, so getAuthor is not null when the JSON lacks the key.
     */
    @Expose
    @SerializedName("author")
    private Author author = new Author();

    /**
     * In seconds since the epoch.
     */
    @Expose
    @SerializedName("timestamp")
    private long timestamp;

    public String getTitle() {
        return title;
    }

    public String getNews() {
        return news;
    }

    public Author getAuthor() {
        return author;
    }

    public long getTimestamp() {
        return timestamp;
    }
}
