package com.drareno.api.model.request;

import android.os.Parcel;
import android.os.Parcelable;

import com.drareno.BuildConfig;
import com.google.gson.annotations.SerializedName;

/**
 * Sign-in with a login name and password; the app's client id and secret go with it. Parcelable so
 * a pending login survives in the saved state.
 */
public class LoginRequest implements Parcelable {

    /**
     * Public and final: a request is fixed once it is built, and Gson writes it out under these
     * names.
     */
    @SerializedName("username")
    public final String username;

    @SerializedName("password")
    public final String password;

    /**
     * Every instance takes these from BuildConfig. They are never parcelled, so a restored request
     * gets them again from BuildConfig.
     */
    @SerializedName("clientId")
    public final String clientId = BuildConfig.DM_CLIENT_ID;

    @SerializedName("clientSecret")
    public final String clientSecret = BuildConfig.DM_CLIENT_SECRET;

    public LoginRequest(final String username, final String password) {
        this.username = username;
        this.password = password;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The client id and secret are constants, so only the credentials are written.
        dest.writeString(this.username);
        dest.writeString(this.password);
    }

    /**
     * Reads in the order writeToParcel writes: username first, then password.
     */
    protected LoginRequest(Parcel in) {
        this.username = in.readString();
        this.password = in.readString();
    }

    public static final Parcelable.Creator<LoginRequest> CREATOR = new Parcelable.Creator<LoginRequest>() {
        @Override
        public LoginRequest createFromParcel(Parcel source) {
            return new LoginRequest(source);
        }

        @Override
        public LoginRequest[] newArray(int size) {
            return new LoginRequest[size];
        }
    };
}
