/*
 * Holds two int fields and a string field (int1, string1, lastField), defaulting to 0, "" and 0,
 * and moves them to and from a tagged stream by opening each field by name, id and type byte. The
 * field ids are 0, 1 and 11, and both the read and write paths handle them in that ascending
 * order. writeData starts a top-level write through writeDataNonpolymorphic, which leaves out
 * default-valued fields unless the stream is in export mode. readDataNonpolymorphic restores
 * defaults for absent fields, and readData then skips any further class tags. The setters and
 * clone cast or build BTUnexpectedFieldsTestMessage3, so concrete instances must be of that
 * subclass.
 */
package com.ixbetor.serialize.test.gen;

import com.ixbetor.serialize.test.BTUnexpectedFieldsTestMessage3;
import com.ixbetor.serialize.util.BTAbstractSerializableMessage;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Abstract; the casts to BTUnexpectedFieldsTestMessage3 in the setters throw ClassCastException
 * for any other subclass.
 */
@SuppressWarnings("all")
public abstract class GBTUnexpectedFieldsTestMessage3 extends BTAbstractSerializableMessage {

    /**
     * Field name constant value.
     */
    public static final String INT1 = "int1";

    /**
     * Field name constant value.
     */
    public static final String STRING1 = "string1";

    /**
     * Field name constant value.
     */
    public static final String LASTFIELD = "lastField";

    /**
     * Field index keys
     */
    public static final int FIELD_INDEX_INT1 = 7487488;

    /**
     * Declared between the int1 and string1 keys, but lastField is read and written last, after
     * string1.
     */
    public static final int FIELD_INDEX_LASTFIELD = 7487499;

    public static final int FIELD_INDEX_STRING1 = 7487489;

    /**
     * A {@link Map} of field names in this object (and superclass objects) to their export field names.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    static {
        // The parent's entries go in first, so a name put here replaces a parent entry with the
        // same key; the result is wrapped unmodifiable so callers cannot alter it.
        final Map<String, String> nameMap = new HashMap<String, String>();
        nameMap.putAll(BTAbstractSerializableMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        nameMap.put("int1", "int1");
        nameMap.put("string1", "string1");
        nameMap.put("lastField", "lastField");
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(nameMap);
    }

    private int int1_ = 0;

    public int getInt1() {
        return int1_;
    }

    /**
     * Allows chained calls to initialize fields in a single statement.
     */
    public BTUnexpectedFieldsTestMessage3 setInt1(int int1) {
        int1_ = int1;
        return (BTUnexpectedFieldsTestMessage3)this;
    }

    private String string1_ = "";

    public String getString1() {
        return string1_;
    }

    /**
     * Allows chained calls to initialize fields in a single statement.
     */
    public BTUnexpectedFieldsTestMessage3 setString1(String string1) {
        // Keeps string1_ non-null, which deepEquals relies on when it calls string1_.equals.
        if (string1 == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        string1_ = string1;
        return (BTUnexpectedFieldsTestMessage3)this;
    }

    /**
     * 0 is also the value assigned when the field is absent on read and the value skipped on write
     * outside export mode.
     */
    private int lastField_ = 0;

    public int getLastField() {
        return lastField_;
    }

    /**
     * Allows chained calls to initialize fields in a single statement.
     */
    public BTUnexpectedFieldsTestMessage3 setLastField(int lastField) {
        lastField_ = lastField;
        return (BTUnexpectedFieldsTestMessage3)this;
    }

    public @Override
    BTUnexpectedFieldsTestMessage3 clone() {
        // The serializing construction mode covers only the constructor call and copy, and is
        // closed when the block exits, including on an exception.
        try (BTConstructionMode mode = BTConstructionMode.setSerializing()) {
            final BTUnexpectedFieldsTestMessage3 newMsg = new BTUnexpectedFieldsTestMessage3();
            newMsg.copyData(this);
            return newMsg;
        }
    }

    @Override
    public void copyData(BTSerializableMessage o) {

        // Throws ClassCastException when o is not of this type; all three fields are copied by
        // plain assignment.
        GBTUnexpectedFieldsTestMessage3 other = (GBTUnexpectedFieldsTestMessage3)o;
        int1_ = other.int1_;
        string1_ = other.string1_;
        lastField_ = other.lastField_;
    }

    @Override
    public void readData(BTInputStream is) throws IOException {

        GBTUnexpectedFieldsTestMessage3.readDataNonpolymorphic(is, this);

        // enterClass returning 0 ends the loop; each nonzero tag is entered and exited at once, so
        // its content is not read into this object.
        if (is.supportsFlexibleBaseClasses()) {
            // Burn all the remaining class tags
            while (is.enterClass() != 0) {
                is.exitClass();
            }
        }
    }

    protected static void readDataNonpolymorphic(
            BTInputStream is,
            GBTUnexpectedFieldsTestMessage3 o) throws IOException {

        // Each absent field falls back to its default in the else branch, so a reused object keeps
        // no value from an earlier read.
        if (is.enterField(GBTUnexpectedFieldsTestMessage3.INT1, 0, (byte) 2)) {
            o.int1_ = is.readInt32();
            is.exitField();
        }
        else {
            o.int1_ = 0;
        }

        if (is.enterField(GBTUnexpectedFieldsTestMessage3.STRING1, 1, (byte) 7)) {
            o.string1_ = is.readString();
            is.exitField();
        }
        else {
            o.string1_ = "";
        }

        // Uses field id 11 rather than 2, matching the id the write side uses for lastField.
        if (is.enterField(GBTUnexpectedFieldsTestMessage3.LASTFIELD, 11, (byte) 2)) {
            o.lastField_ = is.readInt32();
            is.exitField();
        }
        else {
            o.lastField_ = 0;
        }
        // Closes the section the write side ends with its first exitClass after the fields.
        is.exitClass();
    }

    /**
     * Resets all three fields to the same defaults as their initializers.
     */
    protected static void initNonpolymorphic(GBTUnexpectedFieldsTestMessage3 o) {

        o.int1_ = 0;
        o.string1_ = "";
        o.lastField_ = 0;
    }

    @Override
    public void writeData(BTOutputStream os) throws IOException {

        // false marks a top-level write: no class tag is opened, and a second exitClass is issued
        // at the end.
        GBTUnexpectedFieldsTestMessage3.writeDataNonpolymorphic(os, this, false);
    }

    protected static void writeDataNonpolymorphic(
            BTOutputStream os,
            GBTUnexpectedFieldsTestMessage3 o,
            boolean isBaseClass) throws IOException {

        if (isBaseClass) {
            // As a base class, the fields are wrapped in a section opened with tag 1828.
            os.enterClass(1828);
        }

        if (o.int1_ != 0 || os.isExportMode()) {
            os.enterField(GBTUnexpectedFieldsTestMessage3.INT1, 0, (byte) 2);
            os.writeInt32(o.int1_);
            os.exitField();
        }

        if (!"".equals(o.string1_) || os.isExportMode()) {
            os.enterField(GBTUnexpectedFieldsTestMessage3.STRING1, 1, (byte) 7);
            os.writeString(o.string1_);
            os.exitField();
        }

        // With lastField_ at 0 and export mode off nothing is written for it, and the reader sets
        // it back to 0 because the field is absent.
        if (o.lastField_ != 0 || os.isExportMode()) {
            os.enterField(GBTUnexpectedFieldsTestMessage3.LASTFIELD, 11, (byte) 2);
            os.writeInt32(o.lastField_);
            os.exitField();
        }
        os.exitClass();

        // A top-level write ends with two exitClass calls, while a base-class write pairs
        // enterClass(1828) with one.
        if (!isBaseClass) {
            os.exitClass();
        }
    }

    @Override
    public boolean deepEquals(BTSerializableMessage other) {
        if (this == other) {
            return true;
        }

        // The cast below is reached only after the superclass comparison succeeds.
        if (!super.deepEquals(other)) {
            return false;
        }

        final GBTUnexpectedFieldsTestMessage3 otherTyped = (GBTUnexpectedFieldsTestMessage3)other;

        if (int1_ != otherTyped.int1_) {
            return false;
        }

        if (!this.string1_.equals(otherTyped.string1_)) {
            return false;
        }

        if (lastField_ != otherTyped.lastField_) {
            return false;
        }

        return true;
    }

    /**
     * Marks itself as an unknown class and compares equal only to itself, so two distinct
     * instances with the same fields are never deepEquals.
     */
    public static final class Unknown1828 extends BTUnexpectedFieldsTestMessage3 {

        @Override
        public Unknown1828 clone() {
            try (BTConstructionMode mode = BTConstructionMode.setSerializing()) {
                final Unknown1828 newMsg = new Unknown1828();
                newMsg.copyData(this);
                return newMsg;
            }
        }

        @Override
        public boolean deepEquals(BTSerializableMessage other) {
            return this == other;
        }

        /** @see BTSerializableMessage#isUnknownClass() */
        @Override
        public final boolean isUnknownClass() {
            return true;
        }
    }
}
