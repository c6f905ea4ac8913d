/*
 * Response body for a login, holding cookies, an access token, an account id from "splnid", the
 * user, and an integer flag from "isDMUser" that hasGamerTag turns into a boolean. It is
 * Parcelable, so the Parcel constructor must read fields in the same order writeToParcel writes
 * them: cookies, token, id, user, then flag.
 */
package com.drareno.api.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.drareno.api.model.Cookie;
import com.drareno.api.model.UserModel;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class LoginResponse extends DMResponseBody implements Parcelable {

    /**
     * Has no SerializedName, so Gson maps it from a key named exactly cookies.
     */
    private ArrayList<Cookie> cookies = new ArrayList<>();
    @SerializedName("accessToken")
    private String accessToken = null;
    @SerializedName("splnid")
    public String cbsUserId;
    @SerializedName("user")
    public final UserModel user;
    @SerializedName("isDMUser")
    private int hasGamerTag;

    protected LoginResponse(Parcel in) {
        // readList appends into an existing list, so the list is recreated before reading.
        cookies = new ArrayList<>();
        in.readList(this.cookies, Cookie.class.getClassLoader());

        accessToken = in.readString();
        cbsUserId = in.readString();
        user = in.readParcelable(UserModel.class.getClassLoader());
        hasGamerTag = in.readInt();
    }

    public ArrayList<Cookie> getCookies() {
        return cookies;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public String getCbsUserId() {
        return cbsUserId;
    }

    /**
     * Only the value 1 counts as true; 0, 2 or a missing key, which leaves the default 0, all give
     * false.
     */
    public boolean hasGamerTag() {
        return hasGamerTag == 1;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeList(cookies);
        dest.writeString(accessToken);
        dest.writeString(cbsUserId);
        dest.writeParcelable(user, flags);
        dest.writeInt(hasGamerTag);
    }

    public static final Parcelable.Creator<LoginResponse> CREATOR = new Parcelable.Creator<LoginResponse>() {
        @Override
        public LoginResponse createFromParcel(Parcel source) {
            return new LoginResponse(source);
        }

        @Override
        public LoginResponse[] newArray(int size) {
            return new LoginResponse[size];
        }
    };
}
