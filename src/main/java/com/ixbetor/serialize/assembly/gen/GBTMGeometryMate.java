/*
 * Generated base layer for the geometry mate assembly feature. It declares no serialized fields,
 * so serialization, cloning and equality all defer to the assembly-feature ancestors, while every
 * returned object keeps the concrete BTMGeometryMate type. Setters call the inherited setter and
 * return this cast to BTMGeometryMate, so chained calls keep the subtype. readData first closes
 * this layer's own empty section, then reads the ancestor sections: by class id when the stream
 * allows flexible base classes, or in a fixed order otherwise. writeData writes the matching
 * layout, and the nested Unknown1260 subclass reports itself as an unknown class.
 */
package com.ixbetor.serialize.assembly.gen;

import com.ixbetor.serialize.assembly.BTMAssemblyFeature;
import com.ixbetor.serialize.assembly.BTMGeometryMate;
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

public abstract class GBTMGeometryMate extends BTMAssemblyFeature {

    /**
     * Public names for the feature type, the name base and the parameter keys of this mate;
     * nothing in this class reads them.
     */
    public static final String AUTO_EXTEND = "autoExtend";

    public static final String FEATURE_BASE_NAME = "Tangent";

    public static final String FEATURE_TYPE = "geometryMate";

    public static final String FIRST_ENTITY_QUERY = "firstEntityQuery";

    public static final String FLIP_ALIGNMENT = "flipAlignment";

    public static final String MATE_TYPE = "mateType";

    public static final String SECOND_ENTITY_QUERY = "secondEntityQuery";

    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static {
        // Starts from a copy of the parent's map and adds nothing, because this layer has no
        // fields of its own; the unmodifiable wrapper stops callers from changing the shared
        // static map.
        HashMap<String, String> tempMap = new HashMap<>();
        tempMap.putAll(BTMAssemblyFeature.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(tempMap);
    }

    /**
     * Protected because the class is abstract; clone and selectiveClone build BTMGeometryMate or
     * Unknown1260 instances directly.
     */
    protected GBTMGeometryMate() {
        super();
    }

    /**
     * @return the {@link com.ixbetor.serialize.assembly.BTMGeometryMate} with {@code version} set
     */
    @Override
    public BTMGeometryMate setVersion(int version) {
        super.setVersion(version);
        // The cast holds when the runtime object is a BTMGeometryMate or a subclass such as
        // Unknown1260, and throws ClassCastException otherwise; each setter below repeats this so
        // chained calls keep that type.
        return (BTMGeometryMate)this;
    }
    
    /**
     * @return the {@link com.ixbetor.serialize.assembly.BTMGeometryMate} with {@code featureType} set
     */
    @Override
    public BTMGeometryMate setFeatureType(String featureType) {
        super.setFeatureType(featureType);
        return (BTMGeometryMate)this;
    }
    
    /**
     * @return the {@link com.ixbetor.serialize.assembly.BTMGeometryMate} with {@code featureId} set
     */
    @Override
    public BTMGeometryMate setFeatureId(String featureId) {
        super.setFeatureId(featureId);
        return (BTMGeometryMate)this;
    }
    
    /**
     * @return the {@link com.ixbetor.serialize.assembly.BTMGeometryMate} with {@code name} set
     */
    @Override
    public BTMGeometryMate setName(String name) {
        super.setName(name);
        return (BTMGeometryMate)this;
    }
    
    /**
     * @return the {@link com.ixbetor.serialize.assembly.BTMGeometryMate} with {@code parameters} set
     */
    @Override
    public BTMGeometryMate setParameters(List<BTMParameter> parameters) {
        super.setParameters(parameters);
        return (BTMGeometryMate)this;
    }
    
    /**
     * @return the {@link com.ixbetor.serialize.assembly.BTMGeometryMate} with {@code suppressed} set
     */
    @Override
    public BTMGeometryMate setSuppressed(boolean suppressed) {
        super.setSuppressed(suppressed);
        return (BTMGeometryMate)this;
    }
    
    /**
     * @return the {@link com.ixbetor.serialize.assembly.BTMGeometryMate} with {@code namespace} set
     */
    @Override
    public BTMGeometryMate setNamespace(String namespace) {
        super.setNamespace(namespace);
        return (BTMGeometryMate)this;
    }
    
    /**
     * @return the {@link com.ixbetor.serialize.assembly.BTMGeometryMate} with {@code suppressedParseNode} set
     */
    @Override
    public BTMGeometryMate setSuppressedParseNode(BTNodeReference suppressedParseNode) {
        super.setSuppressedParseNode(suppressedParseNode);
        return (BTMGeometryMate)this;
    }
    
    /**
     * @return the {@link com.ixbetor.serialize.assembly.BTMGeometryMate} with {@code nameParseNode} set
     */
    @Override
    public BTMGeometryMate setNameParseNode(BTNodeReference nameParseNode) {
        super.setNameParseNode(nameParseNode);
        return (BTMGeometryMate)this;
    }
    
    /**
     * @return the {@link com.ixbetor.serialize.assembly.BTMGeometryMate} with {@code subFeatures} set
     */
    @Override
    public BTMGeometryMate setSubFeatures(List<BTMFeature> subFeatures) {
        super.setSubFeatures(subFeatures);
        return (BTMGeometryMate)this;
    }
    
    /**
     * @return the {@link com.ixbetor.serialize.assembly.BTMGeometryMate} with {@code returnAfterSubfeatures} set
     */
    @Override
    public BTMGeometryMate setReturnAfterSubfeatures(boolean returnAfterSubfeatures) {
        super.setReturnAfterSubfeatures(returnAfterSubfeatures);
        return (BTMGeometryMate)this;
    }
    
    /**
     * @return the {@link com.ixbetor.serialize.assembly.BTMGeometryMate} with {@code suppressionState} set
     */
    @Override
    public BTMGeometryMate setSuppressionState(BTMSuppressionState suppressionState) {
        super.setSuppressionState(suppressionState);
        return (BTMGeometryMate)this;
    }
    
    /**
     * @return the {@link com.ixbetor.serialize.assembly.BTMGeometryMate} with {@code parameterLibraries} set
     */
    @Override
    public BTMGeometryMate setParameterLibraries(List<BTMParameter> parameterLibraries) {
        super.setParameterLibraries(parameterLibraries);
        return (BTMGeometryMate)this;
    }
    
    /**
     * @return the {@link com.ixbetor.serialize.assembly.BTMGeometryMate} with {@code nodeId} set
     */
    @Override
    public BTMGeometryMate setNodeId(BTObjectId nodeId) {
        super.setNodeId(nodeId);
        return (BTMGeometryMate)this;
    }    

    /**
     * {@inheritDoc}
     * <p>
     *
     * @return {@link com.ixbetor.serialize.assembly.BTMGeometryMate}
     */
    @Override
    public BTMGeometryMate clone() {
        // The copy is built and filled inside serializing mode, and try-with-resources closes the
        // mode even if copyData throws.
        try (BTConstructionMode m = BTConstructionMode.setSerializing()) {
            BTMGeometryMate cloned = new BTMGeometryMate();
            cloned.copyData(this);
            return cloned;
        }
    }
    
    /**
     * Similar to clone but skips the given fields.
     * 
     * @param fieldsToSkip a set of String field names that are not copied
     * 
     * @return {@link com.ixbetor.serialize.assembly.BTMGeometryMate} with selected fields not copied
     */
    @Override
    public BTMGeometryMate selectiveClone(Set<String> fieldsToSkip) {
        // Works like clone, except that selectiveCopyData is given fieldsToSkip, so the named
        // fields are left uncopied on the new object.
        try (BTConstructionMode m = BTConstructionMode.setSerializing()) {
            BTMGeometryMate cloned = new BTMGeometryMate();
            cloned.selectiveCopyData(this, fieldsToSkip);
            return cloned;
        }
    }

    @Override
    public void readData(BTInputStream in) throws IOException {
        // This layer's own section holds nothing, so the call only closes it before the ancestor
        // sections are read.
        readDataNonpolymorphic(in, this);
        // Flexible streams tag each ancestor section with a class id, so sections may arrive in
        // any order or be absent; otherwise the fixed order in the else branch is required.
        if (in.supportsFlexibleBaseClasses()) {
            boolean AssemblyFeatureTypeRead = false;
            boolean FeatureTypeRead = false;
            boolean NodeTypeRead = false;
            boolean CacheableTreeNodeTypeRead = false;
            boolean TreeNodeTypeRead = false;
            while (true) {
                int classId = in.enterClass();
                // A class id of 0 ends the list of ancestor sections.
                if (classId == 0) {
                    break;
                }
                // Each known id runs the reader of that ancestor and records that its section was
                // seen; for example, a stream holding only 134 and then 0 reads the GBTMFeature
                // section and leaves the other four flags false.
                switch (classId) {
                    case 887: {
                        GBTMAssemblyFeature.readDataNonpolymorphic(in, this);
                        AssemblyFeatureTypeRead = true;
                        break;
                    }
                    case 134: {
                        GBTMFeature.readDataNonpolymorphic(in, this);
                        FeatureTypeRead = true;
                        break;
                    }
                    case 19: {
                        GBTMNode.readDataNonpolymorphic(in, this);
                        NodeTypeRead = true;
                        break;
                    }
                    case 36: {
                        GBTCacheableTreeNode.readDataNonpolymorphic(in, this);
                        CacheableTreeNodeTypeRead = true;
                        break;
                    }
                    case 20: {
                        GBTTreeNode.readDataNonpolymorphic(in, this);
                        TreeNodeTypeRead = true;
                        break;
                    }
                    // An id this class does not know has its section skipped by exitClass, so
                    // extra base-class sections do not stop the read.
                    default:
                        in.exitClass();
                }
            }
            // Any ancestor whose section never appeared gets its initNonpolymorphic defaults; in
            // the 134 example above, four of these five calls run.
            if (!AssemblyFeatureTypeRead) {
                GBTMAssemblyFeature.initNonpolymorphic(this);
            }
            if (!FeatureTypeRead) {
                GBTMFeature.initNonpolymorphic(this);
            }
            if (!NodeTypeRead) {
                GBTMNode.initNonpolymorphic(this);
            }
            if (!CacheableTreeNodeTypeRead) {
                GBTCacheableTreeNode.initNonpolymorphic(this);
            }
            if (!TreeNodeTypeRead) {
                GBTTreeNode.initNonpolymorphic(this);
            }
        } else {
            // Without flexible base classes the ancestor sections must come in exactly this order,
            // from GBTMAssemblyFeature down to GBTTreeNode.
            GBTMAssemblyFeature.readDataNonpolymorphic(in, this);
            GBTMFeature.readDataNonpolymorphic(in, this);
            GBTMNode.readDataNonpolymorphic(in, this);
            GBTCacheableTreeNode.readDataNonpolymorphic(in, this);
            GBTTreeNode.readDataNonpolymorphic(in, this);
        }
    }

    protected static void readDataNonpolymorphic(BTInputStream in, GBTMGeometryMate v) throws IOException
    {
        // No fields are read; closing the class section is all this layer contributes.
        in.exitClass();
    }

    @Override
    public void writeData(BTOutputStream out) throws IOException { 
        // Top-level writes pass polymorphic as false, so no class id is entered for this layer.
        writeDataNonpolymorphic(out, this, false);
    }

    protected static void writeDataNonpolymorphic(BTOutputStream out, GBTMGeometryMate v, boolean polymorphic) throws IOException {
        // Id 1260 is entered only for a polymorphic write; the same number appears in the name
        // Unknown1260.
        if (polymorphic) {
            out.enterClass(1260);
        }
        // Closes this layer's section at once, because it has no fields to write.
        out.exitClass();
        // Ancestor data follows, always with polymorphic set to true, whatever value this call
        // received.
        GBTMAssemblyFeature.writeDataNonpolymorphic(out, v, true);
        // On the top-level path, one more exitClass follows all of the ancestor data.
        if (!polymorphic) {
            out.exitClass();
        }
    }

    @Override
    public boolean deepEquals(BTSerializableMessage otherMessage) {            
        if (this == otherMessage) {
            return true;
        }
        // With no fields of its own, equality is fully decided by the inherited comparison.
        if (!super.deepEquals(otherMessage)) {
            return false;
        }
        return true;
    }

    /**
     * Empty because this layer has no fields to default.
     */
    protected static void initNonpolymorphic(GBTMGeometryMate v) { }

    /**
     * Concrete subclass that reports itself as an unknown class; clone and selectiveClone rebuild
     * an Unknown1260 rather than a plain BTMGeometryMate, so the flag survives copying.
     */
    public static final class Unknown1260 extends BTMGeometryMate {
        @Override
        public final boolean isUnknownClass() {
            return true;
        }

        @Override
        public Unknown1260 clone() {
            try (BTConstructionMode m = BTConstructionMode.setSerializing()) {
                Unknown1260 cloned = new Unknown1260();
                cloned.copyData(this);
                return cloned;
            }
        }
        
        /**
         * Similar to clone but skips the given fields.
         * 
         * @param fieldsToSkip a set of String field names that are not copied
         * 
         * @return {@link com.ixbetor.serialize.assembly.gen.GBTMGeometryMate.Unknown1260} with selected fields not copied
         */
        @Override
        public Unknown1260 selectiveClone(Set<String> fieldsToSkip) {
            try (BTConstructionMode m = BTConstructionMode.setSerializing()) {
                Unknown1260 cloned = new Unknown1260();
                cloned.selectiveCopyData(this, fieldsToSkip);
                return cloned;
            }
        }
        
        @Override 
        public boolean deepEquals(BTSerializableMessage o) {
            // Identity only: two distinct Unknown1260 objects never compare equal, even with
            // identical data, and super.deepEquals is not consulted.
            return this == o;
        }
    }
}
