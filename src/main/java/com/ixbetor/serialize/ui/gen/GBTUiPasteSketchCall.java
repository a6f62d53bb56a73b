/*
 * Holds two strings and an array of doubles on top of the fields inherited from
 * BTUiClientEditElementMessage, and moves them through BTInputStream and BTOutputStream. writeData
 * emits these fields first and then passes the stream to GBTUiClientEditElementMessage for the
 * inherited ones. readData reads these fields first and then the base-class blocks, either in a
 * fixed order or, on streams with flexible base classes, in the order they arrive. Fields at their
 * defaults are skipped unless the stream is in export mode, and the reader restores the defaults
 * for missing fields. Setters reject null, so every field stays non-null for copyData and
 * deepEquals.
 */
package com.ixbetor.serialize.ui.gen;

import com.ixbetor.serialize.category.BTUiClientEditElementMessage;
import com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage;
import com.ixbetor.serialize.category.gen.GBTUiElementMessage;
import com.ixbetor.serialize.ui.BTUiPasteSketchCall;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class GBTUiPasteSketchCall extends BTUiClientEditElementMessage
{
    /**
     * Consecutive indices: each one's offset from the first, 0 to 2, equals the ordinal this class
     * passes to enterField for the same field.
     */
    public static final int FIELD_INDEX_PLANEQUERY = 692224;
    public static final int FIELD_INDEX_SKETCHNODEID = 692225;
    public static final int FIELD_INDEX_PASTEPOSITION = 692226;

    /**
     * Field names passed to enterField when reading and writing, and used as both keys and values
     * in FIELD_NAMES_TO_EXPORT_FIELD_NAMES.
     */
    public static final String PLANEQUERY = "planeQuery";
    public static final String SKETCHNODEID = "sketchNodeId";
    public static final String PASTEPOSITION = "pastePosition";

    /**
     * These defaults match what initNonpolymorphic and the reader assign, so a fresh object, a
     * reset one and one read from a stream without these fields agree on all three.
     */
    private String planeQuery_ = "";
    private String sketchNodeId_ = "";
    private double[] pastePosition_ = NO_DOUBLES;

    /**
     * Gets the value of field 'planeQuery'
     * @return String planeQuery
     */
    public String getPlaneQuery()
    {
        return planeQuery_;
    }

    /**
     * Sets the value of planeQuery
     * Assigning null will generate a NullPointerException
     * @param planeQuery
     */
    public BTUiPasteSketchCall setPlaneQuery(String planeQuery)
    {
        // Rejecting null keeps planeQuery_ non-null, which deepEquals relies on when it calls
        // equals on it.
        if (null == planeQuery)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        planeQuery_ = planeQuery;
        return (BTUiPasteSketchCall)this;
    }

    /**
     * Gets the value of field 'sketchNodeId'
     * @return String sketchNodeId
     */
    public String getSketchNodeId()
    {
        return sketchNodeId_;
    }

    /**
     * Sets the value of sketchNodeId
     * Assigning null will generate a NullPointerException
     * @param sketchNodeId
     */
    public BTUiPasteSketchCall setSketchNodeId(String sketchNodeId)
    {
        if (null == sketchNodeId)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        sketchNodeId_ = sketchNodeId;
        return (BTUiPasteSketchCall)this;
    }

    /**
     * Gets the value of field 'pastePosition'
     * @return double[] pastePosition
     */
    public double[] getPastePosition()
    {
        // Returns the stored array itself, not a copy, so writing into it changes this message and
        // what writeData will emit.
        return pastePosition_;
    }

    /**
     * Sets the value of pastePosition
     * Assigning null will generate a NullPointerException
     * @param pastePosition
     */
    public BTUiPasteSketchCall setPastePosition(double[] pastePosition)
    {
        if (null == pastePosition)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        // The caller's array is kept by reference, so later changes to it show up here; clone and
        // copyData give the copy its own array.
        pastePosition_ = pastePosition;
        return (BTUiPasteSketchCall)this;
    }
    /**
     * Each inherited setter is overridden only to narrow its return type, so chained calls keep
     * the BTUiPasteSketchCall type; the cast needs the object to be a BTUiPasteSketchCall.
     */
    @Override
    public BTUiPasteSketchCall setEditDescription(String editDescription)
    {
        super.setEditDescription(editDescription);
        return (BTUiPasteSketchCall)this;
    }
    @Override
    public BTUiPasteSketchCall setElementId(String elementId)
    {
        super.setElementId(elementId);
        return (BTUiPasteSketchCall)this;
    }
    @Override
    public BTUiPasteSketchCall setMessageId(String messageId)
    {
        super.setMessageId(messageId);
        return (BTUiPasteSketchCall)this;
    }

    /**
     * Returns a new message holding a copy of this message's data
     */
    @Override
    public BTUiPasteSketchCall clone()
    {
        BTUiPasteSketchCall copy;
        // The try-with-resources closes the construction mode even if copyData throws, so the mode
        // spans only the building of the copy.
        try(BTConstructionMode cm = BTConstructionMode.setSerializing())
        {
            copy = new BTUiPasteSketchCall();
            copy.copyData(this);
        }
        return copy;
    }

    @Override
    public void copyData(BTSerializableMessage otherObj)
    {
        // The superclass copies the inherited fields first; the cast needs otherObj to be a
        // GBTUiPasteSketchCall or it throws ClassCastException.
        super.copyData(otherObj);
        GBTUiPasteSketchCall other = (GBTUiPasteSketchCall)otherObj;
        planeQuery_ = other.planeQuery_;
        sketchNodeId_ = other.sketchNodeId_;
        // Strings are shared because they are immutable, but the array is duplicated so the two
        // messages never write into the same doubles; a zero-length array copies to a new
        // zero-length array.
        pastePosition_ = Arrays.copyOf(other.pastePosition_, other.pastePosition_.length);
    }

    @Override
    public void readData(BTInputStream stream)
    throws IOException
    {
        // This class's block is read before any base-class block, the same order in which
        // writeDataNonpolymorphic writes its own fields before calling the base writer.
        GBTUiPasteSketchCall.readDataNonpolymorphic(stream, this);
        if (stream.supportsFlexibleBaseClasses())
        {
            boolean readBTUiClientEditElementMessage = false;
            boolean readBTUiElementMessage = false;
            // Each enterClass returns the index of the next base-class block, and 0 ends the loop,
            // so the blocks may come in any order.
            for (;;)
            {
                int index = stream.enterClass();
                if (0 == index)
                {
                    break;
                }
                switch(index)
                {
                case 12:
                            GBTUiElementMessage.readDataNonpolymorphic(stream, this);
                    readBTUiElementMessage = true;
                    break;
                case 297:
                            GBTUiClientEditElementMessage.readDataNonpolymorphic(stream, this);
                    readBTUiClientEditElementMessage = true;
                    break;
                // An unknown index is skipped whole by exitClass, so an unexpected block does not
                // stop the read.
                default:
                    stream.exitClass();
                    break;
                }
            }
            // A base class whose block never appeared is reset to its defaults rather than keeping
            // the values it held before the read.
            if (! readBTUiClientEditElementMessage)
            {
                GBTUiClientEditElementMessage.initNonpolymorphic(this);
            }
            if (! readBTUiElementMessage)
            {
                GBTUiElementMessage.initNonpolymorphic(this);
            }
        }
        else
        {
            // Without flexible base classes the blocks carry no index, so they are read in this
            // fixed order, the client-edit block first.
            GBTUiClientEditElementMessage.readDataNonpolymorphic(stream, this);
            GBTUiElementMessage.readDataNonpolymorphic(stream, this);
        }
    }

    protected static void readDataNonpolymorphic(BTInputStream stream, GBTUiPasteSketchCall object)
    throws IOException
    {
        // Each field is optional: when enterField returns false, the default that the writer skips
        // is assigned, so an empty planeQuery written as nothing reads back as "".
        if (stream.enterField(PLANEQUERY, 0, (byte) 7))
        {
            object.planeQuery_ = stream.readString();
            stream.exitField();
        }
        else
        {
            object.planeQuery_ = "";
        }
        if (stream.enterField(SKETCHNODEID, 1, (byte) 7))
        {
            object.sketchNodeId_ = stream.readString();
            stream.exitField();
        }
        else
        {
            object.sketchNodeId_ = "";
        }
        if (stream.enterField(PASTEPOSITION, 2, (byte) 8))
        {
            object.pastePosition_ = stream.readDoubles();
            stream.exitField();
        }
        else
        {
            // An absent array becomes the shared NO_DOUBLES constant, never null.
            object.pastePosition_ = NO_DOUBLES;
        }
        // Closes this class's block once all three fields are handled, whether or not any of them
        // were present.
        stream.exitClass();
    }

    /**
     * Assigns the same defaults the reader uses for absent fields, without touching any stream.
     */
    protected static void initNonpolymorphic(GBTUiPasteSketchCall object)
    {
        object.planeQuery_ = "";
        object.sketchNodeId_ = "";
        object.pastePosition_ = NO_DOUBLES;
    }

    @Override
    public void writeData(BTOutputStream stream)
    throws IOException
    {
        writeDataNonpolymorphic(stream, this, false);
    }

    protected static void writeDataNonpolymorphic(BTOutputStream stream, GBTUiPasteSketchCall object, boolean isSuperclass)
    throws IOException
    {
        // When called for a subclass, this class opens its own block under index 169; when called
        // from writeData it does not, and instead calls exitClass once more after the base-class
        // data.
        if (isSuperclass)
        {
            stream.enterClass(169);
        }
        // Outside export mode an empty string is omitted, since the reader fills in "" for a
        // missing field; in export mode every field is written.
        if (!"".equals(object.planeQuery_) || stream.isExportMode())
        {
            stream.enterField(PLANEQUERY, 0, (byte) 7);
            stream.writeString(object.planeQuery_);
            stream.exitField();
        }
        if (!"".equals(object.sketchNodeId_) || stream.isExportMode())
        {
            stream.enterField(SKETCHNODEID, 1, (byte) 7);
            stream.writeString(object.sketchNodeId_);
            stream.exitField();
        }
        // Outside export mode a null or zero-length array is left out, and reading it back yields
        // NO_DOUBLES.
        if (!(null == object.pastePosition_ || 0 == object.pastePosition_.length) || stream.isExportMode())
        {
            stream.enterField(PASTEPOSITION, 2, (byte) 8);
            stream.writeDoubles(object.pastePosition_);
            stream.exitField();
        }
        // This class's fields are closed before the inherited fields are written by
        // GBTUiClientEditElementMessage with isSuperclass set to true.
        stream.exitClass();
        GBTUiClientEditElementMessage.writeDataNonpolymorphic(stream, object, true);
        if (!isSuperclass)
        {
            stream.exitClass();
        }
    }

    @Override
    public boolean deepEquals(BTSerializableMessage otherDeepEqualsObj)
    {
        // A same-reference match returns early; otherwise the inherited fields must match before
        // this class's fields are compared one by one.
        if (this == otherDeepEqualsObj) return true;
        if (!super.deepEquals(otherDeepEqualsObj)) return false;
        GBTUiPasteSketchCall other = (GBTUiPasteSketchCall)otherDeepEqualsObj;
        if (!planeQuery_.equals(other.planeQuery_))
        {
            return false;
        }
        if (!sketchNodeId_.equals(other.sketchNodeId_))
        {
            return false;
        }
        // Arrays.equals compares element by element, so two distinct arrays holding the same
        // doubles count as equal.
        if (!Arrays.equals(pastePosition_, other.pastePosition_))
        {
            return false;
        }
        return true;
    }

    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static
    {
        Map<String, String> map = new HashMap<String, String>();
        // Parent entries go in first, then this class's names, each mapped to itself; the result
        // is wrapped read-only.
        map.putAll(BTUiClientEditElementMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        map.put(SKETCHNODEID, SKETCHNODEID);
        map.put(PLANEQUERY, PLANEQUERY);
        map.put(PASTEPOSITION, PASTEPOSITION);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(map);
    }
}
