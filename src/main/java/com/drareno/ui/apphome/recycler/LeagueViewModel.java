package com.drareno.ui.apphome.recycler;

import android.os.Parcel;
import android.os.Parcelable;

import com.drareno.api.model.LeagueDetailsModel;
import com.drareno.ui.recycler.BaseRecyclerViewModel;

/**
 * One league row: the league and the user's rank in it. TYPE 1 is the type AppHomeViewImpl keeps
 * when it saves the list.
 */
public class LeagueViewModel extends BaseRecyclerViewModel<LeagueDetailsModel> implements Parcelable {

    public static final int TYPE = 1;

    public final int rank;

    public LeagueViewModel(LeagueDetailsModel league, int rank) {
        super(TYPE, league);
        this.rank = rank;
    }

    protected LeagueViewModel(Parcel in) {
        this(in.<LeagueDetailsModel>readParcelable(LeagueDetailsModel.class.getClassLoader()), in.readInt());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(data, flags);
        dest.writeInt(rank);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<LeagueViewModel> CREATOR = new Creator<LeagueViewModel>() {
        @Override
        public LeagueViewModel createFromParcel(Parcel source) {
            return new LeagueViewModel(source);
        }

        @Override
        public LeagueViewModel[] newArray(int size) {
            return new LeagueViewModel[size];
        }
    };
}
