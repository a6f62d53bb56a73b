/*
 * Holds one boolean, isStart, directly on the abstract serializable message, and reads, writes,
 * copies and compares it for the serializer. The field is left out of the stream when false, and a
 * missing field reads back as false. On streams with flexible base classes, reading skips each
 * following class section until id 0, since there is no inherited section to read. setIsStart
 * returns the concrete BTTimingCollectCall so calls can be chained.
 */
package com.ixbetor.serialize.debug.gen;

import com.ixbetor.serialize.debug.BTTimingCollectCall;
import com.ixbetor.serialize.util.BTConstructionMode;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class GBTTimingCollectCall extends com.ixbetor.serialize.util.BTAbstractSerializableMessage
{
    public static final String ISSTART = "isStart";
    public static final int FIELD_INDEX_ISSTART = 1241088;

    /**
     * Mapping from field names to field names used for export.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    /**
     * Adds isStart under the same name to the inherited map; the unmodifiable wrapper makes later
     * puts throw.
     */
    static
    {
        Map<String, String> m = new HashMap<String, String>();
        m.putAll(com.ixbetor.serialize.util.BTAbstractSerializableMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        m.put("isStart", "isStart");
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(m);
    }

    private boolean isStart_ = false;

    public boolean getIsStart()
    {
        return this.isStart_;
    }

    /**
     * The cast to BTTimingCollectCall throws ClassCastException if the object is another subclass.
     */
    public com.ixbetor.serialize.debug.BTTimingCollectCall setIsStart(boolean value)
    {
        this.isStart_ = value;
        return (com.ixbetor.serialize.debug.BTTimingCollectCall) this;
    }

    @Override
    public BTTimingCollectCall clone()
    {
        BTTimingCollectCall obj;
        // Placing a BTConstructionMode in a try-with statement in this manner
        // will automatically close the BTConstructionMode which will restore
        // proper construction mode.
        try (BTConstructionMode mode = com.ixbetor.serialize.util.BTConstructionMode.setSerializing()) {
            // Construction and copyData both run under the serializing mode, which the try block
            // restores even if copyData throws.
            obj = new BTTimingCollectCall();
            obj.copyData(this);
        }
        return obj;
    }

    public void copyData(com.ixbetor.serialize.util.BTSerializableMessage objToCopy)
    {
        // Only isStart_ is copied; the cast throws ClassCastException when objToCopy is not a
        // GBTTimingCollectCall.
        GBTTimingCollectCall castedToThis = (GBTTimingCollectCall) objToCopy;
        this.isStart_ = castedToThis.isStart_;
    }

    @Override
    public void readData(com.ixbetor.serialize.util.BTInputStream in) throws java.io.IOException
    {
        // Own section is read first; the loop below then only discards sections until id 0.
        readDataNonpolymorphic(in, this);
        if (in.supportsFlexibleBaseClasses())
        {
            classLoop: while (true)
            {
                switch (in.enterClass())
                {
                    case 0:
                    {
                        // No data to read.
                        break classLoop;
                    }
                    default:
                    {
                        in.exitClass();
                        break;
                    }
                }
            }
        }
    }

    protected static void readDataNonpolymorphic(com.ixbetor.serialize.util.BTInputStream in, GBTTimingCollectCall message) throws java.io.IOException
    {
        // An absent field reads as false, the value the writer leaves out.
        if (in.enterField("isStart", 0, (byte)0))
        {
            message.isStart_ = in.readBoolean();
            in.exitField();
        }
        else
        {
            message.isStart_ = false;
        }
        in.exitClass();
    }

    protected static void initNonpolymorphic(GBTTimingCollectCall message)
    {
        message.isStart_ = false;
    }

    @Override
    public void writeData(com.ixbetor.serialize.util.BTOutputStream out) throws java.io.IOException
    {
        writeDataNonpolymorphic(out, this, false);
    }

    protected static void writeDataNonpolymorphic(com.ixbetor.serialize.util.BTOutputStream out, GBTTimingCollectCall message, boolean exportingBaseClass) throws java.io.IOException
    {
        if (exportingBaseClass) out.enterClass(303);
        // false is left out unless in export mode, so a default message writes no field at all.
        if (message.isStart_ || out.isExportMode())
        {
            out.enterField("isStart", 0, (byte)0);
            out.writeBoolean(message.isStart_);
            out.exitField();
        }
        out.exitClass();
        // As a base class, the exitClass above closed the section opened with id 303; at top level
        // one more exitClass follows.
        if (!exportingBaseClass) out.exitClass();
    }

    public boolean deepEquals(com.ixbetor.serialize.util.BTSerializableMessage obj)
    {
        if (this == obj) return true;
        if (!super.deepEquals(obj)) return false;
        final GBTTimingCollectCall cast = (GBTTimingCollectCall) obj;
        // Both flags must match; the parent's deepEquals has already passed by this point.
        return this.isStart_ == cast.isStart_;
    }
}
