/*
 * Holds a request naming a parent occurrence and a node id, layered on the client-edit and element
 * message bases, and moves it through streams, copies and comparisons. writeDataNonpolymorphic
 * writes the two own fields and then delegates to the client-edit base writer with its class tag.
 * readData takes the own section first and then either scans tagged sections for ids 297 and 12 or
 * reads both base sections in a fixed order. Default values (null occurrence, empty node id) are
 * omitted outside export mode and restored by the reader when absent.
 */
package com.ixbetor.serialize.ui.assembly.gen;

import com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage;
import com.ixbetor.serialize.category.gen.GBTUiElementMessage;
import com.ixbetor.serialize.ui.assembly.BTUiAssemblyTreeItemDefinitionRequest;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Generated code for BTUiAssemblyTreeItemDefinitionRequest.
 */
public abstract class GBTUiAssemblyTreeItemDefinitionRequest extends com.ixbetor.serialize.category.BTUiClientEditElementMessage
{
    /**
     * int constant for the field parentOccurrence.
     */
    public static final int FIELD_INDEX_PARENTOCCURRENCE = 13197312;

    /**
     * String constant for the field parentOccurrence.
     */
    public static final String PARENTOCCURRENCE = "parentOccurrence";

    /**
     * int constant for the field nodeId.
     */
    public static final int FIELD_INDEX_NODEID = 13197313;

    /**
     * String constant for the field nodeId.
     */
    public static final String NODEID = "nodeId";

    
    /**
     * Mapping from field names to export field names.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static {
        // Parent entries are copied first and both local names are added mapping to themselves;
        // the result is frozen with unmodifiableMap.
        Map<String, String> temp = new HashMap<String, String>();
        temp.putAll(com.ixbetor.serialize.category.BTUiClientEditElementMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        
        temp.put(PARENTOCCURRENCE, PARENTOCCURRENCE);
        
        temp.put(NODEID, NODEID);
        
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(temp);
    }
    
    private com.ixbetor.serialize.assembly.BTOccurrence parentOccurrence_ = null;
    /**
     * Starts as an empty string rather than null; setNodeId and the reader keep it that way.
     */
    private String nodeId_ = "";

    
    /**
     * Gets parentOccurrence
     * @return parentOccurrence
     */
    public com.ixbetor.serialize.assembly.BTOccurrence getParentOccurrence(){
        return parentOccurrence_;
    }

    /**
     * Set parentOccurrence
     * @param parentOccurrence the parentOccurrence to set the new parentOccurrence to.
     * @return 'this' if you want to chain method calls.
     */
    public BTUiAssemblyTreeItemDefinitionRequest setParentOccurrence(com.ixbetor.serialize.assembly.BTOccurrence parentOccurrence) {
        parentOccurrence_ = parentOccurrence;
        return (BTUiAssemblyTreeItemDefinitionRequest)this;
    }
        
    /**
     * Gets nodeId
     * @return nodeId
     */
    public String getNodeId(){
        return nodeId_;
    }

    /**
     * Set nodeId
     * @param nodeId the nodeId to set the new nodeId to.
     * @return 'this' if you want to chain method calls.
     */
    public BTUiAssemblyTreeItemDefinitionRequest setNodeId(String nodeId) {
        // Rejecting null keeps nodeId_ non-null, which deepEquals relies on when it calls
        // nodeId_.equals.
        if(nodeId == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        nodeId_ = nodeId;
        return (BTUiAssemblyTreeItemDefinitionRequest)this;
    }
    
    @Override
    public BTUiAssemblyTreeItemDefinitionRequest setEditDescription(String editDescription) {
        super.setEditDescription(editDescription);
        return (BTUiAssemblyTreeItemDefinitionRequest)this;
    }

    @Override
    public BTUiAssemblyTreeItemDefinitionRequest setElementId(String elementId) {
        super.setElementId(elementId);
        return (BTUiAssemblyTreeItemDefinitionRequest)this;
    }

    @Override
    public BTUiAssemblyTreeItemDefinitionRequest setMessageId(String messageId) {
        super.setMessageId(messageId);
        return (BTUiAssemblyTreeItemDefinitionRequest)this;
    }

    @Override
    public BTUiAssemblyTreeItemDefinitionRequest clone() {
        try (BTConstructionMode temp = BTConstructionMode.setSerializing()) {
            // The mode opened here is closed on exit even if copyData throws; all state in the
            // clone comes from copyData.
            BTUiAssemblyTreeItemDefinitionRequest clone = new BTUiAssemblyTreeItemDefinitionRequest();
            clone.copyData(this);
            return clone;
        }
    }

    @Override
    public void copyData(com.ixbetor.serialize.util.BTSerializableMessage otherObj) {
        super.copyData(otherObj);
        GBTUiAssemblyTreeItemDefinitionRequest other = (GBTUiAssemblyTreeItemDefinitionRequest)otherObj;
        // The occurrence is cloned so the copy does not share it with the source; a null source
        // stays null, and the String node id is assigned directly.
        if (other.parentOccurrence_ != null) {
            this.parentOccurrence_ = other.parentOccurrence_.clone();
        } else {
            this.parentOccurrence_ = null;
        }
        this.nodeId_ = other.nodeId_;
    }
    
    /**
     * Stands in for class id 3222 when its concrete type is unknown; equality is by identity only.
     */
    public static final class Unknown3222 extends BTUiAssemblyTreeItemDefinitionRequest
    {
        @Override
        public final boolean isUnknownClass() {
            return true;
        }

        @Override
        public Unknown3222 clone() {
            try (BTConstructionMode temp = BTConstructionMode.setSerializing()) {
                Unknown3222 clone = new Unknown3222();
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
        GBTUiAssemblyTreeItemDefinitionRequest currentObj = this;
        readDataNonpolymorphic(inputStream, currentObj);
        if (inputStream.supportsFlexibleBaseClasses()) {
            boolean clientEditMessage = false;
            boolean elementMessage = false;
           // While reading in, see if there is a known base class, if we don't find one init all of them
            int currentClass;
            // Each enterClass result picks a base reader: 297 for client-edit, 12 for element; a
            // zero result ends the loop and other ids are skipped through exitClass.
            while((currentClass = inputStream.enterClass()) != 0) {

                switch(currentClass) {
                    case 297:
                        GBTUiClientEditElementMessage.readDataNonpolymorphic(inputStream, currentObj);
                        clientEditMessage = true;
                        break;
                    case 12:
                        GBTUiElementMessage.readDataNonpolymorphic(inputStream, currentObj);
                        elementMessage = true;
                        break;
                    default:
                        inputStream.exitClass();
                }
            }
            // Init any base classes that weren't found in
            if(!clientEditMessage) {
                GBTUiClientEditElementMessage.initNonpolymorphic(currentObj);
            }
            if(!elementMessage) {
                GBTUiElementMessage.initNonpolymorphic(currentObj);
            }
        } else {
            // Without flexible base classes the sections are expected untagged in this exact
            // order, client-edit before element.
            GBTUiClientEditElementMessage.readDataNonpolymorphic(inputStream, currentObj);
            GBTUiElementMessage.readDataNonpolymorphic(inputStream, currentObj);
        }

    }
    
    protected static void readDataNonpolymorphic(BTInputStream inputStream, GBTUiAssemblyTreeItemDefinitionRequest currentObj) throws IOException {
        // The occurrence is read as a polymorphic object inside its own object frame, so its
        // concrete subtype comes from the stream; an absent field yields null.
        if(inputStream.enterField(PARENTOCCURRENCE, 0, (byte) 11)) {
            inputStream.enterObject();
            currentObj.parentOccurrence_ = inputStream.readPolymorphic(com.ixbetor.serialize.assembly.BTOccurrence.class, true);
            inputStream.exitObject();
            inputStream.exitField();
        } else {
            currentObj.parentOccurrence_ = null;
        }
        // Index 1 and its type code must match what the writer passes for this field.
        if(inputStream.enterField(NODEID, 1, (byte) 7)) {
            currentObj.nodeId_ = inputStream.readString();
            inputStream.exitField();
        } else {
            currentObj.nodeId_ = "";
        }
        // Closes the own section whether or not the fields were present, so the caller's next
        // enterClass finds the following section.
        inputStream.exitClass();
    }
    
    protected static void initNonpolymorphic(GBTUiAssemblyTreeItemDefinitionRequest currentObj) {
        currentObj.parentOccurrence_ = null; 
        currentObj.nodeId_ = ""; 
    }
    
    @Override
    public void writeData(BTOutputStream outputStream) throws IOException {
        GBTUiAssemblyTreeItemDefinitionRequest currentObj = this;
        writeDataNonpolymorphic(outputStream, currentObj, false);
    }
    
    protected static void writeDataNonpolymorphic(BTOutputStream outputStream, GBTUiAssemblyTreeItemDefinitionRequest currentObj, boolean writeClass) throws IOException {
        if (writeClass) {
            outputStream.enterClass(3222);
        }
        // A null occurrence is skipped unless export mode is on; in export mode writePolymorphic
        // is called even with null.
        if(currentObj.parentOccurrence_ != null || outputStream.isExportMode()) {
            outputStream.enterField(PARENTOCCURRENCE, 0, (byte) 11);
            outputStream.enterObject(true);
            outputStream.writePolymorphic(currentObj.parentOccurrence_);
            outputStream.exitObject();
            outputStream.exitField();
        }
        // For example, nodeId_ "" outside export mode writes nothing, and the reader's else branch
        // restores "".
        if(!"".equals(currentObj.nodeId_) || outputStream.isExportMode()) {
            outputStream.enterField(NODEID, 1, (byte) 7);
            outputStream.writeString(currentObj.nodeId_);
            outputStream.exitField();
        }
        outputStream.exitClass();
        // Only the client-edit base writer is called here, with writeClass true so its section
        // carries a class tag.
        GBTUiClientEditElementMessage.writeDataNonpolymorphic(outputStream, currentObj, true);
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

        GBTUiAssemblyTreeItemDefinitionRequest other = (GBTUiAssemblyTreeItemDefinitionRequest) deserialized;
        
        // Null on both sides counts as equal; null on only this side returns false, and otherwise
        // the occurrence's own deepEquals decides.
        if (this.parentOccurrence_ == null) {
            if (other.parentOccurrence_ != null) {
                return false;
            }
        } else if(!this.parentOccurrence_.deepEquals(other.parentOccurrence_)) {
            return false;
        }
        if (!this.nodeId_.equals(other.nodeId_)) {
            return false;
        }
        
        return true;
    }
    
    @Override
    public void verifyNoNullsInCollections() throws com.ixbetor.serialize.util.BTNullInCollectionException {
        super.verifyNoNullsInCollections();
        // A null occurrence is skipped; a present one checks its own collections recursively.
        if(getParentOccurrence() != null) {
            getParentOccurrence().verifyNoNullsInCollections();
        }
        
    }
}
