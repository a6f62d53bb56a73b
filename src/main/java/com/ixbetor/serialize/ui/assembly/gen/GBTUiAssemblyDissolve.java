/*
 * Carries one optional target occurrence on top of the fields of BTUiClientEditElementMessage, and
 * reads and writes it through BTInputStream and BTOutputStream. readData reads this class's
 * section first, then two ancestor sections: the client edit element message and the element
 * message. These are located by class id when flexible base classes are supported, and read in
 * that fixed order otherwise. Writing closes its own section and then hands the inherited fields
 * to the GBTUiClientEditElementMessage writer. copyData, deepEquals and verifyNoNullsInCollections
 * each run the parent's version before handling targetOccurrence_.
 */
package com.ixbetor.serialize.ui.assembly.gen;

import com.ixbetor.serialize.assembly.BTOccurrence;
import com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage;
import com.ixbetor.serialize.category.gen.GBTUiElementMessage;
import com.ixbetor.serialize.ui.assembly.BTUiAssemblyDissolve;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTNullInCollectionException;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

@SuppressWarnings("all")
public abstract class GBTUiAssemblyDissolve extends com.ixbetor.serialize.category.BTUiClientEditElementMessage {

    public static final int FIELD_INDEX_TARGETOCCURRENCE = 6426624;

    public static final String TARGETOCCURRENCE = "targetOccurrence";

    /**
     * Inherited export names plus targetOccurrence mapped to itself, wrapped as an unmodifiable
     * map.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static {
        Map<String, String> parentFieldNames = new HashMap<>();
        parentFieldNames.putAll(com.ixbetor.serialize.category.BTUiClientEditElementMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        parentFieldNames.put(TARGETOCCURRENCE, TARGETOCCURRENCE);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(parentFieldNames);
    }

    /**
     * Null is a valid value: the setter accepts it, an absent field reads back as null, and the
     * writer omits the field for it outside export mode.
     */
    private BTOccurrence targetOccurrence_ = null;
    
    public BTOccurrence getTargetOccurrence() {
        return targetOccurrence_;
    }
    
    public BTUiAssemblyDissolve setTargetOccurrence(BTOccurrence targetOccurrence) {
        
        this.targetOccurrence_ = targetOccurrence;
        return (BTUiAssemblyDissolve)this;
    }
    

    /**
     * These three overrides only narrow the return type to BTUiAssemblyDissolve, so chained
     * setters keep the concrete type.
     */
    public BTUiAssemblyDissolve setEditDescription(String editDescription) {
        super.setEditDescription(editDescription);
        return (BTUiAssemblyDissolve)this;
    }

    public BTUiAssemblyDissolve setElementId(String elementId) {
        super.setElementId(elementId);
        return (BTUiAssemblyDissolve)this;
    }

    public BTUiAssemblyDissolve setMessageId(String messageId) {
        super.setMessageId(messageId);
        return (BTUiAssemblyDissolve)this;
    }

    /**
     * This contructs a copy of the current object and returns the
     * newly created object.
     */
    public BTUiAssemblyDissolve clone() {
        try (BTConstructionMode constructionMode = BTConstructionMode.setSerializing()) {
            BTUiAssemblyDissolve newObject = new BTUiAssemblyDissolve();
            newObject.copyData(this);
            return newObject;
        }
    }

    /**
    * Copies all fields of the arguments into this object.
    */
    public void copyData(BTSerializableMessage otherMessage) {
        super.copyData(otherMessage);
        GBTUiAssemblyDissolve other = (GBTUiAssemblyDissolve)otherMessage;
        // A present occurrence is cloned so the copy does not share it with the source; null stays
        // null.
        if (other.targetOccurrence_ != null) {
            this.targetOccurrence_ = (other.targetOccurrence_).clone();
        } else {
            this.targetOccurrence_ = null;
        }
    }

    /**
    * Reads the data for this object from the BTInputStream argument.
    */
    public void readData(BTInputStream is) throws IOException {
        readDataNonpolymorphic(is, this);
        if (is.supportsFlexibleBaseClasses()) {
            // Each ancestor has its own flag, so a missing section is reset without touching the
            // other one that was read.
            boolean clientEditElementMessageRead = false;
            boolean elementMessageRead = false;
            while (true) {
                int classId = is.enterClass();
                if (classId == 0) {
                    break;
                }
                // Ids 297 and 12 select the ancestor readers, any other id is exited unread, and 0
                // ends the loop. For example, ids 12 then 0 read the element message part and then
                // reset the client edit part.
                switch (classId) {
                case 297 /*UiClientEditElementMessage*/:
                    GBTUiClientEditElementMessage.readDataNonpolymorphic(is, this);
                    clientEditElementMessageRead = true;
                    break;
                case 12 /*UiElementMessage*/:
                    GBTUiElementMessage.readDataNonpolymorphic(is, this);
                    elementMessageRead = true;
                    break;
                default:
                    is.exitClass();
                    break;
                }
            }

            if (!clientEditElementMessageRead) {
                GBTUiClientEditElementMessage.initNonpolymorphic((BTUiAssemblyDissolve)this);
            }
            if (!elementMessageRead) {
                GBTUiElementMessage.initNonpolymorphic((BTUiAssemblyDissolve)this);
            }
        } else {
            // Fixed order without flexible base classes: the client edit part first, then the
            // element message part.
            GBTUiClientEditElementMessage.readDataNonpolymorphic(is, this);
            GBTUiElementMessage.readDataNonpolymorphic(is, this);
        }
    }

    protected static void readDataNonpolymorphic(BTInputStream is, GBTUiAssemblyDissolve oInstance) throws IOException {
        // Field 0 with type code 11 holds a single object; when it is absent the field becomes
        // null, so no earlier value survives.
        if (is.enterField(TARGETOCCURRENCE, 0, (byte)11)) {
            is.enterObject();
            oInstance.targetOccurrence_ = is.readPolymorphic(BTOccurrence.class, true);
            is.exitObject();
            is.exitField();
        } else {
            oInstance.targetOccurrence_ = null;
        }
        // Closes this class's section so readData can move on to the ancestor sections.
        is.exitClass();
    }

    /**
     * Same default as an absent field: no target occurrence.
     */
    protected static void initNonpolymorphic(GBTUiAssemblyDissolve oInstance) {
        oInstance.targetOccurrence_ = null;
    }
    
    /**
     * Writes the data for this object to the BTOutputStream argument.
     */
    public void writeData(BTOutputStream os) throws IOException {
        writeDataNonpolymorphic(os, this, false);
    }

    protected static void writeDataNonpolymorphic(BTOutputStream os, GBTUiAssemblyDissolve oInstance, boolean writingSuperclassInstance) throws IOException {
       
        // Only nested calls from a subclass writer open a section, with id 1569, the id used by
        // Unknown1569.
        if (writingSuperclassInstance)
            os.enterClass(1569);
        
        // In export mode the field is written even when it is null.
        if (oInstance.targetOccurrence_ != null || os.isExportMode())
        {
            os.enterField(TARGETOCCURRENCE, 0, (byte)11);
            os.enterObject(true);
            os.writePolymorphic(oInstance.targetOccurrence_);
            os.exitObject();
            os.exitField();
        }
        
        // This class's section ends here, and the inherited fields then follow in their own
        // section through the parent writer.
        os.exitClass();
        GBTUiClientEditElementMessage.writeDataNonpolymorphic(os, oInstance, true);
        if (!writingSuperclassInstance)
            os.exitClass();
    }

    public boolean deepEquals(BTSerializableMessage other) {
        if (this == other) return true;
        if (!super.deepEquals(other)) return false;
        GBTUiAssemblyDissolve otherStronglyTyped = (GBTUiAssemblyDissolve)other;
        BTOccurrence thisTargetOccurrence = this.targetOccurrence_;
        BTOccurrence otherTargetOccurrence = otherStronglyTyped.targetOccurrence_;
        // Two nulls are equal and one null is not; otherwise BTOccurrence.deepEquals decides.
        if (thisTargetOccurrence == null) {
            if (otherTargetOccurrence != null) {
                return false;
            }
        } else if (!thisTargetOccurrence.deepEquals(otherTargetOccurrence)) {
            return false;
        }
        return true;
    }

    public void verifyNoNullsInCollections() throws BTNullInCollectionException {
        super.verifyNoNullsInCollections();
        // This class has no collections of its own, so it only recurses into the occurrence when
        // one is set.
        if (getTargetOccurrence() != null) {
            getTargetOccurrence().verifyNoNullsInCollections();
        }
    }
    


    /**
     * Stand-in for an unrecognized subclass with class id 1569.
     */
    public static final class Unknown1569 extends com.ixbetor.serialize.ui.assembly.BTUiAssemblyDissolve {
        /**
         * Returns a new Unknown1569, so copying keeps the unrecognized type.
         */
        public Unknown1569 clone() {
        try (BTConstructionMode constructionMode = BTConstructionMode.setSerializing()) {
            Unknown1569 newObject = new Unknown1569();
            newObject.copyData(this);
            return newObject;
        }
    }

        /**
         * Equal only to itself, even compared with another instance holding copied data.
         */
        public boolean deepEquals(BTSerializableMessage other) {
            return this == other;
        }
        
        public final boolean isUnknownClass()
        {
            return true;
        }
    }
    
    
}
