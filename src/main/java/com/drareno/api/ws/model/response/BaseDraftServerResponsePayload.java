/*
 * Carries the two integers parsed from the "success" and "errorid" keys of a server message, and
 * moves them through an Android Parcel by writing and reading them in one fixed order.
 */
package com.drareno.api.ws.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class BaseDraftServerResponsePayload implements Parcelable {

    @SerializedName("success")
    public final int success;

    @SerializedName("errorid")
    public final int errorCode;

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Subclasses call this first, so these two ints lead every subclass parcel, and the matching
     * constructor reads them back before any subclass field.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.success);
        dest.writeInt(this.errorCode);
    }

    protected BaseDraftServerResponsePayload(Parcel in) {
        this.success = in.readInt();
        this.errorCode = in.readInt();
    }

    public static final Parcelable.Creator<BaseDraftServerResponsePayload> CREATOR = new Parcelable.Creator<BaseDraftServerResponsePayload>() {
        @Override
        public BaseDraftServerResponsePayload createFromParcel(Parcel source) {
            return new BaseDraftServerResponsePayload(source);
        }

        @Override
        public BaseDraftServerResponsePayload[] newArray(int size) {
            return new BaseDraftServerResponsePayload[size];
        }
    };
}
