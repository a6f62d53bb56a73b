/*
 * Adds an optional 3D offset vector to a triad manipulator value and handles its copying,
 * comparison, null checks and serialization alongside the inherited manipulator-value fields. The
 * offset may be null at every stage: the setter, copyData, read and init all allow it.
 * Serialization writes this class's section, closes it and then calls the base writer. Reading
 * takes this section first and then looks for the base section with id 335, skipping other
 * sections when the stream supports flexible base classes.
 */
package com.ixbetor.serialize.display.gen;

import com.ixbetor.serialize.display.BTManipulatorValueTriad;
import com.ixbetor.serialize.math.BTVector3d;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTNullInCollectionException;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

public abstract class GBTManipulatorValueTriad extends com.ixbetor.serialize.display.BTManipulatorValue
{
    public static final int FIELD_INDEX_OFFSET = 6905856;

    public static final java.lang.String OFFSET = "offset";

    public static final java.util.Map<java.lang.String, java.lang.String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    /**
     * Offset of the triad.
     */
    private BTVector3d offset_ = null;

    /**
     * Offset of the triad.
     */
    public BTVector3d getOffset()
    {
        return offset_;
    }

    /**
     * Offset of the triad.
     */
    public BTManipulatorValueTriad setOffset(final BTVector3d offset)
    {
        // Null is accepted, and the vector is stored by reference, not copied.
        offset_ = offset;
        return (BTManipulatorValueTriad) this;
    }

    @Override
    public BTManipulatorValueTriad clone()
    {
        // try-with-resources closes the construction mode whether or not copyData completes.
        try (BTConstructionMode mode = BTConstructionMode.setSerializing())
        {
            BTManipulatorValueTriad clone = new BTManipulatorValueTriad();
            clone.copyData(this);
            return clone;
        }
    }

    @Override
    public void copyData(BTSerializableMessage otherMessage)
    {
        super.copyData(otherMessage);
        GBTManipulatorValueTriad otherObject = (GBTManipulatorValueTriad) otherMessage;
        if (otherObject.offset_ != null)
        {
            // Clones the vector so later edits to either object's offset do not reach the other.
            offset_ = otherObject.offset_.clone();
        }
        else
        {
            offset_ = null;
        }
    }

    @Override
    public void readData(BTInputStream in) throws java.io.IOException
    {
        // Own section first, then the base, the same order the writer uses.
        readDataNonpolymorphic(in, this);
        if (in.supportsFlexibleBaseClasses())
        {
            // Read the base class section if present, skipping any unknown class sections
            boolean foundBaseClass = false;
            int classId = 0;
            // Reads the section with id 335 as the base; any other section is closed unread and
            // the loop ends when enterClass returns 0.
            while ((classId = in.enterClass()) != 0)
            {
                if (classId == 335)
                {
                    GBTManipulatorValue.readDataNonpolymorphic(in, this);
                    foundBaseClass = true;
                }
                else
                {
                    in.exitClass();
                }
            }
            if (!foundBaseClass)
            {
                // With no base section found, the base fields are reset to their defaults.
                GBTManipulatorValue.initNonpolymorphic(this);
            }
        }
        else
        {
            GBTManipulatorValue.readDataNonpolymorphic(in, this);
        }
    }

    protected static void readDataNonpolymorphic(BTInputStream in, GBTManipulatorValueTriad tempObject) throws java.io.IOException
    {
        if (in.enterField(OFFSET, 0, (byte) 11))
        {
            // The vector is a nested object read as BTVector3d, so enterObject and exitObject must
            // pair around it before exitField.
            in.enterObject();
            tempObject.offset_ = in.readPolymorphic(BTVector3d.class, true);
            in.exitObject();
            in.exitField();
        }
        else
        {
            // An absent field resets the offset to null so a reused object does not keep an old
            // vector.
            tempObject.offset_ = null;
        }
        // Closes this class's section before the caller moves on to the base section.
        in.exitClass();
    }

    protected static void initNonpolymorphic(GBTManipulatorValueTriad tempObject)
    {
        tempObject.offset_ = null;
    }

    @Override
    public void writeData(BTOutputStream out) throws java.io.IOException
    {
        writeDataNonpolymorphic(out, this, false);
    }

    protected static void writeDataNonpolymorphic(BTOutputStream out, GBTManipulatorValueTriad writeObject, boolean inSuper) throws java.io.IOException
    {
        // Only a subclass writer passes inSuper true; then this class opens its section with id
        // 1686, matching Unknown1686.
        if (inSuper)
        {
            out.enterClass(1686);
        }
        // A null offset is skipped outside export mode, so null round-trips as an absent field.
        if (writeObject.offset_ != null || out.isExportMode())
        {
            out.enterField(OFFSET, 0, (byte) 11);
            out.enterObject(true);
            out.writePolymorphic(writeObject.offset_);
            out.exitObject();
            out.exitField();
        }
        // Closes this section before the base writer adds its data.
        out.exitClass();
        GBTManipulatorValue.writeDataNonpolymorphic(out, writeObject, true);
        if (!inSuper)
        {
            // Only the top-level call closes one more section once the base data is written.
            out.exitClass();
        }
    }

    public boolean deepEquals(BTSerializableMessage otherObj)
    {
        if (this == otherObj)
        {
            return true;
        }
        if (!super.deepEquals(otherObj))
        {
            return false;
        }
        GBTManipulatorValueTriad otherMessage = (GBTManipulatorValueTriad) otherObj;
        // Two null offsets match; null against non-null does not.
        if (offset_ == null)
        {
            if (otherMessage.offset_ != null)
            {
                return false;
            }
        }
        else
        {
            if (!offset_.deepEquals(otherMessage.offset_))
            {
                return false;
            }
        }
        return true;
    }

    public void verifyNoNullsInCollections() throws BTNullInCollectionException
    {
        super.verifyNoNullsInCollections();
        // Recurses into the vector only when one is set, since a null offset is allowed.
        if (getOffset() != null)
        {
            getOffset().verifyNoNullsInCollections();
        }
    }

    static
    {
        java.lang.Object temp = new java.util.HashMap<java.lang.String, java.lang.String>();
        ((java.util.Map<java.lang.String, java.lang.String>) temp).putAll(com.ixbetor.serialize.display.BTManipulatorValue.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        ((java.util.Map<java.lang.String, java.lang.String>) temp).put(OFFSET, OFFSET);
        // Read-only map of the base names plus offset mapped to itself.
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = java.util.Collections.unmodifiableMap((java.util.Map<java.lang.String, java.lang.String>) temp);
    }

    /**
     * Flags its instances through isUnknownClass and keeps that type when cloned.
     */
    public static final class Unknown1686 extends BTManipulatorValueTriad
    {
        public final boolean isUnknownClass()
        {
            return true;
        }

        @Override
        public GBTManipulatorValueTriad.Unknown1686 clone()
        {
            try (BTConstructionMode mode = BTConstructionMode.setSerializing())
            {
                GBTManipulatorValueTriad.Unknown1686 clone = new GBTManipulatorValueTriad.Unknown1686();
                clone.copyData(this);
                return clone;
            }
        }

        public boolean deepEquals(BTSerializableMessage otherObj)
        {
            // An instance equals only itself, whatever its data.
            return this == otherObj;
        }

    }
}
