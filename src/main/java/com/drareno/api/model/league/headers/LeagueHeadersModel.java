/*
 * Gathers the header sections of a league screen (draft, keepers, scoring and contest details),
 * along with the order in which header names appear and the name of the default header.
 * getDefaultHeaderIndex turns that default name into a position within the order. Parcel order is
 * draft, keepers, league, canStartDraft, scoring, header list and default name, and the
 * constructor mirrors it exactly.
 */
package com.drareno.api.model.league.headers;

import android.os.Parcel;
import android.os.Parcelable;

import com.drareno.api.model.LeagueDetailsModel;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class LeagueHeadersModel implements Parcelable {

    public final static String HEADER_DRAFT = "draft";
    public final static String HEADER_KEEPERS = "keepers";
    public final static String HEADER_SCORING = "scoring";
    public final static String HEADER_LEAGUE_STATE = "leagueState";

    @SerializedName("draft")
    public final DraftData draftData;

    @SerializedName("keepers")
    public final KeeperData keeperData;

    @SerializedName("contest")
    public final LeagueDetailsModel league;

    @SerializedName("scoring")
    public final ScoringData scoringData;

    @SerializedName("canStartDraft")
    private final int canStartDraft;

    /**
     * The field starts as an empty list, but getHeadersOrder still guards against null because
     * deserialization can leave the field null.
     */
    @SerializedName("headers")
    private List<String> headersOrder = new ArrayList<>();

    @SerializedName("default")
    private final String defaultHeader;

    public List<String> getHeadersOrder() {
        // When the field is null, this returns a new empty list that is not stored, so anything
        // added to the returned list does not reach the model.
        return headersOrder != null ? headersOrder : new ArrayList<String>();
    }

    public int getDefaultHeaderIndex() {
        // For example, headers ["draft","scoring","keepers"] with default "keepers" give 2. A
        // default that is absent from the list, or null, makes indexOf return -1, which is mapped
        // to 0, the first header.
        final int index = getHeadersOrder().indexOf(defaultHeader);
        return (index == -1) ? 0 : index;
    }

    public boolean canStartDraft() {
        // Only the integer 1 allows starting the draft.
        return canStartDraft == 1;
    }

    public boolean isDefaultHeaderKeepers() {
        // This check ignores case, while getDefaultHeaderIndex uses an exact match. A default of
        // "Keepers" therefore returns true here but may not be found in the header order.
        return HEADER_KEEPERS.equalsIgnoreCase(defaultHeader);
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.draftData, flags);
        dest.writeParcelable(this.keeperData, flags);
        dest.writeParcelable(this.league, flags);
        dest.writeInt(this.canStartDraft);
        dest.writeParcelable(this.scoringData, flags);
        dest.writeStringList(this.headersOrder);
        dest.writeString(this.defaultHeader);
    }

    protected LeagueHeadersModel(Parcel in) {
        this.draftData = in.readParcelable(DraftData.class.getClassLoader());
        this.keeperData = in.readParcelable(KeeperData.class.getClassLoader());
        this.league = in.readParcelable(LeagueDetailsModel.class.getClassLoader());
        this.canStartDraft = in.readInt();
        this.scoringData = in.readParcelable(ScoringData.class.getClassLoader());
        // createStringArrayList can return null for a list written as null, and getHeadersOrder
        // covers that case.
        this.headersOrder = in.createStringArrayList();
        this.defaultHeader = in.readString();
    }

    public static final Parcelable.Creator<LeagueHeadersModel> CREATOR = new Parcelable.Creator<LeagueHeadersModel>() {
        @Override
        public LeagueHeadersModel createFromParcel(Parcel source) {
            return new LeagueHeadersModel(source);
        }

        @Override
        public LeagueHeadersModel[] newArray(int size) {
            return new LeagueHeadersModel[size];
        }
    };
}
