/*
 * Describes a draft's team order, order type and pick time pool, read from JSON keys through Gson
 * and passed between components as a Parcelable. The Parcel constructor reads the fields in the
 * same order that writeToParcel writes them.
 */
package com.drareno.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class DraftConfig implements Parcelable {
    public static final String ORDER_TYPE_SNAKE = "snake";

    @SerializedName("order")
    public final ArrayList<Long> teamOrder = new ArrayList<>();
    @SerializedName("orderType")
    public final String orderType;
    @SerializedName("pickTimePool")
    public final long pickTimePool;

    protected DraftConfig(Parcel in) {
        in.readList(this.teamOrder, Long.class.getClassLoader());
        this.orderType = in.readString();
        this.pickTimePool = in.readLong();
    }

    /**
     * Compares the order type with "snake"; any other value gives false.
     */
    public boolean isSnakeOrder(){
        return orderType.equals(ORDER_TYPE_SNAKE);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeList(this.teamOrder);
        dest.writeString(this.orderType);
        dest.writeLong(this.pickTimePool);
    }

    public static final Creator<DraftConfig> CREATOR = new Creator<DraftConfig>() {
        @Override
        public DraftConfig createFromParcel(Parcel source) {
            return new DraftConfig(source);
        }

        @Override
        public DraftConfig[] newArray(int size) {
            return new DraftConfig[size];
        }
    };
}
