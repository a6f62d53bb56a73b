/*
 * Holds the serialized form of an assembly simulation feature. It adds no fields of its own, so
 * its work is to narrow the return type of the inherited setters and of clone to
 * BTAssemblySimulation, and to route reading and writing through the base-class readers and
 * writers. Reading handles two stream layouts: a flexible one, where base-class sections arrive
 * tagged in any order and missing ones are set to defaults, and a fixed one, where they are read
 * in a set order. Writing emits this class's empty section and then hands over to
 * GBTMAssemblyFeature's writer. The nested Unknown2246 reports itself as an unknown class and
 * compares equal only to itself.
 */
package com.ixbetor.serialize.assembly.gen;

import com.ixbetor.serialize.assembly.BTAssemblySimulation;
import com.ixbetor.serialize.assembly.BTMAssemblyFeature;
import com.ixbetor.serialize.bsedit.gen.GBTMFeature;
import com.ixbetor.serialize.bsedit.gen.GBTMNode;
import com.ixbetor.serialize.tree.gen.GBTCacheableTreeNode;
import com.ixbetor.serialize.tree.gen.GBTTreeNode;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public abstract class GBTAssemblySimulation extends com.ixbetor.serialize.assembly.BTMAssemblyFeature 
{
    
    /**
     * Filled once in the static block below from BTMAssemblyFeature's map with nothing added. It
     * is wrapped as unmodifiable, so any put on it throws UnsupportedOperationException.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    
    public static final String FEATURE_BASE_NAME = "Simulation";
    public static final String FEATURE_TYPE = "simulation";
    /**
     * Protected, so only subclasses construct it; clone and selectiveClone build
     * BTAssemblySimulation instances directly.
     */
    protected GBTAssemblySimulation () {}
    
    
    /**
     * Each setter below forwards to the base class and returns this cast to BTAssemblySimulation,
     * so chained calls keep the narrower type. The cast holds because every instance built in this
     * code (BTAssemblySimulation, Unknown2246) is a BTAssemblySimulation.
     */
    @Override
    public BTAssemblySimulation setVersion(int version) {
        super.setVersion(version);
        return (BTAssemblySimulation)this;
    }
    
    @Override
    public BTAssemblySimulation setFeatureType(String featureType) {
        super.setFeatureType(featureType);
        return (BTAssemblySimulation)this;
    }
    
    @Override
    public BTAssemblySimulation setFeatureId(String featureId) {
        super.setFeatureId(featureId);
        return (BTAssemblySimulation)this;
    }
    
    @Override
    public BTAssemblySimulation setName(String name) {
        super.setName(name);
        return (BTAssemblySimulation)this;
    }
    
    @Override
    public BTAssemblySimulation setParameters(List<com.ixbetor.serialize.bsedit.BTMParameter> parameters) {
        super.setParameters(parameters);
        return (BTAssemblySimulation)this;
    }
    
    @Override
    public BTAssemblySimulation setSuppressed(boolean suppressed) {
        super.setSuppressed(suppressed);
        return (BTAssemblySimulation)this;
    }
    
    @Override
    public BTAssemblySimulation setNamespace(String namespace) {
        super.setNamespace(namespace);
        return (BTAssemblySimulation)this;
    }
    
    @Override
    public BTAssemblySimulation setSuppressedParseNode(com.ixbetor.serialize.tree.BTNodeReference suppressedParseNode) {
        super.setSuppressedParseNode(suppressedParseNode);
        return (BTAssemblySimulation)this;
    }
    
    @Override
    public BTAssemblySimulation setNameParseNode(com.ixbetor.serialize.tree.BTNodeReference nameParseNode) {
        super.setNameParseNode(nameParseNode);
        return (BTAssemblySimulation)this;
    }
    
    @Override
    public BTAssemblySimulation setSubFeatures(List<com.ixbetor.serialize.bsedit.BTMFeature> subFeatures) {
        super.setSubFeatures(subFeatures);
        return (BTAssemblySimulation)this;
    }
    
    @Override
    public BTAssemblySimulation setReturnAfterSubfeatures(boolean returnAfterSubfeatures) {
        super.setReturnAfterSubfeatures(returnAfterSubfeatures);
        return (BTAssemblySimulation)this;
    }
    
    @Override
    public BTAssemblySimulation setSuppressionState(com.ixbetor.serialize.bsedit.BTMSuppressionState suppressionState) {
        super.setSuppressionState(suppressionState);
        return (BTAssemblySimulation)this;
    }
    
    @Override
    public BTAssemblySimulation setParameterLibraries(List<com.ixbetor.serialize.bsedit.BTMParameter> parameterLibraries) {
        super.setParameterLibraries(parameterLibraries);
        return (BTAssemblySimulation)this;
    }
    
    
    @Override
    public BTAssemblySimulation setNodeId(com.ixbetor.serialize.util.BTObjectId nodeId) {
        super.setNodeId(nodeId);
        return (BTAssemblySimulation)this;
    }
    
    /**
     * Override clone to make the return type match this class
     * @return BTAssemblySimulation
     */
    @Override
    public BTAssemblySimulation clone() {
        // Construction and copying run inside a serializing construction mode opened by the try
        // block. Try-with-resources closes that mode again on every exit, including when copyData
        // throws.
        try (BTConstructionMode mode = BTConstructionMode.setSerializing()) {
        BTAssemblySimulation copiedMessage = new BTAssemblySimulation();
        copiedMessage.copyData(this);
        return copiedMessage;
        }
    }
    
    /**
     * Override selective clone to make the return type match this class
     * @param fieldsToSkip fields not copied
     * @return BTAssemblySimulation
     */
    @Override
    public BTAssemblySimulation selectiveClone(Set<String> fieldsToSkip) {
        // Uses the same construction mode as clone; fieldsToSkip is passed straight to
        // selectiveCopyData.
        try (BTConstructionMode mode = BTConstructionMode.setSerializing()) {
        BTAssemblySimulation copiedMessage = new BTAssemblySimulation();
        copiedMessage.selectiveCopyData(this, fieldsToSkip);
        return copiedMessage;
        }
    }
    
    @Override
    public void readData(com.ixbetor.serialize.util.BTInputStream stream) throws java.io.IOException {
        // Reads this class's own section first; it holds no fields, so readDataNonpolymorphic only
        // ends it.
        readDataNonpolymorphic(stream, this);
        // In the flexible layout the loop dispatches on the class index that enterClass returns,
        // and it stops when enterClass returns 0.
        if (stream.supportsFlexibleBaseClasses()) {
            // Base classes may come in any order; those not present get their defaults
            boolean seenBaseClass0 = false;
            boolean seenBaseClass1 = false;
            boolean seenBaseClass2 = false;
            boolean seenBaseClass3 = false;
            boolean seenBaseClass4 = false;
            int classIndex;
            while((classIndex = stream.enterClass()) != 0) {
                switch (classIndex) {
                    case 134: {
                        GBTMFeature.readDataNonpolymorphic(stream, this);
                        seenBaseClass1 = true;
                        break;
                    }
                    case 887: {
                        GBTMAssemblyFeature.readDataNonpolymorphic(stream, this);
                        seenBaseClass0 = true;
                        break;
                    }
                    case 19: {
                        GBTMNode.readDataNonpolymorphic(stream, this);
                        seenBaseClass2 = true;
                        break;
                    }
                    case 36: {
                        GBTCacheableTreeNode.readDataNonpolymorphic(stream, this);
                        seenBaseClass3 = true;
                        break;
                    }
                    case 20: {
                        GBTTreeNode.readDataNonpolymorphic(stream, this);
                        seenBaseClass4 = true;
                        break;
                    }
                    // An index with no matching base class is left through exitClass without its
                    // fields being read, so extra sections do not stop the read.
                    default: {
                        stream.exitClass();
                        break;
                    }
                }
            }
            // Example: a stream carrying only the 134 and 19 sections leaves seenBaseClass0, 3 and
            // 4 false. GBTMAssemblyFeature, GBTCacheableTreeNode and GBTTreeNode then get their
            // init defaults, while GBTMFeature and GBTMNode keep what was read.
            if (!seenBaseClass0) {
                GBTMAssemblyFeature.initNonpolymorphic(this);
            }
            if (!seenBaseClass1) {
                GBTMFeature.initNonpolymorphic(this);
            }
            if (!seenBaseClass2) {
                GBTMNode.initNonpolymorphic(this);
            }
            if (!seenBaseClass3) {
                GBTCacheableTreeNode.initNonpolymorphic(this);
            }
            if (!seenBaseClass4) {
                GBTTreeNode.initNonpolymorphic(this);
            }
        } else {
            // The fixed layout carries no class tags, so these reads must stay in the order the
            // sections were written; any other order would misread the following data.
            GBTMAssemblyFeature.readDataNonpolymorphic(stream, this);
            GBTMFeature.readDataNonpolymorphic(stream, this);
            GBTMNode.readDataNonpolymorphic(stream, this);
            GBTCacheableTreeNode.readDataNonpolymorphic(stream, this);
            GBTTreeNode.readDataNonpolymorphic(stream, this);
        }
    }
    
    /**
     * Reads nothing because the class declares no serialized fields; it only ends this class's
     * section.
     */
    protected static void readDataNonpolymorphic(com.ixbetor.serialize.util.BTInputStream stream, GBTAssemblySimulation messageData) throws java.io.IOException {
        stream.exitClass();
    }
    
    @Override
    public void writeData(com.ixbetor.serialize.util.BTOutputStream stream) throws java.io.IOException {
        writeDataNonpolymorphic(stream, this, false);
    }
    
    /**
     * isSuperclass is true when a subclass's writer calls this for its base part; this method then
     * opens its own section under index 2246. Called from writeData (false), it opens none here
     * and instead issues the extra exitClass at the end, after the base-class data.
     */
    protected static void writeDataNonpolymorphic(com.ixbetor.serialize.util.BTOutputStream stream, GBTAssemblySimulation messageData, boolean isSuperclass) throws java.io.IOException {
        if (isSuperclass) {
            stream.enterClass(2246);
        }
        // Ends this class's empty section before the GBTMAssemblyFeature data is written.
        stream.exitClass();
        GBTMAssemblyFeature.writeDataNonpolymorphic(stream, messageData, true);
        if (!isSuperclass) {
            stream.exitClass();
        }
    }
    
    /**
     * Compare all fields of the passed in object to this object and return true if they match.
     * @param obj1 message to compare with
     * @return boolean
     */
    @Override
    public boolean deepEquals(com.ixbetor.serialize.util.BTSerializableMessage obj1) {
        // After the identity check, equality rests entirely on the base-class comparison, since no
        // fields are added here.
        if (this == obj1) {
            return true;
        }
        if (!super.deepEquals(obj1)) {
            return false;
        }
        return true;
    }
    
    
    /**
     * Parameter ids, each paired with its display label.
     */
    public static final String SIMULATION_TYPE_ID = "simulationType";
    public static final String SIMULATION_TYPE_LABEL = "Type";
    public static final String SIMULATION_NUMBER_OF_MODES_ID = "numberOfModes";
    public static final String SIMULATION_NUMBER_OF_MODES_LABEL = "Number of modes";
    public static final String INERTIAL_RELIEF_ID = "simulationInertialRelief";
    public static final String INERTIAL_RELIEF_LABEL = "Inertial relief";
    public static final int DEFAULT_NUMBER_OF_NON_RIGID_MODES = 5;
    public static final String OVERRIDDEN_PARAMETER_SEPARATOR = ".";
    static {
        // Starts from the base class's export map and adds no entries, since this class has no
        // fields of its own.
        Map<String, String> staticMap = new HashMap<>();
        staticMap.putAll(BTMAssemblyFeature.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(staticMap);
    }
    
    /**
     * Nothing to default: the class has no fields.
     */
    protected static void initNonpolymorphic(GBTAssemblySimulation messageData) {
        
    }
    
               /**
                * Its clones are Unknown2246 instances, so the unknown-class marker survives
                * copying. deepEquals is identity-only, so two separate instances holding the same
                * data are never equal.
                */
               public static final class Unknown2246 extends BTAssemblySimulation 
        {
            public Unknown2246() {
                super();
            }
            
            @Override
            public Unknown2246 clone() {
                try (BTConstructionMode mode = BTConstructionMode.setSerializing()) {
                Unknown2246 copiedMessage = new Unknown2246();
                copiedMessage.copyData(this);
                return copiedMessage;
                }
            }
            
            @Override
            public Unknown2246 selectiveClone(Set<String> fieldsToSkip) {
                try (BTConstructionMode mode = BTConstructionMode.setSerializing()) {
                Unknown2246 copiedMessage = new Unknown2246();
                copiedMessage.selectiveCopyData(this, fieldsToSkip);
                return copiedMessage;
                }
            }
            
            @Override
            public boolean deepEquals(BTSerializableMessage obj1) {
                return this == obj1;
            }
            
            @Override
            public final boolean isUnknownClass() {
                return true;
            }
        }
    }
