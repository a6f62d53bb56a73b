/*
 * Holds the serializable state of an assembly rotation drag change: a single angle, stored as a
 * double, on top of the drag-change fields of its superclass. The setters return the concrete
 * subclass so calls can chain, and copyData copies the angle after the base layers. readData reads
 * the angle section first and then the base sections, matching the order in which
 * writeDataNonpolymorphic writes them. The angle is omitted on write when it equals
 * DOUBLE_PLUS_ZERO, unless the stream is in export mode, and the reader restores 0.0 when it is
 * absent.
 */
package com.ixbetor.serialize.ui.assembly.drag.gen;

import com.ixbetor.serialize.category.gen.GBTUiElementMessage;
import com.ixbetor.serialize.ui.assembly.drag.BTUiAssemblyRotationChange;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;

public abstract class GBTUiAssemblyRotationChange extends com.ixbetor.serialize.ui.assembly.drag.BTUiAssemblyDragChange
{
    public static final java.lang.String ANGLE = "angle";

    public static final int FIELD_INDEX_ANGLE = 2244608;

    /**
     * Holds the parent's name mappings plus "angle" mapped to itself, and cannot be modified after
     * static initialization.
     */
    public static final java.util.Map<java.lang.String, java.lang.String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static
    {
        java.util.Map<java.lang.String, java.lang.String> map = new java.util.HashMap<String, String>();
        map.putAll(com.ixbetor.serialize.ui.assembly.drag.BTUiAssemblyDragChange.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        map.put("angle", "angle");
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(map);
    }

    /**
     * Defaults to 0.0, both in the reader for a missing field and in initNonpolymorphic.
     */
    private double angle_;

    public double getAngle()
    {
        return angle_;
    }

    /**
     * The cast on return assumes the runtime object is a BTUiAssemblyRotationChange, which holds
     * for clone results and for Unknown548.
     */
    public com.ixbetor.serialize.ui.assembly.drag.BTUiAssemblyRotationChange setAngle(final double value)
    {
        angle_ = value;
        return (com.ixbetor.serialize.ui.assembly.drag.BTUiAssemblyRotationChange)this;
    }

    /**
     * Only narrows the inherited setter's return type so it can chain with setAngle.
     */
    public com.ixbetor.serialize.ui.assembly.drag.BTUiAssemblyRotationChange setSequenceId(final int value)
    {
        super.setSequenceId(value);
        return (com.ixbetor.serialize.ui.assembly.drag.BTUiAssemblyRotationChange)this;
    }

    public com.ixbetor.serialize.ui.assembly.drag.BTUiAssemblyRotationChange setElementId(final java.lang.String value)
    {
        super.setElementId(value);
        return (com.ixbetor.serialize.ui.assembly.drag.BTUiAssemblyRotationChange)this;
    }

    public com.ixbetor.serialize.ui.assembly.drag.BTUiAssemblyRotationChange setMessageId(final java.lang.String value)
    {
        super.setMessageId(value);
        return (com.ixbetor.serialize.ui.assembly.drag.BTUiAssemblyRotationChange)this;
    }

    /**
     * Creates the copy inside a BTConstructionMode from setSerializing(), which try-with-resources
     * closes on return.
     */
    public com.ixbetor.serialize.ui.assembly.drag.BTUiAssemblyRotationChange clone()
    {
        try (BTConstructionMode mode = BTConstructionMode.setSerializing())
        {
            BTUiAssemblyRotationChange result = new com.ixbetor.serialize.ui.assembly.drag.BTUiAssemblyRotationChange();
            result.copyData(this);
            return result;
        }
    }

    public void copyData(final com.ixbetor.serialize.util.BTSerializableMessage sm)
    {
        super.copyData(sm);
        GBTUiAssemblyRotationChange other = (GBTUiAssemblyRotationChange)sm;
        // A double is copied by value, so no clone is needed here.
        angle_ = other.angle_;
    }

    /**
     * After the own section, a flexible stream is read as tagged sections until a tag of 0, with
     * 543 for the drag-change layer and 12 for the element-message layer; for example, a 12
     * section followed by a 0 fills the element-message fields and resets the drag-change fields.
     */
    public void readData(final com.ixbetor.serialize.util.BTInputStream inStream) throws IOException
    {
        readDataNonpolymorphic(inStream, this);
        if (inStream.supportsFlexibleBaseClasses())
        {
            boolean seenBTUiAssemblyDragChange = false;
            boolean seenBTUiElementMessage = false;
            for (;;)
            {
                final int rawType = inStream.enterClass();
                if (rawType == 0) break;
                switch (rawType)
                {
                case 543:
                {
                    GBTUiAssemblyDragChange.readDataNonpolymorphic(inStream, this);
                    seenBTUiAssemblyDragChange = true;
                    break;
                }
                case 12:
                {
                    GBTUiElementMessage.readDataNonpolymorphic(inStream, this);
                    seenBTUiElementMessage = true;
                    break;
                }
                default:
                    // An unrecognised tag is closed without being read, so the loop can move on to
                    // the next section.
                    inStream.exitClass();
                }
            }
            if (!seenBTUiAssemblyDragChange)
            {
                GBTUiAssemblyDragChange.initNonpolymorphic(this);
            }
            if (!seenBTUiElementMessage)
            {
                GBTUiElementMessage.initNonpolymorphic(this);
            }
        }
        else
        {
            // Without tags, the two layers are read in the fixed order in which they were written.
            GBTUiAssemblyDragChange.readDataNonpolymorphic(inStream, this);
            GBTUiElementMessage.readDataNonpolymorphic(inStream, this);
        }
    }

    protected static void readDataNonpolymorphic(final com.ixbetor.serialize.util.BTInputStream inStream, final GBTUiAssemblyRotationChange value) throws IOException
    {
        // The byte code must match the one the writer passes to enterField for this field.
        if (inStream.enterField("angle", 0, (byte) 5))
        {
            value.angle_ = inStream.readDouble();
            inStream.exitField();
        }
        else
        {
            value.angle_ = 0.0;
        }
        // Ends this class's section whether or not the angle was present.
        inStream.exitClass();
    }

    protected static void initNonpolymorphic(final GBTUiAssemblyRotationChange value)
    {
        value.angle_ = 0.0;
    }

    public void writeData(final com.ixbetor.serialize.util.BTOutputStream outStream) throws IOException
    {
        writeDataNonpolymorphic(outStream, this, false);
    }

    /**
     * The section is tagged 548 only when it is written as a superclass layer of another class.
     */
    protected static void writeDataNonpolymorphic(final com.ixbetor.serialize.util.BTOutputStream outStream, final GBTUiAssemblyRotationChange value, final boolean isSuperclass) throws IOException
    {
        if (isSuperclass)
        {
            outStream.enterClass(548);
        }
        // Outside export mode the angle is written only when it differs from DOUBLE_PLUS_ZERO by
        // equals, since an absent angle reads back as 0.0.
        if ((!DOUBLE_PLUS_ZERO.equals(value.angle_)) || outStream.isExportMode())
        {
            outStream.enterField("angle", 0, (byte) 5);
            outStream.writeDouble(value.angle_);
            outStream.exitField();
        }
        // Closes the angle section, then writes the drag-change layer as a superclass section.
        outStream.exitClass();
        GBTUiAssemblyDragChange.writeDataNonpolymorphic(outStream, value, true);
        if (!isSuperclass)
        {
            outStream.exitClass();
        }
    }

    /**
     * The angle is compared with !=, so 0.0 and -0.0 count as equal, and two distinct messages
     * whose angles are both NaN are unequal, while the identity check still returns true for a
     * message compared with itself.
     */
    public boolean deepEquals(final com.ixbetor.serialize.util.BTSerializableMessage sm)
    {
        if (this == sm) return true;
        if (!super.deepEquals(sm)) return false;
        GBTUiAssemblyRotationChange other = (GBTUiAssemblyRotationChange)sm;
        if (angle_ != other.angle_) return false;
        return true;
    }

    /**
     * Stands in for class tag 548; clone keeps the Unknown548 type, and deepEquals is true only
     * for the same instance.
     */
    public static final class Unknown548 extends BTUiAssemblyRotationChange
    {
        public GBTUiAssemblyRotationChange.Unknown548 clone()
        {
            try (BTConstructionMode mode = BTConstructionMode.setSerializing())
            {
                GBTUiAssemblyRotationChange.Unknown548 result = new GBTUiAssemblyRotationChange.Unknown548();
                result.copyData(this);
                return result;
            }
        }

        public boolean deepEquals(final BTSerializableMessage other)
        {
            return this == other;
        }

        public final boolean isUnknownClass()
        {
            return true;
        }
    }
}
