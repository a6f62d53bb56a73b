/*
 * Provides binary read and write, copying and equality for a derived assembly mirror feature that
 * adds no fields to its parametric-instance base, so its work is mostly delegated up the
 * base-class chain. A read first closes this class's empty section. If the stream supports
 * flexible base classes, base sections are then taken in the order the stream lists them, and
 * missing ones are defaulted; if not, they are read in a fixed nearest-first order. A write emits
 * the empty section and then calls the parametric-instance writer as a base class. The nested
 * final class marks instances as unknown and compares equal only to the same object.
 */
package com.ixbetor.serialize.assembly.mirror.gen;

import com.ixbetor.serialize.assembly.BTMAssemblyParametricInstanceFeature;
import com.ixbetor.serialize.assembly.gen.GBTMAssemblyFeature;
import com.ixbetor.serialize.assembly.gen.GBTMAssemblyParametricInstanceFeature;
import com.ixbetor.serialize.bsedit.gen.GBTMFeature;
import com.ixbetor.serialize.bsedit.gen.GBTMNode;
import com.ixbetor.serialize.tree.gen.GBTCacheableTreeNode;
import com.ixbetor.serialize.tree.gen.GBTTreeNode;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Abstract, with a protected constructor, so instances are always of a subclass, such as
 * BTMDerivedAssemblyMirrorFeature or the nested class below.
 */
public abstract class GBTMDerivedAssemblyMirrorFeature extends com.ixbetor.serialize.assembly.BTMAssemblyParametricInstanceFeature {

    protected GBTMDerivedAssemblyMirrorFeature() {
    }

    /**
     * The setters that follow delegate to the superclass and return this, narrowed to
     * BTMDerivedAssemblyMirrorFeature so calls can be chained. The narrowing cast throws
     * ClassCastException for any subclass of this type that is not a
     * BTMDerivedAssemblyMirrorFeature.
     */
    @Override
    public com.ixbetor.serialize.assembly.mirror.BTMDerivedAssemblyMirrorFeature setVersion(int version) {
        super.setVersion(version);
        return (com.ixbetor.serialize.assembly.mirror.BTMDerivedAssemblyMirrorFeature) this;
    }

    @Override
    public com.ixbetor.serialize.assembly.mirror.BTMDerivedAssemblyMirrorFeature setFeatureType(String featureType) {
        super.setFeatureType(featureType);
        return (com.ixbetor.serialize.assembly.mirror.BTMDerivedAssemblyMirrorFeature) this;
    }

    @Override
    public com.ixbetor.serialize.assembly.mirror.BTMDerivedAssemblyMirrorFeature setFeatureId(String featureId) {
        super.setFeatureId(featureId);
        return (com.ixbetor.serialize.assembly.mirror.BTMDerivedAssemblyMirrorFeature) this;
    }

    @Override
    public com.ixbetor.serialize.assembly.mirror.BTMDerivedAssemblyMirrorFeature setName(String name) {
        super.setName(name);
        return (com.ixbetor.serialize.assembly.mirror.BTMDerivedAssemblyMirrorFeature) this;
    }

    @Override
    public com.ixbetor.serialize.assembly.mirror.BTMDerivedAssemblyMirrorFeature setParameters(List<com.ixbetor.serialize.bsedit.BTMParameter> parameters) {
        super.setParameters(parameters);
        return (com.ixbetor.serialize.assembly.mirror.BTMDerivedAssemblyMirrorFeature) this;
    }

    @Override
    public com.ixbetor.serialize.assembly.mirror.BTMDerivedAssemblyMirrorFeature setSuppressed(boolean suppressed) {
        super.setSuppressed(suppressed);
        return (com.ixbetor.serialize.assembly.mirror.BTMDerivedAssemblyMirrorFeature) this;
    }

    @Override
    public com.ixbetor.serialize.assembly.mirror.BTMDerivedAssemblyMirrorFeature setNamespace(String namespace) {
        super.setNamespace(namespace);
        return (com.ixbetor.serialize.assembly.mirror.BTMDerivedAssemblyMirrorFeature) this;
    }

    @Override
    public com.ixbetor.serialize.assembly.mirror.BTMDerivedAssemblyMirrorFeature setSuppressedParseNode(com.ixbetor.serialize.tree.BTNodeReference suppressedParseNode) {
        super.setSuppressedParseNode(suppressedParseNode);
        return (com.ixbetor.serialize.assembly.mirror.BTMDerivedAssemblyMirrorFeature) this;
    }

    @Override
    public com.ixbetor.serialize.assembly.mirror.BTMDerivedAssemblyMirrorFeature setNameParseNode(com.ixbetor.serialize.tree.BTNodeReference nameParseNode) {
        super.setNameParseNode(nameParseNode);
        return (com.ixbetor.serialize.assembly.mirror.BTMDerivedAssemblyMirrorFeature) this;
    }

    @Override
    public com.ixbetor.serialize.assembly.mirror.BTMDerivedAssemblyMirrorFeature setSubFeatures(List<com.ixbetor.serialize.bsedit.BTMFeature> subFeatures) {
        super.setSubFeatures(subFeatures);
        return (com.ixbetor.serialize.assembly.mirror.BTMDerivedAssemblyMirrorFeature) this;
    }

    @Override
    public com.ixbetor.serialize.assembly.mirror.BTMDerivedAssemblyMirrorFeature setReturnAfterSubfeatures(boolean returnAfterSubfeatures) {
        super.setReturnAfterSubfeatures(returnAfterSubfeatures);
        return (com.ixbetor.serialize.assembly.mirror.BTMDerivedAssemblyMirrorFeature) this;
    }

    @Override
    public com.ixbetor.serialize.assembly.mirror.BTMDerivedAssemblyMirrorFeature setSuppressionState(com.ixbetor.serialize.bsedit.BTMSuppressionState suppressionState) {
        super.setSuppressionState(suppressionState);
        return (com.ixbetor.serialize.assembly.mirror.BTMDerivedAssemblyMirrorFeature) this;
    }

    @Override
    public com.ixbetor.serialize.assembly.mirror.BTMDerivedAssemblyMirrorFeature setParameterLibraries(List<com.ixbetor.serialize.bsedit.BTMParameter> parameterLibraries) {
        super.setParameterLibraries(parameterLibraries);
        return (com.ixbetor.serialize.assembly.mirror.BTMDerivedAssemblyMirrorFeature) this;
    }

    @Override
    public com.ixbetor.serialize.assembly.mirror.BTMDerivedAssemblyMirrorFeature setNodeId(com.ixbetor.serialize.util.BTObjectId nodeId) {
        super.setNodeId(nodeId);
        return (com.ixbetor.serialize.assembly.mirror.BTMDerivedAssemblyMirrorFeature) this;
    }

    @Override
    public com.ixbetor.serialize.assembly.mirror.BTMDerivedAssemblyMirrorFeature clone() {
        // Copying happens while the serializing construction mode is active. Because the mode is
        // opened with try-with-resources, it is closed whether copyData finishes normally or
        // throws.
        try (BTConstructionMode copy = BTConstructionMode.setSerializing()) {
            com.ixbetor.serialize.assembly.mirror.BTMDerivedAssemblyMirrorFeature result;
                // The result is always a plain BTMDerivedAssemblyMirrorFeature, even when this is
                // a subclass instance, which is why the nested class supplies its own clone.
                result = new com.ixbetor.serialize.assembly.mirror.BTMDerivedAssemblyMirrorFeature();
                result.copyData(this);
            
            return result;
        }
    }

    /**
     * Same steps as clone, except that selectiveCopyData receives the names of the fields to leave
     * out. The returned type is likewise always BTMDerivedAssemblyMirrorFeature.
     */
    @Override
    public com.ixbetor.serialize.assembly.mirror.BTMDerivedAssemblyMirrorFeature selectiveClone(Set<String> excludeFields) {
        try (BTConstructionMode copy = BTConstructionMode.setSerializing()) {
            final com.ixbetor.serialize.assembly.mirror.BTMDerivedAssemblyMirrorFeature result;
                result = new com.ixbetor.serialize.assembly.mirror.BTMDerivedAssemblyMirrorFeature();
                result.selectiveCopyData(this, excludeFields);
            return result;
        }
    }
    
    @Override
    public void readData(BTInputStream rawStream) throws IOException {
        // Steps past this class's own section, which holds no fields.
        readDataNonpolymorphic(rawStream, this);
        // Flexible streams label each base section with a class id, so the reader must accept them
        // in any order and cope with some being absent.
        if (rawStream.supportsFlexibleBaseClasses()) {
            boolean loadedBTMAssemblyParametricInstanceFeature = false;
            boolean loadedBTMAssemblyFeature = false;
            boolean loadedBTMFeature = false;
            boolean loadedBTMNode = false;
            boolean loadedBTCacheableTreeNode = false;
            boolean loadedBTTreeNode = false;
            // A class id of 0 ends the list of base classes.
            for (int currentClass; (currentClass = rawStream.enterClass()) != 0; ) {
                // A known id sends the stream to that base's reader and records that the base was
                // read. An unknown id is skipped by closing its section, leaving the rest of the
                // loop unaffected.
                switch (currentClass) {
                    case 0x24: // extends com::ixbetor::serialize::tree::BTCacheableTreeNode
                        GBTCacheableTreeNode.readDataNonpolymorphic(rawStream, this);
                        loadedBTCacheableTreeNode = true;
                        break;
                    case 0x86: // extends com::ixbetor::serialize::bsedit::BTMFeature
                        GBTMFeature.readDataNonpolymorphic(rawStream, this);
                        loadedBTMFeature = true;
                        break;
                    case 0x13: // extends com::ixbetor::serialize::bsedit::BTMNode
                        GBTMNode.readDataNonpolymorphic(rawStream, this);
                        loadedBTMNode = true;
                        break;
                    case 0x1541: // extends com::ixbetor::serialize::assembly::BTMAssemblyParametricInstanceFeature
                        GBTMAssemblyParametricInstanceFeature.readDataNonpolymorphic(rawStream, this);
                        loadedBTMAssemblyParametricInstanceFeature = true;
                        break;
                    case 0x14: // extends com::ixbetor::serialize::tree::BTTreeNode
                        GBTTreeNode.readDataNonpolymorphic(rawStream, this);
                        loadedBTTreeNode = true;
                        break;
                    case 0x377: // extends com::ixbetor::serialize::assembly::BTMAssemblyFeature
                        GBTMAssemblyFeature.readDataNonpolymorphic(rawStream, this);
                        loadedBTMAssemblyFeature = true;
                        break;
                    default:
                        rawStream.exitClass();
                }
            }
            // Defaults are applied only to bases that were not read. For example, a stream listing
            // 0x14 and 0x24 leaves the tree-node bases as read and defaults the four feature-level
            // bases.
            if (!loadedBTMAssemblyParametricInstanceFeature) {
                GBTMAssemblyParametricInstanceFeature.initNonpolymorphic(this);
            }
            if (!loadedBTMAssemblyFeature) {
                GBTMAssemblyFeature.initNonpolymorphic(this);
            }
            if (!loadedBTMFeature) {
                GBTMFeature.initNonpolymorphic(this);
            }
            if (!loadedBTMNode) {
                GBTMNode.initNonpolymorphic(this);
            }
            if (!loadedBTCacheableTreeNode) {
                GBTCacheableTreeNode.initNonpolymorphic(this);
            }
            if (!loadedBTTreeNode) {
                GBTTreeNode.initNonpolymorphic(this);
            }
        } else {
                // The fixed order runs from the parametric-instance base down to the tree node. It
                // must match the writer's order exactly, because the sections carry no ids here to
                // tell them apart.
                GBTMAssemblyParametricInstanceFeature.readDataNonpolymorphic(rawStream, this);
                GBTMAssemblyFeature.readDataNonpolymorphic(rawStream, this);
                GBTMFeature.readDataNonpolymorphic(rawStream, this);
                GBTMNode.readDataNonpolymorphic(rawStream, this);
                GBTCacheableTreeNode.readDataNonpolymorphic(rawStream, this);
                GBTTreeNode.readDataNonpolymorphic(rawStream, this);
        }
    }

    /**
     * There are no fields to read, so the only step is exitClass, to finish this class's section.
     */
    protected static void readDataNonpolymorphic(BTInputStream rawStream, GBTMDerivedAssemblyMirrorFeature obj)
        throws IOException {
        rawStream.exitClass();
    }

    /**
     * These public constants name the feature type, its base name and a seed-assembly key; none of
     * them is used by the serialization code in this class.
     */
    public static final String FEATURE_TYPE = "derivedAssemblyMirror";
    public static final String FEATURE_BASE_NAME = "Derived mirror";
    public static final String SEED_ASSEMBLY = "seedAssembly";
    
    @Override
    public void writeData(BTOutputStream wstream) throws IOException {
        writeDataNonpolymorphic(wstream, this, false);
    }
    
    protected static void writeDataNonpolymorphic(BTOutputStream wstream, GBTMDerivedAssemblyMirrorFeature obj, boolean isBaseClass)
        throws IOException {
        // The class id is written only when this class is serialized as the base of a subclass, so
        // that flexible readers can recognise its section.
        if (isBaseClass) {
            wstream.enterClass(0x13e6); // com::ixbetor::serialize::assembly::mirror::BTMDerivedAssemblyMirrorFeature
        }
        // The section is closed immediately because the class contributes no fields; this matches
        // the reader's lone exitClass.
        wstream.exitClass();
        // The parametric-instance base then writes its data, tagged as a base class.
        GBTMAssemblyParametricInstanceFeature.writeDataNonpolymorphic(wstream, obj, true);
        // When this is the outermost class, one further level is closed after the bases.
        if (!isBaseClass) {
            wstream.exitClass();
        }
    }
    
    /**
     * With no fields of its own, this defers entirely to the superclass after first checking for
     * the same object.
     */
    @Override
    public boolean deepEquals(BTSerializableMessage other) {
        if (this == other) {
            return true;
        }
        if (!super.deepEquals(other)) {
            return false;
        }
        return true;
    }

    /**
     * Field names mapped to the names used in exported data.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static {
        // Takes a one-time copy of the parent's field-name mapping when the class initialises.
        // Nothing is added, and the map returned is read-only, so put throws
        // UnsupportedOperationException.
        final Map<String, String> m = new HashMap<>();
        m.putAll(BTMAssemblyParametricInstanceFeature.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = java.util.Collections.unmodifiableMap(m);
    }
    /**
     * Does nothing because there are no fields to default; it exists to match the init methods of
     * the other classes in the chain.
     */
    protected static void initNonpolymorphic(GBTMDerivedAssemblyMirrorFeature obj) {
    }

    /**
     * A final subclass that answers true to isUnknownClass. Overriding both clone methods means
     * copies are built as this type and so still report unknown.
     */
    public static final class Unknown5094 extends com.ixbetor.serialize.assembly.mirror.BTMDerivedAssemblyMirrorFeature {
    
        @Override
        public com.ixbetor.serialize.assembly.mirror.gen.GBTMDerivedAssemblyMirrorFeature.Unknown5094 clone() {
            try (BTConstructionMode copy = BTConstructionMode.setSerializing()) {
                final com.ixbetor.serialize.assembly.mirror.gen.GBTMDerivedAssemblyMirrorFeature.Unknown5094 result;
                    result = new com.ixbetor.serialize.assembly.mirror.gen.GBTMDerivedAssemblyMirrorFeature.Unknown5094();
                    result.copyData(this);
                return result;
            }
        }
        

        @Override
        public com.ixbetor.serialize.assembly.mirror.gen.GBTMDerivedAssemblyMirrorFeature.Unknown5094 selectiveClone(Set<String> excludeFields) {
            try (BTConstructionMode copy = BTConstructionMode.setSerializing()) {
                final com.ixbetor.serialize.assembly.mirror.gen.GBTMDerivedAssemblyMirrorFeature.Unknown5094 result;
                    result = new com.ixbetor.serialize.assembly.mirror.gen.GBTMDerivedAssemblyMirrorFeature.Unknown5094();
                    result.selectiveCopyData(this, excludeFields);
                return result;
            }
        }
        
    
        /**
         * Equality is identity only: distinct instances compare unequal even if their data
         * matches.
         */
        @Override
        public boolean deepEquals(BTSerializableMessage other) {
            return (this == other);
        }
        
        @Override
        public final boolean isUnknownClass() {
            return true;
        }
    }
}
