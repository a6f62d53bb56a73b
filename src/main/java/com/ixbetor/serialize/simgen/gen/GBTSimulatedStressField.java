/*
 * Serialization base for a simulated stress field that adds no data of its own, so its own stream
 * section is always empty. Its setters only delegate to BTSimulatedField and return the object
 * cast to BTSimulatedStressField for chaining. readData closes the empty own section, then reads
 * the inherited field section, matched by id 3794 with flexible base classes or read directly
 * otherwise, and resets that section if it is missing. writeData writes the empty own section and
 * then the field writer with a begin marker, and deepEquals and clone rely entirely on the
 * inherited data.
 */
package com.ixbetor.serialize.simgen.gen;

import com.ixbetor.serialize.simgen.BTSimulatedField;
import com.ixbetor.serialize.simgen.BTSimulatedStressField;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * message BTSimulatedStressField extends BTSimulatedField
 **/
public abstract class GBTSimulatedStressField extends com.ixbetor.serialize.simgen.BTSimulatedField
{
    /**
     * A map from field names to export names. This includes information for all inherited fields.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    static
    {
        // The map holds only the inherited names because this class declares no fields. The
        // unmodifiable wrapper makes any later put throw.
        Map<String, String> map = new HashMap<String, String>();
        map.putAll(BTSimulatedField.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(map);
    }


    // We are overriding some methods in the superclass since
    // extended java classes need to return themselves for
    // builder style method-chaining based on these methods

    // Begin superclass override methods
    
    @Override
    public BTSimulatedStressField setValues(float[] values)
    {
        super.setValues(values);
        // The cast only succeeds when the runtime object is a BTSimulatedStressField, as the
        // concrete class and Unknown3593 are.
        return (BTSimulatedStressField)this;
    }

    @Override
    public BTSimulatedStressField setType(GBTSimulatedFieldType t)
    {
        super.setType(t);
        return (BTSimulatedStressField)this;
    }

    @Override
    public BTSimulatedStressField setMaxValue(float maxVal)
    {
        super.setMaxValue(maxVal);
        return (BTSimulatedStressField)this;
    }

    @Override
    public BTSimulatedStressField setMinValue(float minVal)
    {
        super.setMinValue(minVal);
        return (BTSimulatedStressField)this;
    }

    @Override
    public BTSimulatedStressField setStride(int val)
    {
        super.setStride(val);
        return (BTSimulatedStressField)this;
    }
    
    // End superclass override methods

    @Override
    public BTSimulatedStressField clone()
    {
        BTSimulatedStressField copy;
        // Construction and copying happen with the serializing mode set, and the mode is closed
        // even if copyData throws.
        try(BTConstructionMode m = BTConstructionMode.setSerializing())
        {
            copy = new BTSimulatedStressField();
            copy.copyData(this);
        }
        return copy;
    }

    @Override
    public void readData(BTInputStream in) throws IOException
    {
        // The own section is consumed first, matching writeDataNonpolymorphic, which writes it
        // before the field section.
        readDataNonpolymorphic(in, this);
        if (in.supportsFlexibleBaseClasses())
        {
            boolean foundSimulatedField = false;
            int classId;
            // enterClass returning 0 ends the loop, so the field section may appear anywhere among
            // the following sections or be missing.
            while ((classId = in.enterClass()) != 0)
            {
                switch (classId)
                {
                    case 3794:
                        GBTSimulatedField.readDataNonpolymorphic(in, this);
                        foundSimulatedField = true;
                        break;
                    default:
                        // Any id other than 3794 is closed unread.
                        in.exitClass();
                        // Skip unknown classes
                }
            }
            // If no field section arrived, the inherited values are reset instead of keeping those
            // from a previous read.
            if (!foundSimulatedField)
            {
                GBTSimulatedField.initNonpolymorphic(this);
            }
        }
        else
        {
            // Without flexible base classes, the field section always follows directly.
            GBTSimulatedField.readDataNonpolymorphic(in, this);
        }
    }

    protected static void readDataNonpolymorphic(BTInputStream in, GBTSimulatedStressField msg) throws IOException
    {
        
        // Even with no fields, the own section must be closed so the next enterClass lands on the
        // following section.
        in.exitClass();
    }

    /**
     * There is nothing to reset, since the class holds no state.
     */
    protected static void initNonpolymorphic(GBTSimulatedStressField msg)
    {
    }

    @Override
    public void writeData(BTOutputStream out) throws IOException
    {
        writeDataNonpolymorphic(out, this, false);
    }

    protected static void writeDataNonpolymorphic(BTOutputStream out, GBTSimulatedStressField msg, boolean writeClassBeginMarker) throws IOException
    {
        if (writeClassBeginMarker)
        {
            // The 3593 marker is written only when the caller passes true. writeData passes false.
            out.enterClass(3593);
        }

        
        // The own section is closed immediately because it carries no fields.
        out.exitClass();

        // The field section gets its own begin marker, which lets readData's loop find it by id
        // 3794.
        GBTSimulatedField.writeDataNonpolymorphic(out, msg, true);

        if (!writeClassBeginMarker)
        {
            // Only the top-level call, which wrote no begin marker, issues this extra exitClass.
            out.exitClass();
        }
    }

    @Override
    public boolean deepEquals(BTSerializableMessage otherMessage)
    {
        if (this == otherMessage)
            return true;

        // With no own fields, equality is decided entirely by the superclass comparison.
        if (!super.deepEquals(otherMessage))
            return false;

        return true;
    }

    /**
     * This is a placeholder message used to preserve unrecognized polymorphic classes encountered during deserialization
     * of the parent type.
     */
    public final static class Unknown3593 extends BTSimulatedStressField
    {
        @Override
        public Unknown3593 clone()
        {
            Unknown3593 copy;
            try(BTConstructionMode m = BTConstructionMode.setSerializing())
            {
                copy = new Unknown3593();
                copy.copyData(this);
            }
            return copy;
        }

        @Override
        public boolean deepEquals(BTSerializableMessage other)
        {
            // Placeholders are equal only to themselves, never to another object with the same
            // data.
            return this == other;
        }
        
        @Override
        public final boolean isUnknownClass() { return true; }
    }

}
