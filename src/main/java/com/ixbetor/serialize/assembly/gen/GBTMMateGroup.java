/*
 * Defines the abstract mate-group layer of an assembly feature message, with no fields of its own.
 * It adds feature-type and key-string constants, setters that return BTMMateGroup so calls can be
 * chained, cloning under a serializing construction mode, and the stream read and write for its
 * class level. Reading first consumes this level's empty record. It then either walks tagged
 * base-class records in the order the stream holds them, or reads the five base levels in a fixed
 * order. Writing closes this level's empty record and hands off to the assembly-feature writer.
 * Unknown65 reports itself as an unknown class and is compared only by identity.
 */
package com.ixbetor.serialize.assembly.gen;

import com.ixbetor.serialize.assembly.BTMMateGroup;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Base class for BTMMateGroup.
 */
@SuppressWarnings("all")
public abstract class GBTMMateGroup extends com.ixbetor.serialize.assembly.BTMAssemblyFeature
{

    // File-local constants
    public static final String FEATURE_TYPE = "mateGroup";

    public static final String OCCURRENCES_QUERY = "occurrencesQuery";

    // Version History
    public static final int PRESERVE_GROUP_POSITION_VERSION = 1;
    /**
     * LATEST_VERSION points at the highest numbered entry, so a new version needs both a new
     * constant and LATEST_VERSION repointed to it.
     */
    public static final int ERROR_GROUP_OF_SUB_ASSEMBLY_WITH_MATE_VERSION = 2;

    public static final int LATEST_VERSION = ERROR_GROUP_OF_SUB_ASSEMBLY_WITH_MATE_VERSION;
    public static final String FEATURE_BASE_NAME = "Group";

    /**
     * Protected, and the class is abstract, so only subclasses such as BTMMateGroup and Unknown65
     * create instances.
     */
    protected GBTMMateGroup() {}

    /**
     * Each setter below calls the inherited setter and then casts this to BTMMateGroup. The cast
     * succeeds only when the concrete object is a BTMMateGroup, as Unknown65 is; any other
     * subclass would throw ClassCastException.
     */
    @Override
    public com.ixbetor.serialize.assembly.BTMMateGroup setVersion(int inVersion)
    {
        super.setVersion(inVersion);
        return (com.ixbetor.serialize.assembly.BTMMateGroup)this;
    }

    @Override
    public com.ixbetor.serialize.assembly.BTMMateGroup setFeatureType(java.lang.String inFeatureType)
    {
        super.setFeatureType(inFeatureType);
        return (com.ixbetor.serialize.assembly.BTMMateGroup)this;
    }

    @Override
    public com.ixbetor.serialize.assembly.BTMMateGroup setFeatureId(java.lang.String inFeatureId)
    {
        super.setFeatureId(inFeatureId);
        return (com.ixbetor.serialize.assembly.BTMMateGroup)this;
    }

    @Override
    public com.ixbetor.serialize.assembly.BTMMateGroup setName(java.lang.String inName)
    {
        super.setName(inName);
        return (com.ixbetor.serialize.assembly.BTMMateGroup)this;
    }

    @Override
    public com.ixbetor.serialize.assembly.BTMMateGroup setParameters(java.util.List<com.ixbetor.serialize.bsedit.BTMParameter> inParameters)
    {
        super.setParameters(inParameters);
        return (com.ixbetor.serialize.assembly.BTMMateGroup)this;
    }

    @Override
    public com.ixbetor.serialize.assembly.BTMMateGroup setSuppressed(boolean inSuppressed)
    {
        super.setSuppressed(inSuppressed);
        return (com.ixbetor.serialize.assembly.BTMMateGroup)this;
    }

    @Override
    public com.ixbetor.serialize.assembly.BTMMateGroup setNamespace(java.lang.String inNamespace)
    {
        super.setNamespace(inNamespace);
        return (com.ixbetor.serialize.assembly.BTMMateGroup)this;
    }

    @Override
    public com.ixbetor.serialize.assembly.BTMMateGroup setSuppressedParseNode(com.ixbetor.serialize.tree.BTNodeReference inSuppressedParseNode)
    {
        super.setSuppressedParseNode(inSuppressedParseNode);
        return (com.ixbetor.serialize.assembly.BTMMateGroup)this;
    }

    @Override
    public com.ixbetor.serialize.assembly.BTMMateGroup setNameParseNode(com.ixbetor.serialize.tree.BTNodeReference inNameParseNode)
    {
        super.setNameParseNode(inNameParseNode);
        return (com.ixbetor.serialize.assembly.BTMMateGroup)this;
    }

    @Override
    public com.ixbetor.serialize.assembly.BTMMateGroup setSubFeatures(java.util.List<com.ixbetor.serialize.bsedit.BTMFeature> inSubFeatures)
    {
        super.setSubFeatures(inSubFeatures);
        return (com.ixbetor.serialize.assembly.BTMMateGroup)this;
    }

    @Override
    public com.ixbetor.serialize.assembly.BTMMateGroup setReturnAfterSubfeatures(boolean inReturnAfterSubfeatures)
    {
        super.setReturnAfterSubfeatures(inReturnAfterSubfeatures);
        return (com.ixbetor.serialize.assembly.BTMMateGroup)this;
    }

    @Override
    public com.ixbetor.serialize.assembly.BTMMateGroup setSuppressionState(com.ixbetor.serialize.bsedit.BTMSuppressionState inSuppressionState)
    {
        super.setSuppressionState(inSuppressionState);
        return (com.ixbetor.serialize.assembly.BTMMateGroup)this;
    }

    @Override
    public com.ixbetor.serialize.assembly.BTMMateGroup setParameterLibraries(java.util.List<com.ixbetor.serialize.bsedit.BTMParameter> inParameterLibraries)
    {
        super.setParameterLibraries(inParameterLibraries);
        return (com.ixbetor.serialize.assembly.BTMMateGroup)this;
    }

    @Override
    public com.ixbetor.serialize.assembly.BTMMateGroup setNodeId(com.ixbetor.serialize.util.BTObjectId inNodeId)
    {
        super.setNodeId(inNodeId);
        return (com.ixbetor.serialize.assembly.BTMMateGroup)this;
    }

    @Override
    public com.ixbetor.serialize.assembly.BTMMateGroup clone()
    {
        // The construction mode stays open while the new object is built and copied, and
        // try-with-resources closes it even if copyData throws. The result is always a plain
        // BTMMateGroup, which is why Unknown65 overrides clone to keep its own type.
        try ( com.ixbetor.serialize.util.BTConstructionMode m = com.ixbetor.serialize.util.BTConstructionMode.setSerializing(); )
        {
            com.ixbetor.serialize.assembly.BTMMateGroup result = new com.ixbetor.serialize.assembly.BTMMateGroup();
            result.copyData(this);
            return result;
        }
    }

    @Override
    public com.ixbetor.serialize.assembly.BTMMateGroup selectiveClone(java.util.Set<String> fieldsToSkip)
    {
        try ( com.ixbetor.serialize.util.BTConstructionMode m = com.ixbetor.serialize.util.BTConstructionMode.setSerializing(); )
        {
            com.ixbetor.serialize.assembly.BTMMateGroup result = new com.ixbetor.serialize.assembly.BTMMateGroup();
            // Same as clone, except the copy goes through selectiveCopyData with the caller's set
            // of field names to skip.
            result.selectiveCopyData(this, fieldsToSkip);
            return result;
        }
    }

    @Override
    public void readData(com.ixbetor.serialize.util.BTInputStream v) throws java.io.IOException
    {
        // This level has no fields, so its reader only calls exitClass; it must run before the
        // base levels are read.
        readDataNonpolymorphic(v, this);


        // In the flexible branch, enterClass yields a tag for each base-class record until it
        // returns 0. Each known tag reads that level and sets its flag. For example, tags 134, 20,
        // 0 read the feature and tree-node levels, and the three levels left unread are then
        // defaulted.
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
                    // An unrecognised tag gets exitClass without any read, so the loop moves on to
                    // the next tag instead of stopping.
                    default:
                        v.exitClass();
                        break;
                }
            }


            // Any level whose record never appeared is given its defaults through
            // initNonpolymorphic, so no base state is left unset.
            if (!hasBTMAssemblyFeature) com.ixbetor.serialize.assembly.gen.GBTMAssemblyFeature.initNonpolymorphic(this);
            if (!hasBTMFeature) com.ixbetor.serialize.bsedit.gen.GBTMFeature.initNonpolymorphic(this);
            if (!hasBTMNode) com.ixbetor.serialize.bsedit.gen.GBTMNode.initNonpolymorphic(this);
            if (!hasBTCacheableTreeNode) com.ixbetor.serialize.tree.gen.GBTCacheableTreeNode.initNonpolymorphic(this);
            if (!hasBTTreeNode) com.ixbetor.serialize.tree.gen.GBTTreeNode.initNonpolymorphic(this);
        }
        else
        {
            // Without flexible base classes there are no tags, so the levels are read in this
            // fixed order, nearest base first. The order must match the order in which the stream
            // was written.
            com.ixbetor.serialize.assembly.gen.GBTMAssemblyFeature.readDataNonpolymorphic(v, this);
            com.ixbetor.serialize.bsedit.gen.GBTMFeature.readDataNonpolymorphic(v, this);
            com.ixbetor.serialize.bsedit.gen.GBTMNode.readDataNonpolymorphic(v, this);
            com.ixbetor.serialize.tree.gen.GBTCacheableTreeNode.readDataNonpolymorphic(v, this);
            com.ixbetor.serialize.tree.gen.GBTTreeNode.readDataNonpolymorphic(v, this);
        }

    }

    protected static void readDataNonpolymorphic(com.ixbetor.serialize.util.BTInputStream v, GBTMMateGroup message) throws java.io.IOException
    {
        v.exitClass();
    }

    @Override
    public void writeData(com.ixbetor.serialize.util.BTOutputStream v) throws java.io.IOException
    {
        // Passes isPolymorphic false, so this level gets no opening tag and an extra exitClass
        // follows the base levels.
        writeDataNonpolymorphic(v, this, false);
    }

    protected static void writeDataNonpolymorphic(com.ixbetor.serialize.util.BTOutputStream v, GBTMMateGroup message, boolean isPolymorphic) throws java.io.IOException
    {
        // With isPolymorphic true, tag 65 opens this level and the trailing exitClass is left out;
        // with false it is the other way round.
        if ( isPolymorphic ) v.enterClass(65);
        v.exitClass();

        // The base level is always written with isPolymorphic true, so its own tag comes before
        // its data, which the flexible reader's switch depends on.
        com.ixbetor.serialize.assembly.gen.GBTMAssemblyFeature.writeDataNonpolymorphic(v, message, true);
        if ( !isPolymorphic ) v.exitClass();
    }

    @Override
    public boolean deepEquals(com.ixbetor.serialize.util.BTSerializableMessage m)
    {
        if ( this == m ) return true;
        // After the identity shortcut, all comparison is delegated to the superclass, because this
        // level adds no fields.
        if( !super.deepEquals(m) ) return false;


        return true;
    }


    /**
     * A no-op, because this level has no fields to default.
     */
    protected static void initNonpolymorphic(GBTMMateGroup v) {}

    public static final class Unknown65 extends BTMMateGroup
    {
        @Override
        public GBTMMateGroup.Unknown65 clone()
        {
            try ( com.ixbetor.serialize.util.BTConstructionMode m = com.ixbetor.serialize.util.BTConstructionMode.setSerializing(); )
            {
                // Builds an Unknown65 rather than a BTMMateGroup, so the copy still returns true
                // from isUnknownClass.
                GBTMMateGroup.Unknown65 result = new GBTMMateGroup.Unknown65();
                result.copyData(this);
                return result;
            }
        }

        @Override
        public GBTMMateGroup.Unknown65 selectiveClone(java.util.Set<String> fieldsToSkip)
        {
            try ( com.ixbetor.serialize.util.BTConstructionMode m = com.ixbetor.serialize.util.BTConstructionMode.setSerializing(); )
            {
                GBTMMateGroup.Unknown65 result = new GBTMMateGroup.Unknown65();
                result.selectiveCopyData(this, fieldsToSkip);
                return result;
            }
        }

        @Override
        public boolean deepEquals(com.ixbetor.serialize.util.BTSerializableMessage m)
        {
            // Equality is by identity only, so two distinct Unknown65 objects, including one and
            // its own clone, never compare deep-equal.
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
        // Java initialises the superclass before this static block runs, so BTMAssemblyFeature's
        // map is ready to copy. This level adds no entries, and the wrapped map throws
        // UnsupportedOperationException on any change.
        Map<String, String> aMap = new HashMap<>();

        aMap.putAll(com.ixbetor.serialize.assembly.BTMAssemblyFeature.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(aMap);
    }
}
