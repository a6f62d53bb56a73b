/*
 * Holds the fields of an assembly replicate response (an error enum and message for the seed and
 * for the target, a seed geometry type, a list of seed mated entities and a match count) and moves
 * them to and from a tagged serialization stream. readData fills the fields by name, index and
 * type byte, and resets any field missing from the stream to the same default that
 * initNonpolymorphic and the field initializers use. writeDataNonpolymorphic writes the fields
 * back in the same index order. Outside export mode it skips the strings, list and count when they
 * are empty or zero, while enums are written whenever non-null. Setters reject null and return the
 * concrete BTUiAssemblyReplicateResponse so calls can chain, and clone, copyData and deepEquals
 * each cover every field.
 */
package com.ixbetor.serialize.ui.assembly.gen;

import com.ixbetor.serialize.assembly.BTMIndividualQueryWithOccurrence;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Each setter casts this to BTUiAssemblyReplicateResponse, so any concrete subclass must extend
 * that class; any other subclass would get a ClassCastException from every setter and from clone.
 */
public abstract class GBTUiAssemblyReplicateResponse extends com.ixbetor.serialize.util.BTAbstractSerializableMessage
{
    /**
     * Built once in the static block and wrapped as unmodifiable, so any attempt to add to it
     * throws UnsupportedOperationException.
     */
    public static final Set<String> EXPORT_FIELD_NAMES;

    static
    {
        Set<String> names = new HashSet<>();
        // Starts from the base class's export names so the set covers inherited fields as well as
        // the seven added below.
        names.addAll(com.ixbetor.serialize.util.BTAbstractSerializableMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES.values());
        names.add("seedErrorEnum");
        names.add("seedError");
        names.add("targetErrorEnum");
        names.add("targetError");
        names.add("seedGeometryType");
        names.add("seedMatedEntities");
        names.add("noOfMatchFound");
        EXPORT_FIELD_NAMES = Collections.unmodifiableSet(names);
    }

    private com.ixbetor.serialize.display.gen.GBTErrorStringEnum seedErrorEnum_ = com.ixbetor.serialize.display.gen.GBTErrorStringEnum.NO_ERROR;
    public static final String SEEDERRORENUM = "seedErrorEnum";
    /**
     * The seven FIELD_INDEX constants run consecutively from this value in declaration order. The
     * small indexes 0 to 6 passed to enterField follow the same order.
     */
    public static final int FIELD_INDEX_SEEDERRORENUM = 6758400;
    
    public com.ixbetor.serialize.display.gen.GBTErrorStringEnum getSeedErrorEnum()
    {
        return seedErrorEnum_;
    }

    public com.ixbetor.serialize.ui.assembly.BTUiAssemblyReplicateResponse setSeedErrorEnum(com.ixbetor.serialize.display.gen.GBTErrorStringEnum value)
    {
        // Throws NullPointerException with this message. It keeps the non-null invariant that
        // deepEquals relies on when it calls equals and size without checks.
        java.util.Objects.requireNonNull(value, "Cannot have a null list, map, array, string or enum");
        seedErrorEnum_ = value;
        // Returns this as the concrete subclass so setters can be chained, as in
        // setSeedError("x").setNoOfMatchFound(2).
        return (com.ixbetor.serialize.ui.assembly.BTUiAssemblyReplicateResponse)this;
    }

    private java.lang.String seedError_ = "";
    public static final String SEEDERROR = "seedError";
    public static final int FIELD_INDEX_SEEDERROR = 6758401;
    
    public java.lang.String getSeedError()
    {
        return seedError_;
    }

    public com.ixbetor.serialize.ui.assembly.BTUiAssemblyReplicateResponse setSeedError(java.lang.String value)
    {
        java.util.Objects.requireNonNull(value, "Cannot have a null list, map, array, string or enum");
        seedError_ = value;
        return (com.ixbetor.serialize.ui.assembly.BTUiAssemblyReplicateResponse)this;
    }

    private com.ixbetor.serialize.display.gen.GBTErrorStringEnum targetErrorEnum_ = com.ixbetor.serialize.display.gen.GBTErrorStringEnum.NO_ERROR;
    public static final String TARGETERRORENUM = "targetErrorEnum";
    public static final int FIELD_INDEX_TARGETERRORENUM = 6758402;
    
    public com.ixbetor.serialize.display.gen.GBTErrorStringEnum getTargetErrorEnum()
    {
        return targetErrorEnum_;
    }

    public com.ixbetor.serialize.ui.assembly.BTUiAssemblyReplicateResponse setTargetErrorEnum(com.ixbetor.serialize.display.gen.GBTErrorStringEnum value)
    {
        java.util.Objects.requireNonNull(value, "Cannot have a null list, map, array, string or enum");
        targetErrorEnum_ = value;
        return (com.ixbetor.serialize.ui.assembly.BTUiAssemblyReplicateResponse)this;
    }

    private java.lang.String targetError_ = "";
    public static final String TARGETERROR = "targetError";
    public static final int FIELD_INDEX_TARGETERROR = 6758403;
    
    public java.lang.String getTargetError()
    {
        return targetError_;
    }

    public com.ixbetor.serialize.ui.assembly.BTUiAssemblyReplicateResponse setTargetError(java.lang.String value)
    {
        java.util.Objects.requireNonNull(value, "Cannot have a null list, map, array, string or enum");
        targetError_ = value;
        return (com.ixbetor.serialize.ui.assembly.BTUiAssemblyReplicateResponse)this;
    }

    /**
     * The default is FACE, not UNKNOWN, and readDataNonpolymorphic and initNonpolymorphic restore
     * the same FACE when the field is absent.
     */
    private com.ixbetor.serialize.assembly.gen.GBTAssemblyReplicateGeometryType seedGeometryType_ = com.ixbetor.serialize.assembly.gen.GBTAssemblyReplicateGeometryType.FACE;
    public static final String SEEDGEOMETRYTYPE = "seedGeometryType";
    public static final int FIELD_INDEX_SEEDGEOMETRYTYPE = 6758404;
    
    public com.ixbetor.serialize.assembly.gen.GBTAssemblyReplicateGeometryType getSeedGeometryType()
    {
        return seedGeometryType_;
    }

    public com.ixbetor.serialize.ui.assembly.BTUiAssemblyReplicateResponse setSeedGeometryType(com.ixbetor.serialize.assembly.gen.GBTAssemblyReplicateGeometryType value)
    {
        java.util.Objects.requireNonNull(value, "Cannot have a null list, map, array, string or enum");
        seedGeometryType_ = value;
        return (com.ixbetor.serialize.ui.assembly.BTUiAssemblyReplicateResponse)this;
    }

    /**
     * The getter hands out this live list, so a caller who edits it changes this message. The
     * setter stores the caller's list as given.
     */
    private java.util.List<com.ixbetor.serialize.assembly.BTMIndividualQueryWithOccurrence> seedMatedEntities_ = new java.util.ArrayList<>();
    public static final String SEEDMATEDENTITIES = "seedMatedEntities";
    public static final int FIELD_INDEX_SEEDMATEDENTITIES = 6758405;
    
    public java.util.List<com.ixbetor.serialize.assembly.BTMIndividualQueryWithOccurrence> getSeedMatedEntities()
    {
        return seedMatedEntities_;
    }

    public com.ixbetor.serialize.ui.assembly.BTUiAssemblyReplicateResponse setSeedMatedEntities(java.util.List<com.ixbetor.serialize.assembly.BTMIndividualQueryWithOccurrence> value)
    {
        java.util.Objects.requireNonNull(value, "Cannot have a null list, map, array, string or enum");
        seedMatedEntities_ = value;
        return (com.ixbetor.serialize.ui.assembly.BTUiAssemblyReplicateResponse)this;
    }

    private int noOfMatchFound_ = 0;
    public static final String NOOFMATCHFOUND = "noOfMatchFound";
    public static final int FIELD_INDEX_NOOFMATCHFOUND = 6758406;
    
    public int getNoOfMatchFound()
    {
        return noOfMatchFound_;
    }

    /**
     * Matched occurrence count.
     * @param value the value to set
     */
    public com.ixbetor.serialize.ui.assembly.BTUiAssemblyReplicateResponse setNoOfMatchFound(int value)
    {
        // No range check here, so negative counts are accepted. Only 0 is omitted by the writer
        // outside export mode.
        noOfMatchFound_ = value;
        return (com.ixbetor.serialize.ui.assembly.BTUiAssemblyReplicateResponse)this;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public com.ixbetor.serialize.ui.assembly.BTUiAssemblyReplicateResponse clone()
    {
        // The construction mode is opened before the copy is built and closed by
        // try-with-resources even if copyData throws. The new object is the concrete subclass,
        // filled by copyData.
        try (com.ixbetor.serialize.util.BTConstructionMode cm = com.ixbetor.serialize.util.BTConstructionMode.setSerializing())
        {
            com.ixbetor.serialize.ui.assembly.BTUiAssemblyReplicateResponse clone = new com.ixbetor.serialize.ui.assembly.BTUiAssemblyReplicateResponse();
            clone.copyData(this);
            return clone;
        }
    }

    /**
     * A subclass whose isUnknownClass reports true. Its clone keeps this type, and its deepEquals
     * is reduced to identity.
     */
    public static final class Unknown1650 extends com.ixbetor.serialize.ui.assembly.BTUiAssemblyReplicateResponse
    {

        /**
         * Always true for this subclass, so callers can tell these instances apart from a plain
         * BTUiAssemblyReplicateResponse.
         */
        @Override
        public final boolean isUnknownClass()
        {
            return true;
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public GBTUiAssemblyReplicateResponse.Unknown1650 clone()
        {
            try (com.ixbetor.serialize.util.BTConstructionMode cm = com.ixbetor.serialize.util.BTConstructionMode.setSerializing())
            {
                GBTUiAssemblyReplicateResponse.Unknown1650 clone = new GBTUiAssemblyReplicateResponse.Unknown1650();
                clone.copyData(this);
                return clone;
            }
        }

        /**
         * Two distinct instances never compare equal here, even when every field matches.
         */
        @Override
        public boolean deepEquals(com.ixbetor.serialize.util.BTSerializableMessage other)
        {
            /* Note that we don't call super here because we don't know what fields are part
            * of this unknown class. */
            return this == other;
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void copyData(com.ixbetor.serialize.util.BTSerializableMessage source)
    {
        // The cast throws ClassCastException if source is not this type. Enums, strings and the
        // int are assigned directly, while the list alone goes through cloneList.
        com.ixbetor.serialize.ui.assembly.gen.GBTUiAssemblyReplicateResponse src = (com.ixbetor.serialize.ui.assembly.gen.GBTUiAssemblyReplicateResponse)source;
        seedErrorEnum_ = src.seedErrorEnum_;
        seedError_ = src.seedError_;
        targetErrorEnum_ = src.targetErrorEnum_;
        targetError_ = src.targetError_;
        seedGeometryType_ = src.seedGeometryType_;
        seedMatedEntities_ = cloneList(src.seedMatedEntities_);
        noOfMatchFound_ = src.noOfMatchFound_;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void readData(com.ixbetor.serialize.util.BTInputStream in) throws java.io.IOException
    {
        // Reads this class's fields first. Then, when the stream allows flexible base classes,
        // each further class section is entered and exited unread until enterClass returns 0.
        readDataNonpolymorphic(in, this);
        if (in.supportsFlexibleBaseClasses())
        {
            /* Skip over any remaining derived classes in the hierarchy. */
            while (in.enterClass() != 0)
            {
                in.exitClass();
            }
        }
    }

    /**
     * Initializes a GBTUiAssemblyReplicateResponse object at the current location from the BTInputStream but does
     * not recurse to the base class.
     */
    protected static void readDataNonpolymorphic(com.ixbetor.serialize.util.BTInputStream in, GBTUiAssemblyReplicateResponse s) throws java.io.IOException
    {
        // Each field is read only if enterField finds it under this name, index and type byte.
        // Otherwise it is reset to its default, so an object that is read again never keeps a
        // stale value.
        if (in.enterField(SEEDERRORENUM, 0, (byte) 3))
        {
            // UNKNOWN is passed as the fallback value. This pairs with the writer, which sends -1
            // or "UNKNOWN" for that constant.
            s.seedErrorEnum_ = in.readEnum(com.ixbetor.serialize.display.gen.GBTErrorStringEnum.values(), com.ixbetor.serialize.display.gen.GBTErrorStringEnum.UNKNOWN, false);
            in.exitField();
        }
        else
        {
            s.seedErrorEnum_ = com.ixbetor.serialize.display.gen.GBTErrorStringEnum.NO_ERROR;
        }
        
        if (in.enterField(SEEDERROR, 1, (byte) 7))
        {
            s.seedError_ = in.readString();
            in.exitField();
        }
        else
        {
            s.seedError_ = "";
        }
        
        if (in.enterField(TARGETERRORENUM, 2, (byte) 3))
        {
            s.targetErrorEnum_ = in.readEnum(com.ixbetor.serialize.display.gen.GBTErrorStringEnum.values(), com.ixbetor.serialize.display.gen.GBTErrorStringEnum.UNKNOWN, false);
            in.exitField();
        }
        else
        {
            s.targetErrorEnum_ = com.ixbetor.serialize.display.gen.GBTErrorStringEnum.NO_ERROR;
        }
        
        if (in.enterField(TARGETERROR, 3, (byte) 7))
        {
            s.targetError_ = in.readString();
            in.exitField();
        }
        else
        {
            s.targetError_ = "";
        }
        
        if (in.enterField(SEEDGEOMETRYTYPE, 4, (byte) 3))
        {
            s.seedGeometryType_ = in.readEnum(com.ixbetor.serialize.assembly.gen.GBTAssemblyReplicateGeometryType.values(), com.ixbetor.serialize.assembly.gen.GBTAssemblyReplicateGeometryType.UNKNOWN, false);
            in.exitField();
        }
        else
        {
            s.seedGeometryType_ = com.ixbetor.serialize.assembly.gen.GBTAssemblyReplicateGeometryType.FACE;
        }
        
        if (in.enterField(SEEDMATEDENTITIES, 5, (byte) 9))
        {
            // The declared element count sizes the temporary list. Each element is read as a
            // polymorphic BTMIndividualQueryWithOccurrence inside its own object scope, so
            // elements may be subclasses.
            int arraySize0 = in.enterArray();
            java.util.List<com.ixbetor.serialize.assembly.BTMIndividualQueryWithOccurrence> tmpArray0 = new java.util.ArrayList<>(arraySize0);
            for (int i0 = 0; i0 < arraySize0; i0++)
            {
                in.enterObject();
                com.ixbetor.serialize.assembly.BTMIndividualQueryWithOccurrence element = in.readPolymorphic(com.ixbetor.serialize.assembly.BTMIndividualQueryWithOccurrence.class, true);
                in.exitObject();
                tmpArray0.add(element);
            }
            // The field is replaced only after every element has been read, so an IOException
            // partway through leaves the previous list untouched.
            s.seedMatedEntities_ = tmpArray0;
            in.exitArray();
            in.exitField();
        }
        else
        {
            s.seedMatedEntities_ = new java.util.ArrayList<>();
        }
        
        if (in.enterField(NOOFMATCHFOUND, 6, (byte) 2))
        {
            s.noOfMatchFound_ = in.readInt32();
            in.exitField();
        }
        else
        {
            s.noOfMatchFound_ = 0;
        }
        
        // Closes the class section around these fields. It matches the data exitClass the writer
        // makes after its last field.
        in.exitClass();
    }

    /**
     * Initializes fields that have default values.
     */
    protected static void initNonpolymorphic(GBTUiAssemblyReplicateResponse result)
    {
        // These defaults must match the field initializers, the else branches in
        // readDataNonpolymorphic and the writer's skip checks. Changing one default without the
        // others breaks round trips.
        result.seedErrorEnum_ = com.ixbetor.serialize.display.gen.GBTErrorStringEnum.NO_ERROR;
        result.seedError_ = "";
        result.targetErrorEnum_ = com.ixbetor.serialize.display.gen.GBTErrorStringEnum.NO_ERROR;
        result.targetError_ = "";
        result.seedGeometryType_ = com.ixbetor.serialize.assembly.gen.GBTAssemblyReplicateGeometryType.FACE;
        result.seedMatedEntities_ = new java.util.ArrayList<>();
        result.noOfMatchFound_ = 0;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void writeData(com.ixbetor.serialize.util.BTOutputStream out) throws java.io.IOException
    {
        // Passing false means no enterClass is made here, and both exitClass calls at the end of
        // writeDataNonpolymorphic run.
        writeDataNonpolymorphic(out, this, false /*overrideExport*/);
    }

    /**
     * Writes this GBTUiAssemblyReplicateResponse to a BTOutputStream without recursing to the base class.
     */
    protected static void writeDataNonpolymorphic(com.ixbetor.serialize.util.BTOutputStream out, GBTUiAssemblyReplicateResponse s, boolean overrideExport) throws java.io.IOException
    {
        if (overrideExport)
        {
            // Only in override mode does this method open the section itself with class id 1650.
            // It then makes just the single data exitClass at the end.
            out.enterClass(1650 /*classId*/);
        }
        // Setters forbid null, so in practice the enum is always written. Non-export streams get
        // the ordinal, or -1 for UNKNOWN, while export streams get the constant's name. Reordering
        // the enum constants therefore changes the ints written to non-export streams.
        if (s.seedErrorEnum_ != null || out.isExportMode())
        {
            out.enterField(SEEDERRORENUM, 0, (byte) 3);
            if (!out.isExportMode())
            {
                out.writeInt32(s.seedErrorEnum_ == com.ixbetor.serialize.display.gen.GBTErrorStringEnum.UNKNOWN ? -1 : s.seedErrorEnum_.ordinal());
            }
            else
            {
                out.writeString(s.seedErrorEnum_ == com.ixbetor.serialize.display.gen.GBTErrorStringEnum.UNKNOWN ? "UNKNOWN" : s.seedErrorEnum_.name());
            }
            
            out.exitField();
        }
        
        // An empty message is left out except in export mode. The reader turns a missing field
        // back into "", so a round trip gives the same value.
        if (!"".equals(s.seedError_) || out.isExportMode())
        {
            out.enterField(SEEDERROR, 1, (byte) 7);
            out.writeString(s.seedError_);
            out.exitField();
        }
        
        if (s.targetErrorEnum_ != null || out.isExportMode())
        {
            out.enterField(TARGETERRORENUM, 2, (byte) 3);
            if (!out.isExportMode())
            {
                out.writeInt32(s.targetErrorEnum_ == com.ixbetor.serialize.display.gen.GBTErrorStringEnum.UNKNOWN ? -1 : s.targetErrorEnum_.ordinal());
            }
            else
            {
                out.writeString(s.targetErrorEnum_ == com.ixbetor.serialize.display.gen.GBTErrorStringEnum.UNKNOWN ? "UNKNOWN" : s.targetErrorEnum_.name());
            }
            
            out.exitField();
        }
        
        if (!"".equals(s.targetError_) || out.isExportMode())
        {
            out.enterField(TARGETERROR, 3, (byte) 7);
            out.writeString(s.targetError_);
            out.exitField();
        }
        
        if (s.seedGeometryType_ != null || out.isExportMode())
        {
            out.enterField(SEEDGEOMETRYTYPE, 4, (byte) 3);
            if (!out.isExportMode())
            {
                out.writeInt32(s.seedGeometryType_ == com.ixbetor.serialize.assembly.gen.GBTAssemblyReplicateGeometryType.UNKNOWN ? -1 : s.seedGeometryType_.ordinal());
            }
            else
            {
                out.writeString(s.seedGeometryType_ == com.ixbetor.serialize.assembly.gen.GBTAssemblyReplicateGeometryType.UNKNOWN ? "UNKNOWN" : s.seedGeometryType_.name());
            }
            
            out.exitField();
        }
        
        // An empty list is omitted outside export mode but written as a zero-length array in
        // export mode. A two-entry list writes enterArray(2), then two object scopes each holding
        // one polymorphic element.
        if ((s.seedMatedEntities_ != null && !s.seedMatedEntities_.isEmpty()) || out.isExportMode())
        {
            out.enterField(SEEDMATEDENTITIES, 5, (byte) 9);
            out.enterArray(s.seedMatedEntities_.size());
            for (int i1 = 0; i1 < s.seedMatedEntities_.size(); i1++)
            {
                out.enterObject(true);
                out.writePolymorphic(s.seedMatedEntities_.get(i1));
                out.exitObject();
            }
            
            out.exitArray();
            out.exitField();
        }
        
        // A count of 0 is omitted and restored as 0 by the reader, while a count of 3 is written
        // as the int32 3.
        if (s.noOfMatchFound_ != 0 || out.isExportMode())
        {
            out.enterField(NOOFMATCHFOUND, 6, (byte) 2);
            out.writeInt32(s.noOfMatchFound_);
            out.exitField();
        }
        
        out.exitClass(); //Exit the data
        if (!overrideExport)
        {
            /* Exit the overall class if we are not overriding the default export behavior. */
            out.exitClass();
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean deepEquals(com.ixbetor.serialize.util.BTSerializableMessage other)
    {
        // The identity shortcut returns before any field work. The cast further down follows the
        // base-class comparison.
        if (this == other)
        {
            return true;
        }
        
        if (!super.deepEquals(other))
        {
            return false;
        }
        
        GBTUiAssemblyReplicateResponse realOther = (GBTUiAssemblyReplicateResponse)other;
        // Enums are compared by identity and strings by equals. The non-null setters mean neither
        // side's string is null.
        if (seedErrorEnum_ != realOther.seedErrorEnum_)
        {
            return false;
        }
        
        if (!seedError_.equals(realOther.seedError_))
        {
            return false;
        }
        
        if (targetErrorEnum_ != realOther.targetErrorEnum_)
        {
            return false;
        }
        
        if (!targetError_.equals(realOther.targetError_))
        {
            return false;
        }
        
        if (seedGeometryType_ != realOther.seedGeometryType_)
        {
            return false;
        }
        
        // Sizes are compared before elements, so get(i) stays in range for both lists. Elements
        // are then compared position by position, so the same entries in a different order count
        // as unequal.
        int seedMatedEntitiesLength = realOther.seedMatedEntities_.size();
        if (seedMatedEntities_.size() != seedMatedEntitiesLength)
        {
            return false;
        }
        
        for (int i = 0; i < seedMatedEntitiesLength; i++)
        {
            BTMIndividualQueryWithOccurrence elementA = seedMatedEntities_.get(i);
            BTMIndividualQueryWithOccurrence elementB = realOther.seedMatedEntities_.get(i);
            // A null element matches only a null element at the same position. A non-null one
            // delegates to its own deepEquals with the other side's element.
            if (elementA == null)
            {
                if (elementB != null)
                {
                    return false;
                }
            }
            else
            {
                if (!elementA.deepEquals(elementB))
                {
                    return false;
                }
            }
            
        }
        
        // The count is compared last. Reaching the final return means every field above matched.
        if (noOfMatchFound_ != realOther.noOfMatchFound_)
        {
            return false;
        }
        
        return true;
    }

}
