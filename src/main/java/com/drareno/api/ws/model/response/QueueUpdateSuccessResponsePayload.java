/*
 * Keeps a queue as the raw comma-separated "list" string, beside the base success and error ints,
 * and turns it into numbers on demand. getQueue parses once and caches the result; only the raw
 * string is parceled, so an unparceled copy parses again on first use.
 */
package com.drareno.api.ws.model.response;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class QueueUpdateSuccessResponsePayload extends BaseDraftServerResponsePayload {

    @SerializedName("list")
    private final String list;

    private List<Long> cachedQueue = null;

    /**
     * Returns the same list object on later calls, so changes a caller makes to it show up in
     * later results.
     */
    public List<Long> getQueue() {
        if (cachedQueue != null) {
            return cachedQueue;
        } else {
            cachedQueue = new ArrayList<>();
            final String[] itemLongStrings = list.split(",");
            for (String itemLongString : itemLongStrings) {
                // split keeps inner empty tokens, so "12,,34" gives "12", "", "34"; skipping
                // empties yields [12, 34], and an empty string yields an empty list.
                if (!TextUtils.isEmpty(itemLongString)) {
                    cachedQueue.add(Long.parseLong(itemLongString));
                }
            }
            return cachedQueue;
        }
    }

    public String getQueueString() {
        return list;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.list);
    }

    protected QueueUpdateSuccessResponsePayload(Parcel in) {
        super(in);
        this.list = in.readString();
    }

    public static final Parcelable.Creator<QueueUpdateSuccessResponsePayload> CREATOR = new Parcelable.Creator<QueueUpdateSuccessResponsePayload>() {
        @Override
        public QueueUpdateSuccessResponsePayload createFromParcel(Parcel source) {
            return new QueueUpdateSuccessResponsePayload(source);
        }

        @Override
        public QueueUpdateSuccessResponsePayload[] newArray(int size) {
            return new QueueUpdateSuccessResponsePayload[size];
        }
    };
}
