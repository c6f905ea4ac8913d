/*
 * Holds one draft pick decoded from JSON keys such as 'team_id' and 'opick', and copies it across
 * Android Parcels. writeToParcel and the Parcel constructor must handle the eleven fields in the
 * same order and with the same types. Swapping any two would shift and misread every field after
 * them. The fields are final and there is no public constructor, so instances come from
 * deserialization or from CREATOR.
 */
package com.drareno.api.ws.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * A single draft pick: the drafted player, the team, the round and pick numbers and the time used.
 */
public class DraftPickModel
        implements
        Parcelable
{

    @SerializedName( "source" )
    public final String source;
    @SerializedName( "time" )
    public final long time;
    @SerializedName( "rosterpos" )
    public final String rosterPosition;
    @SerializedName( "round" )
    public final int round;
    @SerializedName( "elig" )
    public final String eligiblePositions;
    @SerializedName( "pick" )
    public final int pick;
    @SerializedName( "opick" )
    public final int opick;
    @SerializedName( "team_id" )
    public final int teamId;
    @SerializedName( "used_pick_time" )
    public final int usedPickTime;
    @SerializedName( "pos" )
    public final String position;
    @SerializedName( "id" )
    public final long id;

    /**
     * The match ignores case, so 'KEEPER' or 'Keeper' also counts. source must be non-null here,
     * or the call throws NullPointerException.
     */
    public boolean isKeeper()
    {
        return ( source.equalsIgnoreCase( "keeper" ) );
    }

    @Override
    public int describeContents()
    {
        // Zero means the parcel holds no special objects such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel( Parcel dest, int flags )
    {
        // Strings go through writeString, which also accepts null, and numbers use writeInt or
        // writeLong to match each field's Java type.
        dest.writeString( this.source );
        dest.writeLong( this.time );
        dest.writeString( this.rosterPosition );
        dest.writeInt( this.round );
        dest.writeString( this.eligiblePositions );
        dest.writeInt( this.pick );
        dest.writeInt( this.opick );
        dest.writeInt( this.teamId );
        dest.writeInt( this.usedPickTime );
        dest.writeString( this.position );
        dest.writeLong( this.id );
    }

    /**
     * Android finds this factory by the field name CREATOR when it rebuilds the object from a
     * Parcel.
     */
    public static final Creator<DraftPickModel> CREATOR = new Creator<DraftPickModel>()
    {
        @Override
        public DraftPickModel createFromParcel( Parcel source )
        {
            return new DraftPickModel( source );
        }

        @Override
        public DraftPickModel[] newArray( int size )
        {
            return new DraftPickModel[size];
        }
    };

    /**
     * Reads back in exactly the order writeToParcel wrote. For example, the third value read is
     * rosterPosition because the third value written is rosterPosition, and reading a long where
     * an int was written would corrupt all later fields.
     */
    protected DraftPickModel( Parcel in )
    {
        this.source = in.readString();
        this.time = in.readLong();
        this.rosterPosition = in.readString();
        this.round = in.readInt();
        this.eligiblePositions = in.readString();
        this.pick = in.readInt();
        this.opick = in.readInt();
        this.teamId = in.readInt();
        this.usedPickTime = in.readInt();
        this.position = in.readString();
        this.id = in.readLong();
    }

}
