/*
 * Represents one entry in the contact picker. It holds an optional name, a contact detail with a
 * normalized copy, and ids linking it to a server contact and a device contact. Instances are
 * built through Builder, which trims the name and normalizes the detail by type before the
 * constructor wraps it in ContactInfo. Search, display naming and sort order all fall back from
 * the name to the raw detail. Only the queued flag is mutable; it survives parceling but is left
 * out of equals and hashCode, so toggling it does not change a model's identity.
 */
package com.drareno.ui.contacts;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.drareno.util.ContactUtils;

import java.util.Objects;

public class ContactListModel implements Parcelable, Comparable<ContactListModel> {

    @NonNull
    public final ContactInfo contactInfo;
    /**
     * Stays 0 when the builder never sets it.
     */
    public final long cbsContactId;

    @Nullable
    public final String localContactId;

    @Nullable
    private final String name;

    private boolean addedToQueue;

    private ContactListModel(Builder builder) {
        this.name = builder.name;
        this.contactInfo = new ContactInfo(
                builder.contactInfo, builder.trimmedContactInfo, builder.type);
        this.cbsContactId = builder.cbsContactId;
        this.localContactId = builder.localContactId;
    }

    /**
     * A null or empty query never matches. The query is lowercased and trimmed, then tested as a
     * substring of the lowercased name, else passed to ContactInfo. For example, " Ann " matches
     * the name "Joanna".
     */
    public boolean matchesSearch(String searchQuery) {
        boolean matchesSearch = false;
        if (TextUtils.isEmpty(searchQuery)) {
            matchesSearch = false;
        } else {
            searchQuery = searchQuery.toLowerCase().trim();

            if (name != null && name.toLowerCase().trim().contains(searchQuery)) {
                matchesSearch = true;
            } else if (contactInfo != null && contactInfo.matchesSearch(searchQuery)) {
                matchesSearch = true;
            }
        }
        return matchesSearch;
    }

    @Nullable
    public String getContactName() {
        return name;
    }

    /**
     * Never returns null: the name if non-empty, else the raw detail, else "".
     */
    @NonNull
    public String getDisplayName() {
        return !TextUtils.isEmpty(name)
                ? name
                : !TextUtils.isEmpty(contactInfo.info)
                ? contactInfo.info
                : "";
    }

    public void setIsQueued(boolean isQueued) {
        this.addedToQueue = isQueued;
    }

    public boolean isQueued() {
        return addedToQueue;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Empty display names sort after non-empty ones. Names are compared ignoring case and
     * surrounding spaces, so "alice" sorts before "Bob". When two names are equal this way, the
     * raw detail breaks the tie, and a null detail sorts after a non-null one.
     */
    @Override
    public int compareTo(@NonNull ContactListModel other) {
        int comparisonValue = 0;
        if (TextUtils.isEmpty(getDisplayName()) && TextUtils.isEmpty(other.getDisplayName())) {
            comparisonValue = 0;

        } else if (TextUtils.isEmpty(getDisplayName())){
            comparisonValue = 1;

        } else if (TextUtils.isEmpty(other.getDisplayName())) {
            comparisonValue = -1;

        } else if (getDisplayName().toLowerCase().trim()
                .equals(other.getDisplayName().toLowerCase().trim())) {
            // If both details are null, the result stays 0.
            if (contactInfo.info != null || other.contactInfo.info != null) {
                if (contactInfo.info == null) {
                    comparisonValue = 1;
                } else if (other.contactInfo.info == null) {
                    comparisonValue = -1;
                } else {
                    comparisonValue = contactInfo.info.compareTo(other.contactInfo.info);
                }
            }

        } else {
            comparisonValue = getDisplayName().toLowerCase().trim()
                    .compareTo(other.getDisplayName().trim().toLowerCase());
        }
        return comparisonValue;
    }

    @Override
    public int hashCode() {
        // addedToQueue is excluded, matching equals, so queue state does not affect hashing.
        return Objects.hash(name, contactInfo, cbsContactId, localContactId);
    }

    @Override
    public boolean equals(Object obj) {
        boolean isEqual = false;
        if (obj instanceof ContactListModel) {
            ContactListModel other = (ContactListModel) obj;
            if (Objects.equals(name, other.name) &&
                Objects.equals(localContactId, other.localContactId) &&
                Objects.equals(cbsContactId, other.cbsContactId) &&
                Objects.equals(contactInfo, other.contactInfo)) {
                isEqual = true;
            }
        }
        return isEqual;
    }

//################################################################################
// Parcelable
//################################################################################

    public static final Creator<ContactListModel> CREATOR = new Creator<ContactListModel>() {
        @Override
        public ContactListModel createFromParcel(Parcel source) {
            return new ContactListModel(source);
        }

        @Override
        public ContactListModel[] newArray(int size) {
            return new ContactListModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the read order in the Parcel constructor exactly, or fields
        // will be read into the wrong slots.
        dest.writeString(this.name);
        dest.writeParcelable(this.contactInfo, flags);
        dest.writeLong(this.cbsContactId);
        dest.writeString(this.localContactId);
        dest.writeByte(this.addedToQueue ? (byte) 1 : (byte) 0);
    }

    /**
     * Reads fields in the same order writeToParcel wrote them, including the queued flag stored as
     * one byte.
     */
    protected ContactListModel(Parcel in) {
        this.name = in.readString();
        this.contactInfo = in.readParcelable(ContactInfo.class.getClassLoader());
        this.cbsContactId = in.readLong();
        this.localContactId = in.readString();
        this.addedToQueue = in.readByte() != 0;
    }

//**********************************************************************************************************************
// Builder
//**********************************************************************************************************************

    public static class Builder {

        private String contactInfo;
        private String trimmedContactInfo;
        private ContactInfo.Type type;
        private long cbsContactId;
        private String name;
        private String localContactId;

        /**
         * A null argument leaves any earlier name in place; a non-null name is stored trimmed.
         */
        public Builder name(@Nullable String name) {
            if (name != null) {
                this.name = name.trim();
            }
            return this;
        }

        /**
         * Emails and mobile numbers get a normalized copy from ContactUtils; any other type keeps
         * the raw value as its normalized form. If this is never called, the constructor receives
         * null for the detail, the normalized detail and the type.
         */
        public Builder contactInfo(ContactInfo.Type type, String contactInfo) {
            this.type = type;
            this.contactInfo = contactInfo;

            if (type == ContactInfo.Type.TYPE_EMAIL) {
                this.trimmedContactInfo = ContactUtils.trimEmail(contactInfo);
            } else if (type == ContactInfo.Type.TYPE_MOBILE) {
                this.trimmedContactInfo = ContactUtils.trimPhoneNumber(contactInfo);
            } else {
                this.trimmedContactInfo = contactInfo;
            }

            return this;
        }

        public Builder cbsContactId(long cbsContactId) {
            this.cbsContactId = cbsContactId;
            return this;
        }

        public Builder localContactId(String localContactId) {
            this.localContactId = localContactId;
            return this;
        }

        /**
         * Each call creates a new model from the builder's current values, so the builder can be
         * reused.
         */
        public ContactListModel build() {
            return new ContactListModel(this);
        }
    }
}
