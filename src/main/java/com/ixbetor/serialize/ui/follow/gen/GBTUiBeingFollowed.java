/*
 * Holds a follow-mode message with a flag and a follower id on top of BTUiFollowMessageBase's
 * fields, and serializes, copies and compares them. Setters change fields in place and return the
 * concrete BTUiBeingFollowed so calls can chain, while clone builds a fresh instance under
 * serializing construction mode and fills it through copyData. writeData writes this class's
 * fields, closes its class record and then hands off to the base class writer. readData reads this
 * class's fields first, then the base record, resetting base fields to defaults when the stream
 * lacks that record.
 */
package com.ixbetor.serialize.ui.follow.gen;

import com.ixbetor.serialize.ui.follow.BTUiBeingFollowed;
import com.ixbetor.serialize.ui.follow.BTUiFollowMessageBase;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Base class for ui.BeingFollowed
 *
 */
public abstract class GBTUiBeingFollowed extends BTUiFollowMessageBase {

    public static final String BEINGFOLLOWED = "beingFollowed";
    public static final String FOLLOWERID = "followerId";

    /**
     * Maps each field name, inherited ones included, to its export name; here each name maps to
     * itself. It is built once in the static block and wrapped read-only, so any later put throws.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    public static final int FIELD_INDEX_BEINGFOLLOWED = 4710400;
    public static final int FIELD_INDEX_FOLLOWERID = 4710401;
    static {
        Map<String, String> aMap = new HashMap<String, String>();
        aMap.putAll(BTUiFollowMessageBase.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        aMap.put(BEINGFOLLOWED, BEINGFOLLOWED);
        aMap.put(FOLLOWERID, FOLLOWERID);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(aMap);
    }

    /**
     * The defaults false and empty string are the values the writer skips outside export mode and
     * the reader restores when a field is absent, so a written-then-read message keeps them.
     */
    private boolean beingFollowed_ = false;
    private String followerId_ = "";

    public boolean getBeingFollowed() { return beingFollowed_; }

    public BTUiBeingFollowed setBeingFollowed( boolean newVal) {
        beingFollowed_ = newVal;
        // The cast assumes the runtime object is a BTUiBeingFollowed; on any other subclass it
        // throws ClassCastException.
        return (BTUiBeingFollowed) this;
    }

    public String getFollowerId() { return followerId_; }

    public BTUiBeingFollowed setFollowerId( String newVal) {
        // Null is rejected so followerId_ never holds null from this path; the writer and
        // deepEquals call methods on it without a null check.
        if (newVal == null)
            throw new NullPointerException( "Cannot have a null list, map, array, string or enum" );
        followerId_ = newVal;
        return (BTUiBeingFollowed) this;
    }


    /**
    * Creates a new clone of this message.
    */
    @Override
    public BTUiBeingFollowed clone() {
        BTUiBeingFollowed a;
        // The new instance is built and filled inside a serializing-mode scope, which
        // try-with-resources closes even if copyData throws.
        try( BTConstructionMode cMode = BTConstructionMode.setSerializing() ) {
            a = new BTUiBeingFollowed();
            a.copyData( this );
        }
        return a;
    }

    @Override
    public void copyData( BTSerializableMessage other )
    {
        super.copyData( other );
        // The base fields are copied first; the cast throws ClassCastException if other is not a
        // GBTUiBeingFollowed.
        GBTUiBeingFollowed otherCasted = (GBTUiBeingFollowed)other;
        beingFollowed_ = otherCasted.beingFollowed_;
        followerId_ = otherCasted.followerId_;
    }

    @Override
    public void readData( BTInputStream stream) throws IOException {
        // This class's own record comes first, matching the writer, which emits it before the base
        // record.
        GBTUiBeingFollowed.readDataNonpolymorphic( stream, this );
        if( stream.supportsFlexibleBaseClasses() ) {
            boolean GBTUiFollowMessageBase_Initialized = false;
            while( true ) {
                // Each pass opens the next class record; an id with no match is closed unread, so
                // a stream carrying extra class records still reads.
                int cid = stream.enterClass();
                if( cid == 0 ) // 0 is end of list of constructors
                    break;
                else if( cid == 1146 ) {
                    GBTUiFollowMessageBase.readDataNonpolymorphic( stream, this );
                    GBTUiFollowMessageBase_Initialized = true;
                }
                else
                    stream.exitClass();
            }
            // When no record with id 1146 appeared, the base fields are reset to defaults instead
            // of keeping this object's earlier values.
            if( !GBTUiFollowMessageBase_Initialized )
                GBTUiFollowMessageBase.initNonpolymorphic( this );
        }
        else {

            // Without flexible base classes, the base record is expected directly after this
            // class's record, in fixed order.
            GBTUiFollowMessageBase.readDataNonpolymorphic( stream, this );
        }
    }

    protected static void readDataNonpolymorphic( BTInputStream stream, GBTUiBeingFollowed o ) throws IOException {
        // enterField returns false for a missing field, for example when the writer skipped a
        // false flag, so the default is assigned instead.
        if( stream.enterField( BEINGFOLLOWED, 0, (byte) 0 ) ) {
            o.beingFollowed_ = stream.readBoolean();
            stream.exitField();
        }
        else
            o.beingFollowed_ = false;
        if( stream.enterField( FOLLOWERID, 1, (byte) 7 ) ) {
            o.followerId_ = stream.readString();
            stream.exitField();
        }
        else
            o.followerId_ = "";
        stream.exitClass();
    }

    protected static void initNonpolymorphic( GBTUiBeingFollowed o ) {
        o.beingFollowed_ = false;
        o.followerId_ = "";
    }

    @Override
    public void writeData( BTOutputStream stream ) throws IOException {
        GBTUiBeingFollowed.writeDataNonpolymorphic( stream, this, false );
    }

    protected static void writeDataNonpolymorphic( BTOutputStream stream, GBTUiBeingFollowed o, boolean writeClassRecord ) throws IOException {
        if( writeClassRecord )
            stream.enterClass( 1150 );
        // Outside export mode a false flag is not written; the reader restores false for the
        // missing field, so nothing is lost.
        if( o.beingFollowed_ || stream.isExportMode() )
        {
            stream.enterField( BEINGFOLLOWED, 0, (byte) 0 );
            stream.writeBoolean( o.beingFollowed_ );
            stream.exitField();
        }
        // An empty follower id is skipped the same way; export mode writes every field regardless
        // of value.
        if( !"".equals( o.followerId_ ) || stream.isExportMode() )
        {
            stream.enterField( FOLLOWERID, 1, (byte) 7 );
            stream.writeString( o.followerId_ );
            stream.exitField();
        }
        stream.exitClass();

        // The base writer is asked to open its own class record, so the reader can find it by id
        // in the flexible-base loop.
        GBTUiFollowMessageBase.writeDataNonpolymorphic( stream, o, true );
        if( !writeClassRecord )
            stream.exitClass();
    }

    @Override
    public boolean deepEquals(BTSerializableMessage o) {
        if (this == o)
            return true;
        if (!super.deepEquals(o))
            return false;

        GBTUiBeingFollowed other = (GBTUiBeingFollowed)o;

        if(beingFollowed_ != other.beingFollowed_)
            return false;
        if(!followerId_.equals(other.followerId_))
            return false;

        return true;
    }
}
