/*
 * Holds the two string ids of one slot entry, both defaulting to the empty string, and moves them
 * between streams and copies. writeData writes each non-empty id. readData reads the ids back and
 * turns absent fields into empty strings. clone builds a new entry and fills it through copyData.
 */
package com.ixbetor.serialize.ui.sketch.gen;

import com.ixbetor.serialize.ui.sketch.BTUiSketchSlotData;
import com.ixbetor.serialize.util.BTAbstractSerializableMessage;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

@SuppressWarnings({"unchecked", "javadoc"})
public abstract class GBTUiSketchSlotData extends BTAbstractSerializableMessage
{

    public static final String CURVEID = "curveId";
    public static final String DETERMINISTICID = "deterministicId";


    // The setters refuse null, and deepEquals calls equals on these fields directly.
    private String curveId_ = "";
    private String deterministicId_ = "";


    public static final int FIELD_INDEX_CURVEID = 7503872;
    public static final int FIELD_INDEX_DETERMINISTICID = 7503873;
 
    // Adds the two own names, each mapped to itself, to a copy of the parent's map and wraps the
    // result read-only.
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static {
        Map<String, String> map = new HashMap<>();
        map.putAll(BTAbstractSerializableMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        map.put(CURVEID, CURVEID);
        map.put(DETERMINISTICID, DETERMINISTICID);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(map);
    }

    public GBTUiSketchSlotData()
    {
        super();
    }

    public String getCurveId()
    { return curveId_; }

    public BTUiSketchSlotData setCurveId(String curveId_)
    {
        // Null is rejected with NullPointerException. An empty string is allowed, and it is the
        // value writeData leaves out outside export mode.
        if (curveId_ == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        this.curveId_ = curveId_;
        return (BTUiSketchSlotData) this;
    }

    public String getDeterministicId()
    { return deterministicId_; }

    public BTUiSketchSlotData setDeterministicId(String deterministicId_)
    {
        if (deterministicId_ == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        this.deterministicId_ = deterministicId_;
        return (BTUiSketchSlotData) this;
    }

    @Override
    public BTUiSketchSlotData clone()
    {
        // The construction mode is closed when this block exits, also when the copy fails.
        try (BTConstructionMode mode = BTConstructionMode.setSerializing())
        {
            BTUiSketchSlotData cloneMessage = new BTUiSketchSlotData();
            cloneMessage.copyData(this);
            return cloneMessage;
        }
    }

    @Override
    public void copyData(BTSerializableMessage message)
    {
        // Only the two ids are copied, and the String references are shared. The cast throws
        // ClassCastException for a message of another type.
        GBTUiSketchSlotData source = (GBTUiSketchSlotData) message;
        this.curveId_ = source.curveId_;
        this.deterministicId_ = source.deterministicId_;
    }

    @Override
    public void readData(BTInputStream stream) throws IOException
    {
        readDataNonpolymorphic(stream, this);
        // No ancestor fields exist here, so every class block the stream lists is skipped with
        // exitClass until enterClass returns 0. Without flexible base classes nothing more is
        // read.
        if (stream.supportsFlexibleBaseClasses())
        {

            int field;
            while ((field = stream.enterClass()) != 0)
            {
                switch (field)
                {
                default:
                    stream.exitClass();
                    break;
                }
            }
        }
    }

    protected static void readDataNonpolymorphic(BTInputStream stream, GBTUiSketchSlotData message) throws IOException
    {
        // Name, number and type byte must match writeDataNonpolymorphic. An absent id reads as the
        // empty string, the same value a fresh entry holds.
        if (stream.enterField(CURVEID, 0, (byte) 7))
        {
            message.curveId_ = stream.readString();
            stream.exitField();
        }
        else
        {
            message.curveId_ = "";
        }

        if (stream.enterField(DETERMINISTICID, 1, (byte) 7))
        {
            message.deterministicId_ = stream.readString();
            stream.exitField();
        }
        else
        {
            message.deterministicId_ = "";
        }

        stream.exitClass();
    }

    // Resets both ids to the same defaults as the field initializers.
    protected static void initNonpolymorphic(GBTUiSketchSlotData message)
    {
        message.curveId_ = "";
        message.deterministicId_ = "";

    }

    @Override
    public void writeData(BTOutputStream stream) throws IOException
    {
        writeDataNonpolymorphic(stream, this, false);
    }

    protected static void writeDataNonpolymorphic(BTOutputStream stream, GBTUiSketchSlotData message, boolean calledFromDerivedMessage) throws IOException
    {
        // A class block is opened only when a subclass writes. Top-level calls end with the 0 that
        // closes the base-class list, which readData reads.
        if (calledFromDerivedMessage)
        {
            stream.enterClass(1832);
        }
        // Outside export mode an empty id is left out because the reader restores it as empty; any
        // non-empty id is always written.
        if (!"".equals(message.curveId_) || stream.isExportMode())
        {
            stream.enterField(CURVEID, 0, (byte) 7);
            stream.writeString(message.curveId_);
            stream.exitField();
        }
        if (!"".equals(message.deterministicId_) || stream.isExportMode())
        {
            stream.enterField(DETERMINISTICID, 1, (byte) 7);
            stream.writeString(message.deterministicId_);
            stream.exitField();
        }
        stream.exitClass();
        if (!calledFromDerivedMessage)
        {
            stream.exitClass();
        }
    }

    @Override
    public boolean deepEquals(BTSerializableMessage message)
    {
        if (this == message) return true;
        if (!super.deepEquals(message)) return false;

        GBTUiSketchSlotData other = (GBTUiSketchSlotData) message;
        // Ids compare with String.equals, so the match is exact and case-sensitive, after the
        // parent comparison has passed.
        if (!this.curveId_.equals(other.curveId_))
            return false;
        if (!this.deterministicId_.equals(other.deterministicId_))
            return false;

        return true;
    }


}
