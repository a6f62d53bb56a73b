/*
 * Holds three string fields (a destination connection id, a source connection id and a room id)
 * and moves them to and from BTInputStream and BTOutputStream. Each field defaults to the empty
 * string and its setter rejects null. The reader restores the default for any field missing from
 * the stream, so the writer can leave empty strings out except in export mode. readData reads this
 * class's block and then, on streams with flexible base classes, skips every further class block.
 * copyData and deepEquals work field by field, and deepEquals first defers to the parent's
 * comparison.
 */
package com.ixbetor.serialize.category.gen;

import com.ixbetor.serialize.category.BTUiClientToClientMessage;
import com.ixbetor.serialize.util.BTAbstractSerializableMessage;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Generated type BTUiClientToClientMessage
 */
public abstract class GBTUiClientToClientMessage extends BTAbstractSerializableMessage
{
    public static final String DESTCONNECTIONID = "destConnectionId";
    /**
     * Packs class id 1423 above the low 12 bits that hold the field index: 1423 << 12 is 5828608,
     * and the | with index 0 leaves it unchanged. Because << binds tighter than |, no brackets are
     * needed.
     */
    public static final int FIELD_INDEX_DESTCONNECTIONID = 0 | 1423 << 12;
    private String destConnectionId_ = "";
    /**
     *
     * @return An unmodifiable reference to the value
     */
    public String getDestConnectionId() {return destConnectionId_;}
    /**
     * @param v The value must not be null
     */
    public BTUiClientToClientMessage setDestConnectionId(String v) {
        // Rejecting null keeps the field non-null, which deepEquals depends on when it calls
        // equals on it without a null check.
        if (v == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        destConnectionId_ = v;
        return (BTUiClientToClientMessage)this;
    }
    public static final String SOURCECONNECTIONID = "sourceConnectionId";
    /**
     * Same packing with field index 1: 5828608 | 1 gives 5828609.
     */
    public static final int FIELD_INDEX_SOURCECONNECTIONID = 1 | 1423 << 12;
    private String sourceConnectionId_ = "";
    /**
     *
     * @return An unmodifiable reference to the value
     */
    public String getSourceConnectionId() {return sourceConnectionId_;}
    /**
     * @param v The value must not be null
     */
    public BTUiClientToClientMessage setSourceConnectionId(String v) {
        if (v == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        sourceConnectionId_ = v;
        return (BTUiClientToClientMessage)this;
    }
    public static final String ROOMID = "roomId";
    public static final int FIELD_INDEX_ROOMID = 2 | 1423 << 12;
    private String roomId_ = "";
    /**
     *
     * @return An unmodifiable reference to the value
     */
    public String getRoomId() {return roomId_;}
    /**
     * @param v The value must not be null
     */
    public BTUiClientToClientMessage setRoomId(String v) {
        if (v == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        roomId_ = v;
        return (BTUiClientToClientMessage)this;
    }

    /**
     * Sets the fields of this class to their default values
     * @param type The BTUiClientToClientMessage to init
     */
    protected static void initNonpolymorphic(GBTUiClientToClientMessage type)
    {
        type.destConnectionId_ = "";
        type.sourceConnectionId_ = "";
        type.roomId_ = "";
    }

    /**
     * Maps the serialization key names in this class to the serialization key
     * names one should export.
     */
    public static final Map<String,String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static
    {
        // Starts from a copy of the parent's map, which is already built because Java initializes
        // a superclass before its subclass, then maps each field name of this class to itself.
        Map<String,String> temp = new HashMap<>();
        temp.putAll(BTAbstractSerializableMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        temp.put(SOURCECONNECTIONID,SOURCECONNECTIONID);
        temp.put(DESTCONNECTIONID,DESTCONNECTIONID);
        temp.put(ROOMID,ROOMID);
        // The unmodifiable wrapper stops callers from changing the shared static map, and temp is
        // a local that nothing else holds.
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(temp);
    }

    @Override
    public abstract BTUiClientToClientMessage clone();

    @Override
    public void copyData(BTSerializableMessage other)
    {
        // The cast throws ClassCastException if other is not a GBTUiClientToClientMessage.
        GBTUiClientToClientMessage o = (GBTUiClientToClientMessage)other;
        destConnectionId_ = o.destConnectionId_;
        sourceConnectionId_ = o.sourceConnectionId_;
        roomId_ = o.roomId_;
    }

    protected static void readDataNonpolymorphic(BTInputStream is, GBTUiClientToClientMessage type) throws IOException
    {
        // The name, index and byte code must match those the writer passes to enterField. When the
        // stream lacks the field, the else branch restores the empty default, so a field left out
        // on write reads back as empty.
        if (is.enterField("destConnectionId", 0, (byte) 7))
        {
            type.destConnectionId_ = is.readString();
            is.exitField();
        }
        else
        {
            type.destConnectionId_ = "";
        }
        if (is.enterField("sourceConnectionId", 1, (byte) 7))
        {
            type.sourceConnectionId_ = is.readString();
            is.exitField();
        }
        else
        {
            type.sourceConnectionId_ = "";
        }
        if (is.enterField("roomId", 2, (byte) 7))
        {
            type.roomId_ = is.readString();
            is.exitField();
        }
        else
        {
            type.roomId_ = "";
        }
        // Closes this class's block after its fields; on flexible streams, readData then goes on
        // to the next class block.
        is.exitClass();
    }

    @Override
    public void readData(BTInputStream is) throws IOException
    {
        readDataNonpolymorphic(is, this);

        // Skip the data of unrecognized parent classes
        if (is.supportsFlexibleBaseClasses())
        {
            // A return of 0 from enterClass ends the loop, and each non-zero id is a class block
            // this type does not read, so it is closed unread.
            while (is.enterClass() != 0)
            {
                is.exitClass();
            }
        }
    }

    protected static void writeDataNonpolymorphic(BTOutputStream os, GBTUiClientToClientMessage type, boolean isSuperclass) throws IOException
    {
        if (isSuperclass)
        {
            // Only a superclass write opens the block with class id 1423; at top level no block is
            // opened here, and one extra exitClass runs at the end instead.
            os.enterClass(1423);
        }
        // Empty strings are skipped outside export mode because the reader turns a missing field
        // back into the empty string, while export mode writes every field.
        if (!"".equals(type.destConnectionId_) || os.isExportMode())
        {
            os.enterField("destConnectionId", 0, (byte) 7);
            os.writeString(type.destConnectionId_);
            os.exitField();
        }
        if (!"".equals(type.sourceConnectionId_) || os.isExportMode())
        {
            os.enterField("sourceConnectionId", 1, (byte) 7);
            os.writeString(type.sourceConnectionId_);
            os.exitField();
        }
        if (!"".equals(type.roomId_) || os.isExportMode())
        {
            os.enterField("roomId", 2, (byte) 7);
            os.writeString(type.roomId_);
            os.exitField();
        }
        os.exitClass();
        if (!isSuperclass)
        {
            os.exitClass();
        }
    }

    @Override
    public void writeData(BTOutputStream os) throws IOException
    {
        // Passing false marks a top-level write, so no class id is written before the fields.
        GBTUiClientToClientMessage.writeDataNonpolymorphic(os, this, false);
    }

    @Override
    public boolean deepEquals(BTSerializableMessage other)
    {
        if (this == other)
        {
            return true;
        }
        // Fields are compared only after the parent's deepEquals agrees, and each comparison below
        // returns false at the first difference.
        if (!super.deepEquals(other))
        {
            return false;
        }

        GBTUiClientToClientMessage o = (GBTUiClientToClientMessage)other;
        if (!destConnectionId_.equals(o.destConnectionId_))
        {
            return false;
        }
        if (!sourceConnectionId_.equals(o.sourceConnectionId_))
        {
            return false;
        }
        if (!roomId_.equals(o.roomId_))
        {
            return false;
        }
        return true;
    }

}
