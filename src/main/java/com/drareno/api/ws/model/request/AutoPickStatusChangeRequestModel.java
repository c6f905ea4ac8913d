/*
 * Builds a draft server message that switches automatic picking on or off for one team. The model
 * adds no fields of its own, so it serializes and parcels only the owner id and team id held by
 * the base class.
 */
package com.drareno.api.ws.model.request;

import android.os.Parcel;
import android.os.Parcelable;

import com.drareno.api.model.DraftServer;
import com.drareno.api.ws.model.DraftServerMessage;

public class AutoPickStatusChangeRequestModel extends BaseDraftServerRequestModel {

    /**
     * Uses the base constructor that takes teamId explicitly, so the team sent may differ from
     * server.teamId.
     */
    protected AutoPickStatusChangeRequestModel(DraftServer server, long teamId) {
        super(server, teamId);
    }

    public static DraftServerMessage createMessage(DraftServer server, long teamId, boolean enable) {
        // The boolean becomes the string "on" or "off" and is passed with "autopilot" as the two
        // strings of the message.
        return new DraftServerMessage("autopilot", enable ? "on" : "off", new AutoPickStatusChangeRequestModel(server, teamId));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // There are no extra fields to write, so the parcel holds exactly what the base class
        // writes.
        super.writeToParcel(dest, flags);
    }

    protected AutoPickStatusChangeRequestModel(Parcel in) {
        super(in);
    }

    public static final Parcelable.Creator<AutoPickStatusChangeRequestModel> CREATOR = new Parcelable.Creator<AutoPickStatusChangeRequestModel>() {
        public AutoPickStatusChangeRequestModel createFromParcel(Parcel source) {
            return new AutoPickStatusChangeRequestModel(source);
        }

        public AutoPickStatusChangeRequestModel[] newArray(int size) {
            return new AutoPickStatusChangeRequestModel[size];
        }
    };
}
