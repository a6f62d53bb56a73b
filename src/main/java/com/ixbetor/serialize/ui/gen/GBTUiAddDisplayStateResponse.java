/*
 * Adds one string field, nodeId, to the fields of BTUiMessageResult and copies, compares and
 * serializes it. The wire form holds this class's section first and then the BTUiMessageResult
 * section, which on read may come tagged with id 1101 among other sections or untagged in fixed
 * position. Setters, including the overridden base setters, return this cast to
 * BTUiAddDisplayStateResponse for chaining, so an instance must be of that subclass.
 */
package com.ixbetor.serialize.ui.gen;

import com.ixbetor.serialize.display.gen.GBTErrorStringEnum;
import com.ixbetor.serialize.ui.BTUiAddDisplayStateResponse;
import com.ixbetor.serialize.ui.BTUiMessageResult;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class GBTUiAddDisplayStateResponse extends BTUiMessageResult
{
    /**
     * An empty string is the unset value; it is left out of non-export output and restored when
     * the field is absent on read.
     */
    private String nodeId_ = "";
    public static final String NODEID = "nodeId";
    public static final int FIELD_INDEX_NODEID = 13393920;

    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static
    {
        Map<String, String> tempMap = new HashMap<String, String>();
        tempMap.putAll(BTUiMessageResult.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        tempMap.put(NODEID, NODEID);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(tempMap);
    }

    public String getNodeId()
    {
        return nodeId_;
    }

    /**
     * Rejecting null keeps nodeId_ non-null, which deepEquals and the writer rely on when they
     * call equals on it.
     */
    public BTUiAddDisplayStateResponse setNodeId(String val)
    {
        if (val == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        nodeId_ = val;
        return (BTUiAddDisplayStateResponse)this;
    }

    /**
     * This and the next two setters only narrow the return type; the base class stores the values.
     */
    public BTUiAddDisplayStateResponse setErrorEnum(GBTErrorStringEnum val)
    {
        super.setErrorEnum(val);
        return (BTUiAddDisplayStateResponse)this;
    }

    public BTUiAddDisplayStateResponse setError(String val)
    {
        super.setError(val);
        return (BTUiAddDisplayStateResponse)this;
    }

    public BTUiAddDisplayStateResponse setMessageId(String val)
    {
        super.setMessageId(val);
        return (BTUiAddDisplayStateResponse)this;
    }

    @SuppressWarnings("unchecked")
    public BTUiAddDisplayStateResponse clone()
    {
        // The construction mode from setSerializing covers building and filling the clone and is
        // closed on leaving the block.
        try (BTConstructionMode oColoneMode = BTConstructionMode.setSerializing())
        {
            BTUiAddDisplayStateResponse cloneObject = new BTUiAddDisplayStateResponse();
            cloneObject.copyData(this);
            return cloneObject;
        }
    }

    @SuppressWarnings("unchecked")
    public void copyData(BTSerializableMessage oSrc)
    {
        // Base fields are copied first; the cast throws ClassCastException when oSrc is not of
        // this type.
        super.copyData(oSrc);
        GBTUiAddDisplayStateResponse castSrc = (GBTUiAddDisplayStateResponse)oSrc;
        // Shallow copy strings.
        nodeId_ = castSrc.nodeId_;
    }

    @Override
    public void readData(BTInputStream oStream) throws IOException
    {
        // This class's section is read first, before the base section.
        GBTUiAddDisplayStateResponse.readDataNonpolymorphic(oStream, this);
        if (oStream.supportsFlexibleBaseClasses())
        {
            boolean bFoundGBTUiMessageResult = false;
            int nSubclassWireTypeID;
            // Reads tagged sections until enterClass returns 0; only 1101 is understood, and any
            // other id is exited and skipped.
            while ((nSubclassWireTypeID = oStream.enterClass()) != 0)
            {
                switch (nSubclassWireTypeID)
                {
                    case 1101:
                        GBTUiMessageResult.readDataNonpolymorphic(oStream, this);
                        bFoundGBTUiMessageResult = true;
                        break;
                    default:
                        oStream.exitClass();
                        break;
                }
            }
            // If the base section never appeared its fields are reset to defaults rather than left
            // as they were.
            if (!bFoundGBTUiMessageResult) {
                GBTUiMessageResult.initNonpolymorphic(this);
            }
        }
        else
        {
            // Without flexible base classes the base section follows untagged in fixed position.
            GBTUiMessageResult.readDataNonpolymorphic(oStream, this);
        }
    }

    protected static void readDataNonpolymorphic(BTInputStream oStream, GBTUiAddDisplayStateResponse o) throws IOException
    {
        // When the field is absent nodeId_ is reset to the empty string, so a reused object keeps
        // no stale id.
        if (oStream.enterField(NODEID, 0, (byte) 7))
        {
            o.nodeId_ = oStream.readString();
            oStream.exitField();
        }
        else
        {
            o.nodeId_ = "";
        }
        oStream.exitClass();
    }

    /**
     * Restores the same default that readDataNonpolymorphic uses for an absent field.
     */
    protected static void initNonpolymorphic(GBTUiAddDisplayStateResponse o) {
        o.nodeId_ = "";
    }

    @Override
    public void writeData(BTOutputStream oStream) throws IOException
    {
        writeDataNonpolymorphic(oStream, this, false);
    }

    protected static void writeDataNonpolymorphic(BTOutputStream oStream, GBTUiAddDisplayStateResponse o, boolean bAddingSubclass) throws IOException
    {
        // Only when written as another class's base section is this block opened, with id 3270.
        if (bAddingSubclass)
            oStream.enterClass(3270);
        // An empty nodeId is omitted outside export mode; in export mode it is always written.
        if (!"".equals(o.nodeId_) || oStream.isExportMode())
        {
            oStream.enterField(NODEID, 0, (byte) 7);
            oStream.writeString(o.nodeId_);
            oStream.exitField();
        }
        // Closes this section before BTUiMessageResult's writer adds its own, the order readData
        // reads them in.
        oStream.exitClass();
        GBTUiMessageResult.writeDataNonpolymorphic(oStream, o, true);
        // At top level this closes the outer block; as a base section the caller does it.
        if (!bAddingSubclass)
            oStream.exitClass();
    }

    @Override
    public boolean deepEquals(BTSerializableMessage oRight)
    {
        if (this == oRight)
                return true;
        if (!super.deepEquals(oRight))
                return false;
        GBTUiAddDisplayStateResponse castRight = (GBTUiAddDisplayStateResponse)oRight;
        // nodeId_ is never null once set through the setter or the reader, so equals is called on
        // it directly.
        if (!nodeId_.equals(castRight.nodeId_))
                return false;
        return true;
    }

}
