/*
 * Holds one serializable display record: an optional occurrence, a load-type enum, an optional
 * three-component vector, a list of string ids, a direction flag and a connector id string, on top
 * of the fields of BTAssemblyFeatureDisplayData. Setters return the object so calls can be
 * chained, and copyData and deepEquals walk the same fields in the same order. readData reads this
 * class's fields first and then the base-class section, which is the order writeDataNonpolymorphic
 * produces. A field missing from the stream gets the same default as the field initializers and
 * initNonpolymorphic, so these three places must be kept in step.
 */
package com.ixbetor.serialize.assemblydisplay.gen;

import com.ixbetor.serialize.assembly.BTOccurrence;
import com.ixbetor.serialize.assemblydisplay.BTLoadDisplayData;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTNullInCollectionException;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Every setter casts this to BTLoadDisplayData, so any instance must really be a BTLoadDisplayData
 * or a subclass of it, or chained setters throw ClassCastException.
 */
public abstract class GBTLoadDisplayData extends com.ixbetor.serialize.assemblydisplay.BTAssemblyFeatureDisplayData
{
    private com.ixbetor.serialize.assembly.BTOccurrence occurrence_ = null;
    /**
     * FORCE is the default here, in readDataNonpolymorphic when the field is absent, and in
     * initNonpolymorphic; changing one without the others makes a written-then-read object differ
     * from the original.
     */
    private com.ixbetor.serialize.assembly.gen.GBTLoadType loadType_ = com.ixbetor.serialize.assembly.gen.GBTLoadType.FORCE;
    private com.ixbetor.serialize.math.BTVector3d componentValues_ = null;
    /**
     * Kept non-null by its setter and by every read path, because writeDataNonpolymorphic calls
     * size() on it in export mode and deepEquals calls equals() on it.
     */
    private java.util.List<String> faceLoadDeterministicIds_ = new java.util.ArrayList<String>();
    private boolean isDirectionFlipped_ = false;
    /**
     * An empty string is the default; the writer omits it outside export mode and the reader
     * restores it, so absent and empty read back the same.
     */
    private String directionMateConnectorId_ = "";

    public static final String OCCURRENCE = "occurrence";
    public static final String LOADTYPE = "loadType";
    public static final String COMPONENTVALUES = "componentValues";
    public static final String FACELOADDETERMINISTICIDS = "faceLoadDeterministicIds";
    public static final String ISDIRECTIONFLIPPED = "isDirectionFlipped";
    public static final String DIRECTIONMATECONNECTORID = "directionMateConnectorId";

    /**
     * The low 12 bits hold the field's position and the high bits hold the class number 837, so 1
     * | (837 << 12) = 3428352 + 1 = 3428353. Positions must stay below 4096 or they overlap the
     * class bits.
     */
    public static final int FIELD_INDEX_OCCURRENCE =              0 | (837 << 12);
    public static final int FIELD_INDEX_LOADTYPE =                1 | (837 << 12);
    public static final int FIELD_INDEX_COMPONENTVALUES =         2 | (837 << 12);
    public static final int FIELD_INDEX_FACELOADDETERMINISTICIDS =      3 | (837 << 12);
    public static final int FIELD_INDEX_ISDIRECTIONFLIPPED =      4 | (837 << 12);
    public static final int FIELD_INDEX_DIRECTIONMATECONNECTORID =      5 | (837 << 12);

    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    static
    {
        // Starts from the base class's export names so the map covers inherited fields too, then
        // maps each of this class's names to itself; the result is wrapped as unmodifiable so
        // callers cannot change it.
        Map<String, String> aMap = new HashMap<String, String>();
        aMap.putAll(com.ixbetor.serialize.assemblydisplay.BTAssemblyFeatureDisplayData.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        aMap.put(LOADTYPE,  LOADTYPE);
        aMap.put(COMPONENTVALUES,  COMPONENTVALUES);
        aMap.put(FACELOADDETERMINISTICIDS,  FACELOADDETERMINISTICIDS);
        aMap.put(DIRECTIONMATECONNECTORID,  DIRECTIONMATECONNECTORID);
        aMap.put(OCCURRENCE,  OCCURRENCE);
        aMap.put(ISDIRECTIONFLIPPED,  ISDIRECTIONFLIPPED);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(aMap);
    }

    public BTOccurrence getOccurrence()
    {
        return occurrence_;
    }

    public BTLoadDisplayData setOccurrence( BTOccurrence occurrence )
    {
        occurrence_ = occurrence;
        return (BTLoadDisplayData) this;
    }

    public com.ixbetor.serialize.assembly.gen.GBTLoadType getLoadType()
    {
        return loadType_;
    }

    public BTLoadDisplayData setLoadType( com.ixbetor.serialize.assembly.gen.GBTLoadType loadType )
    {
        // Rejecting null keeps loadType_ usable by the writer, which calls ordinal() or name() on
        // it.
        if ( loadType == null )
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }

        loadType_ = loadType;
        return (BTLoadDisplayData) this;
    }

    public com.ixbetor.serialize.math.BTVector3d getComponentValues()
    {
        return componentValues_;
    }

    public BTLoadDisplayData setComponentValues( com.ixbetor.serialize.math.BTVector3d componentValues )
    {
        componentValues_ = componentValues;
        return (BTLoadDisplayData) this;
    }

    public java.util.List<String> getFaceLoadDeterministicIds()
    {
        // Returns the live list, not a copy, so changes made through it change this object.
        return faceLoadDeterministicIds_;
    }

    public BTLoadDisplayData setFaceLoadDeterministicIds( java.util.List<String> faceLoadDeterministicIds )
    {
        if ( faceLoadDeterministicIds == null )
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }

        // The caller's list is stored by reference, so later changes to it by the caller show up
        // here.
        faceLoadDeterministicIds_ = faceLoadDeterministicIds;
        return (BTLoadDisplayData) this;
    }

    public boolean getIsDirectionFlipped()
    {
        return isDirectionFlipped_;
    }

    public BTLoadDisplayData setIsDirectionFlipped( boolean isDirectionFlipped )
    {
        isDirectionFlipped_ = isDirectionFlipped;
        return (BTLoadDisplayData) this;
    }

    public String getDirectionMateConnectorId()
    {
        return directionMateConnectorId_;
    }

    public BTLoadDisplayData setDirectionMateConnectorId( String directionMateConnectorId )
    {
        if ( directionMateConnectorId == null )
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }

        directionMateConnectorId_ = directionMateConnectorId;
        return (BTLoadDisplayData) this;
    }

    @Override
    public BTLoadDisplayData setNodeId( String nodeId )
    {
        // Each of these overrides only narrows the return type to BTLoadDisplayData so chains of
        // setters keep the subclass type.
        super.setNodeId(nodeId);
        return (BTLoadDisplayData) this;
    }

    @Override
    public BTLoadDisplayData setOwnerOccurrence( BTOccurrence ownerOccurrence )
    {
        super.setOwnerOccurrence(ownerOccurrence);
        return (BTLoadDisplayData) this;
    }

    @Override
    public BTLoadDisplayData setHidden( boolean hidden )
    {
        super.setHidden(hidden);
        return (BTLoadDisplayData) this;
    }

    @Override
    public BTLoadDisplayData setStatus( com.ixbetor.serialize.assemblydisplay.gen.GBTAssemblyFeatureDisplayStatus status )
    {
        super.setStatus(status);
        return (BTLoadDisplayData) this;
    }

    @Override
    public BTLoadDisplayData setIsDerivedFeature( boolean isDerivedFeature )
    {
        super.setIsDerivedFeature(isDerivedFeature);
        return (BTLoadDisplayData) this;
    }

    @Override
    public BTLoadDisplayData clone()
    {
        // The construction mode is closed by try-with-resources even if copyData throws, so it
        // cannot leak into later constructions.
        try (BTConstructionMode cm = BTConstructionMode.setSerializing())
        {
            BTLoadDisplayData result = new BTLoadDisplayData();
            result.copyData(this);
            return result;
        }
    }

    @Override
    public void copyData(BTSerializableMessage otherMessage)
    {
        super.copyData(otherMessage);
        // Throws ClassCastException if otherMessage is not a GBTLoadDisplayData; the base fields
        // have already been copied by then.
        GBTLoadDisplayData that = (GBTLoadDisplayData) otherMessage;
        if ( that.occurrence_ != null )
        {
            // Nested messages are cloned rather than shared, so editing the copy's occurrence or
            // vector does not touch the source.
            this.occurrence_ = that.occurrence_.clone();
        }
        else
        {
            this.occurrence_ = null;
        }
        this.loadType_ = that.loadType_;
        if ( that.componentValues_ != null )
        {
            this.componentValues_ = that.componentValues_.clone();
        }
        else
        {
            this.componentValues_ = null;
        }
        // The list is copied into a new ArrayList for the same reason; the strings and the enum
        // constant are shared, since they are immutable.
        this.faceLoadDeterministicIds_ = new java.util.ArrayList<String>(that.faceLoadDeterministicIds_);
        this.isDirectionFlipped_ = that.isDirectionFlipped_;
        this.directionMateConnectorId_ = that.directionMateConnectorId_;
    }

    @Override
    public void readData(BTInputStream in) throws IOException
    {
        // This class's own section comes first in the stream, matching the writer, which closes it
        // before handing off to the base-class writer.
        readDataNonpolymorphic(in, this);

        if (in.supportsFlexibleBaseClasses())
        {
            // Read the base class section if present, skipping any unrecognized class sections
            boolean gotBaseClass = false;
            // enterClass returns 0 when there are no more class sections; 1783 marks the
            // base-class section, and any other section is closed with exitClass and skipped so
            // newer streams with extra classes still read.
            while (true)
            {
                int classEntry = in.enterClass();
                if (classEntry == 0)
                {
                    break;
                }

                switch (classEntry)
                {
                    case 1783:
                        com.ixbetor.serialize.assemblydisplay.gen.GBTAssemblyFeatureDisplayData.readDataNonpolymorphic(in, this);
                        gotBaseClass = true;
                        break;
                    default:
                        in.exitClass();
                        continue;
                }
            }
            // If the stream held no base-class section, the base fields are reset to their
            // defaults instead of being left with whatever they held before.
            if (!gotBaseClass)
            {
                com.ixbetor.serialize.assemblydisplay.gen.GBTAssemblyFeatureDisplayData.initNonpolymorphic(this);
            }
            return;
        }

        // Without flexible base classes the base section must follow directly, with no skipping.
        com.ixbetor.serialize.assemblydisplay.gen.GBTAssemblyFeatureDisplayData.readDataNonpolymorphic(in, this);
    }

    protected static void readDataNonpolymorphic(final BTInputStream in, final GBTLoadDisplayData value) throws IOException
    {
        // enterField returns false when the field is not in the stream, and each else branch then
        // applies that field's default, so an object read from a short stream still ends up fully
        // set.
        if (in.enterField(OCCURRENCE, 0, (byte) 11))
        {
            in.enterObject();
            value.occurrence_ = in.readPolymorphic(com.ixbetor.serialize.assembly.BTOccurrence.class, true);
            in.exitObject();
            in.exitField();
        }
        else
        {
            value.occurrence_ = null;
        }

        if (in.enterField(LOADTYPE, 1, (byte) 3))
        {
            // UNKNOWN is passed as the fallback for values that match no constant in the enum.
            value.loadType_ = in.readEnum(com.ixbetor.serialize.assembly.gen.GBTLoadType.values(), com.ixbetor.serialize.assembly.gen.GBTLoadType.UNKNOWN, false);
            in.exitField();
        }
        else
        {
            value.loadType_ = com.ixbetor.serialize.assembly.gen.GBTLoadType.FORCE;
        }

        if (in.enterField(COMPONENTVALUES, 2, (byte) 11))
        {
            in.enterObject();
            value.componentValues_ = in.readPolymorphic(com.ixbetor.serialize.math.BTVector3d.class, true);
            in.exitObject();
            in.exitField();
        }
        else
        {
            value.componentValues_ = null;
        }

        if (in.enterField(FACELOADDETERMINISTICIDS, 3, (byte) 9))
        {
            // The stored array length sizes the list up front; a length of 0 yields an empty list,
            // the same as an absent field.
            int anArrayLen6 = in.enterArray();
            java.util.List<String> anArray6 = new java.util.ArrayList<String>(anArrayLen6);
            for (int ai6 = 0; ai6 < anArrayLen6; ai6++)
            {
                anArray6.add(in.readString());
            }
            value.faceLoadDeterministicIds_ = anArray6;
            in.exitArray();
            in.exitField();
        }
        else
        {
            value.faceLoadDeterministicIds_ = new java.util.ArrayList<String>();
        }

        if (in.enterField(ISDIRECTIONFLIPPED, 4, (byte) 0))
        {
            value.isDirectionFlipped_ = in.readBoolean();
            in.exitField();
        }
        else
        {
            value.isDirectionFlipped_ = false;
        }

        if (in.enterField(DIRECTIONMATECONNECTORID, 5, (byte) 7))
        {
            value.directionMateConnectorId_ = in.readString();
            in.exitField();
        }
        else
        {
            value.directionMateConnectorId_ = "";
        }

        // Closes this class's section so the caller can go on to the base-class section.
        in.exitClass();
    }

    protected static void initNonpolymorphic(GBTLoadDisplayData value)
    {
        value.occurrence_ = null;
        value.loadType_ = com.ixbetor.serialize.assembly.gen.GBTLoadType.FORCE;
        value.componentValues_ = null;
        value.faceLoadDeterministicIds_ = new java.util.ArrayList<String>();
        value.isDirectionFlipped_ = false;
        value.directionMateConnectorId_ = "";
    }

    @Override
    public void writeData(BTOutputStream out) throws IOException
    {
        // false marks this as the top-level call, so the method ends with an extra exitClass that
        // closes a section it did not open itself.
        writeDataNonpolymorphic(out, this, false);
    }

    protected static void writeDataNonpolymorphic(final BTOutputStream out,final GBTLoadDisplayData value,boolean isSuperclass) throws IOException
    {
        // When called for a subclass, this class opens its own section under number 837 and leaves
        // the closing to the caller.
        if(isSuperclass)
        {
            out.enterClass(837);
        }

        // Outside export mode, null and default values are left out, and the reader's defaults
        // bring them back; export mode writes every field.
        if ( value.occurrence_ != null || out.isExportMode() )
        {
            out.enterField(OCCURRENCE, 0, (byte) 11);
            out.enterObject(true);
            out.writePolymorphic(value.occurrence_);
            out.exitObject();
            out.exitField();
        }

        if ( value.loadType_ != null || out.isExportMode() )
        {
            out.enterField(LOADTYPE, 1, (byte) 3);
            if (!out.isExportMode())
            {
                // UNKNOWN is written as -1 and every other constant as its ordinal, so a constant
                // at position 2 writes 2; reordering the enum's constants changes what stored
                // numbers mean.
                out.writeInt32(value.loadType_ == com.ixbetor.serialize.assembly.gen.GBTLoadType.UNKNOWN ? -1 : value.loadType_.ordinal());
            }
            else
            {
                // Export mode writes the constant's name instead, so this form does not depend on
                // constant order.
                out.writeString(value.loadType_ == com.ixbetor.serialize.assembly.gen.GBTLoadType.UNKNOWN ? "UNKNOWN" : value.loadType_.name());
            }
            out.exitField();
        }

        if ( value.componentValues_ != null || out.isExportMode() )
        {
            out.enterField(COMPONENTVALUES, 2, (byte) 11);
            out.enterObject(true);
            out.writePolymorphic(value.componentValues_);
            out.exitObject();
            out.exitField();
        }

        // An empty list is skipped outside export mode because the reader turns an absent field
        // into an empty list.
        if ( (value.faceLoadDeterministicIds_ != null && !value.faceLoadDeterministicIds_.isEmpty()) || out.isExportMode() )
        {
            out.enterField(FACELOADDETERMINISTICIDS, 3, (byte) 9);
            out.enterArray(value.faceLoadDeterministicIds_.size());
            for(int i=0; i < value.faceLoadDeterministicIds_.size(); i++)
            {
                out.writeString(value.faceLoadDeterministicIds_.get(i));
            }
            out.exitArray();
            out.exitField();
        }

        // false is skipped outside export mode because it is the reader's default.
        if ( value.isDirectionFlipped_ || out.isExportMode() )
        {
            out.enterField(ISDIRECTIONFLIPPED, 4, (byte) 0);
            out.writeBoolean(value.isDirectionFlipped_);
            out.exitField();
        }

        if ( !"".equals(value.directionMateConnectorId_) || out.isExportMode() )
        {
            out.enterField(DIRECTIONMATECONNECTORID, 5, (byte) 7);
            out.writeString(value.directionMateConnectorId_);
            out.exitField();
        }
        // Closes this class's section before the base fields are written, giving the own-then-base
        // order that readData expects.
        out.exitClass();

        // true makes the base writer write its fields as a superclass section.
        GBTAssemblyFeatureDisplayData.writeDataNonpolymorphic(out, value, true);

        if(!isSuperclass)
        {
            out.exitClass();
        }
    }

    @Override
    public boolean deepEquals(BTSerializableMessage otherMessage)
    {
        // Identity short-circuits the whole field walk.
        if (this == otherMessage)
        {
            return true;
        }
        // The base fields are compared first; only if they match is otherMessage cast, which
        // throws ClassCastException for an unrelated type.
        if (!super.deepEquals(otherMessage)) return false;
        GBTLoadDisplayData that = (GBTLoadDisplayData) otherMessage;
        if (this.occurrence_ == null)
        {
            if ( that.occurrence_ != null )
            {
                return false;
            }
        }
        else if ( !this.occurrence_.deepEquals( that.occurrence_ ))
        {
            return false;
        }
        // Enum constants are single instances, so reference comparison is enough.
        if ( this.loadType_ != that.loadType_ ) return false;
        if (this.componentValues_ == null)
        {
            if ( that.componentValues_ != null )
            {
                return false;
            }
        }
        else if ( !this.componentValues_.deepEquals( that.componentValues_ ))
        {
            return false;
        }
        // List.equals compares element by element, so the same ids in a different order count as
        // unequal.
        if ( !this.faceLoadDeterministicIds_.equals( that.faceLoadDeterministicIds_ )) return false;
        if ( this.isDirectionFlipped_ != that.isDirectionFlipped_ ) return false;
        if ( !this.directionMateConnectorId_.equals( that.directionMateConnectorId_ )) return false;
        return true;
    }

    @Override
    public void verifyNoNullsInCollections() throws BTNullInCollectionException
    {
        // Only the nested messages are checked here; the string list and connector id are not.
        super.verifyNoNullsInCollections();
        if ( getOccurrence() != null)
        {
            getOccurrence().verifyNoNullsInCollections();
        }
        if ( getComponentValues() != null)
        {
            getComponentValues().verifyNoNullsInCollections();
        }
    }

    /**
     * Stands for a class of this family that the reader did not recognize: isUnknownClass reports
     * true, and deepEquals compares by identity only, so even a clone is never equal to its
     * source.
     */
    public static final class Unknown837 extends BTLoadDisplayData
    {
        @Override
        public final boolean isUnknownClass()
        {
            return true;
        }

        @Override
        public Unknown837 clone()
        {
            try (BTConstructionMode cm = BTConstructionMode.setSerializing())
            {
                // Built in the same construction mode as the outer clone, then filled by the
                // inherited copyData, so the copy keeps the unknown-class marker.
                Unknown837 result = new Unknown837();
                result.copyData(this);
                return result;
            }
        }

        @Override
        public boolean deepEquals(BTSerializableMessage otherMessage)
        {
            return this == otherMessage;
        }
    }
}
