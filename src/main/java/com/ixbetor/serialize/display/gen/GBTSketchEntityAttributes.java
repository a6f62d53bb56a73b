/*
 * Holds a construction flag and a geometry status and moves them through the binary and export
 * streams. readDataNonpolymorphic and writeDataNonpolymorphic must mirror each other: each field
 * goes in under the same name and number, and a field missing on read takes the default that the
 * field initializers and initNonpolymorphic also set. Setters return the concrete subclass so
 * calls can chain.
 */
package com.ixbetor.serialize.display.gen;

import com.ixbetor.serialize.bsedit.gen.GBTMGeomStatus;
import com.ixbetor.serialize.display.BTSketchEntityAttributes;
import com.ixbetor.serialize.util.BTAbstractSerializableMessage;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Generated class BTSketchEntityAttributes
 */
public abstract class GBTSketchEntityAttributes extends BTAbstractSerializableMessage
{
    public static final String ISCONSTRUCTION = "isConstruction";
    public static final int FIELD_INDEX_ISCONSTRUCTION = 1445888;

    public static final String STATUS = "status";
    public static final int FIELD_INDEX_STATUS = 1445889;

    /**
     * Starts from the base class map and adds this class's two field names, each mapped to itself;
     * it is wrapped read-only once the static block fills it.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    static
    {
        Map<String, String> map = new HashMap<>();
        map.putAll(BTAbstractSerializableMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        map.put(ISCONSTRUCTION, ISCONSTRUCTION);
        map.put(STATUS, STATUS);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(map);
    }

    private boolean isConstruction_ = false;
    private GBTMGeomStatus status_ = GBTMGeomStatus.UNKNOWN;

    public boolean getIsConstruction()
    {
        return isConstruction_;
    }

    /**
     * The cast lets callers chain setters; it throws ClassCastException if the instance is any
     * other subclass of this class.
     */
    public BTSketchEntityAttributes setIsConstruction(boolean value)
    {
        isConstruction_ = value;
        return (BTSketchEntityAttributes) this;
    }

    public GBTMGeomStatus getStatus()
    {
        return status_;
    }

    public BTSketchEntityAttributes setStatus(GBTMGeomStatus value)
    {
        // Null is rejected here because writeDataNonpolymorphic calls ordinal() or name() on
        // status_.
        if (value == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        status_ = value;
        return (BTSketchEntityAttributes) this;
    }

    @Override
    public BTSketchEntityAttributes clone()
    {
        // Serializing construction mode is held only while the copy is built; try-with-resources
        // closes it even if copyData throws.
        try (BTConstructionMode mode = BTConstructionMode.setSerializing())
        {
            BTSketchEntityAttributes res = new BTSketchEntityAttributes();
            res.copyData(this);
            return res;
        }
    }

    @Override
    public void copyData(BTSerializableMessage src)
    {
        // Throws ClassCastException when src is not a GBTSketchEntityAttributes.
        GBTSketchEntityAttributes source = (GBTSketchEntityAttributes) src;
        isConstruction_ = source.isConstruction_;
        status_ = source.status_;
    }

    @Override
    public void readData(BTInputStream in) throws IOException
    {
        readDataNonpolymorphic(in, this);
        // With flexible base classes, each remaining class section is entered and exited until
        // enterClass returns 0.
        if (in.supportsFlexibleBaseClasses())
        {
            while (in.enterClass() != 0)
            {
                in.exitClass();
            }
        }
    }

    protected static void readDataNonpolymorphic(BTInputStream in, GBTSketchEntityAttributes obj) throws IOException
    {
        // Absent fields are reset to defaults rather than kept, so reading into a reused object
        // leaves no stale values.
        if (in.enterField(ISCONSTRUCTION, 0, (byte) 0))
        {
            obj.isConstruction_ = in.readBoolean();
            in.exitField();
        }
        else
        {
            obj.isConstruction_ = false;
        }
        if (in.enterField(STATUS, 1, (byte) 3))
        {
            // UNKNOWN is passed to readEnum as its default; the writer encodes UNKNOWN as -1.
            obj.status_ = in.readEnum(GBTMGeomStatus.values(), GBTMGeomStatus.UNKNOWN, false);
            in.exitField();
        }
        else
        {
            obj.status_ = GBTMGeomStatus.UNKNOWN;
        }
        in.exitClass();
    }

    /**
     * Resets both fields to the same defaults as the field initializers and the read fallbacks.
     */
    protected static void initNonpolymorphic(GBTSketchEntityAttributes obj)
    {
        obj.isConstruction_ = false;
        obj.status_ = GBTMGeomStatus.UNKNOWN;
    }

    @Override
    public void writeData(BTOutputStream out) throws IOException
    {
        writeDataNonpolymorphic(out, this, false);
    }

    protected static void writeDataNonpolymorphic(BTOutputStream out, GBTSketchEntityAttributes obj, boolean isSuperclass) throws IOException
    {
        // Only a superclass write opens a section here, numbered 353.
        if (isSuperclass)
        {
            out.enterClass(353);
        }
        // Outside export mode a false flag is left out, since the reader defaults it to false;
        // export mode always writes it.
        if (obj.isConstruction_ || out.isExportMode())
        {
            out.enterField(ISCONSTRUCTION, 0, (byte) 0);
            out.writeBoolean(obj.isConstruction_);
            out.exitField();
        }
        if (obj.status_ != null || out.isExportMode())
        {
            out.enterField(STATUS, 1, (byte) 3);
            // Binary form is an int32, -1 for UNKNOWN and the ordinal otherwise (a constant with
            // ordinal 2 is written as 2), so reordering GBTMGeomStatus changes the encoding;
            // export form is the constant's name.
            if (!out.isExportMode())
            {
                out.writeInt32(obj.status_ == GBTMGeomStatus.UNKNOWN ? -1 : obj.status_.ordinal());
            }
            else
            {
                out.writeString(obj.status_.name());
            }
            out.exitField();
        }
        // One exitClass always runs, and a second one runs when this is not a superclass write;
        // keep this pairing in step with the enterClass calls.
        out.exitClass();
        if (!isSuperclass)
        {
            out.exitClass();
        }
    }

    @Override
    public boolean deepEquals(BTSerializableMessage other)
    {
        if (this == other)
        {
            return true;
        }
        // If the base check passes, the cast below still throws ClassCastException when other is
        // not a GBTSketchEntityAttributes.
        if (!super.deepEquals(other))
        {
            return false;
        }
        GBTSketchEntityAttributes obj = (GBTSketchEntityAttributes) other;
        return isConstruction_ == obj.isConstruction_
                && status_ == obj.status_;
    }
}
