/*
 * Holds one device contact: a name, a contact id, and lists of phone numbers and e-mail addresses,
 * and can be passed through a Parcel. Instances come from the Builder, which gathers numbers and
 * addresses in sets so repeats collapse, from a single-value constructor, or from a Parcel through
 * CREATOR.
 */
package com.drareno.persistence.contacts;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Nullable;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class LocalContactModel implements Parcelable {

    public final String name;
    public final String contactId;
    /**
     * Mutable and returned as-is by the getters, so a caller that changes the returned list
     * changes the model.
     */
    private List<String> phoneNumbers = new ArrayList<>();
    private List<String> emailAddresses = new ArrayList<>();

    public static final Creator<LocalContactModel> CREATOR
            = new Creator<LocalContactModel>() {
        @Override
        public LocalContactModel createFromParcel(Parcel in) {
            return new LocalContactModel(in);
        }

        @Override
        public LocalContactModel[] newArray(int size) {
            return new LocalContactModel[size];
        }
    };

    /**
     * Reads fields in the same order writeToParcel writes them (name, phones, emails, id);
     * changing one order without the other mixes up the fields.
     */
    protected LocalContactModel(Parcel in) {
        name = in.readString();
        phoneNumbers = in.createStringArrayList();
        emailAddresses = in.createStringArrayList();
        contactId = in.readString();

    }

    private LocalContactModel(Builder builder) {
        name = builder.name;
        // Copies the Builder's sets into lists, so each value appears once and the order follows
        // HashSet iteration, not the order added.
        phoneNumbers.addAll(builder.phoneNumbers);
        contactId = builder.localContactId;
        emailAddresses.addAll(builder.emailAddresses);
    }

    /**
     * A null number or address is skipped, leaving that list empty rather than holding null.
     */
    public LocalContactModel(String name, @Nullable String phoneNumber,
                             @Nullable String emailAddress, String localContactId) {
        this.name = name;
        if (phoneNumber != null) {
            phoneNumbers.add(phoneNumber);
        }
        this.contactId = localContactId;
        if (emailAddress != null) {
            emailAddresses.add(emailAddress);
        }
    }

    public List<String> getEmailAddresses() {
        // A list read from a Parcel can be null; here it is replaced by an empty list before being
        // returned.
        if (emailAddresses == null) {
            emailAddresses = new ArrayList<>();
        }
        return emailAddresses;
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
        dest.writeString(name);
        dest.writeStringList(phoneNumbers);
        dest.writeStringList(emailAddresses);
        dest.writeString(contactId);
    }

    public List<String> getPhoneNumbers() {
        return phoneNumbers;
    }

    public static class Builder {

        private String name;
        private String localContactId;
        private Set<String> emailAddresses = new HashSet<>();
        private Set<String> phoneNumbers = new HashSet<>();

        private Builder() {
        }

        public Builder name(String name) {
            this.name = name;
            return this;
        }

        public Builder addEmail(String emailAddress) {
            this.emailAddresses.add(emailAddress);
            return this;
        }

        public Builder localContactId(String localContactId) {
            this.localContactId = localContactId;
            return this;
        }

        public LocalContactModel build() {
            return new LocalContactModel(this);
        }

        public Builder addPhoneNumber(String phoneNumber) {
            this.phoneNumbers.add(phoneNumber);
            return this;
        }
    }
}
