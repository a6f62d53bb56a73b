/*
 * Carries an optional BTTreeEdit of group changes as a serializable message built on
 * BTUiClientEditContainerMessage, whose own base is BTUiContainerMessage. Writing puts this
 * class's field first and then delegates to
 * GBTUiClientEditContainerMessage.writeDataNonpolymorphic. Reading takes the own field and then
 * the two base sections, either by their ids 296 and 298 in a flexible stream or in fixed order.
 * Because the field is an object reference, copyData clones it rather than sharing it, deepEquals
 * compares it deeply with null handled, and verifyNoNullsInCollections descends into it.
 */
package com.ixbetor.serialize.ui.document.gen;

import com.ixbetor.serialize.category.BTUiClientEditContainerMessage;
import com.ixbetor.serialize.category.gen.GBTUiClientEditContainerMessage;
import com.ixbetor.serialize.category.gen.GBTUiContainerMessage;
import com.ixbetor.serialize.diff.BTTreeEdit;
import com.ixbetor.serialize.ui.document.BTUiEditElementGroups;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTNullInCollectionException;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class GBTUiEditElementGroups extends BTUiClientEditContainerMessage {
    /**
     * The client-edit base's export names plus groupChanges, mapped to itself; built once in the
     * static block and unmodifiable after.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    public static final int FIELD_INDEX_GROUPCHANGES = 4816896;
    public static final String GROUPCHANGES = "groupChanges";
    
    /**
     * Null means no edit: writeData omits it outside export mode, and readData sets null when the
     * field is absent.
     */
    private BTTreeEdit groupChanges_ = null;
    
    public BTTreeEdit getGroupChanges() {
        return groupChanges_;
    }
    
    /**
     * Stores the given reference without copying, so later changes to the argument show here; null
     * is accepted.
     */
    public BTUiEditElementGroups setGroupChanges(BTTreeEdit groupChanges) {
        groupChanges_ = groupChanges;
        return (BTUiEditElementGroups) this;
    }
    
    /**
     * Overridden only to narrow the return type for chaining; the value itself is stored by the
     * base class.
     */
    @Override 
    public BTUiEditElementGroups setEditDescription(String editDescription) {
        super.setEditDescription(editDescription);
        return (BTUiEditElementGroups) this;
    }
    
    @Override
    @SuppressWarnings("unchecked")
    public BTUiEditElementGroups clone() {
        try (BTConstructionMode constructionMode = BTConstructionMode.setSerializing()) {
            BTUiEditElementGroups clonedObject_ = new BTUiEditElementGroups();
            clonedObject_.copyData(this);
            return clonedObject_;
        }
    }
    
    @Override
    public void copyData(BTSerializableMessage message) {
        super.copyData(message);
        final GBTUiEditElementGroups other = (GBTUiEditElementGroups)message;
        
        // Cloning keeps the copy and the source from sharing one edit object; a null stays null.
        if (other.groupChanges_ != null) {
            groupChanges_ = other.groupChanges_.clone();
        }
        else {
            groupChanges_ = null;
        }
    }
    
    @Override
        public void readData(BTInputStream in) throws IOException {
        readDataNonpolymorphic(in, this);
        if (in.supportsFlexibleBaseClasses()) {
            boolean versionFound_0 = false;
            boolean versionFound_2 = false;
            // Each known base section is read when its id appears, in any order; a section with
            // another id is exited unread, and the loop ends when enterClass returns 0.
            for (int version = in.enterClass(); version != 0; version = in.enterClass()) {
                switch (version) {
                case 296://com/ixbetor/serialize.category.BTUiClientEditContainerMessage
                    GBTUiClientEditContainerMessage.readDataNonpolymorphic(in, this);
                    versionFound_0 = true;
                    break;
                case 298://com/ixbetor/serialize.category.BTUiContainerMessage
                    GBTUiContainerMessage.readDataNonpolymorphic(in, this);
                    versionFound_2 = true;
                    break;
                default:
                    in.exitClass();
                    break;
                }
            }
            if (!versionFound_0) {
                //If the base class was not found we need to initialize it to
                //make sure deepEquals will be true for two unknown classes
                GBTUiClientEditContainerMessage.initNonpolymorphic(this);
            }
            if (!versionFound_2) {
                //If the base class was not found we need to initialize it to
                //make sure deepEquals will be true for two unknown classes
                GBTUiContainerMessage.initNonpolymorphic(this);
            }
        } else {
            // Fixed order without flexible base classes: the client-edit base section first, then
            // the container base section.
            GBTUiClientEditContainerMessage.readDataNonpolymorphic(in, this);
            GBTUiContainerMessage.readDataNonpolymorphic(in, this);
        }
    }
    
        protected static void readDataNonpolymorphic(BTInputStream in, GBTUiEditElementGroups result) throws IOException {
        if (in.enterField(GROUPCHANGES, 0, (byte) 11)) {
            // The value is read polymorphically inside an object scope, pairing with enterObject
            // and writePolymorphic on the write side.
            in.enterObject();
            result.groupChanges_ = in.readPolymorphic(BTTreeEdit.class, true);
            in.exitObject();
            in.exitField();
        }
        else {
            result.groupChanges_ = null;
        }
        
        in.exitClass();
    }
    
    /**
     * Initialize the given object to their default values
     */
        protected static void initNonpolymorphic(GBTUiEditElementGroups result) {
        // Same null default as the field initializer and the absent-field branch of
        // readDataNonpolymorphic.
        result.groupChanges_ = null;
    }
    
    @Override
        public void writeData(BTOutputStream out) throws IOException {
        writeDataNonpolymorphic(out, this, false);
    }
    
        /**
         * A true isSuperClass opens this class's section with id 1176 for a subclass writer; when
         * false, no section is opened here, yet two levels are closed.
         */
        protected static void writeDataNonpolymorphic(BTOutputStream out, GBTUiEditElementGroups toWrite, boolean isSuperClass) throws IOException {
        if (isSuperClass) {
            out.enterClass(1176);//com/ixbetor/serialize.ui.document.BTUiEditElementGroups
        }
        
        // In export mode a null groupChanges_ is still written, with null passed to
        // writePolymorphic.
        if (toWrite.groupChanges_ != null || out.isExportMode()) {
            out.enterField(GROUPCHANGES, 0, (byte) 11);
            out.enterObject(true);
            out.writePolymorphic(toWrite.groupChanges_);
            out.exitObject();
            out.exitField();
        }
        
        out.exitClass(); // exit base class
        // Base sections follow the own field; true is passed so the base writer handles them as a
        // superclass section.
        GBTUiClientEditContainerMessage.writeDataNonpolymorphic(out, toWrite, true);
        if (!isSuperClass) {
            out.exitClass(); // exit this class
        }
    }
    
    @Override
    public boolean deepEquals(BTSerializableMessage message) 
    {
        if ( this == message)
            return true;
        
        if( !super.deepEquals( message ) )
            return false;
        
        final GBTUiEditElementGroups other = (GBTUiEditElementGroups)message;
        
        // Null equals only null; otherwise the edit's deepEquals decides, and it receives the
        // other value even when that value is null.
        if (groupChanges_ == null) {
            if (other.groupChanges_ != null) {
                return false;
            }
        } 
        else {
            if (!groupChanges_.deepEquals( other.groupChanges_ )) {
                return false;
            }
        }
        
        return true;
    }
    
    @Override
    public void verifyNoNullsInCollections() throws BTNullInCollectionException {
        // Inherited collections are checked first, then the edit if one is set; a null edit itself
        // is allowed.
        super.verifyNoNullsInCollections();
        if (getGroupChanges() != null) {
            getGroupChanges().verifyNoNullsInCollections();
        }
    }
    
    public static final class Unknown1176 extends BTUiEditElementGroups {
        public final boolean isUnknownClass() {
            return true;
        }
        
        /**
         * This class is unknown so we should never try to compare it with another unknown class. 
         * Its necessary to prevent the BTUiEditElementGroups version of deepEquals from returning true
         */
        @Override 
        public boolean deepEquals(final BTSerializableMessage message) {
            return this == message;
        }
        
        @Override
        @SuppressWarnings("unchecked")
        public Unknown1176 clone() {
            try (BTConstructionMode constructionMode = BTConstructionMode.setSerializing()) {
Unknown1176 clonedObject_ = new Unknown1176();
            clonedObject_.copyData(this);
            return clonedObject_;
            }
        }

    }
    
    static {
        // Built from the client-edit base map, so the container fields it includes carry over as
        // well, with groupChanges added and the result wrapped as unmodifiable.
        final Map<String, String> fieldNames = new HashMap<String, String>();
        fieldNames.putAll(BTUiClientEditContainerMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        fieldNames.put(GROUPCHANGES, GROUPCHANGES);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(fieldNames);
    }
}
