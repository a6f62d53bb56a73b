/*
 * Holds one variable's computed data (a name, an optional value, a map of hidden variables to
 * values, and a description) and moves it to and from the serialization streams. Reading and
 * writing go field by field between enter/exit calls on the stream. A field equal to its default
 * is left out unless the output is in export mode, and the reader puts the same default back when
 * a field is missing. Each setter, clone and deepEquals casts to or from the concrete subclass, so
 * instances are expected to be BTVariableComputedData or one of its subclasses.
 */
package com.ixbetor.serialize.computeddata.gen;

import com.ixbetor.serialize.computeddata.BTVariableComputedData;
import com.ixbetor.serialize.fsvalue.BTFSValue;
import com.ixbetor.serialize.util.BTAbstractSerializableMessage;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTNullInCollectionException;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Serialized computed data for a variable: its name, value, hidden variables above it and description.
 */
public abstract class GBTVariableComputedData extends BTAbstractSerializableMessage {

    /** Field indexes. */
    public static final int FIELD_INDEX_NAME = 12718080;
    public static final int FIELD_INDEX_VALUE = 12718081;
    public static final int FIELD_INDEX_HIDDENVARIABLESABOVE = 12718082;
    public static final int FIELD_INDEX_DESCRIPTION = 12718083;

    /** Field names. */
    public static final String NAME = "name";
    public static final String VALUE = "value";
    public static final String HIDDENVARIABLESABOVE = "hiddenVariablesAbove";
    public static final String DESCRIPTION = "description";
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    static {
        // Copies the base class's export-name entries first and then adds one identity entry for
        // each of the four fields declared here; the result is wrapped so callers cannot change
        // it.
        Map<String, String> m = new HashMap<String, String>();
        m.putAll(BTAbstractSerializableMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        m.put("hiddenVariablesAbove", "hiddenVariablesAbove");
        m.put("name", "name");
        m.put("description", "description");
        m.put("value", "value");
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(m);
    }

    /** Field members. */
    private java.lang.String name_ = "";
    /**
     * Null here means the variable has no value; the writer omits the field and the reader
     * restores null when it is missing.
     */
    private com.ixbetor.serialize.fsvalue.BTFSValue value_ = null;
    private java.util.Map<java.lang.String, com.ixbetor.serialize.fsvalue.BTFSValue> hiddenVariablesAbove_ = new java.util.HashMap<java.lang.String, com.ixbetor.serialize.fsvalue.BTFSValue>();
    private java.lang.String description_ = "";

    /**
     * @return The name of the variable
     */
    public String getName() { return name_; }
    /**
     * Set the name of the variable
     */
    public BTVariableComputedData setName(java.lang.String value) {
        // Rejecting null keeps name_ non-null, which deepEquals relies on when it calls
        // name_.equals without a check.
        if (value == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        name_ = value;
        // The cast throws ClassCastException if this object is some other subclass of
        // GBTVariableComputedData.
        return (BTVariableComputedData) this;
    }

    /**
     * @return The value of the variable
     */
    public BTFSValue getValue() { return value_; }
    /**
     * Set the value of the variable.
     */
    public BTVariableComputedData setValue(com.ixbetor.serialize.fsvalue.BTFSValue value) {
        // Null is accepted here, unlike the string and map setters, because a missing value is a
        // valid state.
        value_ = value;
        return (BTVariableComputedData) this;
    }

    /**
     * The hidden variables along with their values.
     */
    public Map<java.lang.String, com.ixbetor.serialize.fsvalue.BTFSValue> getHiddenVariablesAbove() { return hiddenVariablesAbove_; }
    /**
     * The hidden variables along with their values.
     */
    public BTVariableComputedData setHiddenVariablesAbove(java.util.Map<java.lang.String, com.ixbetor.serialize.fsvalue.BTFSValue> valuesList) {
        if (valuesList == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        // The caller's map is stored as is, not copied, so later changes the caller makes to it
        // show up in this object.
        hiddenVariablesAbove_ = valuesList;
        return (BTVariableComputedData) this;
    }

   
    /**
     * The description associated with the variable.
     * @return the description
     */
    public String getDescription() { return description_; }

      /**
     * Set the description associated with the variable.
     */
    public BTVariableComputedData setDescription(java.lang.String value) {
        if (value == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        description_ = value;
        return (BTVariableComputedData) this;
    }

    /**
     * Returns a deep copy. Null will never be returned.
     * @return a deep copy
     */
    public BTVariableComputedData clone() {
        // The construction mode is open only while the copy is built; try-with-resources closes it
        // even if copyData throws.
        try (BTConstructionMode mode = BTConstructionMode.setSerializing()) {
            BTVariableComputedData imp = new BTVariableComputedData();
            imp.copyData(this);
            return imp;
        }
    }

    public void copyData(BTSerializableMessage message) {
        // Throws ClassCastException if the message is not a GBTVariableComputedData.
        GBTVariableComputedData msgToCopy = (GBTVariableComputedData) message;
        // Strings are immutable, so the reference is shared; the value and the map are copied
        // separately below so the two objects do not share them.
        name_ = msgToCopy.name_;
        if (msgToCopy.value_ != null) {
            value_ = msgToCopy.value_.clone();
        } else {
            value_ = null;
        }
        hiddenVariablesAbove_ = cloneMap(msgToCopy.hiddenVariablesAbove_);
        description_ = msgToCopy.description_;
    }

    public void readData(BTInputStream in) throws IOException {
        readDataNonpolymorphic(in, this);

        // When the stream does not support flexible base classes, only this class level is read.
        if (!in.supportsFlexibleBaseClasses()) {
            return;
        }
        // Skip any further class levels present in the stream
        while (true) {
            // Each further class level is entered and exited at once, which skips it, until
            // enterClass returns 0.
            int classId = in.enterClass();
            if (classId == 0) {
                break;
            }
            in.exitClass();
        }
    }

    protected static void readDataNonpolymorphic(BTInputStream in, GBTVariableComputedData msgBeingRead) throws IOException {
        // Each field read follows the same pattern: if the field is present, read it and exit it;
        // otherwise assign the default the writer leaves out.
        if (in.enterField("name", 0, (byte) 7)) {
            msgBeingRead.name_ = in.readString();
            in.exitField();
        } else {
            msgBeingRead.name_ = "";
        }

        if (in.enterField("value", 1, (byte) 11)) {
            in.enterObject();
            msgBeingRead.value_ = in.readPolymorphic(BTFSValue.class, true);
            in.exitObject();
            in.exitField();
        } else {
            msgBeingRead.value_ = null;
        }

        if (in.enterField("hiddenVariablesAbove", 2, (byte) 10)) {
            // The map arrives as an array of objects that each hold a "key" and a "value" field. A
            // size of 0 gives an empty map.
            int size = in.enterArray();
            Map<java.lang.String, com.ixbetor.serialize.fsvalue.BTFSValue> map = new HashMap<java.lang.String, com.ixbetor.serialize.fsvalue.BTFSValue>();
            for (int i = 0; i < size; i++) {
                in.enterObject();

                java.lang.String key;
                in.enterField("key", -1, (byte) -1);
                key = in.readString();
                in.exitField();

                com.ixbetor.serialize.fsvalue.BTFSValue value;
                in.enterField("value", -1, (byte) -1);
                in.enterObject();
                value = in.readPolymorphic(BTFSValue.class, true);
                in.exitObject();
                in.exitField();

                in.exitObject();
                // If a key appears twice, put keeps the later value.
                map.put(key, value);
            }
            msgBeingRead.hiddenVariablesAbove_ = map;
            in.exitArray();
            in.exitField();
        } else {
            msgBeingRead.hiddenVariablesAbove_ = new HashMap<java.lang.String, com.ixbetor.serialize.fsvalue.BTFSValue>();
        }

        if (in.enterField("description", 3, (byte) 7)) {
            msgBeingRead.description_ = in.readString();
            in.exitField();
        } else {
            msgBeingRead.description_ = "";
        }

        // Closes this class level. readData depends on this when it goes on to look for further
        // levels.
        in.exitClass();
    }

     /**
      * Sets the same defaults that the field declarations and the missing-field branches of the
      * reader use.
      */
     protected static void initNonpolymorphic(GBTVariableComputedData msgBeingInit) {
        msgBeingInit.name_ = "";
        msgBeingInit.value_ = null;
        msgBeingInit.hiddenVariablesAbove_ = new HashMap<java.lang.String, com.ixbetor.serialize.fsvalue.BTFSValue>();
        msgBeingInit.description_ = "";
    }

    public void writeData(BTOutputStream out) throws IOException {
        writeDataNonpolymorphic(out, this, false);
    }

    /**
     * Write the fields declared by GBTVariableComputedData.
     */
    protected static void writeDataNonpolymorphic(BTOutputStream out, GBTVariableComputedData msgBeingWritten, boolean writeUnknownClass) throws IOException {
        if (writeUnknownClass) {
            // Opens the class level with id 3105 only when the caller asks for it.
            out.enterClass(3105);
        }
        // Example: with name_ equal to "" and export mode off, no name field is written, and
        // readDataNonpolymorphic sets name_ back to "" when it finds no name field.
        if (!"".equals(msgBeingWritten.name_) || out.isExportMode()) {
            out.enterField("name", 0, (byte) 7);
            out.writeString(msgBeingWritten.name_);
            out.exitField();
        }
        // In export mode the field is written even when value_ is null, and writePolymorphic is
        // then passed null.
        if (msgBeingWritten.value_ != null || out.isExportMode()) {
            out.enterField("value", 1, (byte) 11);
            out.enterObject(true);
            out.writePolymorphic(msgBeingWritten.value_);
            out.exitObject();
            out.exitField();
        }
        // An empty map is written only in export mode; otherwise an empty or null map is left out
        // and read back as an empty HashMap.
        if (!(msgBeingWritten.hiddenVariablesAbove_ == null || msgBeingWritten.hiddenVariablesAbove_.isEmpty()) || out.isExportMode()) {
            out.enterField("hiddenVariablesAbove", 2, (byte) 10);
            out.enterArray(msgBeingWritten.hiddenVariablesAbove_.size());
            for (Map.Entry<java.lang.String, com.ixbetor.serialize.fsvalue.BTFSValue> entry : msgBeingWritten.hiddenVariablesAbove_.entrySet()) {
                // The entry object is opened with false and the value inside it with true, the
                // same flags used for the single value field above.
                out.enterObject(false);
                out.enterField("key", -1, (byte) -1);
                out.writeString(entry.getKey());
                out.exitField();
                out.enterField("value", -1, (byte) -1);
                out.enterObject(true);
                out.writePolymorphic(entry.getValue());
                out.exitObject();
                out.exitField();
                out.exitObject();
            }
            out.exitArray();
            out.exitField();
        }
        if (!"".equals(msgBeingWritten.description_) || out.isExportMode()) {
            out.enterField("description", 3, (byte) 7);
            out.writeString(msgBeingWritten.description_);
            out.exitField();
        }
        // Closes the level opened for this class. When writeUnknownClass is false, a second
        // exitClass call below closes one more level.
        out.exitClass();
        if (!writeUnknownClass) {
            out.exitClass();
        }
    }

    public boolean deepEquals(BTSerializableMessage object) {
        if (this == object) {
            return true;
        }
        // Runs the base class comparison before any field here is compared.
        if (!super.deepEquals(object)) {
            return false;
        }
        GBTVariableComputedData msg = (GBTVariableComputedData) object;
        if (!name_.equals(msg.name_)) {
            return false;
        }
        if (value_ == null) {
            if (msg.value_ != null) {
                return false;
            }
        } else if (!value_.deepEquals(msg.value_)) {
            return false;
        }
        // The size check, together with the key lookups below, makes the two key sets equal. For
        // example, maps {a, b} and {a, c} have the same size, but key c fails the lookup.
        if (hiddenVariablesAbove_.size() != msg.hiddenVariablesAbove_.size()) {
            return false;
        }
        for (Map.Entry<java.lang.String, com.ixbetor.serialize.fsvalue.BTFSValue> entry : msg.hiddenVariablesAbove_.entrySet()) {
            if (!hiddenVariablesAbove_.containsKey(entry.getKey())) {
                return false;
            }
            // Values are compared by null-ness first; a non-null value must then deep-equal the
            // value under the same key in msg.
            if (hiddenVariablesAbove_.get(entry.getKey()) == null) {
                if (msg.hiddenVariablesAbove_.get(entry.getKey()) != null) {
                    return false;
                }
            } else if (!hiddenVariablesAbove_.get(entry.getKey()).deepEquals(msg.hiddenVariablesAbove_.get(entry.getKey()))) {
                return false;
            }
        }
        if (!description_.equals(msg.description_)) {
            return false;
        }
        return true;
    }

    public void verifyNoNullsInCollections() throws BTNullInCollectionException {
        super.verifyNoNullsInCollections();
        // Only value_ is checked beyond the base class; it is checked only when present.
        if (getValue() != null) {
            getValue().verifyNoNullsInCollections();
        }
    }

    /**
     * Stands in for an unrecognized class with type id 3105.
     */
    public static final class Unknown3105 extends BTVariableComputedData {
        /**
         * The copy is built in the same construction mode as the base clone and keeps the
         * Unknown3105 type.
         */
        public GBTVariableComputedData.Unknown3105 clone() {
            try (BTConstructionMode mode = BTConstructionMode.setSerializing()) {
                GBTVariableComputedData.Unknown3105 imp = new GBTVariableComputedData.Unknown3105();
                imp.copyData(this);
                return imp;
            }
        }
        public final boolean isUnknownClass() { return true; }
        /**
         * Equality is identity only, so two separate instances never compare equal, even when
         * their fields match.
         */
        public boolean deepEquals(BTSerializableMessage object) {
            return this == object;
        }
    }
}
