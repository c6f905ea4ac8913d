/*
 * Response body holding keepers from the "keepers" key, also Parcelable. Only that one field goes
 * into the parcel: writeToParcel writes it and the protected constructor used by CREATOR reads it
 * back in the same position.
 */
package com.drareno.api.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.drareno.api.model.keepers.KeepersModel;
import com.google.gson.annotations.SerializedName;

public class KeepersResponse extends DMResponseBody implements Parcelable {
    @SerializedName("keepers")
    public final KeepersModel keepers;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(keepers, flags);
    }

    /**
     * Uses KeepersModel's class loader so the nested Parcelable class resolves on reading.
     */
    protected KeepersResponse(Parcel in) {
        this.keepers = in.readParcelable(KeepersModel.class.getClassLoader());
    }

    public static final Creator<KeepersResponse> CREATOR = new Creator<KeepersResponse>() {
        @Override
        public KeepersResponse createFromParcel(Parcel source) {
            return new KeepersResponse(source);
        }

        @Override
        public KeepersResponse[] newArray(int size) {
            return new KeepersResponse[size];
        }
    };
}
