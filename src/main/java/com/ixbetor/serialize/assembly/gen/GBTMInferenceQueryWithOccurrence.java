/*
 * Holds the two fields an inference query adds to an individual query with occurrence, a second
 * entity's deterministic ID and an inference type, and moves them between objects, binary or
 * export streams and indexed field access. Reading starts with this class's own fields, then reads
 * the superclass sections either in a fixed order or in whatever order the stream gives them.
 * Writing runs the other way, this class first and then the superclass chain. The defaults set by
 * the constructor, by initNonpolymorphic and by a read that finds no field are the same in all
 * three places: an empty ID and PART_ORIGIN.
 */
package com.ixbetor.serialize.assembly.gen;

import com.ixbetor.serialize.assembly.BTMInferenceQueryWithOccurrence;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A query representing an entity, used by inferencing
 */
public abstract class GBTMInferenceQueryWithOccurrence extends com.ixbetor.serialize.assembly.BTMIndividualQueryWithOccurrence
{
    /**
     * Maps field names to their export field names
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static
    {
        // Starts from the superclass's mapping so that one lookup covers inherited fields as well,
        // then adds or overrides this class's entries before the map is made read-only.
        Map<String, String> tempMap = new HashMap<>();
        tempMap.putAll(com.ixbetor.serialize.assembly.BTMIndividualQueryWithOccurrence.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        tempMap.put("secondDeterministicId", "secondGeometryId");
        tempMap.put("inferenceType", "inferenceType");
        tempMap.put("secondEntityQuery", "secondEntityQuery");
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(tempMap);
    }

    /*
     * Field names and indices for use in the java code.
     */
    public static final String SECONDDETERMINISTICID = "secondDeterministicId";
    /**
     * Used as switch cases in getChildField and setChildField, and returned by
     * getChangeableChildFieldIndices.
     */
    public static final int FIELD_INDEX_SECONDDETERMINISTICID = 4435968;
    /**
     * In export mode the second ID is read and written under this name rather than
     * SECONDDETERMINISTICID.
     */
    public static final String E_SECONDDETERMINISTICID = "secondGeometryId";
    public static final String INFERENCETYPE = "inferenceType";
    public static final int FIELD_INDEX_INFERENCETYPE = 4435970;
    // Field values
    /**
     * Deterministic ID of the second entity
     */
    private String secondDeterministicId_ = "";
    /**
     * Type of Inference to perform
     */
    private com.ixbetor.serialize.inferencing.gen.GBTEntityInferenceType inferenceType_;

    /**
     * Keep these defaults equal to those in initNonpolymorphic and in readDataNonpolymorphic, so
     * that a new object, a reset one and one read without these fields all compare equal.
     */
    protected GBTMInferenceQueryWithOccurrence() {
        super();
        secondDeterministicId_ = "";
        inferenceType_ = com.ixbetor.serialize.inferencing.gen.GBTEntityInferenceType.PART_ORIGIN;
    }

    /**
     * Deterministic ID of the second entity
     */
    public String getSecondDeterministicId()
    {
        return secondDeterministicId_;
    }

    /**
     * Deterministic ID of the second entity
     */
    public com.ixbetor.serialize.assembly.BTMInferenceQueryWithOccurrence setSecondDeterministicId( String secondDeterministicId )
    {
        // Rejecting null keeps the invariant that secondDeterministicId_ is non-null, which
        // deepEquals and nonChildDeepEquals rely on when they call equals on it.
        if (secondDeterministicId == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        this.secondDeterministicId_ = secondDeterministicId;
        // Returns the concrete subtype for chaining; the cast succeeds only when the runtime
        // object is a BTMInferenceQueryWithOccurrence, as both clone results and Unknown1083 are.
        return (com.ixbetor.serialize.assembly.BTMInferenceQueryWithOccurrence)this;
    }

    /**
     * Type of Inference to perform
     */
    public com.ixbetor.serialize.inferencing.gen.GBTEntityInferenceType getInferenceType()
    {
        return inferenceType_;
    }

    /**
     * Type of Inference to perform
     */
    public com.ixbetor.serialize.assembly.BTMInferenceQueryWithOccurrence setInferenceType( com.ixbetor.serialize.inferencing.gen.GBTEntityInferenceType inferenceType )
    {
        if (inferenceType == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        this.inferenceType_ = inferenceType;
        return (com.ixbetor.serialize.assembly.BTMInferenceQueryWithOccurrence)this;
    }

    @Override
    public com.ixbetor.serialize.assembly.BTMInferenceQueryWithOccurrence setDeterministicIds( List<String> deterministicIds )
    {
        // Overridden only to narrow the return type so that chained calls keep the subtype; the
        // state change is the superclass's.
        super.setDeterministicIds(deterministicIds);
        return (com.ixbetor.serialize.assembly.BTMInferenceQueryWithOccurrence)this;
    }

    @Override
    public com.ixbetor.serialize.assembly.BTMInferenceQueryWithOccurrence setEntityQuery( String entityQuery )
    {
        super.setEntityQuery(entityQuery);
        return (com.ixbetor.serialize.assembly.BTMInferenceQueryWithOccurrence)this;
    }

    @Override
    public com.ixbetor.serialize.assembly.BTMInferenceQueryWithOccurrence setPath( List<String> path )
    {
        super.setPath(path);
        return (com.ixbetor.serialize.assembly.BTMInferenceQueryWithOccurrence)this;
    }

    @Override
    public com.ixbetor.serialize.assembly.BTMInferenceQueryWithOccurrence setNodeId( com.ixbetor.serialize.util.BTObjectId nodeId )
    {
        super.setNodeId(nodeId);
        return (com.ixbetor.serialize.assembly.BTMInferenceQueryWithOccurrence)this;
    }

    @Override
    public com.ixbetor.serialize.assembly.BTMInferenceQueryWithOccurrence clone()
    {
        // The object is built and filled inside the construction mode, and the mode is closed by
        // try-with-resources when the clone is returned.
        try (com.ixbetor.serialize.util.BTConstructionMode mode = com.ixbetor.serialize.util.BTConstructionMode.setSerializing())
        {
            // Always builds a BTMInferenceQueryWithOccurrence; Unknown1083 overrides clone so that
            // it keeps its own type.
            com.ixbetor.serialize.assembly.BTMInferenceQueryWithOccurrence clone = new com.ixbetor.serialize.assembly.BTMInferenceQueryWithOccurrence();
            clone.copyData(this);
            return clone;
        }
    }

    @Override
    public void copyData(com.ixbetor.serialize.util.BTSerializableMessage sourceObject)
    {
        super.copyData(sourceObject);
        // Superclass fields are copied first; the cast throws ClassCastException if the source is
        // not of this type.
        com.ixbetor.serialize.assembly.gen.GBTMInferenceQueryWithOccurrence other = (com.ixbetor.serialize.assembly.gen.GBTMInferenceQueryWithOccurrence)sourceObject;
        this.secondDeterministicId_ = other.secondDeterministicId_;
        this.inferenceType_ = other.inferenceType_;
    }

    @Override
    public void readData(com.ixbetor.serialize.util.BTInputStream inStream) throws java.io.IOException
    {
        // This class's own section comes first in the stream and is read before any superclass
        // section.
        readDataNonpolymorphic(inStream, this);
        if (inStream.supportsFlexibleBaseClasses())
        {
            // Superclass sections may come in any order; any that are missing get their defaults
            int classId;
            int classId811 = 0;
            int classId904 = 0;
            int classId139 = 0;
            int classId19 = 0;
            int classId36 = 0;
            int classId20 = 0;
            // Each enterClass returns the ID of the next section, and 0 ends the loop. Known IDs
            // go to the matching superclass reader, and any other ID is skipped by exitClass, so
            // extra sections do not stop the read.
            while ((classId = inStream.enterClass()) != 0)
            {
                switch ( classId )
                {
                    case 811:
                        com.ixbetor.serialize.assembly.gen.GBTMIndividualQueryWithOccurrence.readDataNonpolymorphic(inStream, this);
                        classId811 = 811;
                        break;
                    case 904:
                        com.ixbetor.serialize.assembly.gen.GBTMIndividualQueryWithOccurrenceBase.readDataNonpolymorphic(inStream, this);
                        classId904 = 904;
                        break;
                    case 139:
                        com.ixbetor.serialize.bsedit.gen.GBTMIndividualQueryBase.readDataNonpolymorphic(inStream, this);
                        classId139 = 139;
                        break;
                    case 19:
                        com.ixbetor.serialize.bsedit.gen.GBTMNode.readDataNonpolymorphic(inStream, this);
                        classId19 = 19;
                        break;
                    case 36:
                        com.ixbetor.serialize.tree.gen.GBTCacheableTreeNode.readDataNonpolymorphic(inStream, this);
                        classId36 = 36;
                        break;
                    case 20:
                        com.ixbetor.serialize.tree.gen.GBTTreeNode.readDataNonpolymorphic(inStream, this);
                        classId20 = 20;
                        break;
                    default:
                        inStream.exitClass();
                        break;
                }
            }
            // Every section the loop did not see is reset to its defaults. For example, a stream
            // holding only sections 811 and 20 leaves four initNonpolymorphic calls, for 904, 139,
            // 19 and 36.
            if (classId811 == 0)
            {
                com.ixbetor.serialize.assembly.gen.GBTMIndividualQueryWithOccurrence.initNonpolymorphic(this);
            }
            if (classId904 == 0)
            {
                com.ixbetor.serialize.assembly.gen.GBTMIndividualQueryWithOccurrenceBase.initNonpolymorphic(this);
            }
            if (classId139 == 0)
            {
                com.ixbetor.serialize.bsedit.gen.GBTMIndividualQueryBase.initNonpolymorphic(this);
            }
            if (classId19 == 0)
            {
                com.ixbetor.serialize.bsedit.gen.GBTMNode.initNonpolymorphic(this);
            }
            if (classId36 == 0)
            {
                com.ixbetor.serialize.tree.gen.GBTCacheableTreeNode.initNonpolymorphic(this);
            }
            if (classId20 == 0)
            {
                com.ixbetor.serialize.tree.gen.GBTTreeNode.initNonpolymorphic(this);
            }
        }
        else
        {
            // Without flexible base classes every section has to be present in exactly this order,
            // from the nearest superclass up to GBTTreeNode, matching the order the write chain
            // uses.
            com.ixbetor.serialize.assembly.gen.GBTMIndividualQueryWithOccurrence.readDataNonpolymorphic(inStream, this);
            com.ixbetor.serialize.assembly.gen.GBTMIndividualQueryWithOccurrenceBase.readDataNonpolymorphic(inStream, this);
            com.ixbetor.serialize.bsedit.gen.GBTMIndividualQueryBase.readDataNonpolymorphic(inStream, this);
            com.ixbetor.serialize.bsedit.gen.GBTMNode.readDataNonpolymorphic(inStream, this);
            com.ixbetor.serialize.tree.gen.GBTCacheableTreeNode.readDataNonpolymorphic(inStream, this);
            com.ixbetor.serialize.tree.gen.GBTTreeNode.readDataNonpolymorphic(inStream, this);
        }
    }

    protected static void readDataNonpolymorphic(com.ixbetor.serialize.util.BTInputStream inStream, com.ixbetor.serialize.assembly.gen.GBTMInferenceQueryWithOccurrence object) throws java.io.IOException
    {
        // Only the field name differs between the two modes; both read a string and fall back to
        // an empty ID when the field is absent, which matches the write side leaving out an empty
        // ID outside export mode.
        if (!inStream.isExportMode())
        {
            if (inStream.enterField(SECONDDETERMINISTICID, 0, (byte) 7))
            {
                object.secondDeterministicId_ = inStream.readString();
                inStream.exitField();
            }
            else
            {
                object.secondDeterministicId_ = "";
            }
        }
        else
        {
            if (inStream.enterField(E_SECONDDETERMINISTICID, 0, (byte) 7))
            {
                object.secondDeterministicId_ = inStream.readString();
                inStream.exitField();
            }
            else
            {
                object.secondDeterministicId_ = "";
            }
        }
        if (inStream.enterField(INFERENCETYPE, 2, (byte) 3))
        {
            // UNKNOWN is passed to readEnum along with the constant list; on the write side
            // UNKNOWN goes out as -1 or as the text "UNKNOWN" rather than as its ordinal.
            object.inferenceType_ = inStream.readEnum(com.ixbetor.serialize.inferencing.gen.GBTEntityInferenceType.values(), com.ixbetor.serialize.inferencing.gen.GBTEntityInferenceType.UNKNOWN, false);
            inStream.exitField();
        }
        else
        {
            object.inferenceType_ = com.ixbetor.serialize.inferencing.gen.GBTEntityInferenceType.PART_ORIGIN;
        }
        // Closes this class's section, matching the exitClass in writeDataNonpolymorphic after
        // this class's fields.
        inStream.exitClass();
    }

    protected static void initNonpolymorphic(com.ixbetor.serialize.assembly.gen.GBTMInferenceQueryWithOccurrence object)
    {
        object.secondDeterministicId_ = "";
        object.inferenceType_ = com.ixbetor.serialize.inferencing.gen.GBTEntityInferenceType.PART_ORIGIN;
    }

    @Override
    public void writeData(com.ixbetor.serialize.util.BTOutputStream outStream) throws java.io.IOException
    {
        writeDataNonpolymorphic(outStream, this, false);
    }

    /**
     * When isSuperclass is true this class's section is opened here with class ID 1083. In every
     * case the section is closed after its two fields, and then the superclass chain is written
     * with isSuperclass set.
     */
    protected static void writeDataNonpolymorphic(com.ixbetor.serialize.util.BTOutputStream outStream, com.ixbetor.serialize.assembly.gen.GBTMInferenceQueryWithOccurrence object, boolean isSuperclass) throws java.io.IOException
    {
        if (isSuperclass)
        {
            outStream.enterClass(1083);
        }
        if (!outStream.isExportMode())
        {
            // Outside export mode an empty ID is left out, since a reader restores the empty
            // default; in export mode the field is always written.
            if (!"".equals(object.secondDeterministicId_) || outStream.isExportMode())
            {
                outStream.enterField(SECONDDETERMINISTICID, 0, (byte) 7);
                outStream.writeString(object.secondDeterministicId_);
                outStream.exitField();
            }
        }
        else
        {
            if (!"".equals(object.secondDeterministicId_) || outStream.isExportMode())
            {
                outStream.enterField(E_SECONDDETERMINISTICID, 0, (byte) 7);
                outStream.writeString(object.secondDeterministicId_);
                outStream.exitField();
            }
        }
        if ((object.inferenceType_ != null) || outStream.isExportMode())
        {
            outStream.enterField(INFERENCETYPE, 2, (byte) 3);
            if (!outStream.isExportMode())
            {
                // The binary form stores the ordinal, with UNKNOWN written as -1; for example, a
                // constant at ordinal 2 is written as 2. Reordering the enum's constants would
                // change how stored values are read back.
                outStream.writeInt32(object.inferenceType_ == com.ixbetor.serialize.inferencing.gen.GBTEntityInferenceType.UNKNOWN ? -1 : object.inferenceType_.ordinal());
            }
            else
            {
                // The export form stores the constant's name, so it does not depend on the order
                // of the constants.
                outStream.writeString(object.inferenceType_ == com.ixbetor.serialize.inferencing.gen.GBTEntityInferenceType.UNKNOWN ? "UNKNOWN" : object.inferenceType_.name());
            }
            outStream.exitField();
        }
        outStream.exitClass();
        com.ixbetor.serialize.assembly.gen.GBTMIndividualQueryWithOccurrence.writeDataNonpolymorphic(outStream, object, true);
        // Only the outermost call closes the extra level; calls made for superclasses leave it to
        // their caller.
        if (!isSuperclass)
        {
            outStream.exitClass();
        }
    }

    @Override
    public boolean nonChildDeepEquals(com.ixbetor.serialize.tree.BTTreeNode object)
    {
        // The superclass's non-child comparison runs first, and only after it passes is the object
        // cast and its two fields compared.
        if (!super.nonChildDeepEquals(object))
            return false;
        GBTMInferenceQueryWithOccurrence other = (GBTMInferenceQueryWithOccurrence) object;
        if (!this.secondDeterministicId_.equals(other.secondDeterministicId_)) return false;
        // Enum constants are singletons, so comparing them by identity is enough.
        if (this.inferenceType_ != other.inferenceType_) return false;
        return true;
    }

    @Override
    public List<Integer> getChangeableChildFieldIndices()
    {
        // The third index is the one that getChildField and setChildField map to the inherited
        // entity query, so that field is also exposed through this indexed access.
        return Arrays.asList( Integer.valueOf(FIELD_INDEX_SECONDDETERMINISTICID),Integer.valueOf(FIELD_INDEX_INFERENCETYPE),Integer.valueOf(3321857));
    }

    @Override
    public com.ixbetor.serialize.tree.BTFieldValue getChildField( int index )
    {
        switch (index)
        {
            case FIELD_INDEX_SECONDDETERMINISTICID:
                return new com.ixbetor.serialize.tree.BTFieldValueString(getSecondDeterministicId());
            case FIELD_INDEX_INFERENCETYPE:
                // Every value is passed as a string; the inference type is given as its toString
                // text, which setChildField parses back with valueOf.
                return new com.ixbetor.serialize.tree.BTFieldValueString(getInferenceType().toString());
            case 3321857:
                return new com.ixbetor.serialize.tree.BTFieldValueString(getEntityQuery());
        }
        // Any index not listed above returns null rather than falling back to the superclass.
        return null;
    }

    @Override
    public boolean setChildField( int index, com.ixbetor.serialize.tree.BTFieldValue value )
    {
        switch (index)
        {
            case FIELD_INDEX_SECONDDETERMINISTICID:
                try
                {
                    // A value that is not a BTFieldValueString throws ClassCastException, which is
                    // caught so that the method returns false instead of failing.
                    setSecondDeterministicId(((com.ixbetor.serialize.tree.BTFieldValueString)value).getValue());
                    return true;
                }
                catch (ClassCastException ignore)
                {
                    break;
                }
                catch (IllegalArgumentException ignore)
                {
                    break;
                }
            case FIELD_INDEX_INFERENCETYPE:
                try
                {
                    // valueOf throws IllegalArgumentException for text that names no constant, for
                    // example a misspelled type; that is caught, and the method returns false
                    // without changing the field.
                    setInferenceType(com.ixbetor.serialize.inferencing.gen.GBTEntityInferenceType.valueOf(((com.ixbetor.serialize.tree.BTFieldValueString)value).getValue()));
                    return true;
                }
                catch (ClassCastException ignore)
                {
                    break;
                }
                catch (IllegalArgumentException ignore)
                {
                    break;
                }
            case 3321857:
                try
                {
                    setEntityQuery(((com.ixbetor.serialize.tree.BTFieldValueString)value).getValue());
                    return true;
                }
                catch (ClassCastException ignore)
                {
                    break;
                }
                catch (IllegalArgumentException ignore)
                {
                    break;
                }
        }
        // Reached for indices not listed above and after any caught conversion failure, so false
        // means nothing was changed.
        return false;
    }

    @Override
    public boolean deepEquals(com.ixbetor.serialize.util.BTSerializableMessage object)
    {
        // Same-object check first; otherwise the superclass fields must match before the cast and
        // the comparison of this class's two fields.
        if (this == object) return true;
        if (!super.deepEquals(object)) return false;
        GBTMInferenceQueryWithOccurrence other = (GBTMInferenceQueryWithOccurrence)object;
        if (!this.secondDeterministicId_.equals(other.secondDeterministicId_)) return false;
        if (this.inferenceType_ != other.inferenceType_) return false;
        return true;
    }

    /**
     * Stand-in for a message of class 1083 whose actual type is unknown.
     */
    public static final class Unknown1083 extends BTMInferenceQueryWithOccurrence
    {
        @Override
        public Unknown1083 clone()
        {
            try (com.ixbetor.serialize.util.BTConstructionMode mode = com.ixbetor.serialize.util.BTConstructionMode.setSerializing())
            {
                // Keeps the Unknown1083 type on the copy instead of the base clone's
                // BTMInferenceQueryWithOccurrence.
                Unknown1083 clone = new Unknown1083();
                clone.copyData(this);
                return clone;
            }
        }

        @Override
        public boolean deepEquals( com.ixbetor.serialize.util.BTSerializableMessage object)
        {
            // Only identity counts here, so two distinct Unknown1083 objects are never equal, even
            // when they hold the same data.
            return this == object;
        }

        @Override
        public final boolean isUnknownClass()
        {
            // Lets callers tell this class apart from a recognized message of class 1083 without
            // checking its type.
            return true;
        }

    }
}
