/*
 * Carries a node id and a new name as a configuration edit message and serializes them together
 * with three layers of inherited fields. writeData writes the two strings, closes this class
 * scope, then has the edit message writer add its part as a superclass section. readData reads the
 * two strings first. It then either dispatches flexible base class sections by class id,
 * defaulting any layer that never arrives, or reads the three base layers in a fixed order. clone,
 * copyData and deepEquals defer to the parent first and then handle the two strings.
 */
package com.ixbetor.serialize.ui.configuration.gen;

import com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage;
import com.ixbetor.serialize.category.gen.GBTUiElementMessage;
import com.ixbetor.serialize.ui.configuration.BTUiRenameConfigurationColumns;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class GBTUiRenameConfigurationColumns extends com.ixbetor.serialize.ui.configuration.BTUiConfigurationEditMessage {

    /**
     * Field name for nodeId
     */
    public static final String NODEID = "nodeId";

    public static final int FIELD_INDEX_NODEID = 17_260_544;
    /**
     * Field name for newName
     */
    public static final String NEWNAME = "newName";

    public static final int FIELD_INDEX_NEWNAME = 17_260_545;
    /** 
     * Map used to translate field names to JSON names when encoding a class for export. 
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static {
        Map<String, String> fieldNamesToExportNamesMap = new HashMap<>();
        // Inherits the parent's export name entries before adding this class's two fields, then
        // freezes the map so no caller can change it.
        fieldNamesToExportNamesMap.putAll(com.ixbetor.serialize.ui.configuration.BTUiConfigurationEditMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);

        fieldNamesToExportNamesMap.put("newName", "newName");
        fieldNamesToExportNamesMap.put("nodeId", "nodeId");
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(fieldNamesToExportNamesMap);
    }

    /**
     * Concrete final subclass that clones through copyData under serializing construction mode, is
     * deep-equal only to itself, and returns true from isUnknownClass.
     */
    public static final class Unknown4214 extends BTUiRenameConfigurationColumns {
        @Override
        public Unknown4214 clone() {
          try (com.ixbetor.serialize.util.BTConstructionMode mode = com.ixbetor.serialize.util.BTConstructionMode.setSerializing()) {
            Unknown4214 o = new Unknown4214();
            o.copyData(this);
            return o;
          }
        }
    
        @Override
        public boolean deepEquals(final com.ixbetor.serialize.util.BTSerializableMessage other) {
          return this == other;
        }
    
        @Override
        public final boolean isUnknownClass() {
          return true;
        }
    }

    /**
     * Defaults to the empty string and never becomes null through the setter or reader; writeData
     * leaves it out while it is empty, except in export mode.
     */
    private String nodeId_ = "";

    public String getNodeId() {
        return nodeId_;
    }

    @SuppressWarnings("unchecked")
    public BTUiRenameConfigurationColumns setNodeId(final String val) {
        // A null string is rejected with NullPointerException, keeping equals calls on this field
        // in deepEquals from failing.
        if (val == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        nodeId_ = val;
        return (BTUiRenameConfigurationColumns)this;
    }
    private String newName_ = "";

    public String getNewName() {
        return newName_;
    }

    @SuppressWarnings("unchecked")
    public BTUiRenameConfigurationColumns setNewName(final String val) {
        // Same null rule as setNodeId; an empty string is accepted and is then left out of
        // non-export writes.
        if (val == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        newName_ = val;
        return (BTUiRenameConfigurationColumns)this;
    }

    /**
     * Delegates to the parent and returns this cast to BTUiRenameConfigurationColumns, so chained
     * setter calls keep the concrete type.
     */
    @SuppressWarnings("unchecked")
    @Override
    public BTUiRenameConfigurationColumns setEditDescription(final String value) {
        super.setEditDescription(value);
        return (BTUiRenameConfigurationColumns)this;
    }

    @SuppressWarnings("unchecked")
    @Override
    public BTUiRenameConfigurationColumns setElementId(final String value) {
        super.setElementId(value);
        return (BTUiRenameConfigurationColumns)this;
    }

    @SuppressWarnings("unchecked")
    @Override
    public BTUiRenameConfigurationColumns setMessageId(final String value) {
        super.setMessageId(value);
        return (BTUiRenameConfigurationColumns)this;
    }

    /**
     *  Clones an instance of this object
     */
    @SuppressWarnings("unchecked")
    @Override
    public BTUiRenameConfigurationColumns clone() {
        // Builds a fresh BTUiRenameConfigurationColumns under serializing construction mode and
        // fills it through copyData, which copies the parent layers as well.
        try (com.ixbetor.serialize.util.BTConstructionMode mode = com.ixbetor.serialize.util.BTConstructionMode.setSerializing()) {
            BTUiRenameConfigurationColumns o;
            o = new BTUiRenameConfigurationColumns();
            o.copyData(this);
            return o;
        }
    }

    /**
     * This method is used to copy all of the data members in a class needed for initialization from one class to another.
     */
    @SuppressWarnings("unchecked")
    public void copyData(final com.ixbetor.serialize.util.BTSerializableMessage o) {
        // Parent fields are copied before this class's; the strings are immutable, so sharing the
        // references is enough.
        super.copyData(o);
        final GBTUiRenameConfigurationColumns msg = (GBTUiRenameConfigurationColumns)o;
        nodeId_ = msg.nodeId_;
        newName_ = msg.newName_;
    }

    
    public void readData(com.ixbetor.serialize.util.BTInputStream stream) throws java.io.IOException {
        // Own fields come first in the stream, matching the order writeDataNonpolymorphic writes
        // them.
        readDataNonpolymorphic(stream, this);
        if(stream.supportsFlexibleBaseClasses()) {
            // Each flag records whether that base layer's section appeared. Example: a stream
            // holding only section 1360 leaves the other two flags false, so both of those layers
            // are reset by their initNonpolymorphic after the loop.
            boolean editMessageRead = false;
            boolean clientEditElementRead = false;
            boolean elementRead = false;
            while(true) {
                int classTypeId = stream.enterClass();
                if (classTypeId == 0)
                    break;
                // Known class ids go to the matching layer's reader; any other id is skipped by
                // exiting its section unread.
                switch (classTypeId) {
                    case 1360:
                        GBTUiConfigurationEditMessage.readDataNonpolymorphic(stream, this);
                        editMessageRead = true;
                        break;
                    case 297:
                        GBTUiClientEditElementMessage.readDataNonpolymorphic(stream, this);
                        clientEditElementRead = true;
                        break;
                    case 12:
                        GBTUiElementMessage.readDataNonpolymorphic(stream, this);
                        elementRead = true;
                        break;
                    default:
                        stream.exitClass();
                }
            }
            //Base class data was not present in the stream.
            if (!editMessageRead) GBTUiConfigurationEditMessage.initNonpolymorphic(this);
            //Base class data was not present in the stream.
            if (!clientEditElementRead) GBTUiClientEditElementMessage.initNonpolymorphic(this);
            //Base class data was not present in the stream.
            if (!elementRead) GBTUiElementMessage.initNonpolymorphic(this);
        } else {
            // Without flexible base classes the three layers must follow in exactly this order:
            // edit message, client edit element, element.
            GBTUiConfigurationEditMessage.readDataNonpolymorphic(stream, this);
            GBTUiClientEditElementMessage.readDataNonpolymorphic(stream, this);
            GBTUiElementMessage.readDataNonpolymorphic(stream, this);
        }
    }
    
    protected static void readDataNonpolymorphic(com.ixbetor.serialize.util.BTInputStream stream, GBTUiRenameConfigurationColumns o) throws java.io.IOException {
        // A missing field resets the value to the empty string, so an absent field and an empty
        // one read back alike.
        if(stream.enterField("nodeId", 0, (byte) 7)) {
            o.nodeId_ = stream.readString();
            stream.exitField();
        } else {
            o.nodeId_ = "";
        }
        if(stream.enterField("newName", 1, (byte) 7)) {
            o.newName_ = stream.readString();
            stream.exitField();
        } else {
            o.newName_ = "";
        }
        // Closes this class scope once both fields are handled, before readData moves on to the
        // base layers.
        stream.exitClass();
    }

    /**
     * Gives both strings their empty defaults when a layer's data was not found in the stream.
     */
    protected static void initNonpolymorphic(GBTUiRenameConfigurationColumns o) {
        o.nodeId_ = "";
        o.newName_ = "";
    }

    public void writeData(com.ixbetor.serialize.util.BTOutputStream stream) throws java.io.IOException {
        writeDataNonpolymorphic(stream, (GBTUiRenameConfigurationColumns)this, false);
    }
    
    /**
     * Writes this class's fields, closes its scope, then calls the edit message writer with
     * superclassWrite true so that writer opens its own class section. When this method itself is
     * called as a superclass it first opens section 4214 and leaves the last exitClass to its
     * caller.
     */
    protected static void writeDataNonpolymorphic(com.ixbetor.serialize.util.BTOutputStream stream, GBTUiRenameConfigurationColumns o, boolean superclassWrite) throws java.io.IOException {
        if(superclassWrite) {
            stream.enterClass(4214);
        }
        // Empty strings are skipped outside export mode; the reader turns a missing field back
        // into an empty string.
        if (!("".equals(o.nodeId_)) || stream.isExportMode()) {
            stream.enterField("nodeId", 0, (byte) 7);
            stream.writeString(o.nodeId_);
            stream.exitField();
        }
        if (!("".equals(o.newName_)) || stream.isExportMode()) {
            stream.enterField("newName", 1, (byte) 7);
            stream.writeString(o.newName_);
            stream.exitField();
        }
        stream.exitClass();
        GBTUiConfigurationEditMessage.writeDataNonpolymorphic(stream, o, true);
        if(!superclassWrite) {
            stream.exitClass();
        }
    }

    /**
     * Compares parent fields first, then both strings with equals; neither string can be null
     * through the shown setters and reader, so equals is called on them directly.
     */
    public boolean deepEquals(final com.ixbetor.serialize.util.BTSerializableMessage msg) {
        if (this == msg) {
            return true;
        }
        if (!super.deepEquals(msg))
            return false;
        GBTUiRenameConfigurationColumns o = (GBTUiRenameConfigurationColumns)msg;

        if (!nodeId_.equals(o.nodeId_))
            return false;
        if (!newName_.equals(o.newName_))
            return false;

        return true;
    }
	
}
