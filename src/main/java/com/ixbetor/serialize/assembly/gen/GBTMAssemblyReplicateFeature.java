/*
 * Serializes an assembly replicate feature that adds no serialized fields of its own, so its work
 * is chaining to the parametric-instance-feature ancestors. The setter overrides return the
 * concrete subclass so chained calls keep that type. clone and selectiveClone build a fresh
 * BTMAssemblyReplicateFeature while the serializing construction mode is active. readData reads
 * this class's empty section and then every ancestor section, either as id-tagged sections in any
 * order or in one fixed order. writeData writes an empty own section and then hands off to the
 * parent writer. The nested Unknown1351 class reports itself as an unknown class.
 */
package com.ixbetor.serialize.assembly.gen;

import com.ixbetor.serialize.assembly.BTMAssemblyParametricInstanceFeature;
import com.ixbetor.serialize.assembly.BTMAssemblyReplicateFeature;
import com.ixbetor.serialize.bsedit.BTMFeature;
import com.ixbetor.serialize.bsedit.BTMParameter;
import com.ixbetor.serialize.bsedit.BTMSuppressionState;
import com.ixbetor.serialize.bsedit.gen.GBTMFeature;
import com.ixbetor.serialize.bsedit.gen.GBTMNode;
import com.ixbetor.serialize.tree.BTNodeReference;
import com.ixbetor.serialize.tree.gen.GBTCacheableTreeNode;
import com.ixbetor.serialize.tree.gen.GBTTreeNode;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTObjectId;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public abstract class GBTMAssemblyReplicateFeature extends BTMAssemblyParametricInstanceFeature
{
        
    public static final String SEED_INSTANCES = "seedInstances";
    public static final String SEED_ENTITY_TYPE = "seedEntityType";
    public static final String SEED_MATE = "seedMate";
    public static final String TARGET_INSTANCES = "targetInstances";
    public static final String TARGET_FACES = "targetFaces";
    public static final String TARGET_BOUNDING_FACES = "targetBoundingFaces";
    public static final String TARGET_FEATURES = "targetFeatures";
    public static final String TARGET_EDGES = "targetEdges";
    public static final String TARGET_PLANES = "targetPlanes";
    public static final String EDGE_MATCH_TYPE = "edgeTargetType";
    public static final String FACE_MATCH_TYPE = "faceTargetType";
    public static final String FEATURE_TYPE = "replicate";
    public static final String FEATURE_BASE_NAME = "Replicate";

    /**
     * The map is copied from the parent unchanged because this class adds no exported fields. The
     * copy is wrapped read-only, so the shared static table cannot be altered through this
     * constant.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static
    {
        Map<String, String> fieldNamesMap = new HashMap<String, String>();
        fieldNamesMap.putAll(BTMAssemblyParametricInstanceFeature.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(fieldNamesMap);
    }
    
    protected GBTMAssemblyReplicateFeature()
    {
    }
    
    /**
     * Each setter override only forwards to the parent and returns this cast to
     * BTMAssemblyReplicateFeature, so a chain such as setName(..).setSuppressed(..) keeps the
     * subclass type. The cast assumes the runtime object is BTMAssemblyReplicateFeature or a
     * subclass of it, such as Unknown1351.
     */
    @Override
    public BTMAssemblyReplicateFeature setVersion(int version)
    {
        super.setVersion(version);
        return (BTMAssemblyReplicateFeature)this;
    }

    @Override
    public BTMAssemblyReplicateFeature setFeatureType(String featureType)
    {
        super.setFeatureType(featureType);
        return (BTMAssemblyReplicateFeature)this;
    }

    @Override
    public BTMAssemblyReplicateFeature setFeatureId(String featureId)
    {
        super.setFeatureId(featureId);
        return (BTMAssemblyReplicateFeature)this;
    }

    @Override
    public BTMAssemblyReplicateFeature setName(String name)
    {
        super.setName(name);
        return (BTMAssemblyReplicateFeature)this;
    }

    @Override
    public BTMAssemblyReplicateFeature setParameters(List<BTMParameter> parameters)
    {
        super.setParameters(parameters);
        return (BTMAssemblyReplicateFeature)this;
    }

    @Override
    public BTMAssemblyReplicateFeature setSuppressed(boolean suppressed)
    {
        super.setSuppressed(suppressed);
        return (BTMAssemblyReplicateFeature)this;
    }

    @Override
    public BTMAssemblyReplicateFeature setNamespace(String namespace)
    {
        super.setNamespace(namespace);
        return (BTMAssemblyReplicateFeature)this;
    }

    @Override
    public BTMAssemblyReplicateFeature setSuppressedParseNode(BTNodeReference suppressedParseNode)
    {
        super.setSuppressedParseNode(suppressedParseNode);
        return (BTMAssemblyReplicateFeature)this;
    }

    @Override
    public BTMAssemblyReplicateFeature setNameParseNode(BTNodeReference nameParseNode)
    {
        super.setNameParseNode(nameParseNode);
        return (BTMAssemblyReplicateFeature)this;
    }

    @Override
    public BTMAssemblyReplicateFeature setSubFeatures(List<BTMFeature> subFeatures)
    {
        super.setSubFeatures(subFeatures);
        return (BTMAssemblyReplicateFeature)this;
    }

    @Override
    public BTMAssemblyReplicateFeature setReturnAfterSubfeatures(boolean returnAfterSubfeatures)
    {
        super.setReturnAfterSubfeatures(returnAfterSubfeatures);
        return (BTMAssemblyReplicateFeature)this;
    }

    @Override
    public BTMAssemblyReplicateFeature setSuppressionState(BTMSuppressionState suppressionState)
    {
        super.setSuppressionState(suppressionState);
        return (BTMAssemblyReplicateFeature)this;
    }

    @Override
    public BTMAssemblyReplicateFeature setParameterLibraries(List<BTMParameter> parameterLibraries)
    {
        super.setParameterLibraries(parameterLibraries);
        return (BTMAssemblyReplicateFeature)this;
    }

    @Override
    public BTMAssemblyReplicateFeature setNodeId(BTObjectId nodeId)
    {
        super.setNodeId(nodeId);
        return (BTMAssemblyReplicateFeature)this;
    }

    @Override
    public BTMAssemblyReplicateFeature clone()
    {
        BTMAssemblyReplicateFeature result;
        // The new object is created and filled while the BTConstructionMode returned by
        // setSerializing() is open. Try-with-resources closes that mode before the method returns,
        // even if copyData throws.
        try (BTConstructionMode mode = BTConstructionMode.setSerializing())
        {
            result = new BTMAssemblyReplicateFeature();
            result.copyData(this);
        }
        return result;
    }

    /**
     * This works like clone, but it copies through selectiveCopyData, so the fields named in
     * fieldsToExclude are left out of the copy.
     */
    @Override
    public BTMAssemblyReplicateFeature selectiveClone(Set<String> fieldsToExclude)
    {
        BTMAssemblyReplicateFeature result;
        try (BTConstructionMode mode = BTConstructionMode.setSerializing())
        {
            result = new BTMAssemblyReplicateFeature();
            result.selectiveCopyData(this, fieldsToExclude);
        }
        return result;
    }

    @Override
    public void readData(BTInputStream stream) throws IOException
    {
            // This class's own section is always first in the stream, and it holds no fields.
            // Reading it here, before any ancestor, keeps the stream position in line with
            // writeDataNonpolymorphic.
            readDataNonpolymorphic(stream, this);
            // In the flexible format, ancestor sections carry class ids and may be missing or in
            // any order. The flags record which ancestors were actually read, so the rest can be
            // defaulted afterwards.
            if (stream.supportsFlexibleBaseClasses()) {
                boolean readParametricInstanceFeatureBaseClass = false;
                boolean readAssemblyFeatureBaseClass = false;
                boolean readFeatureBaseClass = false;
                boolean readNodeBaseClass = false;
                boolean readCacheableTreeNodeBaseClass = false;
                boolean readTreeNodeBaseClass = false;

                // enterClass returns the id of the next section, and 0 ends the list. Each
                // recognized id hands the stream to the matching ancestor's static reader.
                for (;;) {
                    int classId = stream.enterClass();
                    if (classId == 0) {
                        break;
                    }

                    switch (classId) {
                        case 5441:
                            GBTMAssemblyParametricInstanceFeature.readDataNonpolymorphic(stream, this);
                            readParametricInstanceFeatureBaseClass = true;
                            break;
                        case 887:
                            GBTMAssemblyFeature.readDataNonpolymorphic(stream, this);
                            readAssemblyFeatureBaseClass = true;
                            break;
                        case 134:
                            GBTMFeature.readDataNonpolymorphic(stream, this);
                            readFeatureBaseClass = true;
                            break;
                        case 19:
                            GBTMNode.readDataNonpolymorphic(stream, this);
                            readNodeBaseClass = true;
                            break;
                        case 36:
                            GBTCacheableTreeNode.readDataNonpolymorphic(stream, this);
                            readCacheableTreeNodeBaseClass = true;
                            break;
                        case 20:
                            GBTTreeNode.readDataNonpolymorphic(stream, this);
                            readTreeNodeBaseClass = true;
                            break;
                        default:
                            // An id this class does not recognize is left through exitClass
                            // without reading any of its fields, so an unfamiliar base section
                            // does not stop the loop.
                            stream.exitClass();
                            break;
                    }
                }

                // Any ancestor whose section never appeared gets its init method instead. For
                // example, if only ids 134 and 20 were seen, the other four ancestors are
                // initialized rather than keeping whatever values they held before.
                if (!readParametricInstanceFeatureBaseClass) {
                    GBTMAssemblyParametricInstanceFeature.initNonpolymorphic(this);
                }
                if (!readAssemblyFeatureBaseClass) {
                    GBTMAssemblyFeature.initNonpolymorphic(this);
                }
                if (!readFeatureBaseClass) {
                    GBTMFeature.initNonpolymorphic(this);
                }
                if (!readNodeBaseClass) {
                    GBTMNode.initNonpolymorphic(this);
                }
                if (!readCacheableTreeNodeBaseClass) {
                    GBTCacheableTreeNode.initNonpolymorphic(this);
                }
                if (!readTreeNodeBaseClass) {
                    GBTTreeNode.initNonpolymorphic(this);
                }
            } else {
                // Without flexible base classes, the sections must appear in this exact order,
                // from the nearest parent up to the tree node. This is the same order in which
                // writeDataNonpolymorphic chains through the parents.
                GBTMAssemblyParametricInstanceFeature.readDataNonpolymorphic(stream, this);
                GBTMAssemblyFeature.readDataNonpolymorphic(stream, this);
                GBTMFeature.readDataNonpolymorphic(stream, this);
                GBTMNode.readDataNonpolymorphic(stream, this);
                GBTCacheableTreeNode.readDataNonpolymorphic(stream, this);
                GBTTreeNode.readDataNonpolymorphic(stream, this);
            }
    }

    protected static void readDataNonpolymorphic(BTInputStream stream, GBTMAssemblyReplicateFeature result) throws IOException
    {

        // No fields are read here; the only step is closing this class's section, which readData
        // relies on before it moves to the ancestors.
        stream.exitClass();
    }

    @Override
    public void writeData(BTOutputStream stream) throws IOException
    {
        GBTMAssemblyReplicateFeature.writeDataNonpolymorphic(stream, this, false);
    }

    /**
     * isSuperClass is true only when a subclass writer chains into this one. In that case the
     * section is opened with id 1351, so a flexible reader can recognize it. A top-level writeData
     * call passes false and does not call enterClass here.
     */
    protected static void writeDataNonpolymorphic(BTOutputStream stream, GBTMAssemblyReplicateFeature obj, boolean isSuperClass) throws IOException
    {
        if (isSuperClass)
        {
            stream.enterClass(1351);
        }

        // This closes this class's section, which has no fields, before the parent writes its own
        // section with isSuperClass set to true.
        stream.exitClass();
        GBTMAssemblyParametricInstanceFeature.writeDataNonpolymorphic(stream, obj, true);
        // Only the top-level call runs this final exitClass. Nested calls skip it, so it runs once
        // per written object, after every ancestor section.
        if (!isSuperClass)
        {
            stream.exitClass();
        }
    }

    @Override
    public boolean deepEquals(BTSerializableMessage other)
    {
        // The identity check short-circuits. Otherwise equality depends entirely on the inherited
        // fields, because this class declares none.
        if (this == other) return true;
        if (!super.deepEquals(other)) {
            return false;
        }
        return true;
    }

    /**
     * There is nothing to initialize, because this class has no fields. readData never calls this
     * for its own class anyway.
     */
    protected static void initNonpolymorphic(GBTMAssemblyReplicateFeature obj)
    {
    }

    /**
     * This final subclass reports isUnknownClass() as true. Its clone and selectiveClone build
     * Unknown1351 instead of the parent type, so copies keep that marker.
     */
    public static final class Unknown1351 extends BTMAssemblyReplicateFeature
    {
        @Override
        public Unknown1351 clone()
        {
            Unknown1351 result;
            try (BTConstructionMode mode = BTConstructionMode.setSerializing())
            {
                result = new Unknown1351();
                result.copyData(this);
            }
            return result;
        }

        @Override
        public Unknown1351 selectiveClone(Set<String> fieldsToExclude)
        {
            Unknown1351 result;
            try (BTConstructionMode mode = BTConstructionMode.setSerializing())
            {
                result = new Unknown1351();
                result.selectiveCopyData(this, fieldsToExclude);
            }
            return result;
        }

        @Override
        public boolean deepEquals(BTSerializableMessage other)
        {
            // Equality is identity only. Two distinct Unknown1351 instances compare unequal even
            // when their copied data is the same.
            return this == other;
        }

        @Override
        public final boolean isUnknownClass()
        {
            return true;
        }
    }

}
