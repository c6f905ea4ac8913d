/*
 * Defines the JSON key names and the type and subtype strings used for DraftServer messages. It
 * also defines a message envelope with a type, a subtype and a Parcelable payload. An envelope can
 * be built with the public constructor, mapped by Gson under the 'type', 'subtype' and 'payload'
 * keys, or copied across Parcels. The payload's declared type is Parcelable, so any Parcelable
 * model can ride in it.
 */
package com.drareno.api.ws.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * A message exchanged with the DraftServer, made of a type, a subtype and a payload.
 */
public class DraftServerMessage
        implements
        Parcelable
{

    public static final String JSON_FIELD_TYPE = "type";
    public static final String JSON_FIELD_SUBTYPE = "subtype";
    public static final String JSON_FIELD_PAYLOAD = "payload";

    /**
     * TYPE_ constants are values for the type field and SUBTYPE_ constants are values for the
     * subtype field. Both are plain strings that are not checked against each other anywhere in
     * this class.
     */
    public static final String SUBTYPE_REQUEST = "request";
    public static final String SUBTYPE_RESPONSE = "response";
    public static final String TYPE_PICK = "pick";
    public static final String TYPE_PICKS = "picks";
    public static final String SUBTYPE_COMPLETED = "completed";

    public static final String SUBTYPE_ENTERED = "entered";
    public static final String TYPE_ALIVE_PING = "alive-ping";
    public static final String TYPE_QUEUE = "queue";
    public static final String SUBTYPE_ADD = "add";
    public static final String SUBTYPE_REMOVE = "remove";
    public static final String SUBTYPE_REORDER = "reorder";
    public static final String SUBTYPE_LIST = "list";
    public static final String SUBTYPE_UPDATED = "updated";
    public static final String TYPE_AUTO_PILOT = "autopilot";
    public static final String SUBTYPE_ON = "on";
    public static final String SUBTYPE_OFF = "off";
    public static final String TYPE_ATTENDANCE = "attendance";
    public static final String TYPE_SUBSCRIBE = "subscribe";
    public static final String TYPE_PLAYERS_LOCKED = "players_locked";

    @SerializedName( "payload" )
    public final Parcelable payload;
    @SerializedName( "type" )
    public final String type;
    @SerializedName( "subtype" )
    public final String subtype;

    /**
     * Nothing is checked for null here. A null payload is stored as is, writeParcelable records it
     * as null, and readParcelable hands back null.
     */
    public DraftServerMessage( String type,
                               String subtype,
                               Parcelable payload )
    {
        this.payload = payload;
        this.type = type;
        this.subtype = subtype;
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel( Parcel dest, int flags )
    {
        // writeParcelable writes the payload's class name before its contents. The constructor
        // must therefore read the payload first, then type, then subtype.
        dest.writeParcelable( this.payload, flags );
        dest.writeString( this.type );
        dest.writeString( this.subtype );
    }

    protected DraftServerMessage( Parcel in )
    {
        // Uses the class loader that loaded this class, so that an app-defined payload class can
        // be found by it.
        this.payload = in.readParcelable( DraftServerMessage.class.getClassLoader() );
        // type and subtype follow the payload in the same order they were written.
        this.type = in.readString();
        this.subtype = in.readString();
    }

    /**
     * Android looks up this factory by the name CREATOR to rebuild messages, including arrays of
     * them through newArray.
     */
    public static final Creator<DraftServerMessage> CREATOR = new Creator<DraftServerMessage>()
    {
        @Override
        public DraftServerMessage createFromParcel( Parcel source )
        {
            return new DraftServerMessage( source );
        }

        @Override
        public DraftServerMessage[] newArray( int size )
        {
            return new DraftServerMessage[size];
        }
    };

}
