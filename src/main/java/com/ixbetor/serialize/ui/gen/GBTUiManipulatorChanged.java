/*
 * Holds six fields (a sequence number, node and manipulator ids, an optional manipulator value, an
 * optional microversion and a boolean flag) on top of a base client-edit element message, and
 * supports cloning, field copying, stream reading and writing, deep comparison and a recursive
 * null check. Reading fills this class's own fields first, then the two base-class sections,
 * either tag by tag or in a fixed order. Writing mirrors that order: it emits its own fields,
 * closes them and then hands off to the base-class writer. Fields left at their defaults are
 * omitted on write outside export mode and restored to those same defaults on read, so the
 * initializers, the read fallbacks and initNonpolymorphic must stay in step.
 */
package com.ixbetor.serialize.ui.gen;

import com.ixbetor.serialize.ui.BTUiManipulatorChanged;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTNullInCollectionException;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class GBTUiManipulatorChanged extends com.ixbetor.serialize.category.BTUiClientEditElementMessage {

    /**
     * One constant per field, with consecutive values in the same order in which the read and
     * write helpers number the fields 0 to 5.
     */
    public static final int FIELD_INDEX_SEQUENCEID = 2019328;
    public static final int FIELD_INDEX_NODEID = 2019329;
    public static final int FIELD_INDEX_MANIPULATORID = 2019330;
    public static final int FIELD_INDEX_NEWVALUE = 2019331;
    public static final int FIELD_INDEX_DRAGPREVIEWMICROVERSION = 2019332;
    public static final int FIELD_INDEX_NODRAGUPDATE = 2019333;

    /**
     * Contains a mapping from field names in this class to field names in the
     * exported file.
     */
    public static final Map<String,String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    public static final String SEQUENCEID = "sequenceId";
    public static final String NODEID = "nodeId";
    public static final String MANIPULATORID = "manipulatorId";
    public static final String NEWVALUE = "newValue";
    public static final String DRAGPREVIEWMICROVERSION = "dragPreviewMicroversion";
    public static final String NODRAGUPDATE = "noDragUpdate";

    /**
     * These initial values are the defaults that readDataNonpolymorphic assigns to absent fields,
     * that initNonpolymorphic restores and that writeDataNonpolymorphic skips outside export mode;
     * change them in all four places together.
     */
    private int sequenceId_ = 0;
    private String nodeId_ = "";
    private String manipulatorId_ = "";
    /**
     * May be null, meaning no value; copyData, deepEquals, verifyNoNullsInCollections and the
     * writer each test for null before touching it.
     */
    private com.ixbetor.serialize.display.BTManipulatorValue newValue_ = null;
    private com.ixbetor.serialize.document.BTMicroversionId dragPreviewMicroversion_ = null;
    private boolean noDragUpdate_ = false;

    static {
        // Superclass names go in first, so any entry put below with the same key replaces them;
        // each field here maps to its own name, and since this is a HashMap the order of the puts
        // does not matter.
        Map<String,String> mapTemp = new HashMap<String, String>();

        // Add the fields from the superclass to the mapping
        mapTemp.putAll(com.ixbetor.serialize.category.BTUiClientEditElementMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);

        // Add all the fields from this class to the field mapping.
        mapTemp.put(NEWVALUE, NEWVALUE);
        mapTemp.put(DRAGPREVIEWMICROVERSION, DRAGPREVIEWMICROVERSION);
        mapTemp.put(MANIPULATORID, MANIPULATORID);
        mapTemp.put(SEQUENCEID, SEQUENCEID);
        mapTemp.put(NODEID, NODEID);
        mapTemp.put(NODRAGUPDATE, NODRAGUPDATE);

        // Callers get a read-only view, so any put or remove through
        // FIELD_NAMES_TO_EXPORT_FIELD_NAMES throws UnsupportedOperationException.
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(mapTemp);
    }

    /**
     * Gets the field sequenceId.
     */
    public int getSequenceId() {
        return sequenceId_;
    }

    /**
     * Sets the field sequenceId.
     */
    public com.ixbetor.serialize.ui.BTUiManipulatorChanged setSequenceId(int value) {
        sequenceId_ = value;
        // The cast lets setter calls chain on the concrete message type; it throws
        // ClassCastException if this object is a subclass that does not derive from
        // BTUiManipulatorChanged.
        return (com.ixbetor.serialize.ui.BTUiManipulatorChanged) this;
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
    public com.ixbetor.serialize.ui.BTUiManipulatorChanged setNodeId(String value) {
        // Null is rejected so that nodeId_ stays non-null, which deepEquals relies on when it
        // calls equals directly; the empty string serves as the unset value instead.
        if (value == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        nodeId_ = value;
        return (com.ixbetor.serialize.ui.BTUiManipulatorChanged) this;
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
    public com.ixbetor.serialize.ui.BTUiManipulatorChanged setManipulatorId(String value) {
        if (value == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        manipulatorId_ = value;
        return (com.ixbetor.serialize.ui.BTUiManipulatorChanged) this;
    }

    /**
     * Gets the field newValue.
     */
    public com.ixbetor.serialize.display.BTManipulatorValue getNewValue() {
        return newValue_;
    }

    /**
     * Sets the field newValue.
     */
    public com.ixbetor.serialize.ui.BTUiManipulatorChanged setNewValue(com.ixbetor.serialize.display.BTManipulatorValue value) {
        // Unlike the string setters this accepts null, which clears the value so that it is not
        // written outside export mode.
        newValue_ = value;
        return (com.ixbetor.serialize.ui.BTUiManipulatorChanged) this;
    }

    /**
     * Gets the field dragPreviewMicroversion.
     */
    public com.ixbetor.serialize.document.BTMicroversionId getDragPreviewMicroversion() {
        return dragPreviewMicroversion_;
    }

    /**
     * Sets the field dragPreviewMicroversion.
     */
    public com.ixbetor.serialize.ui.BTUiManipulatorChanged setDragPreviewMicroversion(com.ixbetor.serialize.document.BTMicroversionId value) {
        dragPreviewMicroversion_ = value;
        return (com.ixbetor.serialize.ui.BTUiManipulatorChanged) this;
    }

    /**
     * Gets the field noDragUpdate.
     */
    public boolean getNoDragUpdate() {
        return noDragUpdate_;
    }

    /**
     * Sets the field noDragUpdate.
     */
    public com.ixbetor.serialize.ui.BTUiManipulatorChanged setNoDragUpdate(boolean value) {
        noDragUpdate_ = value;
        return (com.ixbetor.serialize.ui.BTUiManipulatorChanged) this;
    }

    /**
     * Sets the field editDescription.
     */
    @Override
    public com.ixbetor.serialize.ui.BTUiManipulatorChanged setEditDescription(String value) {
        // Overridden only to narrow the return type, so a chain that sets a base-class field can
        // go on with this class's own setters.
        super.setEditDescription(value);
        return (com.ixbetor.serialize.ui.BTUiManipulatorChanged) this;
    }

    /**
     * Sets the field elementId.
     */
    @Override
    public com.ixbetor.serialize.ui.BTUiManipulatorChanged setElementId(String value) {
        super.setElementId(value);
        return (com.ixbetor.serialize.ui.BTUiManipulatorChanged) this;
    }

    /**
     * Sets the field messageId.
     */
    @Override
    public com.ixbetor.serialize.ui.BTUiManipulatorChanged setMessageId(String value) {
        super.setMessageId(value);
        return (com.ixbetor.serialize.ui.BTUiManipulatorChanged) this;
    }

    /**
     * Creates a new copy of this object with the same values.
     */
    @Override
    public com.ixbetor.serialize.ui.BTUiManipulatorChanged clone() {
        // The construction mode is opened before the new object is built and copied into, and
        // try-with-resources closes it on every exit path, including when copyData throws.
        try (BTConstructionMode __serializableConstructionMode = BTConstructionMode.setSerializing()) {
            com.ixbetor.serialize.ui.BTUiManipulatorChanged newClone = new com.ixbetor.serialize.ui.BTUiManipulatorChanged();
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
        // Base-class fields are copied first; the cast below throws ClassCastException if
        // otherMessage is not a GBTUiManipulatorChanged.
        super.copyData(otherMessage);
        GBTUiManipulatorChanged other = (GBTUiManipulatorChanged)otherMessage;
        this.sequenceId_ = other.sequenceId_;
        // Strings are shared by reference, which is enough because Java strings are immutable.
        this.nodeId_ = other.nodeId_;
        this.manipulatorId_ = other.manipulatorId_;
        // Nested objects are cloned rather than shared, so the copy holds its own instances; a
        // null in the source stays null.
        if (other.newValue_ != null) {
            this.newValue_ = other.newValue_.clone();
        }
        else {
            this.newValue_ = null;
        }
        if (other.dragPreviewMicroversion_ != null) {
            this.dragPreviewMicroversion_ = other.dragPreviewMicroversion_.clone();
        }
        else {
            this.dragPreviewMicroversion_ = null;
        }
        this.noDragUpdate_ = other.noDragUpdate_;
    }

    /**
     * Reads data for this class from the input stream.
     */
    @Override
    public void readData(BTInputStream __inputStream) throws IOException {
        // Own fields come first in the stream; readDataNonpolymorphic ends by leaving this class's
        // section, which leaves the stream at the base-class data.
        readDataNonpolymorphic(__inputStream, this);
        // In the flexible layout each base section starts with a tag: 297 and 12 are read into the
        // matching base part, any other nonzero tag is skipped by exitClass, and 0 ends the loop.
        // For example, tags 12, 999, 0 read the element part, skip the unknown section and stop,
        // and the client-edit part is then defaulted below.
        if (__inputStream.supportsFlexibleBaseClasses()) {
            boolean readBTUiClientEditElementMessage = false;
            boolean readBTUiElementMessage = false;
            while (true) {
                int baseClassType = __inputStream.enterClass();
                switch (baseClassType) {
                    // This break only leaves the switch; the break after the switch then leaves
                    // the loop, while every other case uses continue to fetch the next tag.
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
    
            // A base section that never appeared is reset to its defaults, so no earlier values
            // survive the read.
            if (!readBTUiClientEditElementMessage) {
                com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage.initNonpolymorphic(this);
            }
    
            if (!readBTUiElementMessage) {
                com.ixbetor.serialize.category.gen.GBTUiElementMessage.initNonpolymorphic(this);
            }
        }
        else {
            // Without flexible base classes both base sections must be present and are read in
            // this fixed order, with no tags between them.
            com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage.readDataNonpolymorphic(__inputStream, this);
            com.ixbetor.serialize.category.gen.GBTUiElementMessage.readDataNonpolymorphic(__inputStream, this);
        }
    }

    /**
     * Helper method for reading the components of this class.
     */
    protected static void readDataNonpolymorphic(BTInputStream __inputStream, GBTUiManipulatorChanged __object) throws IOException {
        // Each field is looked up by the same name, position and type code that
        // writeDataNonpolymorphic passes. When enterField reports the field absent, it gets the
        // default the writer omits, so a value left at its default survives a round trip.
        if (__inputStream.enterField(SEQUENCEID, 0, (byte)2)) {
            __object.sequenceId_ = __inputStream.readInt32();
            __inputStream.exitField();
        }
        else {
            __object.sequenceId_ = 0;
        }
        if (__inputStream.enterField(NODEID, 1, (byte)7)) {
            __object.nodeId_ = __inputStream.readString();
            __inputStream.exitField();
        }
        else {
            __object.nodeId_ = "";
        }
        if (__inputStream.enterField(MANIPULATORID, 2, (byte)7)) {
            __object.manipulatorId_ = __inputStream.readString();
            __inputStream.exitField();
        }
        else {
            __object.manipulatorId_ = "";
        }
        if (__inputStream.enterField(NEWVALUE, 3, (byte)11)) {
            // Object fields are wrapped in an object section and read polymorphically against the
            // declared type, matching enterObject(true) and writePolymorphic on the write side.
            __inputStream.enterObject();
            __object.newValue_ = __inputStream.readPolymorphic(com.ixbetor.serialize.display.BTManipulatorValue.class, true);
            __inputStream.exitObject();
            __inputStream.exitField();
        }
        else {
            __object.newValue_ = null;
        }
        if (__inputStream.enterField(DRAGPREVIEWMICROVERSION, 4, (byte)11)) {
            __inputStream.enterObject();
            __object.dragPreviewMicroversion_ = __inputStream.readPolymorphic(com.ixbetor.serialize.document.BTMicroversionId.class, true);
            __inputStream.exitObject();
            __inputStream.exitField();
        }
        else {
            __object.dragPreviewMicroversion_ = null;
        }
        if (__inputStream.enterField(NODRAGUPDATE, 5, (byte)0)) {
            __object.noDragUpdate_ = __inputStream.readBoolean();
            __inputStream.exitField();
        }
        else {
            __object.noDragUpdate_ = false;
        }
        // Closes this class's section so that readData can go on to the base-class sections.
        __inputStream.exitClass();
    }

    /**
     * Initializes the components of this class with default values.
     */
    protected static void initNonpolymorphic(GBTUiManipulatorChanged __object) {
        // Used when this class's section is absent from a flexible stream; it resets only the
        // fields declared here.
        __object.sequenceId_ = 0;
        __object.nodeId_ = "";
        __object.manipulatorId_ = "";
        __object.newValue_ = null;
        __object.dragPreviewMicroversion_ = null;
        __object.noDragUpdate_ = false;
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
    protected static void writeDataNonpolymorphic(BTOutputStream __outputStream, GBTUiManipulatorChanged __object, boolean __writeSuperclass) throws IOException {
        // When a subclass writes this class as one of its bases, the section is tagged 493 so that
        // a flexible reader can identify it; a top-level write opens no tag here.
        if (__writeSuperclass) {
            __outputStream.enterClass(493);
        }
        // Default values are skipped unless in export mode, which writes every field. For example,
        // sequenceId 0 with nodeId "abc" writes only nodeId, and the reader then restores
        // sequenceId to 0.
        if ((__object.sequenceId_ != 0) || __outputStream.isExportMode()) {
            __outputStream.enterField(SEQUENCEID, 0, (byte)2);
            __outputStream.writeInt32(__object.sequenceId_);
            __outputStream.exitField();
        }
        if (!"".equals(__object.nodeId_) || __outputStream.isExportMode()) {
            __outputStream.enterField(NODEID, 1, (byte)7);
            __outputStream.writeString(__object.nodeId_);
            __outputStream.exitField();
        }
        if (!"".equals(__object.manipulatorId_) || __outputStream.isExportMode()) {
            __outputStream.enterField(MANIPULATORID, 2, (byte)7);
            __outputStream.writeString(__object.manipulatorId_);
            __outputStream.exitField();
        }
        // In export mode even a null value goes through writePolymorphic.
        if (__object.newValue_ != null || __outputStream.isExportMode()) {
            __outputStream.enterField(NEWVALUE, 3, (byte)11);
            __outputStream.enterObject(true);
            __outputStream.writePolymorphic(__object.newValue_);
            __outputStream.exitObject();
            __outputStream.exitField();
        }
        if (__object.dragPreviewMicroversion_ != null || __outputStream.isExportMode()) {
            __outputStream.enterField(DRAGPREVIEWMICROVERSION, 4, (byte)11);
            __outputStream.enterObject(true);
            __outputStream.writePolymorphic(__object.dragPreviewMicroversion_);
            __outputStream.exitObject();
            __outputStream.exitField();
        }
        if (__object.noDragUpdate_ || __outputStream.isExportMode()) {
            __outputStream.enterField(NODRAGUPDATE, 5, (byte)0);
            __outputStream.writeBoolean(__object.noDragUpdate_);
            __outputStream.exitField();
        }
        // Own fields are closed before the base-class writer runs, matching readData, which reads
        // its own fields first and then the base sections.
        __outputStream.exitClass();
        com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage.writeDataNonpolymorphic(__outputStream, __object, true);
        // At top level one more section is closed after the base-class data; with
        // __writeSuperclass true this step is skipped.
        if (!__writeSuperclass) {
            __outputStream.exitClass();
        }
    }

    /**
     * Checks that the objects contained in this object are equal to those in another.
     */
    @Override
    public boolean deepEquals(com.ixbetor.serialize.util.BTSerializableMessage otherMessage) {
        // Identical references match at once; otherwise the base fields are compared first, and
        // the cast below throws ClassCastException for an object of another type that passes that
        // check.
        if (this == otherMessage) {
            return true;
        }

        if (!super.deepEquals(otherMessage)) {
            return false;
        }

        GBTUiManipulatorChanged other = (GBTUiManipulatorChanged)otherMessage;
        if (this.sequenceId_ != other.sequenceId_) {
            return false;
        }
        // equals is called on this side without a null check, relying on the string setters
        // refusing null.
        if (!this.nodeId_.equals(other.nodeId_)) {
            return false;
        }
        if (!this.manipulatorId_.equals(other.manipulatorId_)) {
            return false;
        }
        // Two nulls match and null against non-null fails; two non-null values are compared with
        // deepEquals rather than equals.
        if (this.newValue_ == null) {
            if (other.newValue_ != null) {
                return false;
            }
        }
        else if (!this.newValue_.deepEquals(other.newValue_)) {
            return false;
        }
        if (this.dragPreviewMicroversion_ == null) {
            if (other.dragPreviewMicroversion_ != null) {
                return false;
            }
        }
        else if (!this.dragPreviewMicroversion_.deepEquals(other.dragPreviewMicroversion_)) {
            return false;
        }
        if (this.noDragUpdate_ != other.noDragUpdate_) {
            return false;
        }
        return true;
    }

    /**
     * Checks that there are no null objects in collections and that all nested objects
     * also pass this test.
     */
    @Override
    public void verifyNoNullsInCollections() throws BTNullInCollectionException {
        // This class declares no collections itself, so after the base-class check it only passes
        // the check down to whichever nested objects are set.
        super.verifyNoNullsInCollections();

        if (getNewValue() != null) {
            getNewValue().verifyNoNullsInCollections();
        }

        if (getDragPreviewMicroversion() != null) {
            getDragPreviewMicroversion().verifyNoNullsInCollections();
        }

    }


    /**
     * Stands in for an unknown subclass of this class.
     */
    public final static class Unknown493 extends com.ixbetor.serialize.ui.BTUiManipulatorChanged {

        /**
         * Always true here, so callers can tell this placeholder apart from an ordinary
         * BTUiManipulatorChanged.
         */
        @Override
        public final boolean isUnknownClass() { return true; }

        /**
         * Creates a new copy of this object with the same values.
         */
        @Override
        public Unknown493 clone() {
            // Copies through the same copyData chain as the outer class, so base and own fields
            // carry over into a new Unknown493.
            try (BTConstructionMode __serializableConstructionMode = BTConstructionMode.setSerializing()) {
                Unknown493 newClone = new Unknown493();
                newClone.copyData(this);
                return newClone;
            }
        }

        /**
         * Checks that references to the same objects are equal.  The normal notion of equality is implemented
         * in {@link BTUiManipulatorChanged#deepEquals(BTSerializableMessage)}.
         */
        @Override
        public boolean deepEquals(BTSerializableMessage other) {
            // Equality is by reference only, so two instances with identical field values are not
            // equal, and a clone is never equal to its source.
            return this == other;
        }

    }

}
