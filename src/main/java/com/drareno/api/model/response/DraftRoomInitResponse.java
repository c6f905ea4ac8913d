/*
 * Response body for opening a draft room, filled by Gson from the serialized keys or rebuilt from
 * a Parcel. A Parcel has no keys, so the Parcel constructor and writeToParcel must keep the same
 * field order: typed lists, server, queue, positions, then each map as a count followed by its
 * entries, then config. getPositionLimits turns the limit map into a list aligned with positions.
 * getStatsFiltersForPosition looks up filters by position, or by the "all" key when no position is
 * given.
 */
package com.drareno.api.model.response;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Nullable;
import android.support.annotation.VisibleForTesting;

import com.drareno.api.model.DraftConfig;
import com.drareno.api.model.DraftPlayerModel;
import com.drareno.api.model.DraftPlayerStatsFilter;
import com.drareno.api.model.DraftServer;
import com.drareno.api.model.LeagueEntryModel;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DraftRoomInitResponse extends DMResponseBody implements Parcelable {

    /**
     * Key used for stat filters when the position is null.
     */
    private static final String STAT_FILTERS_ALL = "all";

    public static final Parcelable.Creator<DraftRoomInitResponse> CREATOR =
            new Parcelable.Creator<DraftRoomInitResponse>() {

                @Override
                public DraftRoomInitResponse createFromParcel(Parcel source) {
                    return new DraftRoomInitResponse(source);
                }

                @Override
                public DraftRoomInitResponse[] newArray(int size) {
                    return new DraftRoomInitResponse[size];
                }
            };

    @SerializedName("playerList")
    public final ArrayList<DraftPlayerModel> playersList;

    @SerializedName("draftServer")
    public final DraftServer draftServer;

    @SerializedName("entries")
    public final ArrayList<LeagueEntryModel> entries;

    @SerializedName("positions")
    public final ArrayList<String> positions;

    @SerializedName("queue")
    public final ArrayList<Long> queue;

    /**
     * Keyed by position name; callers read it only through getPositionLimits, which follows the
     * order of positions.
     */
    @SerializedName("positionLimits")
    private final Map<String, Integer> positionLimitsMap;

    /**
     * The class has no no-argument constructor, so Gson builds it without running field
     * initializers and this map can be null after parsing; that is why all access goes through
     * getStatsFiltersMap.
     */
    @SerializedName("statsFilters")
    private HashMap<String, List<DraftPlayerStatsFilter>> statsFiltersMap = new HashMap<>();

    @SerializedName("draftConfig")
    public final DraftConfig draftConfig;

    /**
     * Reads fields in exactly the order writeToParcel writes them; changing either side alone
     * shifts every later read onto the wrong data.
     */
    @VisibleForTesting
    public DraftRoomInitResponse(Parcel in) {
        playersList = in.createTypedArrayList(DraftPlayerModel.CREATOR);
        entries = in.createTypedArrayList(LeagueEntryModel.CREATOR);
        draftServer = in.readParcelable(DraftServer.class.getClassLoader());
        // readList appends into an existing list, so the queue must be created before it is
        // filled.
        queue = new ArrayList<>();
        in.readList(queue, Long.class.getClassLoader());

        positions = in.createStringArrayList();

        // Limits arrive as a count followed by that many name and limit pairs; for example count 2
        // then "A",1,"B",2 gives the map {A=1, B=2}.
        positionLimitsMap = new HashMap<>();
        final int positionsSize = in.readInt();
        for (int i = 0; i < positionsSize; i++) {
            positionLimitsMap.put(in.readString(), in.readInt());
        }

        // Each filter entry is a key followed by a typed array, and Arrays.asList wraps that array
        // in a fixed-size list.
        final int statFiltersSize = in.readInt();
        for (int i = 0; i < statFiltersSize; i++) {
            getStatsFiltersMap().put(
                    in.readString(),
                    Arrays.asList(in.createTypedArray(DraftPlayerStatsFilter.CREATOR)));
        }
        draftConfig = in.readParcelable(DraftConfig.class.getClassLoader());

    }

    /**
     * Builds a list parallel to positions, where element i is the limit for positions.get(i), or
     * null if the map lacks that name. For positions [A, B] and limits {A=1, B=2} the result is
     * [1, 2].
     */
    public List<Integer> getPositionLimits() {
        List<Integer> positionLimits = new ArrayList<>();
        for (String position : positions) {
            positionLimits.add(positionLimitsMap.get(position));
        }
        return positionLimits;
    }

    /**
     * Replaces a null map with an empty one on first use, so callers never receive null.
     */
    private Map<String, List<DraftPlayerStatsFilter>> getStatsFiltersMap() {
        if (statsFiltersMap == null) {
            statsFiltersMap = new HashMap<>();
        }
        return statsFiltersMap;
    }

    /**
     * A null position selects the "all" entry; a key with no entry yields an immutable empty list
     * rather than null.
     */
    public List<DraftPlayerStatsFilter> getStatsFiltersForPosition(@Nullable String position) {
        final String key;
        if (position != null) {
            key = position;
        } else {
            key = STAT_FILTERS_ALL;
        }

        return getStatsFiltersMap().containsKey(key)
                ? getStatsFiltersMap().get(key) : Collections.<DraftPlayerStatsFilter>emptyList();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(this.playersList);
        dest.writeTypedList(this.entries);
        dest.writeParcelable(this.draftServer, flags);
        dest.writeList(this.queue);

        dest.writeStringList(this.positions);

        // Writes the size first so the reader knows how many name and limit pairs follow.
        dest.writeInt(positionLimitsMap.size());

        for (Map.Entry<String, Integer> positionEntry : positionLimitsMap.entrySet()) {
            dest.writeString(positionEntry.getKey());
            dest.writeInt(positionEntry.getValue());
        }

        // Writes the filter count, then for each key the name and the list converted to an array,
        // which createTypedArray rebuilds on reading.
        dest.writeInt(getStatsFiltersMap().size());
        for (Map.Entry<String, List<DraftPlayerStatsFilter>> entry : getStatsFiltersMap().entrySet()) {
            dest.writeString(entry.getKey());
            dest.writeTypedArray(entry.getValue().toArray(
                    new DraftPlayerStatsFilter[entry.getValue().size()]), 0);
        }

        dest.writeParcelable(draftConfig, flags);
    }

}
