/*
 * Holds one pick result decoded from JSON and copied across Parcels, and orders results by overall
 * pick number through compareTo. isEmpty reports a result as empty when an id is zero or a checked
 * string is null. The source and eligible positions are private, so outside code reaches the
 * source only through isKeeper. Unlike DraftPickModel, pickTimeUsed and teamId are longs, so the
 * parcel code uses writeLong and readLong for them.
 */
package com.drareno.api.ws.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

/**
 * The result of a draft pick, ordered by its overall pick number.
 */
public class DraftPickResultModel
        implements
        Parcelable,
        Comparable<DraftPickResultModel>
{

    @SerializedName( "source" )
    private final String draftSource;
    @SerializedName( "time" )
    public final long draftTimeStamp;
    @SerializedName( "rosterpos" )
    public final String rosterPosition;
    @SerializedName( "round" )
    public final int round;
    @SerializedName( "elig" )
    private final String eligiblePositions;
    @SerializedName( "opick" )
    public final int overallPickNumber;
    @SerializedName( "pick" )
    public final int roundPickNumber;
    @SerializedName( "used_pick_time" )
    public final long pickTimeUsed;
    @SerializedName( "team_id" )
    public final long teamId;
    @SerializedName( "pos" )
    public final String position;
    @SerializedName( "id" )
    public final long playerId;

    /**
     * For example, a result with playerId 42 and teamId 0 is empty. rosterPosition, round and the
     * pick numbers are not checked.
     */
    public boolean isEmpty()
    {
        return playerId == 0 ||
                teamId == 0 ||
                position == null ||
                eligiblePositions == null ||
                draftSource == null;
    }

    /**
     * isEmpty returns true whenever draftSource is null, so a result already seen as non-empty
     * cannot throw NullPointerException here.
     */
    public boolean isKeeper()
    {
        return ( draftSource.equalsIgnoreCase( "keeper" ) );
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel( Parcel dest, int flags )
    {
        // The order and types here must mirror the Parcel constructor exactly. Both teamId and
        // pickTimeUsed travel as longs.
        dest.writeString( draftSource );
        dest.writeLong( this.draftTimeStamp );
        dest.writeString( this.rosterPosition );
        dest.writeInt( this.round );
        dest.writeString( this.eligiblePositions );
        dest.writeInt( this.overallPickNumber );
        dest.writeInt( this.roundPickNumber );
        dest.writeLong( this.pickTimeUsed );
        dest.writeLong( this.teamId );
        dest.writeString( this.position );
        dest.writeLong( this.playerId );
    }

    /**
     * Reads fields in the same order as writeToParcel, and private finals are restored as well as
     * public ones.
     */
    protected DraftPickResultModel( Parcel in )
    {
        this.draftSource = in.readString();
        this.draftTimeStamp = in.readLong();
        this.rosterPosition = in.readString();
        this.round = in.readInt();
        this.eligiblePositions = in.readString();
        this.overallPickNumber = in.readInt();
        this.roundPickNumber = in.readInt();
        this.pickTimeUsed = in.readLong();
        this.teamId = in.readLong();
        this.position = in.readString();
        this.playerId = in.readLong();
    }

    /**
     * Integer.compare avoids the overflow a subtraction could hit. For overall picks 3 and 12 it
     * returns a negative value, so pick 3 sorts first. Two results with the same overall pick
     * compare as 0 even when their other fields differ.
     */
    @Override
    public int compareTo( @NonNull DraftPickResultModel another )
    {
        return Integer.compare( overallPickNumber, another.overallPickNumber );
    }

    public static final Creator<DraftPickResultModel> CREATOR = new Creator<DraftPickResultModel>()
    {
        @Override
        public DraftPickResultModel createFromParcel( Parcel source )
        {
            return new DraftPickResultModel( source );
        }

        @Override
        public DraftPickResultModel[] newArray( int size )
        {
            return new DraftPickResultModel[size];
        }
    };

}
