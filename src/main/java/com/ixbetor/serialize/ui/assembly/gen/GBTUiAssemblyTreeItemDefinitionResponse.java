/*
 * Holds a response carrying a node and its computed data, both optional nested objects, and moves
 * it through streams, copies and deep comparisons. The base class contributes no section of its
 * own here: the writer emits one own section, and readData reads it and then skips any further
 * class sections. Each nested object is written polymorphically inside its own object frame, and
 * outside export mode it is written only when it is non-null. Copies clone both nested objects so
 * the copy shares neither with its source.
 */
package com.ixbetor.serialize.ui.assembly.gen;

import com.ixbetor.serialize.ui.assembly.BTUiAssemblyTreeItemDefinitionResponse;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Generated code for BTUiAssemblyTreeItemDefinitionResponse.
 */
public abstract class GBTUiAssemblyTreeItemDefinitionResponse extends com.ixbetor.serialize.util.BTAbstractSerializableMessage
{
    /**
     * int constant for the field node.
     */
    public static final int FIELD_INDEX_NODE = 13185024;

    /**
     * String constant for the field node.
     */
    public static final String NODE = "node";

    /**
     * int constant for the field computedData.
     */
    public static final int FIELD_INDEX_COMPUTEDDATA = 13185025;

    /**
     * String constant for the field computedData.
     */
    public static final String COMPUTEDDATA = "computedData";

    
    /**
     * Mapping from field names to export field names.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static {
        // Parent entries are copied first, then both local names are added mapping to themselves
        // before the table is frozen.
        Map<String, String> temp = new HashMap<String, String>();
        temp.putAll(com.ixbetor.serialize.util.BTAbstractSerializableMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        
        temp.put(NODE, NODE);
        
        temp.put(COMPUTEDDATA, COMPUTEDDATA);
        
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(temp);
    }
    
    /**
     * Both nested values may be null, which the reader, writer, copy and deepEquals code each
     * handles.
     */
    private com.ixbetor.serialize.bsedit.BTMNode node_ = null;
    private com.ixbetor.serialize.computeddata.BTNodeComputedData computedData_ = null;

    
    /**
     * Gets node
     * @return node
     */
    public com.ixbetor.serialize.bsedit.BTMNode getNode(){
        return node_;
    }

    /**
     * Set node
     * @param node the node to set the new node to.
     * @return 'this' if you want to chain method calls.
     */
    public BTUiAssemblyTreeItemDefinitionResponse setNode(com.ixbetor.serialize.bsedit.BTMNode node) {
        node_ = node;
        return (BTUiAssemblyTreeItemDefinitionResponse)this;
    }
        
    /**
     * Gets computedData
     * @return computedData
     */
    public com.ixbetor.serialize.computeddata.BTNodeComputedData getComputedData(){
        return computedData_;
    }

    /**
     * Set computedData
     * @param computedData the computedData to set the new computedData to.
     * @return 'this' if you want to chain method calls.
     */
    public BTUiAssemblyTreeItemDefinitionResponse setComputedData(com.ixbetor.serialize.computeddata.BTNodeComputedData computedData) {
        computedData_ = computedData;
        return (BTUiAssemblyTreeItemDefinitionResponse)this;
    }
    

    @Override
    public BTUiAssemblyTreeItemDefinitionResponse clone() {
        // The construction mode is scoped to this block and closed even on failure; the clone's
        // state comes entirely from copyData.
        try (BTConstructionMode temp = BTConstructionMode.setSerializing()) {
            BTUiAssemblyTreeItemDefinitionResponse clone = new BTUiAssemblyTreeItemDefinitionResponse();
            clone.copyData(this);
            return clone;
        }
    }

    @Override
    public void copyData(com.ixbetor.serialize.util.BTSerializableMessage otherObj) {
        // Unlike the other messages here, copyData does not call super.copyData; only the two
        // nested objects are copied, each cloned or set to null.
        GBTUiAssemblyTreeItemDefinitionResponse other = (GBTUiAssemblyTreeItemDefinitionResponse)otherObj;
        if (other.node_ != null) {
            this.node_ = other.node_.clone();
        } else {
            this.node_ = null;
        }
        if (other.computedData_ != null) {
            this.computedData_ = other.computedData_.clone();
        } else {
            this.computedData_ = null;
        }
    }
    
    /**
     * Stands in for class id 3219 when its concrete type is unknown; deepEquals returns true only
     * for the same instance.
     */
    public static final class Unknown3219 extends BTUiAssemblyTreeItemDefinitionResponse
    {
        @Override
        public final boolean isUnknownClass() {
            return true;
        }

        @Override
        public Unknown3219 clone() {
            try (BTConstructionMode temp = BTConstructionMode.setSerializing()) {
                Unknown3219 clone = new Unknown3219();
                clone.copyData(this);
                return clone;
            }
        }

        @Override
        public boolean deepEquals(BTSerializableMessage deserialized)
        {
            return this == deserialized;
        }
    }
    
    @Override
    public void readData(BTInputStream inputStream) throws IOException {
        GBTUiAssemblyTreeItemDefinitionResponse currentObj = this;
        readDataNonpolymorphic(inputStream, currentObj);
        if (inputStream.supportsFlexibleBaseClasses()) {
           // There is no known base class, so the data of any base class is skipped
            int currentClass;
            // No base id is handled, so every section returned before the zero that ends the loop
            // is skipped with exitClass; without flexible base classes nothing follows the own
            // section.
            while((currentClass = inputStream.enterClass()) != 0) {

                switch(currentClass) {
                    default:
                        inputStream.exitClass();
                }
            }
        }

    }
    
    protected static void readDataNonpolymorphic(BTInputStream inputStream, GBTUiAssemblyTreeItemDefinitionResponse currentObj) throws IOException {
        // The node is read polymorphically, so the stream decides its concrete subtype; a missing
        // field leaves null.
        if(inputStream.enterField(NODE, 0, (byte) 11)) {
            inputStream.enterObject();
            currentObj.node_ = inputStream.readPolymorphic(com.ixbetor.serialize.bsedit.BTMNode.class, true);
            inputStream.exitObject();
            inputStream.exitField();
        } else {
            currentObj.node_ = null;
        }
        // Uses index 1 and the same type code as the writer; a missing field leaves computedData_
        // null.
        if(inputStream.enterField(COMPUTEDDATA, 1, (byte) 11)) {
            inputStream.enterObject();
            currentObj.computedData_ = inputStream.readPolymorphic(com.ixbetor.serialize.computeddata.BTNodeComputedData.class, true);
            inputStream.exitObject();
            inputStream.exitField();
        } else {
            currentObj.computedData_ = null;
        }
        // Closes the own section regardless of which fields were present.
        inputStream.exitClass();
    }
    
    protected static void initNonpolymorphic(GBTUiAssemblyTreeItemDefinitionResponse currentObj) {
        currentObj.node_ = null; 
        currentObj.computedData_ = null; 
    }
    
    @Override
    public void writeData(BTOutputStream outputStream) throws IOException {
        GBTUiAssemblyTreeItemDefinitionResponse currentObj = this;
        writeDataNonpolymorphic(outputStream, currentObj, false);
    }
    
    protected static void writeDataNonpolymorphic(BTOutputStream outputStream, GBTUiAssemblyTreeItemDefinitionResponse currentObj, boolean writeClass) throws IOException {
        if (writeClass) {
            outputStream.enterClass(3219);
        }
        // Outside export mode a null node is skipped, so the reader's null default reproduces it;
        // export mode writes the field even when null.
        if(currentObj.node_ != null || outputStream.isExportMode()) {
            outputStream.enterField(NODE, 0, (byte) 11);
            outputStream.enterObject(true);
            outputStream.writePolymorphic(currentObj.node_);
            outputStream.exitObject();
            outputStream.exitField();
        }
        if(currentObj.computedData_ != null || outputStream.isExportMode()) {
            outputStream.enterField(COMPUTEDDATA, 1, (byte) 11);
            outputStream.enterObject(true);
            outputStream.writePolymorphic(currentObj.computedData_);
            outputStream.exitObject();
            outputStream.exitField();
        }
        // No base section follows, unlike the request and toggle messages; when writeClass is
        // false one more exitClass is issued after this one.
        outputStream.exitClass();
        if(!writeClass) {
            outputStream.exitClass();
        }
    }
    
    @Override
    public boolean deepEquals(BTSerializableMessage deserialized)
    {
        // Fast exit in case they both point to the same object
        if(this == deserialized) {
            return true;
        }

        // Make sure that the superclass is equal
        if(!super.deepEquals(deserialized)) {
            return false;
        }

        GBTUiAssemblyTreeItemDefinitionResponse other = (GBTUiAssemblyTreeItemDefinitionResponse) deserialized;
        
        // Null on both sides counts as equal, null on only this side returns false, and otherwise
        // the node's deepEquals decides; computed data is checked the same way.
        if (this.node_ == null) {
            if (other.node_ != null) {
                return false;
            }
        } else if(!this.node_.deepEquals(other.node_)) {
            return false;
        }
        if (this.computedData_ == null) {
            if (other.computedData_ != null) {
                return false;
            }
        } else if(!this.computedData_.deepEquals(other.computedData_)) {
            return false;
        }
        
        return true;
    }
    
    @Override
    public void verifyNoNullsInCollections() throws com.ixbetor.serialize.util.BTNullInCollectionException {
        super.verifyNoNullsInCollections();
        // Each nested object checks its own collections, and null fields are skipped.
        if(getNode() != null) {
            getNode().verifyNoNullsInCollections();
        }
        if(getComputedData() != null) {
            getComputedData().verifyNoNullsInCollections();
        }
    }
}
