/*
 * Holds one league invitation read from JSON. It carries the inviter, the recipient's contact
 * details, a send timestamp and the delivery method, and it travels between Android components as
 * a Parcelable. Identity is the invite id, the contest id and the last-sent timestamp.
 * getContactInfoString and isSmsInvite derive display and routing values from the nullable contact
 * and method fields. The Parcel write and read sequences must stay in matching order.
 */
package com.drareno.api.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class LeagueInviteModel implements Parcelable {

    @SerializedName("inviterName")
    public final String inviter;

    @SerializedName("name")
    public final String name;

    @Nullable
    @SerializedName("email")
    public final String emailAddress;

    @SerializedName("contactId")
    public final long contactId;

    @SerializedName("lastSentTimestamp")
    public final long lastTimeStamp;

    @SerializedName("status")
    public final String status;

    @SerializedName("contestId")
    public final long contestId;

    @SerializedName("inviteId")
    public final long inviteId;

    @Nullable
    @SerializedName("inviteToken")
    public final String inviteToken;

    @Nullable
    @SerializedName("body")
    public final String inviteBody;

    @Nullable
    @SerializedName("phone")
    public final String phoneNumber;

    /**
     * Not final, unlike most fields, so callers can reassign the method after construction.
     */
    @Nullable
    @SerializedName("method")
    public String method;

    @SerializedName("url")
    public String url;

    public String getContactInfoString() {
        // Prefers the email over the phone. TextUtils.isEmpty treats null and "" alike, so an
        // email of "" with a phone of "555" returns "555", and when both are empty the result is
        // null.
        return (!TextUtils.isEmpty(emailAddress)) ? emailAddress : (!TextUtils.isEmpty(phoneNumber)) ? phoneNumber : null;
    }

    public boolean isSmsInvite() {
        // Matches "link" or "sms_link" ignoring case, so "SMS_LINK" counts. A null method gives
        // false because equalsIgnoreCase returns false for a null argument.
        return "link".equalsIgnoreCase(method) || "sms_link".equalsIgnoreCase(method);
    }

    @Override
    public boolean equals(Object o) {
        // Including lastTimeStamp means the same inviteId and contestId with a different timestamp
        // are not equal.
        return (o instanceof LeagueInviteModel &&
                inviteId == ((LeagueInviteModel)o).inviteId &&
                contestId == ((LeagueInviteModel)o).contestId &&
                lastTimeStamp == ((LeagueInviteModel)o).lastTimeStamp);
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields equals compares, keeping the equals/hashCode contract.
        return Objects.hash(inviteId, contestId, lastTimeStamp);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each write has a matching read at the same position in the Parcel constructor, so a new
        // field must be added to both at the same place.
        dest.writeString(this.inviter);
        dest.writeString(this.name);
        dest.writeString(this.emailAddress);
        dest.writeLong(this.contactId);
        dest.writeLong(this.lastTimeStamp);
        dest.writeString(this.status);
        dest.writeLong(this.contestId);
        dest.writeLong(this.inviteId);
        dest.writeString(this.inviteToken);
        dest.writeString(this.inviteBody);
        dest.writeString(this.phoneNumber);
        dest.writeString(this.method);
    }

    protected LeagueInviteModel(Parcel in) {
        this.inviter = in.readString();
        this.name = in.readString();
        this.emailAddress = in.readString();
        this.contactId = in.readLong();
        this.lastTimeStamp = in.readLong();
        this.status = in.readString();
        this.contestId = in.readLong();
        this.inviteId = in.readLong();
        this.inviteToken = in.readString();
        this.inviteBody = in.readString();
        this.phoneNumber = in.readString();
        this.method = in.readString();
    }

    public static final Parcelable.Creator<LeagueInviteModel> CREATOR = new Parcelable.Creator<LeagueInviteModel>() {
        @Override
        public LeagueInviteModel createFromParcel(Parcel source) {
            return new LeagueInviteModel(source);
        }

        @Override
        public LeagueInviteModel[] newArray(int size) {
            return new LeagueInviteModel[size];
        }
    };
}
