/*
 * Payload sending a new queue order to the draft server with the strings "queue" and "reorder".
 * The constructor flattens the list of player ids into one comma-separated string under
 * "neworder", and that string, not the list, is what Gson serializes and what is parceled after
 * the base fields.
 */
package com.drareno.api.ws.model.request;

import android.os.Parcel;
import android.os.Parcelable;

import com.drareno.api.model.DraftServer;
import com.drareno.api.ws.model.DraftServerMessage;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class QueueReorderRequestModel extends BaseDraftServerRequestModel {
    @SerializedName("neworder")
    private String newDraftOrder; // comma-separated player ids

    protected QueueReorderRequestModel(DraftServer server, List<Long> queueOrder) {
        super(server);

        // Example: [12, 7, 30] produces "12,7,30", an empty list produces "", and a null element
        // appends the text null; a null list throws at size().
        StringBuilder orderBuilder = new StringBuilder();
        for(int i=0; i < queueOrder.size(); i++) {
            orderBuilder.append(queueOrder.get(i));

            // The separator is skipped after the last element, so the result has no trailing
            // comma.
            if(i != queueOrder.size() - 1) {
                orderBuilder.append(",");
            }
        }

        this.newDraftOrder = orderBuilder.toString();
    }

    public static DraftServerMessage createMessage(DraftServer server, List<Long> queueOrder) {
        return new DraftServerMessage("queue", "reorder", new QueueReorderRequestModel(server, queueOrder));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Only the joined string is parceled, so a restored instance holds the text but not the
        // original list.
        dest.writeString(this.newDraftOrder);
    }

    protected QueueReorderRequestModel(Parcel in) {
        super(in);
        this.newDraftOrder = in.readString();
    }

    public static final Parcelable.Creator<QueueReorderRequestModel> CREATOR = new Parcelable.Creator<QueueReorderRequestModel>() {
        public QueueReorderRequestModel createFromParcel(Parcel source) {
            return new QueueReorderRequestModel(source);
        }

        public QueueReorderRequestModel[] newArray(int size) {
            return new QueueReorderRequestModel[size];
        }
    };
}
