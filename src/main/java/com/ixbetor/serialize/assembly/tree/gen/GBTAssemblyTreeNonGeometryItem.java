/*
 * Models an element tree node with no data of its own beyond the inherited feature and node
 * fields, yet still keeps its own empty section in the binary stream. readData closes that empty
 * section and then reads the base sections, either by tag (2993 feature, 2108 node) or in fixed
 * feature-then-node order. writeDataNonpolymorphic writes the empty section, closes it and hands
 * on to the feature writer. The setter overrides narrow return types for chaining, and Unknown2359
 * stands in for unsupported subclasses.
 */
package com.ixbetor.serialize.assembly.tree.gen;

import com.ixbetor.serialize.assembly.tree.BTAssemblyTreeNonGeometryItem;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.List;

/**
 * An element tree node that doesn't have any geometry data
 */
public abstract class GBTAssemblyTreeNonGeometryItem extends com.ixbetor.serialize.assembly.tree.BTAssemblyTreeFeature {
    
    /**
     * Read-only map of field names to export field names
     */
    public static final java.util.Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static {
        // Copies the inherited map unchanged since this class adds no fields; the result is still
        // a separate read-only map.
        java.util.Map<String, String> map = new java.util.HashMap<String, String>();
        map.putAll(com.ixbetor.serialize.assembly.tree.BTAssemblyTreeFeature.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = java.util.Collections.unmodifiableMap(map);
    }
    
    /**
     * The constructor for objects of this class sets all the fields to its defaults
     */
    public GBTAssemblyTreeNonGeometryItem() {
    }
    
    
    /**
     * @return a copy of this object
     */
    public BTAssemblyTreeNonGeometryItem clone() {
        // The construction mode is released when the try block exits; the copy is always a plain
        // BTAssemblyTreeNonGeometryItem, hence the override in Unknown2359.
        try (BTConstructionMode cm = BTConstructionMode.setSerializing(); ) {
        BTAssemblyTreeNonGeometryItem that = new BTAssemblyTreeNonGeometryItem();
        that.copyData(this);
        
        return that;
        }
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    public BTAssemblyTreeNonGeometryItem setOccurrences(List<String> occurrences) {
    	// Each setter override defers to the superclass and only narrows the returned type so
    	// chained calls keep this type.
    	super.setOccurrences(occurrences);
    	return (BTAssemblyTreeNonGeometryItem) this;
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    public BTAssemblyTreeNonGeometryItem setFeatureId(String featureId) {
    	super.setFeatureId(featureId);
    	return (BTAssemblyTreeNonGeometryItem) this;
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    public BTAssemblyTreeNonGeometryItem setIndexInParent(int indexInParent) {
    	super.setIndexInParent(indexInParent);
    	return (BTAssemblyTreeNonGeometryItem) this;
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    public BTAssemblyTreeNonGeometryItem setChildrenCount(int childrenCount) {
    	super.setChildrenCount(childrenCount);
    	return (BTAssemblyTreeNonGeometryItem) this;
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    public BTAssemblyTreeNonGeometryItem setDisplayName(String displayName) {
    	super.setDisplayName(displayName);
    	return (BTAssemblyTreeNonGeometryItem) this;
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    public BTAssemblyTreeNonGeometryItem setStatus(com.ixbetor.serialize.display.BTNodeStatus status) {
    	super.setStatus(status);
    	return (BTAssemblyTreeNonGeometryItem) this;
    }
    
    @Override
    public void readData(BTInputStream in) throws IOException {
        // Even with no own fields this step must run, because it closes the empty own section that
        // the writer always emits before the base sections.
        readDataNonpolymorphic(in, this);
        
        // Tagged base sections may come in any order or be absent; unlisted tags are skipped
        // whole, and any base part not seen is reset to defaults below.
        if (in.supportsFlexibleBaseClasses()) {
            boolean readBTAssemblyTreeFeature = false;
            boolean readBTAssemblyTreeNode = false;
            int fieldId;
            while ((fieldId = in.enterClass()) != 0) {
                switch (fieldId) {
                    case 2993:
                        readBTAssemblyTreeFeature = true;
                        com.ixbetor.serialize.assembly.tree.gen.GBTAssemblyTreeFeature.readDataNonpolymorphic(in, this);
                        break;
                    case 2108:
                        readBTAssemblyTreeNode = true;
                        com.ixbetor.serialize.assembly.tree.gen.GBTAssemblyTreeNode.readDataNonpolymorphic(in, this);
                        break;
                    default:
                        // Skip over unknown classes.
                        in.exitClass();
                }
            }
            if (!readBTAssemblyTreeFeature) {
                com.ixbetor.serialize.assembly.tree.gen.GBTAssemblyTreeFeature.initNonpolymorphic(this);
            }
            // Example: if only tag 2993 arrives, the node fields are reset here while the feature
            // fields keep what was just read.
            if (!readBTAssemblyTreeNode) {
                com.ixbetor.serialize.assembly.tree.gen.GBTAssemblyTreeNode.initNonpolymorphic(this);
            }
        } else {
            // Inherited fields are read directly.
            com.ixbetor.serialize.assembly.tree.gen.GBTAssemblyTreeFeature.readDataNonpolymorphic(in, this);
            // Untagged streams depend on this feature-then-node order matching the order the
            // writer used.
            com.ixbetor.serialize.assembly.tree.gen.GBTAssemblyTreeNode.readDataNonpolymorphic(in, this);
        }
    }
    
    protected static void readDataNonpolymorphic(BTInputStream in, GBTAssemblyTreeNonGeometryItem message) throws IOException {
        // There is nothing to read, so only the empty own section is closed.
        in.exitClass();
    }
    
    /** 
     * Initialize non-polymorphic data members to defaults
     */
    protected static void initNonpolymorphic(GBTAssemblyTreeNonGeometryItem message) {
    }
    
    @Override
    public void writeData(BTOutputStream out) throws IOException {
        // Passing false means no opening tag here, but a final close after the base parts.
        writeDataNonpolymorphic(out, this, false);
    }
    
    /**
     * Write out all fields of this polymorphic instance and all inherited fields.
     */
    protected static void writeDataNonpolymorphic(BTOutputStream out, GBTAssemblyTreeNonGeometryItem message, boolean polymorphicExit) throws IOException {
        if (polymorphicExit) {
            // Tag 2359 opens the section only when polymorphicExit is true, letting a flexible
            // reader identify it.
            out.enterClass(2359);
        }
        
        // Closed at once because there are no fields, matching the reader, which likewise only
        // closes.
        out.exitClass();
        
        // The inherited sections come after this empty one, with the feature writer asked to tag
        // its own section.
        com.ixbetor.serialize.assembly.tree.gen.GBTAssemblyTreeFeature.writeDataNonpolymorphic(out, message, true);
        if (!polymorphicExit) {
            out.exitClass();
        }
    }
    
    @Override
    public boolean deepEquals(BTSerializableMessage otherMessage) {
        if (this == otherMessage) {
            return true;
        }
        
        // With no own fields, equality is decided entirely by the inherited comparison.
        if (!super.deepEquals(otherMessage)) {
            return false;
        }
        
        return true;
    }
    
    /**
     * A class that represents any class that is not supported by this deserializer
     */
    public static final class Unknown2359 extends BTAssemblyTreeNonGeometryItem {
        
        /**
         * The unknown class will always be cloned directly
         */
        @Override
        public GBTAssemblyTreeNonGeometryItem.Unknown2359 clone() {
            try (BTConstructionMode cm = BTConstructionMode.setSerializing(); ) {
                GBTAssemblyTreeNonGeometryItem.Unknown2359 that = new GBTAssemblyTreeNonGeometryItem.Unknown2359();
                that.copyData(this);
                return that;
            }
        }
        
        /**
         * @return `true`
         */
        @Override
        public final boolean isUnknownClass() {
            return true;
        }
        
        @Override
        public boolean deepEquals(BTSerializableMessage other) {
            // Unknown instances equal only themselves, whatever their content.
            return this == other;
        }
    }
}
