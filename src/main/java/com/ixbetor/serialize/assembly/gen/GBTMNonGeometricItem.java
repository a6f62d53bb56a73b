/*
 * Models a non-geometric item as an assembly feature that adds no fields of its own. Its code
 * narrows setter and clone return types and takes part in the layered serialization. readData
 * consumes this class's empty section and then the base-class sections. When the stream allows
 * flexible base classes, those sections are matched by id in any order and any base that is
 * missing is reset; otherwise they are read in a fixed order. writeData writes an empty section,
 * closes it and calls the assembly feature writer. String constants at the end give the feature
 * type, the base name and three instance names.
 */
package com.ixbetor.serialize.assembly.gen;

import com.ixbetor.serialize.assembly.BTMAssemblyFeature;
import com.ixbetor.serialize.assembly.BTMNonGeometricItem;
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

/** Node for a non geometric item
 */
public abstract class GBTMNonGeometricItem extends BTMAssemblyFeature {
    
    
    /**
     * Each setter in this group only delegates to the base class and returns this cast to
     * BTMNonGeometricItem for chaining; the cast throws ClassCastException if the runtime instance
     * is not a BTMNonGeometricItem.
     */
    @Override
    public BTMNonGeometricItem setVersion(int value) {
        super.setVersion(value);
        return (BTMNonGeometricItem)this;
    }
    
    @Override
    public BTMNonGeometricItem setFeatureType(String value) {
        super.setFeatureType(value);
        return (BTMNonGeometricItem)this;
    }
    
    @Override
    public BTMNonGeometricItem setFeatureId(String value) {
        super.setFeatureId(value);
        return (BTMNonGeometricItem)this;
    }
    
    @Override
    public BTMNonGeometricItem setName(String value) {
        super.setName(value);
        return (BTMNonGeometricItem)this;
    }
    
    @Override
    public BTMNonGeometricItem setParameters(List<BTMParameter> value) {
        super.setParameters(value);
        return (BTMNonGeometricItem)this;
    }
    
    @Override
    public BTMNonGeometricItem setSuppressed(boolean value) {
        super.setSuppressed(value);
        return (BTMNonGeometricItem)this;
    }
    
    @Override
    public BTMNonGeometricItem setNamespace(String value) {
        super.setNamespace(value);
        return (BTMNonGeometricItem)this;
    }
    
    @Override
    public BTMNonGeometricItem setSuppressedParseNode(BTNodeReference value) {
        super.setSuppressedParseNode(value);
        return (BTMNonGeometricItem)this;
    }
    
    @Override
    public BTMNonGeometricItem setNameParseNode(BTNodeReference value) {
        super.setNameParseNode(value);
        return (BTMNonGeometricItem)this;
    }
    
    @Override
    public BTMNonGeometricItem setSubFeatures(List<BTMFeature> value) {
        super.setSubFeatures(value);
        return (BTMNonGeometricItem)this;
    }
    
    @Override
    public BTMNonGeometricItem setReturnAfterSubfeatures(boolean value) {
        super.setReturnAfterSubfeatures(value);
        return (BTMNonGeometricItem)this;
    }
    
    @Override
    public BTMNonGeometricItem setSuppressionState(BTMSuppressionState value) {
        super.setSuppressionState(value);
        return (BTMNonGeometricItem)this;
    }
    
    @Override
    public BTMNonGeometricItem setParameterLibraries(List<BTMParameter> value) {
        super.setParameterLibraries(value);
        return (BTMNonGeometricItem)this;
    }
    
    @Override
    public BTMNonGeometricItem setNodeId(BTObjectId value) {
        super.setNodeId(value);
        return (BTMNonGeometricItem)this;
    }
    
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static {
        // Copies the assembly feature map unchanged, since this class adds no exported fields; the
        // superclass is initialized first, so its map is already filled.
        Map<String, String> fieldNamesToExport = new HashMap<String, String>();
        fieldNamesToExport.putAll(BTMAssemblyFeature.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        
        // Read-only, so any put on the shared map throws UnsupportedOperationException.
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(fieldNamesToExport);
    }
    
    @Override
    public BTMNonGeometricItem clone() {
        // The construction mode covers only building and filling the copy, and it is closed even
        // if copyData throws.
        try (BTConstructionMode constructionMode = BTConstructionMode.setSerializing()) {
            final BTMNonGeometricItem theCopy = new BTMNonGeometricItem();
            theCopy.copyData(this);
            return theCopy;
        }
    }
    
    @Override
    public BTMNonGeometricItem selectiveClone(Set<String> fieldNamesToSkip) {
        // Works like clone but copies through selectiveCopyData with the given set of field names
        // to skip, always producing a BTMNonGeometricItem.
        try (BTConstructionMode constructionMode = BTConstructionMode.setSerializing()) {
            final BTMNonGeometricItem theCopy = new BTMNonGeometricItem();
            theCopy.selectiveCopyData(this, fieldNamesToSkip);
            return theCopy;
        }
    }
    
    @Override
    public void readData(final BTInputStream in) throws IOException {
        // The class has no fields, so its own section is just closed before the base sections are
        // read.
        readDataNonpolymorphic(in, this);
        if (in.supportsFlexibleBaseClasses()) {
            // One flag per base class records whether its section appeared, so only the missing
            // bases are reset once the loop ends.
            boolean readAssemblyFeature = false;
            boolean readFeature = false;
            boolean readMNode = false;
            boolean readCacheableTreeNode = false;
            boolean readTreeNode = false;
            int bClassId;
            // Base classes may arrive in any order; unknown ones are skipped
            while ((bClassId = in.enterClass()) != 0) {
                switch (bClassId) {
                case 887:
                    GBTMAssemblyFeature.readDataNonpolymorphic(in, this);
                    readAssemblyFeature = true;
                    break;
                    
                case 134:
                    GBTMFeature.readDataNonpolymorphic(in, this);
                    readFeature = true;
                    break;
                    
                case 19:
                    GBTMNode.readDataNonpolymorphic(in, this);
                    readMNode = true;
                    break;
                    
                case 36:
                    GBTCacheableTreeNode.readDataNonpolymorphic(in, this);
                    readCacheableTreeNode = true;
                    break;
                    
                case 20:
                    GBTTreeNode.readDataNonpolymorphic(in, this);
                    readTreeNode = true;
                    break;
                    
                default:
                    // An unrecognized class id is closed unread, so the loop can continue with the
                    // next id.
                    in.exitClass();
                    break;
                }
            }
            // Without these resets, any base whose section never appeared would keep the values
            // the object held before reading.
            if (!readAssemblyFeature) {
                GBTMAssemblyFeature.initNonpolymorphic(this);
            }
            if (!readFeature) {
                GBTMFeature.initNonpolymorphic(this);
            }
            if (!readMNode) {
                GBTMNode.initNonpolymorphic(this);
            }
            if (!readCacheableTreeNode) {
                GBTCacheableTreeNode.initNonpolymorphic(this);
            }
            if (!readTreeNode) {
                GBTTreeNode.initNonpolymorphic(this);
            }
            return;
        }
        // Without flexible base classes the stream must list the sections in this exact order,
        // from the assembly feature down to GBTTreeNode.
        GBTMAssemblyFeature.readDataNonpolymorphic(in, this);
        GBTMFeature.readDataNonpolymorphic(in, this);
        GBTMNode.readDataNonpolymorphic(in, this);
        GBTCacheableTreeNode.readDataNonpolymorphic(in, this);
        GBTTreeNode.readDataNonpolymorphic(in, this);
        
    }
    
    /** Static method used by code generation to initialize fields with default values.
     *
     */
    protected static void initNonpolymorphic(final GBTMNonGeometricItem message) {
    }
    
    /** Static method used by code generation to allow superclasses to deserialize this object.
     *
     */
    protected static void readDataNonpolymorphic(final BTInputStream in, final GBTMNonGeometricItem message) throws IOException {
        // There are no fields to read, so consuming the section means only closing it.
        in.exitClass();
    }
    
    @Override
    public void writeData(final BTOutputStream out) throws IOException {
        // Passing false means no class id is entered here; the matching exitClass runs after the
        // base writer instead.
        writeDataNonpolymorphic(out, this, false);
        
    }
    
    /** Static method used by code generation to allow superclasses to serialize this object.
     *
     */
    protected static void writeDataNonpolymorphic(final BTOutputStream out, final GBTMNonGeometricItem message,
            final boolean writeClassId) throws IOException {
        if (writeClassId) {
            // Id 1864 is written only when a caller asks for it; writeData does not.
            out.enterClass(1864);
        }
        // Closes the section at once, because this class writes no fields.
        out.exitClass();
        
        // Base sections follow with their class ids, which readData's switch matches against.
        GBTMAssemblyFeature.writeDataNonpolymorphic(out, message, true);
        if (!writeClassId) {
            out.exitClass();
            
        }
    }
    
    @Override
    public boolean deepEquals(final BTSerializableMessage rawOther) {
        if (this == rawOther) {
            return true;
        }
        // With no fields of its own, equality is the identity shortcut followed by the base
        // comparison.
        if (!super.deepEquals(rawOther)) {
            return false;
        }
        return true;
    }
    
    protected GBTMNonGeometricItem() {
        super();
    }
    
    
    /**
     * Reports isUnknownClass as true, and both clone variants keep this type; deepEquals is
     * identity only, so copies never equal their source.
     */
    public static final class Unknown1864 extends BTMNonGeometricItem {
        @Override
        public final boolean isUnknownClass() {
            return true;
        }
        
        @Override
        public Unknown1864 clone() {
            try (BTConstructionMode constructionMode = BTConstructionMode.setSerializing()) {
                final Unknown1864 theCopy = new Unknown1864();
                theCopy.copyData(this);
                return theCopy;
            }
        }
        
        @Override
        public Unknown1864 selectiveClone(Set<String> fieldNamesToSkip) {
            try (BTConstructionMode constructionMode = BTConstructionMode.setSerializing()) {
                final Unknown1864 theCopy = new Unknown1864();
                theCopy.selectiveCopyData(this, fieldNamesToSkip);
                return theCopy;
            }
        }
        
        @Override
        public boolean deepEquals(final BTSerializableMessage other) {
            return this == other;
        }
    };
    
    /**
     * Differs from FEATURE_TYPE only in the case of its first letter.
     */
    public static final String FEATURE_BASE_NAME = "NonGeometricItem";
    
    public static final String FEATURE_TYPE = "nonGeometricItem";
    
    /**
     * The three INSTANCE_ strings are fixed lowercase names, so any lookup by them matches only
     * these exact spellings.
     */
    public static final String INSTANCE_QUANTITY = "quantity";
    
    public static final String INSTANCE_REFERENCES = "references";
    
    public static final String INSTANCE_SOURCE = "source";
    
}
