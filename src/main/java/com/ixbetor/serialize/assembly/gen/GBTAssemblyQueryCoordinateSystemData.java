/*
 * Defines the base for BTAssemblyQueryCoordinateSystemData, which stores no fields of its own. Its
 * setters forward to the inherited BTAssemblyQueryData setters and narrow the return type for
 * chaining. writeDataNonpolymorphic emits an empty section for this class and then the inherited
 * section under class id 1076. readData reads these back, tolerating where the base section sits
 * and skipping unknown sections when the stream allows flexible base classes. Unknown3904 reports
 * itself as an unknown class and compares equal only to itself.
 */
package com.ixbetor.serialize.assembly.gen;

import com.ixbetor.serialize.assembly.BTAssemblyQueryCoordinateSystemData;
import com.ixbetor.serialize.util.BTConstructionMode;

public abstract 
class GBTAssemblyQueryCoordinateSystemData extends com.ixbetor.serialize.assembly.BTAssemblyQueryData
{
    public static final class Unknown3904 extends com.ixbetor.serialize.assembly.BTAssemblyQueryCoordinateSystemData
    {
        @Override
        public Unknown3904 clone()
        {
            // The serializing construction mode is held while the copy is built, and
            // try-with-resources closes it even if copyData throws.
            try(com.ixbetor.serialize.util.BTConstructionMode mode = BTConstructionMode.setSerializing())
            {
                Unknown3904 toReturn = new Unknown3904();
                toReturn.copyData(this);
                return toReturn;
            }
        }
        @Override
        public boolean deepEquals(com.ixbetor.serialize.util.BTSerializableMessage otherMessage)
        {
            // This is identity comparison only, so two distinct Unknown3904 instances are never
            // deep-equal, even when their data matches.
            return this == otherMessage;
        }
        @Override
        public final boolean isUnknownClass()
        {
            return true;
        }
    }
    /**
     * Each setter delegates to the inherited one, so null strings still throw NullPointerException
     * there. The cast succeeds only when the runtime object is a
     * BTAssemblyQueryCoordinateSystemData.
     */
    public 
    BTAssemblyQueryCoordinateSystemData setNodeId(java.lang.String newArg)
    {
        super.setNodeId(newArg);
        return (BTAssemblyQueryCoordinateSystemData)this;
    }
    public 
    BTAssemblyQueryCoordinateSystemData setDisplayName(java.lang.String newArg)
    {
        super.setDisplayName(newArg);
        return (BTAssemblyQueryCoordinateSystemData)this;
    }
    public 
    BTAssemblyQueryCoordinateSystemData setFirstDeterministicId(java.lang.String newArg)
    {
        super.setFirstDeterministicId(newArg);
        return (BTAssemblyQueryCoordinateSystemData)this;
    }
    public 
    BTAssemblyQueryCoordinateSystemData setSecondDeterministicId(java.lang.String newArg)
    {
        super.setSecondDeterministicId(newArg);
        return (BTAssemblyQueryCoordinateSystemData)this;
    }
    public 
    BTAssemblyQueryCoordinateSystemData setIsSuppressed(boolean newArg)
    {
        super.setIsSuppressed(newArg);
        return (BTAssemblyQueryCoordinateSystemData)this;
    }
    public 
    BTAssemblyQueryCoordinateSystemData setHasError(boolean newArg)
    {
        super.setHasError(newArg);
        return (BTAssemblyQueryCoordinateSystemData)this;
    }
    @Override
    public BTAssemblyQueryCoordinateSystemData clone()
    {
        try(com.ixbetor.serialize.util.BTConstructionMode mode = BTConstructionMode.setSerializing())
        {
            BTAssemblyQueryCoordinateSystemData toReturn = new BTAssemblyQueryCoordinateSystemData();
            toReturn.copyData(this);
            return toReturn;
        }
    }
    /**
     * This level holds no fields, so there is nothing to reset to defaults.
     */
    static protected 
    void initNonpolymorphic( GBTAssemblyQueryCoordinateSystemData toInit )
    {
    }
    @Override
    public 
    boolean deepEquals(com.ixbetor.serialize.util.BTSerializableMessage otherMessage)
    {
        if (this == otherMessage)
        {
            return true;
        }
        
        // With no fields of its own, equality rests entirely on the inherited comparison.
        if (!super.deepEquals(otherMessage))
        {
            return false;
        }
        
        return true;
    }
    static protected 
    void readDataNonpolymorphic( com.ixbetor.serialize.util.BTInputStream in_
                               , GBTAssemblyQueryCoordinateSystemData into
                               )
        throws java.io.IOException
    {
        // The section for this class carries no fields, so reading it only closes it.
        in_.exitClass();
    }
    public 
    void writeData(com.ixbetor.serialize.util.BTOutputStream out)
        throws java.io.IOException
    {
        writeDataNonpolymorphic(out, this, false);
    }
    @Override
    public 
    void readData(com.ixbetor.serialize.util.BTInputStream in_)
        throws java.io.IOException
    {
        GBTAssemblyQueryCoordinateSystemData.readDataNonpolymorphic(in_, this);
        // Without flexible base classes, the inherited section must follow directly, in the order
        // writeDataNonpolymorphic writes it.
        if (!in_.supportsFlexibleBaseClasses())
        {
            GBTAssemblyQueryData.readDataNonpolymorphic(in_, this);
            return;
        }
        // Read the superclass section wherever it appears and skip any unknown ones
        boolean hasReadSuperclass = false;
        while (true)
        {
            // Each enterClass returns the next section's class id: 1076 is read as the inherited
            // data, 0 ends the loop, and any other id is skipped with exitClass. For example, ids
            // 77, 1076, 0 skip the first section, read the base fields, and return.
            int ci = in_.enterClass();
            switch (ci)
            {
                case 0:
                    // If no 1076 section appeared, the inherited fields are reset to their
                    // defaults instead of keeping earlier values.
                    if (!hasReadSuperclass)
                    {
                        GBTAssemblyQueryData.initNonpolymorphic(this);
                    }
                    return;
                case 1076: GBTAssemblyQueryData.readDataNonpolymorphic( in_, this ); hasReadSuperclass = true; break;
                default: in_.exitClass();
            }
        }
    }
    static protected 
    void writeDataNonpolymorphic( com.ixbetor.serialize.util.BTOutputStream out
                                , GBTAssemblyQueryCoordinateSystemData from
                                , boolean mustExportClassId
                                )
        throws java.io.IOException
    {
        // mustExportClassId is false for the outermost call from writeData; nested calls prefix
        // the section with this class id.
        if (mustExportClassId)
        {
            out.enterClass(3904);
        }
        out.exitClass();
        // The inherited section is always tagged with 1076, the id the readData loop matches on.
        GBTAssemblyQueryData.writeDataNonpolymorphic(out, from, true);
        // Only the outermost call writes this trailing exitClass after all sections, just as
        // readData's loop ends when enterClass returns 0.
        if (!mustExportClassId)
        {
            out.exitClass();
        }
    }
    static public final java.util.Map<java.lang.String,java.lang.String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static
    {
        // Copies the parent's field-name map and adds identity entries for two more names. The
        // wrapped result is read-only, so any put on it throws UnsupportedOperationException.
        final java.util.Map<java.lang.String,java.lang.String> initMap = new java.util.HashMap<java.lang.String,java.lang.String>();
        initMap.putAll(com.ixbetor.serialize.assembly.BTAssemblyQueryData.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        initMap.put("coordinateSystemRelativeOccurrence","coordinateSystemRelativeOccurrence");
        initMap.put("coordinateSystem","coordinateSystem");
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = java.util.Collections.unmodifiableMap(initMap);
    }
}
