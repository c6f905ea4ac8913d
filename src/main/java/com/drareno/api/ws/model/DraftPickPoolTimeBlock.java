package com.drareno.api.ws.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * The {@link DraftPickPoolTimeBlock} model contains the most basic information of what is going on in the draft: the remaining seconds and whether a team is 'on the clock'.
 */
public class DraftPickPoolTimeBlock
        implements
        Parcelable
{

    public enum State
    {
        /**
         * Only the "onclock" state is mapped, so any other server value gives a null state when
         * Gson parses it.
         */
        @SerializedName( "onclock" ) ON_THE_CLOCK,
    }

    @SerializedName( "secs" )
    public final long seconds;
    @SerializedName( "state" )
    public final State state;

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel( Parcel dest, int flags )
    {
        dest.writeLong( this.seconds );
        // A null state is written as -1, and the constructor turns -1 back into null.
        dest.writeInt( this.state == null ? -1 : this.state.ordinal() );
    }

    public static final Creator<DraftPickPoolTimeBlock> CREATOR = new Creator<DraftPickPoolTimeBlock>()
    {
        @Override
        public DraftPickPoolTimeBlock createFromParcel( Parcel source )
        {
            return new DraftPickPoolTimeBlock( source );
        }

        @Override
        public DraftPickPoolTimeBlock[] newArray( int size )
        {
            return new DraftPickPoolTimeBlock[size];
        }
    };

    protected DraftPickPoolTimeBlock( Parcel in )
    {
        this.seconds = in.readLong();
        int tmpState = in.readInt();
        // Restores by ordinal, so reordering the enum constants changes the value read from an
        // existing parcel.
        this.state = tmpState == -1 ? null : State.values()[tmpState];
    }

}
