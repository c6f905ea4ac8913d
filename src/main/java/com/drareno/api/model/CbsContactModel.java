/*
 * Holds one contact's source, id, name, phone numbers and emails, mapped from JSON keys by Gson
 * annotations and passed between Android components as a Parcelable. Instances come from
 * Builder.build(), which hands the builder's own lists to the new object, or from the Parcel
 * constructor through CREATOR. writeToParcel and the Parcel constructor must keep the same field
 * order, with name last, or values land in the wrong fields.
 */
package com.drareno.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * A contact with phone numbers and emails.<br>
 * Built using a {@link Builder}.<br>
 */
public class CbsContactModel implements Parcelable {
    @SerializedName("source")
    public final String source;
    @SerializedName("contactId")
    public final long contactId;
    @SerializedName("name")
    public final String name;
    @SerializedName("phoneNumbers")
    public final ArrayList<String> phoneNumbers;
    @SerializedName("emails")
    public final ArrayList<String> emails;

    /**
     * The lists are assigned as they are, so adding to the builder after build() also changes the
     * contact already built.
     */
    private CbsContactModel(Builder builder) {
        this.source = builder.source;
        this.contactId = builder.contactId;
        this.name = builder.name;
        this.phoneNumbers = builder.phoneNumbers;
        this.emails = builder.emails;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order is source, id, phones, emails, name; the Parcel constructor reads in exactly this
        // order.
        dest.writeString(this.source);
        dest.writeLong(this.contactId);
        dest.writeStringList(this.phoneNumbers);
        dest.writeStringList(this.emails);
        dest.writeString(this.name);
    }

    protected CbsContactModel(Parcel in) {
        this.source = in.readString();
        this.contactId = in.readLong();
        this.phoneNumbers = in.createStringArrayList();
        this.emails = in.createStringArrayList();
        this.name = in.readString();
    }

    public static final Parcelable.Creator<CbsContactModel> CREATOR = new Parcelable.Creator<CbsContactModel>() {
        @Override
        public CbsContactModel createFromParcel(Parcel source) {
            return new CbsContactModel(source);
        }

        @Override
        public CbsContactModel[] newArray(int size) {
            return new CbsContactModel[size];
        }
    };

    /**
     * Builder for {@link CbsContactModel}
     */
    public static class Builder {
        private String source;
        private long contactId;
        private String name;
        /**
         * Lists start empty, so a contact from build() has non-null lists even when nothing was
         * added.
         */
        private ArrayList<String> phoneNumbers = new ArrayList<>();
        private ArrayList<String> emails = new ArrayList<>();

        public Builder name(String name) {
            this.name = name;
            return this;
        }

        public Builder source(String source) {
            this.source = source;
            return this;
        }

        public Builder contactId(long contactId) {
            this.contactId = contactId;
            return this;
        }

        public Builder addPhoneNumber(String phoneNumber) {
            // Null values are dropped, so this path never puts null into the list.
            if(phoneNumber != null) {
                this.phoneNumbers.add(phoneNumber);
            }
            return this;
        }

        public Builder addEmail(String email) {
            if(email != null) {
                this.emails.add(email);
            }
            return this;
        }

        public CbsContactModel build() {
            return new CbsContactModel(this);
        }
    }

    /**
     * True only when both lists are null or empty; name, source and id are ignored, so a contact
     * with a name but no numbers or emails counts as empty.
     */
    public boolean isEmpty() {
        return (emails == null || emails.size() < 1) && (phoneNumbers == null || phoneNumbers.size() < 1);
    }
}
