/*
 * Serialization layer for the abstract assembly feature with class id 1022. It adds no fields to
 * BTMAssemblyFeature, so its serialized section is empty and every value read or written belongs
 * to an ancestor level. The setters exist only to return BTMAssemblyFeature2 for chaining. The
 * clone methods create a new BTMAssemblyFeature2 inside a serializing construction mode. The read
 * and write paths hand off to the static per-level methods of GBTMAssemblyFeature, GBTMFeature,
 * GBTMNode, GBTCacheableTreeNode and GBTTreeNode, and Unknown1022 is a concrete subtype that
 * reports itself as unknown.
 */
package com.ixbetor.serialize.assembly.gen;

import com.ixbetor.serialize.assembly.BTMAssemblyFeature;
import com.ixbetor.serialize.assembly.BTMAssemblyFeature2;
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

/**
 * Generated base type for 1022
 */
@SuppressWarnings("unused")
public abstract class GBTMAssemblyFeature2 extends com.ixbetor.serialize.assembly.BTMAssemblyFeature {
    
    /**
     * Map of all field names to their encoded / exported form
     * When adding new fields, you should add the names to this map so that they can be
     * properly exported if necessary.
     */
    public final static Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    
    //  Static initializer for FIELD_NAMES_TO_EXPORT_FIELD_NAMES
    static {
        // A fresh HashMap holding the parent's entries keeps this map separate from
        // BTMAssemblyFeature's; no names are added for this level.
        Map<String, String> result = new HashMap<String, String>();
        result.putAll(BTMAssemblyFeature.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        // Read-only once wrapped: put or remove throws UnsupportedOperationException.
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(result);
    }

    
    /**
     * Protected constructor used to create this object.
     */
    protected GBTMAssemblyFeature2() {}



    /**
     * Every setter here calls the parent and returns this cast to BTMAssemblyFeature2, e.g.
     * setFeatureId("f").setNamespace("n") stays typed as the subclass; an instance that is not a
     * BTMAssemblyFeature2 would raise ClassCastException.
     */
    @Override
    public BTMAssemblyFeature2 setVersion(int version) {
       super.setVersion(version);
       return (BTMAssemblyFeature2)this;
    }

    @Override
    public BTMAssemblyFeature2 setFeatureType(String featureType) {
       super.setFeatureType(featureType);
       return (BTMAssemblyFeature2)this;
    }

    @Override
    public BTMAssemblyFeature2 setFeatureId(String featureId) {
       super.setFeatureId(featureId);
       return (BTMAssemblyFeature2)this;
    }

    @Override
    public BTMAssemblyFeature2 setName(String name) {
       super.setName(name);
       return (BTMAssemblyFeature2)this;
    }

    @Override
    public BTMAssemblyFeature2 setParameters(List<BTMParameter> parameters) {
       super.setParameters(parameters);
       return (BTMAssemblyFeature2)this;
    }

    @Override
    public BTMAssemblyFeature2 setSuppressed(boolean suppressed) {
       super.setSuppressed(suppressed);
       return (BTMAssemblyFeature2)this;
    }

    @Override
    public BTMAssemblyFeature2 setNamespace(String namespace) {
       super.setNamespace(namespace);
       return (BTMAssemblyFeature2)this;
    }

    @Override
    public BTMAssemblyFeature2 setSuppressedParseNode(BTNodeReference suppressedParseNode) {
       super.setSuppressedParseNode(suppressedParseNode);
       return (BTMAssemblyFeature2)this;
    }

    @Override
    public BTMAssemblyFeature2 setNameParseNode(BTNodeReference nameParseNode) {
       super.setNameParseNode(nameParseNode);
       return (BTMAssemblyFeature2)this;
    }

    @Override
    public BTMAssemblyFeature2 setSubFeatures(List<BTMFeature> subFeatures) {
       super.setSubFeatures(subFeatures);
       return (BTMAssemblyFeature2)this;
    }

    @Override
    public BTMAssemblyFeature2 setReturnAfterSubfeatures(boolean returnAfterSubfeatures) {
       super.setReturnAfterSubfeatures(returnAfterSubfeatures);
       return (BTMAssemblyFeature2)this;
    }

    @Override
    public BTMAssemblyFeature2 setSuppressionState(BTMSuppressionState suppressionState) {
       super.setSuppressionState(suppressionState);
       return (BTMAssemblyFeature2)this;
    }

    @Override
    public BTMAssemblyFeature2 setParameterLibraries(List<BTMParameter> parameterLibraries) {
       super.setParameterLibraries(parameterLibraries);
       return (BTMAssemblyFeature2)this;
    }

    @Override
    public BTMAssemblyFeature2 setNodeId(BTObjectId nodeId) {
       super.setNodeId(nodeId);
       return (BTMAssemblyFeature2)this;
    }

    /**
     * Builds the copy with a new BTMAssemblyFeature2 and copyData rather than super.clone. The
     * construction mode is closed when the try block ends, whether or not copyData throws.
     */
    @Override
    @SuppressWarnings("CloneDoesntCallSuperClone")
    public BTMAssemblyFeature2 clone() {
        BTMAssemblyFeature2 theClone;
        try (BTConstructionMode wasSerializing = BTConstructionMode.setSerializing()) {
            theClone = new BTMAssemblyFeature2();
            theClone.copyData(this);
        }
        return theClone;
    }

    /**
     * Like clone, but copies with selectiveCopyData, which receives skipFields.
     */
    @Override
    public BTMAssemblyFeature2 selectiveClone(java.util.Set<String> skipFields) {
        BTMAssemblyFeature2 theClone;
        try (BTConstructionMode wasSerializing = BTConstructionMode.setSerializing()) {
            theClone = new BTMAssemblyFeature2();
            theClone.selectiveCopyData(this, skipFields);
        }
        return theClone;
    }
    

    /**
     * This level's empty section is closed before any ancestor section is read.
     */
    @Override
    public void readData(BTInputStream inputStream) throws IOException {
        readDataNonpolymorphic(inputStream, this);
        
        // In this branch each section is announced by id through enterClass, so sections can be
        // missing, reordered or unknown.
        if (inputStream.supportsFlexibleBaseClasses()) {
        
            boolean readBTMAssemblyFeature = false;
            boolean readBTMFeature = false;
            boolean readBTMNode = false;
            boolean readBTCacheableTreeNode = false;
            boolean readBTTreeNode = false;
            
            int classId;
            // Runs until enterClass yields 0, giving each known id to the matching level's static
            // reader, which closes the section it reads.
            while((classId = inputStream.enterClass()) != 0) {
                switch(classId) {
                    
                    case 887: // BTMAssemblyFeature
                        GBTMAssemblyFeature.readDataNonpolymorphic(inputStream, this);
                        readBTMAssemblyFeature = true;
                        break;
                    case 134: // BTMFeature
                        GBTMFeature.readDataNonpolymorphic(inputStream, this);
                        readBTMFeature = true;
                        break;
                    case 19: // BTMNode
                        GBTMNode.readDataNonpolymorphic(inputStream, this);
                        readBTMNode = true;
                        break;
                    case 36: // BTCacheableTreeNode
                        GBTCacheableTreeNode.readDataNonpolymorphic(inputStream, this);
                        readBTCacheableTreeNode = true;
                        break;
                    case 20: // BTTreeNode
                        GBTTreeNode.readDataNonpolymorphic(inputStream, this);
                        readBTTreeNode = true;
                        break;
                    // Unknown ids, such as 999, are closed unread to move on to the next section.
                    default:
                        inputStream.exitClass();
                        break;
                }
            }
            
            // Levels never seen are passed to their initNonpolymorphic; a stream carrying only 134
            // and 19, for instance, sends BTMAssemblyFeature, BTCacheableTreeNode and BTTreeNode
            // through it.
            if (!readBTMAssemblyFeature) {
                GBTMAssemblyFeature.initNonpolymorphic(this);
            }
            if (!readBTMFeature) {
                GBTMFeature.initNonpolymorphic(this);
            }
            if (!readBTMNode) {
                GBTMNode.initNonpolymorphic(this);
            }
            if (!readBTCacheableTreeNode) {
                GBTCacheableTreeNode.initNonpolymorphic(this);
            }
            if (!readBTTreeNode) {
                GBTTreeNode.initNonpolymorphic(this);
            }
        } else {
            // With no ids in the stream the sections are read in this fixed order, so the writer
            // must have used the same order.
            GBTMAssemblyFeature.readDataNonpolymorphic(inputStream, this);
            GBTMFeature.readDataNonpolymorphic(inputStream, this);
            GBTMNode.readDataNonpolymorphic(inputStream, this);
            GBTCacheableTreeNode.readDataNonpolymorphic(inputStream, this);
            GBTTreeNode.readDataNonpolymorphic(inputStream, this);
        }
    }
   
    /**
     * No fields, so the section is simply closed.
     */
    protected static void readDataNonpolymorphic(BTInputStream inputStream, GBTMAssemblyFeature2 theMessage) throws IOException {
        inputStream.exitClass();
    }

    @Override
    public void writeData(BTOutputStream outputStream) throws IOException {
        writeDataNonpolymorphic(outputStream, this, false);
    }
    
    /**
     * When writingSuperclass is true the calls run enterClass(1022), exitClass, then the parent's
     * writer. When it is false, as from writeData, they run exitClass, then the parent's writer,
     * then exitClass.
     */
    protected static void writeDataNonpolymorphic(BTOutputStream outputStream, GBTMAssemblyFeature2 theMessage, boolean writingSuperclass) throws IOException {
        if (writingSuperclass) {
            outputStream.enterClass(1022);
        }
        
        outputStream.exitClass();
        GBTMAssemblyFeature.writeDataNonpolymorphic(outputStream, theMessage, true);
        if (!writingSuperclass) {
            outputStream.exitClass();
        }
    }

    /**
     * Nothing to compare at this level beyond identity and the parent's deepEquals.
     */
    @Override
    public boolean deepEquals(BTSerializableMessage msg) {
        if (this == msg) return true;
        if (!super.deepEquals(msg)) return false;
            
        return true;
    }

    /**
     * Empty because this level has no fields.
     */
    protected static void initNonpolymorphic(GBTMAssemblyFeature2 theMessage) {}

    /**
     * Unknown overload for the abstract class BTMAssemblyFeature2
     */
    public static final class Unknown1022 extends BTMAssemblyFeature2 {

        /**
         * Keeps the Unknown1022 type by creating one under the serializing construction mode and
         * copying with copyData.
         */
        @Override
        @SuppressWarnings("CloneDoesntCallSuperClone")
        public Unknown1022 clone() {
            Unknown1022 theClone;
            try (BTConstructionMode wasSerializing = BTConstructionMode.setSerializing()) {
                theClone = new Unknown1022();
                theClone.copyData(this);
            }
            return theClone;
        }

        @Override
        public Unknown1022 selectiveClone(java.util.Set<String> skipFields) {

            Unknown1022 theClone;
            try (BTConstructionMode wasSerializing = BTConstructionMode.setSerializing()) {
                theClone = new Unknown1022();
                theClone.selectiveCopyData(this, skipFields);
            }
            return theClone;
        }

        /**
         * Compares by identity alone, so two distinct instances, even a clone and its source, are
         * never deepEquals.
         */
        @Override
        public boolean deepEquals(BTSerializableMessage msg) {
            return (this == msg);
        }
        
        /**
         * This is an unknown class type so return true
         */
        @Override
        public final boolean isUnknownClass() {
            return true;
        }
    }

}
