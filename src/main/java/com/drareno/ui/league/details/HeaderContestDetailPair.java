/*
 * Wraps one label/value pair together with the left header, an optional right header and the size
 * it should be drawn at, and the wrapper can be parceled. The static parse overloads flatten a
 * draft, a scoring setup, a rule list or a league's members into ordered rows. Header texts come
 * from string resources or from section labels. getHeaderID derives a number from the two header
 * strings, so rows with the same headers get the same id.
 */
package com.drareno.ui.league.details;

import android.content.res.Resources;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Nullable;

import com.drareno.R;
import com.drareno.api.model.LeagueDetailsModel;
import com.drareno.api.model.LeagueEntryModel;
import com.drareno.api.model.contestdetails.ContestDetailsPair;
import com.drareno.api.model.contestdetails.ContestDraft;
import com.drareno.api.model.contestdetails.ContestScoring;
import com.drareno.api.model.contestdetails.ContestSection;

import java.util.ArrayList;
import java.util.List;

/**
 * Class encapsulating a ContestDetailsPair together with the column headers it is shown under.
 */
public class HeaderContestDetailPair implements Parcelable {
    /** How to display the data */
    public enum DisplayType {
        NORMAL,
        /**
         * parse gives LARGE only to the single draft-type row and the single scoring-type row;
         * every other row it builds is NORMAL.
         */
        LARGE
    }

    /**
     * Rebuilds instances through the Parcel constructor, which reads fields in the same order
     * writeToParcel writes them.
     */
    public static final Creator<HeaderContestDetailPair> CREATOR =
            new Creator<HeaderContestDetailPair>() {
                @Override
                public HeaderContestDetailPair createFromParcel(Parcel source) {
                    return new HeaderContestDetailPair(source);
                }

                @Override
                public HeaderContestDetailPair[] newArray(int size) {
                    return new HeaderContestDetailPair[size];
                }
            };


    /** What data to display */
    public ContestDetailsPair pair;
    /** The string to display in the left column as header */
    public String headerLeft;
    /** If not null, the string to display in the right column as header */
    @Nullable public String headerRight;

    /** The type of view to render for this pair */
    public DisplayType displayType;

    public HeaderContestDetailPair(ContestDetailsPair pair,
                                   String headerLeft,
                                   @Nullable String headerRight,
                                   DisplayType displayType) {
        this.pair = pair;
        this.headerLeft = headerLeft;
        this.headerRight = headerRight;
        this.displayType = displayType;
    }

    /**
     * The fields must be read in exactly the order writeToParcel writes them; changing one side
     * without the other breaks unparceling.
     */
    protected HeaderContestDetailPair(Parcel in) {
        pair = in.readParcelable(ContestDetailsPair.class.getClassLoader());
        headerLeft = in.readString();
        headerRight = in.readString();
        // The enum travels as its name and is restored with valueOf, which throws
        // IllegalArgumentException for a name that is not a DisplayType constant.
        displayType = DisplayType.valueOf(in.readString());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(pair, flags);
        dest.writeString(headerLeft);
        dest.writeString(headerRight);
        dest.writeString(displayType.name());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /** Rather than depending on the class being constructed with certain constraints, just look at
     * the two header strings.  If there will be a collision these strings will have to be modified
     */
    public long getHeaderID() {
        // Concatenation turns a null headerRight into the text "null", so "Category" plus null
        // hashes "Categorynull". The int hash widens to long, and different header pairs can still
        // match, for example "ab"+"c" and "a"+"bc" both give "abc".
        return (headerLeft + headerRight).hashCode();
    }

    public static ArrayList<HeaderContestDetailPair> parse(ContestDraft draft, Resources res) {
        ArrayList<HeaderContestDetailPair> data = new ArrayList<>();

        // The draft type comes first as a LARGE row with no right header, followed by one NORMAL
        // row per setting.
        data.add(new HeaderContestDetailPair(draft.type,
                res.getString(R.string.contest_details_draft_type_label), null, DisplayType.LARGE));
        data.addAll(detailsToHeaderDetails(draft.settings,
                res.getString(R.string.contest_details_category_label),
                res.getString(R.string.contest_details_settings_label)));

        return data;
    }

    public static ArrayList<HeaderContestDetailPair> parse(ContestScoring scoring, Resources res) {
        ArrayList<HeaderContestDetailPair> data = new ArrayList<>();

        // A null type or null sections are skipped, so a scoring setup with neither gives an empty
        // list.
        if (scoring.type != null) {
            data.add(new HeaderContestDetailPair(scoring.type,
                    res.getString(R.string.contest_details_scoring_label), null, DisplayType.LARGE));
        }

        if (scoring.sections != null) {
            for (ContestSection section : scoring.sections) {
                // Each section uses its own label as the left header, so rows from differently
                // labelled sections get different header ids.
                data.addAll(detailsToHeaderDetails(section.categories,
                        section.label, res.getString(R.string.contest_details_fantasy_points_abrv)));
            }
        }

        return data;
    }

    public static ArrayList<HeaderContestDetailPair> parse(List<ContestDetailsPair> rules,
            Resources res) {
        return detailsToHeaderDetails(rules,
                res.getString(R.string.contest_details_category_label),
                res.getString(R.string.contest_details_settings_label));
    }

    public static ArrayList<HeaderContestDetailPair> parse(LeagueDetailsModel league, Resources res) {
        ArrayList<HeaderContestDetailPair> ret = new ArrayList<>();
        // Each member becomes a NORMAL row pairing team name with owner name; league must be
        // non-null here.
        for (LeagueEntryModel league_member : league.getEntries()) {
            ContestDetailsPair cdp = new ContestDetailsPair(league_member.teamName, league_member.ownerName);
            HeaderContestDetailPair pair = new HeaderContestDetailPair(cdp,
                    res.getString(R.string.contest_details_teamname_label),
                    res.getString(R.string.contest_details_player_label),
                    DisplayType.NORMAL);
            ret.add(pair);
        }
        return ret;
    }

    private static ArrayList<HeaderContestDetailPair> detailsToHeaderDetails(
            List<ContestDetailsPair> pairs, String headerLeft, String headerRight) {
        // Returning an empty list instead of null lets callers pass the result straight to addAll.
        if (pairs == null) {
            return new ArrayList<>();
        }
        ArrayList<HeaderContestDetailPair> ret = new ArrayList<>(pairs.size());
        for (ContestDetailsPair pair : pairs) {
            ret.add(new HeaderContestDetailPair(pair, headerLeft, headerRight, DisplayType.NORMAL));
        }
        return ret;
    }
}
