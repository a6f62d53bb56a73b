/*
 * Provides binary read and write, copying and equality for an assembly mirror feature that has no
 * fields of its own beyond its parametric-instance base, so each method mostly passes work up the
 * base-class chain. Reading first steps past this class's empty section. A flexible stream then
 * supplies base-class sections in any order, and bases it never mentions get default values;
 * otherwise the sections are read in a fixed order starting from the nearest base. Writing emits
 * the empty section and then hands off to the parametric-instance writer flagged as a base class.
 * The nested final class reports itself as unknown and compares equal only to itself.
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
 * The class is abstract and its constructor is protected, so objects of it exist only as
 * subclasses, such as BTMAssemblyMirrorFeature and the nested class at the end.
 */
public abstract class GBTMAssemblyMirrorFeature extends com.ixbetor.serialize.assembly.BTMAssemblyParametricInstanceFeature {

    protected GBTMAssemblyMirrorFeature() {
    }

    /**
     * Each setter below stores the value through the superclass and returns this, cast to
     * BTMAssemblyMirrorFeature, so calls can be chained without casts at the call site. The cast
     * succeeds for that class and its subclasses, but would throw ClassCastException for any other
     * subclass of this abstract type.
     */
    @Override
    public com.ixbetor.serialize.assembly.mirror.BTMAssemblyMirrorFeature setVersion(int version) {
        super.setVersion(version);
        return (com.ixbetor.serialize.assembly.mirror.BTMAssemblyMirrorFeature) this;
    }

    @Override
    public com.ixbetor.serialize.assembly.mirror.BTMAssemblyMirrorFeature setFeatureType(String featureType) {
        super.setFeatureType(featureType);
        return (com.ixbetor.serialize.assembly.mirror.BTMAssemblyMirrorFeature) this;
    }

    @Override
    public com.ixbetor.serialize.assembly.mirror.BTMAssemblyMirrorFeature setFeatureId(String featureId) {
        super.setFeatureId(featureId);
        return (com.ixbetor.serialize.assembly.mirror.BTMAssemblyMirrorFeature) this;
    }

    @Override
    public com.ixbetor.serialize.assembly.mirror.BTMAssemblyMirrorFeature setName(String name) {
        super.setName(name);
        return (com.ixbetor.serialize.assembly.mirror.BTMAssemblyMirrorFeature) this;
    }

    @Override
    public com.ixbetor.serialize.assembly.mirror.BTMAssemblyMirrorFeature setParameters(List<com.ixbetor.serialize.bsedit.BTMParameter> parameters) {
        super.setParameters(parameters);
        return (com.ixbetor.serialize.assembly.mirror.BTMAssemblyMirrorFeature) this;
    }

    @Override
    public com.ixbetor.serialize.assembly.mirror.BTMAssemblyMirrorFeature setSuppressed(boolean suppressed) {
        super.setSuppressed(suppressed);
        return (com.ixbetor.serialize.assembly.mirror.BTMAssemblyMirrorFeature) this;
    }

    @Override
    public com.ixbetor.serialize.assembly.mirror.BTMAssemblyMirrorFeature setNamespace(String namespace) {
        super.setNamespace(namespace);
        return (com.ixbetor.serialize.assembly.mirror.BTMAssemblyMirrorFeature) this;
    }

    @Override
    public com.ixbetor.serialize.assembly.mirror.BTMAssemblyMirrorFeature setSuppressedParseNode(com.ixbetor.serialize.tree.BTNodeReference suppressedParseNode) {
        super.setSuppressedParseNode(suppressedParseNode);
        return (com.ixbetor.serialize.assembly.mirror.BTMAssemblyMirrorFeature) this;
    }

    @Override
    public com.ixbetor.serialize.assembly.mirror.BTMAssemblyMirrorFeature setNameParseNode(com.ixbetor.serialize.tree.BTNodeReference nameParseNode) {
        super.setNameParseNode(nameParseNode);
        return (com.ixbetor.serialize.assembly.mirror.BTMAssemblyMirrorFeature) this;
    }

    @Override
    public com.ixbetor.serialize.assembly.mirror.BTMAssemblyMirrorFeature setSubFeatures(List<com.ixbetor.serialize.bsedit.BTMFeature> subFeatures) {
        super.setSubFeatures(subFeatures);
        return (com.ixbetor.serialize.assembly.mirror.BTMAssemblyMirrorFeature) this;
    }

    @Override
    public com.ixbetor.serialize.assembly.mirror.BTMAssemblyMirrorFeature setReturnAfterSubfeatures(boolean returnAfterSubfeatures) {
        super.setReturnAfterSubfeatures(returnAfterSubfeatures);
        return (com.ixbetor.serialize.assembly.mirror.BTMAssemblyMirrorFeature) this;
    }

    @Override
    public com.ixbetor.serialize.assembly.mirror.BTMAssemblyMirrorFeature setSuppressionState(com.ixbetor.serialize.bsedit.BTMSuppressionState suppressionState) {
        super.setSuppressionState(suppressionState);
        return (com.ixbetor.serialize.assembly.mirror.BTMAssemblyMirrorFeature) this;
    }

    @Override
    public com.ixbetor.serialize.assembly.mirror.BTMAssemblyMirrorFeature setParameterLibraries(List<com.ixbetor.serialize.bsedit.BTMParameter> parameterLibraries) {
        super.setParameterLibraries(parameterLibraries);
        return (com.ixbetor.serialize.assembly.mirror.BTMAssemblyMirrorFeature) this;
    }

    @Override
    public com.ixbetor.serialize.assembly.mirror.BTMAssemblyMirrorFeature setNodeId(com.ixbetor.serialize.util.BTObjectId nodeId) {
        super.setNodeId(nodeId);
        return (com.ixbetor.serialize.assembly.mirror.BTMAssemblyMirrorFeature) this;
    }

    @Override
    public com.ixbetor.serialize.assembly.mirror.BTMAssemblyMirrorFeature clone() {
        // The copy is made inside the serializing construction mode. Try-with-resources closes
        // that mode on return and also when copyData throws, so the mode does not stay active
        // after this call.
        try (BTConstructionMode copy = BTConstructionMode.setSerializing()) {
            com.ixbetor.serialize.assembly.mirror.BTMAssemblyMirrorFeature result;
                // This always builds a plain BTMAssemblyMirrorFeature, whatever the runtime class
                // of this is, so a subclass that must keep its type on copy has to override clone,
                // as the nested class does.
                result = new com.ixbetor.serialize.assembly.mirror.BTMAssemblyMirrorFeature();
                result.copyData(this);
            
            return result;
        }
    }

    /**
     * Works like clone but copies through selectiveCopyData, passing along the set of field names
     * to leave out. It also always returns a plain BTMAssemblyMirrorFeature, under the same
     * construction mode.
     */
    @Override
    public com.ixbetor.serialize.assembly.mirror.BTMAssemblyMirrorFeature selectiveClone(Set<String> excludeFields) {
        try (BTConstructionMode copy = BTConstructionMode.setSerializing()) {
            final com.ixbetor.serialize.assembly.mirror.BTMAssemblyMirrorFeature result;
                result = new com.ixbetor.serialize.assembly.mirror.BTMAssemblyMirrorFeature();
                result.selectiveCopyData(this, excludeFields);
            return result;
        }
    }
    
    @Override
    public void readData(BTInputStream rawStream) throws IOException {
        // Consumes this class's own section, which carries no fields and only needs closing.
        readDataNonpolymorphic(rawStream, this);
        // A flexible stream tags each base-class section with an id, so the sections can arrive in
        // any order and some can be missing altogether.
        if (rawStream.supportsFlexibleBaseClasses()) {
            boolean loadedBTMAssemblyParametricInstanceFeature = false;
            boolean loadedBTMAssemblyFeature = false;
            boolean loadedBTMFeature = false;
            boolean loadedBTMNode = false;
            boolean loadedBTCacheableTreeNode = false;
            boolean loadedBTTreeNode = false;
            // A class id of 0 ends the list of base classes.
            for (int currentClass; (currentClass = rawStream.enterClass()) != 0; ) {
                // Each recognised id reads that base's fields into this object and marks the base
                // as loaded. An unrecognised id is passed over by closing its section, so data
                // holding extra classes still loads.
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
            // Bases the stream never listed get default field values. For example, if the stream
            // held only the 0x1541 and 0x86 sections, the other four init calls run, and those two
            // are skipped.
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
                // Without ids, the sections are read in a fixed order from the nearest base
                // outward. Reordering these calls would misread any data written with the matching
                // fixed order.
                GBTMAssemblyParametricInstanceFeature.readDataNonpolymorphic(rawStream, this);
                GBTMAssemblyFeature.readDataNonpolymorphic(rawStream, this);
                GBTMFeature.readDataNonpolymorphic(rawStream, this);
                GBTMNode.readDataNonpolymorphic(rawStream, this);
                GBTCacheableTreeNode.readDataNonpolymorphic(rawStream, this);
                GBTTreeNode.readDataNonpolymorphic(rawStream, this);
        }
    }

    /**
     * Reads nothing because this class declares no fields; the exitClass call alone steps past its
     * section.
     */
    protected static void readDataNonpolymorphic(BTInputStream rawStream, GBTMAssemblyMirrorFeature obj)
        throws IOException {
        rawStream.exitClass();
    }

    /**
     * These string keys and labels for the mirror feature take no part in reading, writing,
     * copying or comparing the object.
     */
    public static final String FEATURE_TYPE = "assemblyMirror";
    public static final String FEATURE_BASE_NAME = "Mirror";
    public static final String SEED_INSTANCES = "seedInstances";
    public static final String MIRROR_SEED_INSTANCE_KEY = "seedInstanceKey";
    public static final String MIRROR_SEED_INSTANCE_KEY_LABEL = "Seed instance key";
    public static final String MIRROR_PLANE = "mirrorPlane";
    public static final String MIRROR_ACTION_TYPE = "actionType";
    public static final String MIRROR_ACTION_TYPE_ARRAY = "actionTypeArray";
    public static final String MIRROR_ACTION_TYPE_ARRAY_LABEL = "Mirror strategy";
    public static final String MIRROR_ACTION_TYPE_LABEL = "Mirror action type";
    public static final String MIRROR_ACTION_DIALOG_ID = "mirrored-parts-dialog";
    public static final String MIRROR_ACTION_ICON = "mirror-button";
    public static final String MIRROR_PLACEMENT_TYPE = "placementType";
    public static final String MIRROR_PLACEMENT_TYPE_LABEL = "Mirror placement type";
    
    @Override
    public void writeData(BTOutputStream wstream) throws IOException {
        writeDataNonpolymorphic(wstream, this, false);
    }
    
    protected static void writeDataNonpolymorphic(BTOutputStream wstream, GBTMAssemblyMirrorFeature obj, boolean isBaseClass)
        throws IOException {
        // A class id is written only when a subclass writes this class as one of its bases, so
        // flexible readers can pick the right reader for the section.
        if (isBaseClass) {
            wstream.enterClass(0xbdd); // com::ixbetor::serialize::assembly::mirror::BTMAssemblyMirrorFeature
        }
        // Closes this class's section straight away, since there are no fields, matching the
        // single exitClass in readDataNonpolymorphic.
        wstream.exitClass();
        // The parametric-instance base is then written with isBaseClass set to true, so it is
        // tagged as a base class.
        GBTMAssemblyParametricInstanceFeature.writeDataNonpolymorphic(wstream, obj, true);
        // Only the outermost call closes one more level after the base chain has been written.
        if (!isBaseClass) {
            wstream.exitClass();
        }
    }
    
    /**
     * This class adds no fields, so after the identity shortcut, equality comes down to the
     * superclass check.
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
        // Copies the parent's mapping once, at class initialisation, and adds no entries because
        // this class has no fields. The unmodifiable wrapper makes put throw
        // UnsupportedOperationException.
        final Map<String, String> m = new HashMap<>();
        m.putAll(BTMAssemblyParametricInstanceFeature.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = java.util.Collections.unmodifiableMap(m);
    }
    /**
     * Empty because there are no fields to set to defaults; it can still be called in the same way
     * as the init methods of the other classes in the chain.
     */
    protected static void initNonpolymorphic(GBTMAssemblyMirrorFeature obj) {
    }

    /**
     * A final subclass whose isUnknownClass returns true. Its clone methods build this same type,
     * so copies keep the flag that the inherited clone would lose.
     */
    public static final class Unknown3037 extends com.ixbetor.serialize.assembly.mirror.BTMAssemblyMirrorFeature {
    
        @Override
        public com.ixbetor.serialize.assembly.mirror.gen.GBTMAssemblyMirrorFeature.Unknown3037 clone() {
            try (BTConstructionMode copy = BTConstructionMode.setSerializing()) {
                final com.ixbetor.serialize.assembly.mirror.gen.GBTMAssemblyMirrorFeature.Unknown3037 result;
                    result = new com.ixbetor.serialize.assembly.mirror.gen.GBTMAssemblyMirrorFeature.Unknown3037();
                    result.copyData(this);
                return result;
            }
        }
        

        @Override
        public com.ixbetor.serialize.assembly.mirror.gen.GBTMAssemblyMirrorFeature.Unknown3037 selectiveClone(Set<String> excludeFields) {
            try (BTConstructionMode copy = BTConstructionMode.setSerializing()) {
                final com.ixbetor.serialize.assembly.mirror.gen.GBTMAssemblyMirrorFeature.Unknown3037 result;
                    result = new com.ixbetor.serialize.assembly.mirror.gen.GBTMAssemblyMirrorFeature.Unknown3037();
                    result.selectiveCopyData(this, excludeFields);
                return result;
            }
        }
        
    
        /**
         * Only identity counts here, so two separate instances are never equal, even when they
         * hold the same data.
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
