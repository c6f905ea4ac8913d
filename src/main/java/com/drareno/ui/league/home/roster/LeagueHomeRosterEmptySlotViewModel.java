/*
 * Row model for an empty roster slot that carries only a position string, reports view type 0, and
 * can be written to and rebuilt from a Parcel.
 */
package com.drareno.ui.league.home.roster;

import android.os.Parcel;
import android.os.Parcelable;

import com.drareno.ui.recycler.BaseRecyclerViewModel;

public class LeagueHomeRosterEmptySlotViewModel extends BaseRecyclerViewModel<String> implements Parcelable {
    public static final int TYPE = 0;

    public LeagueHomeRosterEmptySlotViewModel(String position) {
        super(TYPE, position);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only the position string is written. The type needs no writing, because the Parcel
        // constructor goes through the public constructor, which always supplies TYPE.
        dest.writeString(this.data);
    }

    public static final Parcelable.Creator<LeagueHomeRosterEmptySlotViewModel> CREATOR = new Parcelable.Creator<LeagueHomeRosterEmptySlotViewModel>() {
        public LeagueHomeRosterEmptySlotViewModel createFromParcel(Parcel source) {
            return new LeagueHomeRosterEmptySlotViewModel(source);
        }

        public LeagueHomeRosterEmptySlotViewModel[] newArray(int size) {
            return new LeagueHomeRosterEmptySlotViewModel[size];
        }
    };

    /**
     * Reads the single string in the same order writeToParcel wrote it.
     */
    protected LeagueHomeRosterEmptySlotViewModel(Parcel in) {
        this(in.readString());
    }
}
