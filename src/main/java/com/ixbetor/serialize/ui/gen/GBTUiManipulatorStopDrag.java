/*
 * Holds two string identifiers, a node id and a manipulator id, on top of a base client-edit
 * element message, and supports cloning, field copying, stream reading and writing, and deep
 * comparison. Reading takes the two own fields first and then the base-class sections, either tag
 * by tag or in a fixed order. Writing emits the own fields, closes them and hands off to the
 * base-class writer, and tags this section 494 when it is written as a subclass's base. Empty
 * strings are the defaults: they are omitted on write outside export mode and restored on read.
 */
package com.ixbetor.serialize.ui.gen;

import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class GBTUiManipulatorStopDrag extends com.ixbetor.serialize.category.BTUiClientEditElementMessage {

    /**
     * One constant per field, consecutive in the same order in which the read and write helpers
     * number the fields 0 and 1.
     */
    public static final int FIELD_INDEX_NODEID = 2023424;
    public static final int FIELD_INDEX_MANIPULATORID = 2023425;

    /**
     * Contains a mapping from field names in this class to field names in the
     * exported file.
     */
    public static final Map<String,String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    public static final String NODEID = "nodeId";
    public static final String MANIPULATORID = "manipulatorId";

    /**
     * These defaults must match the read fallbacks, initNonpolymorphic and the empty-string test
     * in the writer.
     */
    private String nodeId_ = "";
    private String manipulatorId_ = "";

    static {
        // Superclass names go in first so that a same-named entry below would replace them; being
        // a HashMap, the order of the puts does not matter.
        Map<String,String> mapTemp = new HashMap<String, String>();

        // Add the fields from the superclass to the mapping
        mapTemp.putAll(com.ixbetor.serialize.category.BTUiClientEditElementMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);

        // Add all the fields from this class to the field mapping.
        mapTemp.put(MANIPULATORID, MANIPULATORID);
        mapTemp.put(NODEID, NODEID);

        // Read-only view, so any put or remove through it throws UnsupportedOperationException.
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(mapTemp);
    }

    /**
     * Gets the field nodeId.
     */
    public String getNodeId() {
        return nodeId_;
    }

    /**
     * Sets the field nodeId.
     */
    public com.ixbetor.serialize.ui.BTUiManipulatorStopDrag setNodeId(String value) {
        // Rejecting null keeps nodeId_ non-null for the direct equals call in deepEquals; the
        // empty string is the unset value.
        if (value == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        nodeId_ = value;
        // The cast lets setter calls chain on the concrete type; it throws ClassCastException for
        // a subclass not deriving from BTUiManipulatorStopDrag.
        return (com.ixbetor.serialize.ui.BTUiManipulatorStopDrag) this;
    }

    /**
     * Gets the field manipulatorId.
     */
    public String getManipulatorId() {
        return manipulatorId_;
    }

    /**
     * Sets the field manipulatorId.
     */
    public com.ixbetor.serialize.ui.BTUiManipulatorStopDrag setManipulatorId(String value) {
        if (value == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        manipulatorId_ = value;
        return (com.ixbetor.serialize.ui.BTUiManipulatorStopDrag) this;
    }

    /**
     * Sets the field editDescription.
     */
    @Override
    public com.ixbetor.serialize.ui.BTUiManipulatorStopDrag setEditDescription(String value) {
        // Overridden only to narrow the return type for chaining into this class's setters.
        super.setEditDescription(value);
        return (com.ixbetor.serialize.ui.BTUiManipulatorStopDrag) this;
    }

    /**
     * Sets the field elementId.
     */
    @Override
    public com.ixbetor.serialize.ui.BTUiManipulatorStopDrag setElementId(String value) {
        super.setElementId(value);
        return (com.ixbetor.serialize.ui.BTUiManipulatorStopDrag) this;
    }

    /**
     * Sets the field messageId.
     */
    @Override
    public com.ixbetor.serialize.ui.BTUiManipulatorStopDrag setMessageId(String value) {
        super.setMessageId(value);
        return (com.ixbetor.serialize.ui.BTUiManipulatorStopDrag) this;
    }

    /**
     * Creates a new copy of this object with the same values.
     */
    @Override
    public com.ixbetor.serialize.ui.BTUiManipulatorStopDrag clone() {
        // try-with-resources closes the construction mode on every exit path, even when copyData
        // throws.
        try (BTConstructionMode __serializableConstructionMode = BTConstructionMode.setSerializing()) {
            com.ixbetor.serialize.ui.BTUiManipulatorStopDrag newClone = new com.ixbetor.serialize.ui.BTUiManipulatorStopDrag();
            newClone.copyData(this);
            return newClone;
        }
    }

    /**
     * Sets all of the values in this object to the values in another object.  This method
     * is used in message cloning.
     */
    @Override
    public void copyData(com.ixbetor.serialize.util.BTSerializableMessage otherMessage) {
        // Base fields are copied first; the cast throws ClassCastException if otherMessage is not
        // a GBTUiManipulatorStopDrag.
        super.copyData(otherMessage);
        GBTUiManipulatorStopDrag other = (GBTUiManipulatorStopDrag)otherMessage;
        // Both fields are immutable strings, so sharing them is enough for an independent copy.
        this.nodeId_ = other.nodeId_;
        this.manipulatorId_ = other.manipulatorId_;
    }

    /**
     * Reads data for this class from the input stream.
     */
    @Override
    public void readData(BTInputStream __inputStream) throws IOException {
        // Own fields are read first and their section is closed, which leaves the stream at the
        // base-class data.
        readDataNonpolymorphic(__inputStream, this);
        // Tags 297 and 12 read the matching base part, other nonzero tags are skipped, and 0 ends
        // the loop; for example, tags 297, 0 read only the client-edit part, and the element part
        // is defaulted below.
        if (__inputStream.supportsFlexibleBaseClasses()) {
            boolean readBTUiClientEditElementMessage = false;
            boolean readBTUiElementMessage = false;
            while (true) {
                int baseClassType = __inputStream.enterClass();
                switch (baseClassType) {
                    // This break leaves only the switch; the break after it leaves the loop, while
                    // the other cases continue to the next tag.
                    case 0: break;
    
                    case 297: // BTUiClientEditElementMessage
                        com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage.readDataNonpolymorphic(__inputStream, this);
                        readBTUiClientEditElementMessage = true;
                        continue;
    
                    case 12: // BTUiElementMessage
                        com.ixbetor.serialize.category.gen.GBTUiElementMessage.readDataNonpolymorphic(__inputStream, this);
                        readBTUiElementMessage = true;
                        continue;
    
                    default:
                        __inputStream.exitClass();
                        continue;
                }
                break;
            }
    
            // A base section that never appeared is reset to its defaults.
            if (!readBTUiClientEditElementMessage) {
                com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage.initNonpolymorphic(this);
            }
    
            if (!readBTUiElementMessage) {
                com.ixbetor.serialize.category.gen.GBTUiElementMessage.initNonpolymorphic(this);
            }
        }
        else {
            // Without flexible base classes both base sections must be present, in this fixed
            // order and untagged.
            com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage.readDataNonpolymorphic(__inputStream, this);
            com.ixbetor.serialize.category.gen.GBTUiElementMessage.readDataNonpolymorphic(__inputStream, this);
        }
    }

    /**
     * Helper method for reading the components of this class.
     */
    protected static void readDataNonpolymorphic(BTInputStream __inputStream, GBTUiManipulatorStopDrag __object) throws IOException {
        // Name, position and type code match what the writer passes; an absent field gets the
        // empty string the writer omits.
        if (__inputStream.enterField(NODEID, 0, (byte)7)) {
            __object.nodeId_ = __inputStream.readString();
            __inputStream.exitField();
        }
        else {
            __object.nodeId_ = "";
        }
        if (__inputStream.enterField(MANIPULATORID, 1, (byte)7)) {
            __object.manipulatorId_ = __inputStream.readString();
            __inputStream.exitField();
        }
        else {
            __object.manipulatorId_ = "";
        }
        // Closes this class's section so that readData can move on to the base sections.
        __inputStream.exitClass();
    }

    /**
     * Initializes the components of this class with default values.
     */
    protected static void initNonpolymorphic(GBTUiManipulatorStopDrag __object) {
        // Used when this class's section is missing from a flexible stream; it resets only the
        // fields declared here.
        __object.nodeId_ = "";
        __object.manipulatorId_ = "";
    }

    /**
     * Writes data for this class to the output stream.
     */
    @Override
    public void writeData(BTOutputStream __outputStream) throws IOException {
        writeDataNonpolymorphic(__outputStream, this, false);
    }

    /**
     * Helper method for writing the components of this class.
     */
    protected static void writeDataNonpolymorphic(BTOutputStream __outputStream, GBTUiManipulatorStopDrag __object, boolean __writeSuperclass) throws IOException {
        // Tagged 494 only when a subclass writes this class as its base; a top-level write opens
        // no tag here.
        if (__writeSuperclass) {
            __outputStream.enterClass(494);
        }
        // Empty strings are skipped outside export mode; for example, nodeId "n1" with an empty
        // manipulatorId writes only nodeId, and the reader restores manipulatorId to "".
        if (!"".equals(__object.nodeId_) || __outputStream.isExportMode()) {
            __outputStream.enterField(NODEID, 0, (byte)7);
            __outputStream.writeString(__object.nodeId_);
            __outputStream.exitField();
        }
        if (!"".equals(__object.manipulatorId_) || __outputStream.isExportMode()) {
            __outputStream.enterField(MANIPULATORID, 1, (byte)7);
            __outputStream.writeString(__object.manipulatorId_);
            __outputStream.exitField();
        }
        // Own fields are closed before the base writer runs, matching the read order.
        __outputStream.exitClass();
        com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage.writeDataNonpolymorphic(__outputStream, __object, true);
        // One more section is closed only at top level.
        if (!__writeSuperclass) {
            __outputStream.exitClass();
        }
    }

    /**
     * Checks that the objects contained in this object are equal to those in another.
     */
    @Override
    public boolean deepEquals(com.ixbetor.serialize.util.BTSerializableMessage otherMessage) {
        // Identical references match at once; otherwise base fields are compared first, and the
        // cast throws ClassCastException for an object of another type.
        if (this == otherMessage) {
            return true;
        }

        if (!super.deepEquals(otherMessage)) {
            return false;
        }

        GBTUiManipulatorStopDrag other = (GBTUiManipulatorStopDrag)otherMessage;
        // equals is called without a null check, relying on the setters refusing null.
        if (!this.nodeId_.equals(other.nodeId_)) {
            return false;
        }
        if (!this.manipulatorId_.equals(other.manipulatorId_)) {
            return false;
        }
        return true;
    }

}
