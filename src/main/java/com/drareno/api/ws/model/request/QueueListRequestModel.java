/*
 * Payload asking the draft server for the team's queue, sent with the strings "queue" and "list".
 * It carries only the base owner and team ids, both taken from the server, and parcels nothing
 * beyond them.
 */
package com.drareno.api.ws.model.request;

import android.os.Parcel;
import android.os.Parcelable;

import com.drareno.api.model.DraftServer;
import com.drareno.api.ws.model.DraftServerMessage;

public class QueueListRequestModel extends BaseDraftServerRequestModel {
    protected QueueListRequestModel(DraftServer server) {
        super(server);
    }

    public static DraftServerMessage createMessage(DraftServer server) {
        return new DraftServerMessage("queue", "list", new QueueListRequestModel(server));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // There are no extra fields, so parceling and restoring are handled entirely by the base
        // class.
        super.writeToParcel(dest, flags);
    }

    protected QueueListRequestModel(Parcel in) {
        super(in);
    }

    public static final Parcelable.Creator<QueueListRequestModel> CREATOR = new Parcelable.Creator<QueueListRequestModel>() {
        public QueueListRequestModel createFromParcel(Parcel source) {
            return new QueueListRequestModel(source);
        }

        public QueueListRequestModel[] newArray(int size) {
            return new QueueListRequestModel[size];
        }
    };
}
