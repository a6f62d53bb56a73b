/*
 * Holds the selected point indices of a toggle-points manipulator value on top of the inherited
 * manipulator-value fields, and copies, compares and serializes them. Writing emits this class's
 * section first, closes it, then hands the same stream to the base writer. Reading mirrors that
 * order: it takes this section, then the base section, which it may have to find among other class
 * sections when the stream supports flexible base classes. An empty index array is left out of the
 * stream outside export mode and reads back as NO_INTS, so empty and absent mean the same.
 */
package com.ixbetor.serialize.display.gen;

import com.ixbetor.serialize.display.BTManipulatorValueTogglePoints;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

public abstract class GBTManipulatorValueTogglePoints extends com.ixbetor.serialize.display.BTManipulatorValue
{
    public static final int FIELD_INDEX_SELECTEDINDICES = 7573504;

    public static final java.lang.String SELECTEDINDICES = "selectedIndices";

    public static final java.util.Map<java.lang.String, java.lang.String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    /**
     * Indices of the selected points.
     */
    private int[] selectedIndices_ = NO_INTS;

    /**
     * Indices of the selected points.
     */
    public int[] getSelectedIndices()
    {
        // Returns the live array, not a copy, so writing into it changes this object.
        return selectedIndices_;
    }

    /**
     * Indices of the selected points.
     */
    public BTManipulatorValueTogglePoints setSelectedIndices(final int[] selectedIndices)
    {
        if (selectedIndices == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        // Stores the caller's array itself, so later changes by the caller show through here;
        // copyData copies instead.
        selectedIndices_ = selectedIndices;
        return (BTManipulatorValueTogglePoints) this;
    }

    @Override
    public BTManipulatorValueTogglePoints clone()
    {
        // try-with-resources closes the construction mode even if copyData throws.
        try (BTConstructionMode mode = BTConstructionMode.setSerializing())
        {
            BTManipulatorValueTogglePoints clone = new BTManipulatorValueTogglePoints();
            clone.copyData(this);
            return clone;
        }
    }

    @Override
    public void copyData(BTSerializableMessage otherMessage)
    {
        super.copyData(otherMessage);
        GBTManipulatorValueTogglePoints otherObject = (GBTManipulatorValueTogglePoints) otherMessage;
        // Copies the array so the two objects never share it; a length-0 source gives a new empty
        // array.
        selectedIndices_ = java.util.Arrays.copyOf(otherObject.selectedIndices_, otherObject.selectedIndices_.length);
    }

    @Override
    public void readData(BTInputStream in) throws java.io.IOException
    {
        // This class's own section comes first, the same order writeDataNonpolymorphic uses.
        readDataNonpolymorphic(in, this);
        if (in.supportsFlexibleBaseClasses())
        {
            // Read the base class section if present, skipping any unknown class sections
            boolean foundBaseClass = false;
            int classId = 0;
            // Loops until enterClass returns 0. A section with id 335 is read as the
            // manipulator-value base, and any other is closed unread, so extra sections do not
            // stop the read.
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
                // With no base section in the stream, the base fields get their defaults instead
                // of keeping earlier values.
                GBTManipulatorValue.initNonpolymorphic(this);
            }
        }
        else
        {
            GBTManipulatorValue.readDataNonpolymorphic(in, this);
        }
    }

    protected static void readDataNonpolymorphic(BTInputStream in, GBTManipulatorValueTogglePoints tempObject) throws java.io.IOException
    {
        if (in.enterField(SELECTEDINDICES, 0, (byte) 8))
        {
            tempObject.selectedIndices_ = in.readIntegers();
            in.exitField();
        }
        else
        {
            // An absent field means an empty selection; for example, writing {} outside export
            // mode reads back as NO_INTS.
            tempObject.selectedIndices_ = NO_INTS;
        }
        // Closes this class's section so the caller's next enterClass sees the following section.
        in.exitClass();
    }

    protected static void initNonpolymorphic(GBTManipulatorValueTogglePoints tempObject)
    {
        tempObject.selectedIndices_ = NO_INTS;
    }

    @Override
    public void writeData(BTOutputStream out) throws java.io.IOException
    {
        writeDataNonpolymorphic(out, this, false);
    }

    /**
     * inSuper is true only when a subclass's writer calls in; then this class opens its own
     * section with id 1849, the same id as Unknown1849.
     */
    protected static void writeDataNonpolymorphic(BTOutputStream out, GBTManipulatorValueTogglePoints writeObject, boolean inSuper) throws java.io.IOException
    {
        if (inSuper)
        {
            out.enterClass(1849);
        }
        // && binds before ||, so the field is written when the array is non-empty, or always in
        // export mode.
        if (writeObject.selectedIndices_ != null && writeObject.selectedIndices_.length > 0 || out.isExportMode())
        {
            out.enterField(SELECTEDINDICES, 0, (byte) 8);
            out.writeIntegers(writeObject.selectedIndices_);
            out.exitField();
        }
        // Closes this class's section before the base writer adds its data.
        out.exitClass();
        GBTManipulatorValue.writeDataNonpolymorphic(out, writeObject, true);
        // Only the top-level call (inSuper false) closes one more section after the base data.
        if (!inSuper)
        {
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
        GBTManipulatorValueTogglePoints otherMessage = (GBTManipulatorValueTogglePoints) otherObj;
        // Element order matters: {1, 2} and {2, 1} compare unequal.
        if (!java.util.Arrays.equals(selectedIndices_, otherMessage.selectedIndices_))
        {
            return false;
        }
        return true;
    }

    static
    {
        java.lang.Object temp = new java.util.HashMap<java.lang.String, java.lang.String>();
        ((java.util.Map<java.lang.String, java.lang.String>) temp).putAll(com.ixbetor.serialize.display.BTManipulatorValue.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        ((java.util.Map<java.lang.String, java.lang.String>) temp).put(SELECTEDINDICES, SELECTEDINDICES);
        // Read-only after class loading; it holds the base names plus selectedIndices mapped to
        // itself, so put throws UnsupportedOperationException.
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = java.util.Collections.unmodifiableMap((java.util.Map<java.lang.String, java.lang.String>) temp);
    }

    /**
     * Flags its instances through isUnknownClass and keeps that type when cloned.
     */
    public static final class Unknown1849 extends BTManipulatorValueTogglePoints
    {
        public final boolean isUnknownClass()
        {
            return true;
        }

        @Override
        public GBTManipulatorValueTogglePoints.Unknown1849 clone()
        {
            try (BTConstructionMode mode = BTConstructionMode.setSerializing())
            {
                GBTManipulatorValueTogglePoints.Unknown1849 clone = new GBTManipulatorValueTogglePoints.Unknown1849();
                clone.copyData(this);
                return clone;
            }
        }

        public boolean deepEquals(BTSerializableMessage otherObj)
        {
            // An instance equals only itself, so two such objects with the same data compare
            // unequal.
            return this == otherObj;
        }

    }
}
