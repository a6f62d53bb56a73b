/*
 * Serialization base for a simulated vector field that adds one int, mode, on top of the
 * vector-field data. Every setter returns the object cast to BTSimulatedModalField so calls can be
 * chained. readData reads this class's own section first, then reads the inherited sections: by
 * class id when the stream supports flexible base classes, resetting any inherited section that
 * never appears, and otherwise in a fixed order. writeData writes the same layout, with the own
 * section first and then the vector-field writer. copyData, deepEquals and clone handle the
 * inherited data first through the superclass, then mode.
 */
package com.ixbetor.serialize.simgen.gen;

import com.ixbetor.serialize.simgen.BTSimulatedModalField;
import com.ixbetor.serialize.simgen.BTSimulatedVectorField;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * message BTSimulatedModalField extends BTSimulatedVectorField
 *   0:*MODE = "mode", mode
 **/
public abstract class GBTSimulatedModalField extends com.ixbetor.serialize.simgen.BTSimulatedVectorField
{
    public static final int FIELD_INDEX_MODE = 12939264;
    
    public static final String MODE = "mode";

    /**
     * A map from field names to export names. This includes information for all inherited fields.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    static
    {
        // The inherited entries are copied in first, so a lookup by any ancestor's field name also
        // works here, and the unmodifiable wrapper makes any later put throw.
        Map<String, String> map = new HashMap<String, String>();
        map.putAll(BTSimulatedVectorField.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        map.put(MODE, "mode");
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(map);
    }

    /**
     * Zero is the default. writeData omits a zero mode outside export mode, and readData restores
     * zero when the field is absent, so a round trip keeps the value.
     */
    private int mode_ = 0;

    public int getMode()
    {
        return mode_;
    }

    public BTSimulatedModalField setMode(int m)
    {
        mode_ = m;
        // The cast only succeeds when the runtime object is a BTSimulatedModalField, as the
        // concrete class and Unknown3159 are.
        return (BTSimulatedModalField)this;
    }

    // We are overriding some methods in the superclass since
    // extended java classes need to return themselves for
    // builder style method-chaining based on these methods

    // Begin superclass override methods
    
    @Override
    public BTSimulatedModalField setPackedOffsetDirections(int[] packedOffsetDirections)
    {
        super.setPackedOffsetDirections(packedOffsetDirections);
        return (BTSimulatedModalField)this;
    }
    
    @Override
    public BTSimulatedModalField setValues(float[] values)
    {
        super.setValues(values);
        return (BTSimulatedModalField)this;
    }

    @Override
    public BTSimulatedModalField setType(GBTSimulatedFieldType t)
    {
        super.setType(t);
        return (BTSimulatedModalField)this;
    }

    @Override
    public BTSimulatedModalField setMaxValue(float maxVal)
    {
        super.setMaxValue(maxVal);
        return (BTSimulatedModalField)this;
    }

    @Override
    public BTSimulatedModalField setMinValue(float minVal)
    {
        super.setMinValue(minVal);
        return (BTSimulatedModalField)this;
    }

    @Override
    public BTSimulatedModalField setStride(int val)
    {
        super.setStride(val);
        return (BTSimulatedModalField)this;
    }
    
    // End superclass override methods

    @Override
    public BTSimulatedModalField clone()
    {
        BTSimulatedModalField copy;
        // Construction happens with the serializing mode set, and try-with-resources closes that
        // mode when the block exits, even if copyData throws.
        try(BTConstructionMode m = BTConstructionMode.setSerializing())
        {
            copy = new BTSimulatedModalField();
            copy.copyData(this);
        }
        return copy;
    }

    @Override
    public void copyData(BTSerializableMessage source)
    {
        super.copyData(source);
        // Inherited fields were copied above. This cast throws ClassCastException if the source is
        // not a GBTSimulatedModalField.
        GBTSimulatedModalField other = (GBTSimulatedModalField)source;
        mode_ = other.mode_;
    }

    @Override
    public void readData(BTInputStream in) throws IOException
    {
        // The own section comes first in the stream, matching writeDataNonpolymorphic, which
        // writes mode before calling the vector-field writer.
        readDataNonpolymorphic(in, this);
        if (in.supportsFlexibleBaseClasses())
        {
            boolean foundVectorField = false;
            boolean foundSimulatedField = false;
            int classId;
            // enterClass returning 0 ends the loop, so the inherited sections may arrive in any
            // order or be absent.
            while ((classId = in.enterClass()) != 0)
            {
                switch (classId)
                {
                    case 3096:
                        GBTSimulatedVectorField.readDataNonpolymorphic(in, this);
                        foundVectorField = true;
                        break;
                    case 3794:
                        GBTSimulatedField.readDataNonpolymorphic(in, this);
                        foundSimulatedField = true;
                        break;
                    default:
                        // Any id other than 3096 or 3794 is closed unread.
                        in.exitClass();
                        // Skip unknown classes
                }
            }
            // Without this reset, a reused object would keep vector-field values from an earlier
            // read when the stream lacks that section.
            if (!foundVectorField)
            {
                GBTSimulatedVectorField.initNonpolymorphic(this);
            }
            if (!foundSimulatedField)
            {
                GBTSimulatedField.initNonpolymorphic(this);
            }
        }
        else
        {
            // Without flexible base classes the order is fixed: vector-field section, then field
            // section.
            GBTSimulatedVectorField.readDataNonpolymorphic(in, this);
            GBTSimulatedField.readDataNonpolymorphic(in, this);
        }
    }

    protected static void readDataNonpolymorphic(BTInputStream in, GBTSimulatedModalField msg) throws IOException
    {
        // When the field is absent, mode is set to 0 rather than left unchanged, so a reused
        // object does not keep an old value.
        if (in.enterField(MODE, 0, (byte) 2))
        {
            msg.mode_ = in.readInt32();
            in.exitField();
        }
        else
        {
            msg.mode_ = 0;
        }
        
        // The own section is closed whether or not mode was present, so the next enterClass in
        // readData sees the following section.
        in.exitClass();
    }

    protected static void initNonpolymorphic(GBTSimulatedModalField msg)
    {
        msg.mode_ = 0;
    }

    @Override
    public void writeData(BTOutputStream out) throws IOException
    {
        // Passing false means no begin marker for this top-level object, which matches readData
        // reading the own section without an enterClass.
        writeDataNonpolymorphic(out, this, false);
    }

    protected static void writeDataNonpolymorphic(BTOutputStream out, GBTSimulatedModalField msg, boolean writeClassBeginMarker) throws IOException
    {
        if (writeClassBeginMarker)
        {
            // The 3159 marker is written only when the caller passes true, as a subclass writer
            // does for its base section.
            out.enterClass(3159);
        }

        // Skipping a zero mode keeps output small. Export mode writes every field so the output is
        // complete.
        if (msg.mode_ != 0 || out.isExportMode())
        {
            out.enterField(MODE, 0, (byte) 2);
            out.writeInt32(msg.mode_);
            out.exitField();
        }
        
        out.exitClass();

        // The vector-field section follows with its own begin marker, which lets a flexible reader
        // route it by id.
        GBTSimulatedVectorField.writeDataNonpolymorphic(out, msg, true);

        // Only the top-level call, which wrote no begin marker, issues this final exitClass after
        // the base sections.
        if (!writeClassBeginMarker)
        {
            out.exitClass();
        }
    }

    @Override
    public boolean deepEquals(BTSerializableMessage otherMessage)
    {
        if (this == otherMessage)
            return true;

        // Inherited fields are compared first, and a false there returns before the cast below.
        if (!super.deepEquals(otherMessage))
            return false;

        GBTSimulatedModalField other = (GBTSimulatedModalField)otherMessage;
        if (mode_ != other.mode_)
            return false;
        return true;
    }

    /**
     * This is a placeholder message used to preserve unrecognized polymorphic classes encountered during deserialization
     * of the parent type.
     */
    public final static class Unknown3159 extends com.ixbetor.serialize.simgen.BTSimulatedModalField
    {
        @Override
        public Unknown3159 clone()
        {
            Unknown3159 copy;
            try(BTConstructionMode m = BTConstructionMode.setSerializing())
            {
                copy = new Unknown3159();
                copy.copyData(this);
            }
            return copy;
        }

        @Override
        public boolean deepEquals(BTSerializableMessage other)
        {
            // Placeholders are equal only to themselves, so two distinct unknown objects never
            // compare equal even if their data match.
            return this == other;
        }
        
        @Override
        public final boolean isUnknownClass() { return true; }
    }

}
