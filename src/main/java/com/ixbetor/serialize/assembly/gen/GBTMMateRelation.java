/*
 * Defines the abstract mate-relation layer of an assembly feature message, with no fields of its
 * own beyond the inherited ones. It adds the feature type and key strings for direction, mates
 * query, length, ratio and relation type, setters that return BTMMateRelation for chaining, and
 * cloning inside a serializing construction mode. On input, this level's empty record is consumed
 * first. The base levels are then read either by tag, in any order and with defaults for absent
 * ones, or in a fixed sequence. On output, this level is closed and the assembly-feature writer
 * continues. Unknown1412 is a subclass that reports itself as unknown and compares by identity.
 */
package com.ixbetor.serialize.assembly.gen;

import com.ixbetor.serialize.assembly.BTMMateRelation;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Base class for BTMMateRelation.
 */
@SuppressWarnings("all")
public abstract class GBTMMateRelation extends com.ixbetor.serialize.assembly.BTMAssemblyFeature
{

    // File-local constants
    public static final String REVERSE_DIRECTION = "reverseDirection";

    public static final String FEATURE_TYPE = "mateRelation";

    public static final String MATES_QUERY = "matesQuery";

    public static final String RELATION_LENGTH = "relationLength";

    public static final String RELATION_RATIO = "relationRatio";

    public static final String RELATION_TYPE = "relationType";

    public static final String FEATURE_BASE_NAME = "Relation";



    /**
     * Only subclasses such as BTMMateRelation and Unknown1412 construct this abstract layer.
     */
    protected GBTMMateRelation() {}

    /**
     * Every setter here calls the inherited setter and then casts this to BTMMateRelation. The
     * cast holds for BTMMateRelation and Unknown1412; any other subclass would throw
     * ClassCastException.
     */
    @Override
    public com.ixbetor.serialize.assembly.BTMMateRelation setVersion(int inVersion)
    {
        super.setVersion(inVersion);
        return (com.ixbetor.serialize.assembly.BTMMateRelation)this;
    }

    @Override
    public com.ixbetor.serialize.assembly.BTMMateRelation setFeatureType(java.lang.String inFeatureType)
    {
        super.setFeatureType(inFeatureType);
        return (com.ixbetor.serialize.assembly.BTMMateRelation)this;
    }

    @Override
    public com.ixbetor.serialize.assembly.BTMMateRelation setFeatureId(java.lang.String inFeatureId)
    {
        super.setFeatureId(inFeatureId);
        return (com.ixbetor.serialize.assembly.BTMMateRelation)this;
    }

    @Override
    public com.ixbetor.serialize.assembly.BTMMateRelation setName(java.lang.String inName)
    {
        super.setName(inName);
        return (com.ixbetor.serialize.assembly.BTMMateRelation)this;
    }

    @Override
    public com.ixbetor.serialize.assembly.BTMMateRelation setParameters(java.util.List<com.ixbetor.serialize.bsedit.BTMParameter> inParameters)
    {
        super.setParameters(inParameters);
        return (com.ixbetor.serialize.assembly.BTMMateRelation)this;
    }

    @Override
    public com.ixbetor.serialize.assembly.BTMMateRelation setSuppressed(boolean inSuppressed)
    {
        super.setSuppressed(inSuppressed);
        return (com.ixbetor.serialize.assembly.BTMMateRelation)this;
    }

    @Override
    public com.ixbetor.serialize.assembly.BTMMateRelation setNamespace(java.lang.String inNamespace)
    {
        super.setNamespace(inNamespace);
        return (com.ixbetor.serialize.assembly.BTMMateRelation)this;
    }

    @Override
    public com.ixbetor.serialize.assembly.BTMMateRelation setSuppressedParseNode(com.ixbetor.serialize.tree.BTNodeReference inSuppressedParseNode)
    {
        super.setSuppressedParseNode(inSuppressedParseNode);
        return (com.ixbetor.serialize.assembly.BTMMateRelation)this;
    }

    @Override
    public com.ixbetor.serialize.assembly.BTMMateRelation setNameParseNode(com.ixbetor.serialize.tree.BTNodeReference inNameParseNode)
    {
        super.setNameParseNode(inNameParseNode);
        return (com.ixbetor.serialize.assembly.BTMMateRelation)this;
    }

    @Override
    public com.ixbetor.serialize.assembly.BTMMateRelation setSubFeatures(java.util.List<com.ixbetor.serialize.bsedit.BTMFeature> inSubFeatures)
    {
        super.setSubFeatures(inSubFeatures);
        return (com.ixbetor.serialize.assembly.BTMMateRelation)this;
    }

    @Override
    public com.ixbetor.serialize.assembly.BTMMateRelation setReturnAfterSubfeatures(boolean inReturnAfterSubfeatures)
    {
        super.setReturnAfterSubfeatures(inReturnAfterSubfeatures);
        return (com.ixbetor.serialize.assembly.BTMMateRelation)this;
    }

    @Override
    public com.ixbetor.serialize.assembly.BTMMateRelation setSuppressionState(com.ixbetor.serialize.bsedit.BTMSuppressionState inSuppressionState)
    {
        super.setSuppressionState(inSuppressionState);
        return (com.ixbetor.serialize.assembly.BTMMateRelation)this;
    }

    @Override
    public com.ixbetor.serialize.assembly.BTMMateRelation setParameterLibraries(java.util.List<com.ixbetor.serialize.bsedit.BTMParameter> inParameterLibraries)
    {
        super.setParameterLibraries(inParameterLibraries);
        return (com.ixbetor.serialize.assembly.BTMMateRelation)this;
    }

    @Override
    public com.ixbetor.serialize.assembly.BTMMateRelation setNodeId(com.ixbetor.serialize.util.BTObjectId inNodeId)
    {
        super.setNodeId(inNodeId);
        return (com.ixbetor.serialize.assembly.BTMMateRelation)this;
    }

    @Override
    public com.ixbetor.serialize.assembly.BTMMateRelation clone()
    {
        // try-with-resources closes the serializing mode after copyData, even on an exception. The
        // copy is always a plain BTMMateRelation, so Unknown1412 supplies its own clone to keep
        // its type.
        try ( com.ixbetor.serialize.util.BTConstructionMode m = com.ixbetor.serialize.util.BTConstructionMode.setSerializing(); )
        {
            com.ixbetor.serialize.assembly.BTMMateRelation result = new com.ixbetor.serialize.assembly.BTMMateRelation();
            result.copyData(this);
            return result;
        }
    }

    @Override
    public com.ixbetor.serialize.assembly.BTMMateRelation selectiveClone(java.util.Set<String> fieldsToSkip)
    {
        try ( com.ixbetor.serialize.util.BTConstructionMode m = com.ixbetor.serialize.util.BTConstructionMode.setSerializing(); )
        {
            com.ixbetor.serialize.assembly.BTMMateRelation result = new com.ixbetor.serialize.assembly.BTMMateRelation();
            // Differs from clone only in copying through selectiveCopyData with the field names
            // the caller wants skipped.
            result.selectiveCopyData(this, fieldsToSkip);
            return result;
        }
    }

    @Override
    public void readData(com.ixbetor.serialize.util.BTInputStream v) throws java.io.IOException
    {
        // Reads this level, which is just an exitClass since it has no fields, before any
        // base-level data.
        readDataNonpolymorphic(v, this);


        // The flexible branch loops on enterClass until it returns 0, reading the level each known
        // tag selects and setting its flag. For example, tags 887, 19, 0 fill the assembly-feature
        // and node levels; the remaining three levels are defaulted afterwards.
        if ( v.supportsFlexibleBaseClasses() )
        {
            boolean hasBTMAssemblyFeature = false;
            boolean hasBTMFeature = false;
            boolean hasBTMNode = false;
            boolean hasBTCacheableTreeNode = false;
            boolean hasBTTreeNode = false;

            for ( int ver = v.enterClass(); ver != 0; ver = v.enterClass() )
            {
                switch ( ver )
                {
                    case 887:
                        com.ixbetor.serialize.assembly.gen.GBTMAssemblyFeature.readDataNonpolymorphic(v, this);
                        hasBTMAssemblyFeature = true;
                        break;
                    case 134:
                        com.ixbetor.serialize.bsedit.gen.GBTMFeature.readDataNonpolymorphic(v, this);
                        hasBTMFeature = true;
                        break;
                    case 19:
                        com.ixbetor.serialize.bsedit.gen.GBTMNode.readDataNonpolymorphic(v, this);
                        hasBTMNode = true;
                        break;
                    case 36:
                        com.ixbetor.serialize.tree.gen.GBTCacheableTreeNode.readDataNonpolymorphic(v, this);
                        hasBTCacheableTreeNode = true;
                        break;
                    case 20:
                        com.ixbetor.serialize.tree.gen.GBTTreeNode.readDataNonpolymorphic(v, this);
                        hasBTTreeNode = true;
                        break;
                    // An unrecognised tag is left with exitClass and no read, and the loop carries
                    // on with the next tag.
                    default:
                        v.exitClass();
                        break;
                }
            }


            // Levels whose tag never came up get initNonpolymorphic, so their state holds defaults
            // rather than nothing.
            if (!hasBTMAssemblyFeature) com.ixbetor.serialize.assembly.gen.GBTMAssemblyFeature.initNonpolymorphic(this);
            if (!hasBTMFeature) com.ixbetor.serialize.bsedit.gen.GBTMFeature.initNonpolymorphic(this);
            if (!hasBTMNode) com.ixbetor.serialize.bsedit.gen.GBTMNode.initNonpolymorphic(this);
            if (!hasBTCacheableTreeNode) com.ixbetor.serialize.tree.gen.GBTCacheableTreeNode.initNonpolymorphic(this);
            if (!hasBTTreeNode) com.ixbetor.serialize.tree.gen.GBTTreeNode.initNonpolymorphic(this);
        }
        else
        {
            // Untagged streams carry the levels in a fixed sequence, nearest base first. Reading
            // them in any other order would misread every later field.
            com.ixbetor.serialize.assembly.gen.GBTMAssemblyFeature.readDataNonpolymorphic(v, this);
            com.ixbetor.serialize.bsedit.gen.GBTMFeature.readDataNonpolymorphic(v, this);
            com.ixbetor.serialize.bsedit.gen.GBTMNode.readDataNonpolymorphic(v, this);
            com.ixbetor.serialize.tree.gen.GBTCacheableTreeNode.readDataNonpolymorphic(v, this);
            com.ixbetor.serialize.tree.gen.GBTTreeNode.readDataNonpolymorphic(v, this);
        }

    }

    protected static void readDataNonpolymorphic(com.ixbetor.serialize.util.BTInputStream v, GBTMMateRelation message) throws java.io.IOException
    {
        v.exitClass();
    }

    @Override
    public void writeData(com.ixbetor.serialize.util.BTOutputStream v) throws java.io.IOException
    {
        // Calls with isPolymorphic false: no tag opens this level, and one more exitClass follows
        // once the base levels are written.
        writeDataNonpolymorphic(v, this, false);
    }

    protected static void writeDataNonpolymorphic(com.ixbetor.serialize.util.BTOutputStream v, GBTMMateRelation message, boolean isPolymorphic) throws java.io.IOException
    {
        // Tag 1412 is written only when isPolymorphic is true, and in that case the trailing
        // exitClass is skipped.
        if ( isPolymorphic ) v.enterClass(1412);
        v.exitClass();

        // The assembly-feature level is always written with its tag (isPolymorphic true), which is
        // what the tagged reader switches on.
        com.ixbetor.serialize.assembly.gen.GBTMAssemblyFeature.writeDataNonpolymorphic(v, message, true);
        if ( !isPolymorphic ) v.exitClass();
    }

    @Override
    public boolean deepEquals(com.ixbetor.serialize.util.BTSerializableMessage m)
    {
        if ( this == m ) return true;
        // Returns true at once for the same object; otherwise the result is the superclass
        // comparison, since this level has no fields to check.
        if( !super.deepEquals(m) ) return false;


        return true;
    }


    /**
     * Nothing to default, because this level holds no fields.
     */
    protected static void initNonpolymorphic(GBTMMateRelation v) {}

    public static final class Unknown1412 extends BTMMateRelation
    {
        @Override
        public GBTMMateRelation.Unknown1412 clone()
        {
            try ( com.ixbetor.serialize.util.BTConstructionMode m = com.ixbetor.serialize.util.BTConstructionMode.setSerializing(); )
            {
                // Creates an Unknown1412, not a BTMMateRelation, so the copy still reports
                // isUnknownClass as true.
                GBTMMateRelation.Unknown1412 result = new GBTMMateRelation.Unknown1412();
                result.copyData(this);
                return result;
            }
        }

        @Override
        public GBTMMateRelation.Unknown1412 selectiveClone(java.util.Set<String> fieldsToSkip)
        {
            try ( com.ixbetor.serialize.util.BTConstructionMode m = com.ixbetor.serialize.util.BTConstructionMode.setSerializing(); )
            {
                GBTMMateRelation.Unknown1412 result = new GBTMMateRelation.Unknown1412();
                result.selectiveCopyData(this, fieldsToSkip);
                return result;
            }
        }

        @Override
        public boolean deepEquals(com.ixbetor.serialize.util.BTSerializableMessage m)
        {
            // Only the same object counts as equal, so even an Unknown1412 and its clone compare
            // unequal.
            return this == m;
        }

        @Override
        public final boolean isUnknownClass()
        {
            return true;
        }
    }

    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static
    {
        // The superclass map is ready here because Java initialises BTMAssemblyFeature before this
        // static block. No entries are added for this level, and the unmodifiable wrapper throws
        // UnsupportedOperationException on writes.
        Map<String, String> aMap = new HashMap<>();

        aMap.putAll(com.ixbetor.serialize.assembly.BTMAssemblyFeature.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(aMap);
    }
}
