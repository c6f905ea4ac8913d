/*
 * Holds one draft player: identity fields from JSON, plus ranks, fantasy points and other stats
 * kept in three maps keyed by stat abbreviation. getStatOrNull picks a map from a
 * DraftPlayerStatsFilter's type, and getFormattedStatValue turns the result into display text. The
 * Parcel constructor must read fields in the exact order writeToParcel writes them, with each map
 * written as a count followed by key and value pairs. Equality and hashing use only the player id.
 */
package com.drareno.api.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Nullable;

import com.drareno.api.model.player.profile.GameForPeriod;
import com.drareno.util.UiUtils;
import com.google.gson.annotations.SerializedName;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class DraftPlayerModel implements Parcelable {
    private static final String RANK_KEY_OVERALL = "Rank";

    @SerializedName("id")
    public final long id;
    @SerializedName("firstName")
    public final String firstName;
    @SerializedName("lastName")
    public final String lastName;
    @SerializedName("jersey")
    public final String jersey;
    @SerializedName("birthdate")
    public final String birthDate;
    @SerializedName("age")
    public final int age;
    @SerializedName("photo")
    public final String imageUrl;
    @SerializedName("position")
    public final String position;
    @SerializedName("eligiblePositions")
    public final ArrayList<String> eligiblePositions = new ArrayList<>();
    @SerializedName("proTeam")
    public final String proTeam;
    @SerializedName("nextGame")
    @Nullable
    private final GameForPeriod nextGame;
    /**
     * The value 1 marks the player as not draftable; isDraftable treats any other number, e.g. 0,
     * as draftable.
     */
    @SerializedName("undraftable")
    private final int undraftable;

    /**
     * General stats used when a filter is not a fantasy point or rank stat that is present in its
     * own map.
     */
    private DraftPlayerStats stats = new DraftPlayerStats();

    @SerializedName("rank")
    private Map<String, Double> ranks = new HashMap<>();

    @SerializedName("fantasyPoints")
    private Map<String, Double> fantasyPoints = new HashMap<>();

    protected DraftPlayerModel(Parcel in) {
        this.id = in.readLong();
        this.firstName = in.readString();
        this.lastName = in.readString();
        this.jersey = in.readString();
        this.birthDate = in.readString();
        this.age = in.readInt();
        this.imageUrl = in.readString();
        this.position = in.readString();
        // createStringArrayList rebuilds the list written by writeStringList, and its items are
        // added to the final list instead of replacing it.
        this.eligiblePositions.addAll(in.createStringArrayList());
        this.proTeam = in.readString();
        this.stats = in.readParcelable(DraftPlayerStats.class.getClassLoader());

        // Each map arrives as a count n followed by n key and double pairs, e.g. 2, then "a" 5.0,
        // then "b" 7.5.
        int numRanks = in.readInt();
        for(int i = 0; i < numRanks; i++) {
            getRanks().put(in.readString(), in.readDouble());
        }

        int numFantasyPoints = in.readInt();
        for(int i = 0; i < numFantasyPoints; i++) {
            getFantasyPoints().put(in.readString(), in.readDouble());
        }

        this.nextGame = in.readParcelable(GameForPeriod.class.getClassLoader());
        this.undraftable = in.readInt();
    }

    public boolean isDraftable() {
        return this.undraftable != 1;
    }

    /**
     * Replaces a null holder with an empty one so callers never see null; getRanks and
     * getFantasyPoints follow the same pattern.
     */
    private DraftPlayerStats getStats() {
        if(this.stats == null) {
            this.stats = new DraftPlayerStats();
        }
        return this.stats;
    }

    public Map<String, Double> getRanks() {
        if(this.ranks == null) {
            this.ranks = new HashMap<>();
        }
        return this.ranks;
    }

    public Map<String, Double> getFantasyPoints() {
        if(this.fantasyPoints == null) {
            this.fantasyPoints = new HashMap<>();
        }
        return this.fantasyPoints;
    }

    @Nullable
    public GameForPeriod getNextGame() {
        return nextGame;
    }

    /**
     * Returns an empty string when there is no next game, so display code needs no null check.
     */
    public String getNextGameOpponent() {
        return nextGame != null ? nextGame.getOpponent() : "";
    }

    public String getNextGameStartTimeString() {
        return nextGame != null ? nextGame.getStartTimeString() : "";
    }

    /**
     * Checks fantasy points first, then ranks, each only when the filter has that type and the key
     * exists. Otherwise it falls back to the general stats map whatever the type, so a rank filter
     * whose key is missing from ranks but present in stats returns the stats value. A null filter,
     * or a key found nowhere, gives null.
     */
    public Double getStatOrNull(@Nullable DraftPlayerStatsFilter stat) {
        if (stat != null) {
            if (stat.isFantasyPointStat() && getFantasyPoints().containsKey(stat.abbreviation)) {
                return getFantasyPoints().get(stat.abbreviation);

            } else if (stat.isRankStat() && getRanks().containsKey(stat.abbreviation)) {
                return getRanks().get(stat.abbreviation);

            } else if (getStats().hasStat(stat.abbreviation)) {
                return getStats().getStat(stat.abbreviation);
            }
        }

        return null;
    }

    /**
     * A missing value shows "--"; with no format the Double's own text is used, e.g. 12.0 becomes
     * "12.0".
     */
    public String getFormattedStatValue(@Nullable DraftPlayerStatsFilter stat, @Nullable NumberFormat format) {
        Double statValue = getStatOrNull(stat);
        return statValue == null ? "--" : format == null ? String.valueOf(statValue) : format.format(statValue);
    }

    public String getFullName() {
        return UiUtils.getFullName(firstName, lastName);
    }

    public String getAbbreviatedName() {
        return UiUtils.getAbbreviatedName(firstName, lastName);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.id);
        dest.writeString(this.firstName);
        dest.writeString(this.lastName);
        dest.writeString(this.jersey);
        dest.writeString(this.birthDate);
        dest.writeInt(this.age);
        dest.writeString(this.imageUrl);
        dest.writeString(this.position);
        dest.writeStringList(this.eligiblePositions);
        dest.writeString(this.proTeam);
        // Written through getStats, so a null field still writes an empty holder and the reader
        // always finds one.
        dest.writeParcelable(getStats(), 0);

        // Keys follow the map's iteration order; the reader relies only on the count and on each
        // key being followed by its value.
        dest.writeInt(getRanks().size());
        for (String key : getRanks().keySet()) {
            dest.writeString(key);
            dest.writeDouble(getRanks().get(key));
        }

        dest.writeInt(getFantasyPoints().size());
        for (String key : getFantasyPoints().keySet()) {
            dest.writeString(key);
            dest.writeDouble(getFantasyPoints().get(key));
        }

        // nextGame may be null; writeParcelable records the null, and readParcelable returns null
        // for it.
        dest.writeParcelable(this.nextGame, 0);
        dest.writeInt(this.undraftable);
    }

    public static final Creator<DraftPlayerModel> CREATOR = new Creator<DraftPlayerModel>() {
        @Override
        public DraftPlayerModel createFromParcel(Parcel source) {
            return new DraftPlayerModel(source);
        }

        @Override
        public DraftPlayerModel[] newArray(int size) {
            return new DraftPlayerModel[size];
        }
    };

    /**
     * Uses only the id, matching equals; the cast keeps the low 32 bits, so different ids can
     * share a hash, but equal ids always do.
     */
    @Override
    public int hashCode() {
        return (int)id;
    }

    @Override
    public boolean equals(Object o) {
        if(o instanceof DraftPlayerModel) {
            DraftPlayerModel model = (DraftPlayerModel)o;
            return model.id == this.id;
        }
        return false;
    }
}
