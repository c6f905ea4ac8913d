/*
 * Response body wrapping one invite, read by Gson from the "invite" key and also passable between
 * Android components as a Parcelable. writeToParcel and the Parcel constructor handle only the
 * invite field, so the inherited exception list is not carried through a parcel and comes back as
 * a fresh empty list.
 */
package com.drareno.api.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.drareno.api.model.LeagueInviteModel;
import com.google.gson.annotations.SerializedName;

/**
 * Generic response for creating invite
 */

public class CreateGenericInviteResponse extends DMResponseBody implements Parcelable {

    @SerializedName("invite")
    public final LeagueInviteModel invite;

    @Override
    public int describeContents() { return 0; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(invite, flags);
    }

    /**
     * Reads the invite back with LeagueInviteModel's class loader, mirroring the single write in
     * writeToParcel.
     */
    protected CreateGenericInviteResponse(Parcel in) {
        this.invite = in.readParcelable(LeagueInviteModel.class.getClassLoader());
    }

    public static final Parcelable.Creator<CreateGenericInviteResponse> CREATOR = new Parcelable.Creator<CreateGenericInviteResponse>() {
        @Override
        public CreateGenericInviteResponse createFromParcel(Parcel source) {
            return new CreateGenericInviteResponse(source);
        }

        @Override
        public CreateGenericInviteResponse[] newArray(int size) {
            return new CreateGenericInviteResponse[size];
        }
    };
}
