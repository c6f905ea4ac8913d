/*
 * Gson-mapped envelope for one message from the live scoring stream, holding its event type, a
 * body of game and player updates, a topic, a sequence number and a stamp. isUpdate and isSetState
 * classify the event by comparing the raw type string with the two constants. The body is kept as
 * one nested object, and toString prints a short summary of it instead of every update.
 */
package com.drareno.api.ws.model.livescoring;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LiveScoringEvent {

    public static final String EVENT_TYPE_SET_STATE = "setState";
    public static final String EVENT_TYPE_UPDATE = "update";

    @Expose
    @SerializedName("eventType")
    private String eventType;

    @Expose
    @SerializedName("body")
    private LiveScoringEventBody liveScoringEventBody;

    @Expose
    @SerializedName("topic")
    private String topic;

    @Expose
    @SerializedName("seqNum")
    private long seqNum;

    @Expose
    @SerializedName("stamp")
    private String stamp;

    public LiveScoringEvent() {

    }

    public boolean isUpdate() {
        // The constant comes first so that a missing eventType (null) gives false instead of
        // throwing, and a string matching neither constant makes both checks false.
        return EVENT_TYPE_UPDATE.equals(eventType);
    }

    public boolean isSetState() {
        return EVENT_TYPE_SET_STATE.equals(eventType);
    }

    public String getEventType() {
        return eventType;
    }

    public void setEventType(String eventType) {
        this.eventType = eventType;
    }

    public LiveScoringEventBody getLiveScoringEventBody() {
        return liveScoringEventBody;
    }

    public void setLiveScoringEventBody(LiveScoringEventBody liveScoringEventBody) {
        this.liveScoringEventBody = liveScoringEventBody;
    }

    public String getTopic() {
        return topic;
    }

    public void setTopic(String topic) {
        this.topic = topic;
    }

    public long getSeqNum() {
        return seqNum;
    }

    public void setSeqNum(long seqNum) {
        this.seqNum = seqNum;
    }

    public String getStamp() {
        return stamp;
    }

    public void setStamp(String stamp) {
        this.stamp = stamp;
    }

    @Override
    public String toString() {
        // The body is summarized by its own toString, which prints only map sizes; "<empty>"
        // appears when the JSON carried no body.
        return "LiveScoringEvent{" +
                "eventType='" + eventType + '\'' +
                ", topic='" + topic + '\'' +
                ", seqNum=" + seqNum +
                ", stamp='" + stamp + '\'' +
                ", body='" + (liveScoringEventBody != null ? liveScoringEventBody.toString() : "<empty>") + '\'' +
                '}';
    }
}
