/*
 * Holds one contact detail with its raw text, a normalized form used for matching, and a kind, and
 * can be passed between Android components as a Parcelable. Search matching compares the
 * normalized form against a query normalized by ContactUtils, and equality and hashing both use
 * all three fields so they stay consistent.
 */
package com.drareno.ui.contacts;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.drareno.util.ContactUtils;

import java.util.Objects;

public class ContactInfo implements Parcelable {
    public enum Type { TYPE_MOBILE, TYPE_EMAIL, TYPE_UNKNOWN }

    @NonNull public final String info;
    @NonNull private final String trimmedInfo;
    public final Type type;

    public ContactInfo(@NonNull String info, @NonNull String trimmedInfo, Type type){
        this.info = info;
        this.type = type;
        this.trimmedInfo = trimmedInfo;
    }

    public String getTrimmedInfo() {
        return trimmedInfo;
    }

    /**
     * Returns false for null or empty text; mobile entries match only letter-free queries, so
     * "555" can match a phone but "ann" cannot, while email entries are checked against any query
     * and TYPE_UNKNOWN never matches.
     */
    public boolean matchesSearch(String searchText){
        if(!TextUtils.isEmpty(searchText)){
            searchText = searchText.toLowerCase().trim();
            boolean isPhone;
            // a query containing letters is never matched against a phone number
            boolean textIsPhone = true;
            for(int i=0; i<searchText.length(); i++){
                if(Character.isLetter(searchText.charAt(i))){textIsPhone = false; break;}
            }
            isPhone = (this.type == Type.TYPE_MOBILE) && textIsPhone;
            return (isPhone && (trimmedInfo != null) && (trimmedInfo.contains(ContactUtils.trimPhoneNumber(searchText)))) ||
                    (((this.type == Type.TYPE_EMAIL) && (trimmedInfo != null)) && trimmedInfo.contains(ContactUtils.trimEmail(searchText)));
        } else return false;
    }

    @Override
    public int hashCode(){
        return Objects.hash(info, trimmedInfo, type);
    }

    @Override
    public boolean equals(Object o){
        return (o != null) && (o instanceof ContactInfo) && (Objects.equals(type, ((ContactInfo) o).type)
                && Objects.equals(trimmedInfo, ((ContactInfo) o).trimmedInfo)
                && Objects.equals(info, ((ContactInfo) o).info));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.info);
        dest.writeString(this.trimmedInfo);
        // An ordinal of -1 marks a null type; the Parcel constructor reads the fields back in this
        // same order, so changing the order on either side mixes them up.
        dest.writeInt(this.type == null ? -1 : this.type.ordinal());
    }

    protected ContactInfo(Parcel in) {
        this.info = in.readString();
        this.trimmedInfo = in.readString();
        int tmpType = in.readInt();
        // Decoding relies on enum ordinals, so reordering the Type constants changes what
        // previously written parcels decode to.
        this.type = tmpType == -1 ? null : Type.values()[tmpType];
    }

    public static final Parcelable.Creator<ContactInfo> CREATOR = new Parcelable.Creator<ContactInfo>() {
        @Override
        public ContactInfo createFromParcel(Parcel source) {
            return new ContactInfo(source);
        }

        @Override
        public ContactInfo[] newArray(int size) {
            return new ContactInfo[size];
        }
    };
}
