/*
 * Holds an int and a string field, defaulting to 0 and "", and moves them to and from a tagged
 * stream by opening and closing each field by name, id and type byte. writeData hands off to
 * writeDataNonpolymorphic as a top-level write, which leaves out default-valued fields unless the
 * stream is in export mode. readDataNonpolymorphic reads the same fields in the same order,
 * falling back to the defaults for absent ones, and readData then skips any further class tags.
 * The setters and clone cast or build BTUnexpectedFieldsTestMessage2, so concrete instances must
 * be of that subclass.
 */
package com.ixbetor.serialize.test.gen;

import com.ixbetor.serialize.test.BTUnexpectedFieldsTestMessage2;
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
 * Abstract, so instances come from subclasses; the casts to BTUnexpectedFieldsTestMessage2 in the
 * setters throw ClassCastException for any other subclass.
 */
@SuppressWarnings("all")
public abstract class GBTUnexpectedFieldsTestMessage2 extends BTAbstractSerializableMessage {

    /**
     * Field name constant value.
     */
    public static final String INT1 = "int1";

    /**
     * Field name constant value.
     */
    public static final String STRING1 = "string1";

    /**
     * Field index keys
     */
    public static final int FIELD_INDEX_INT1 = 9695232;

    public static final int FIELD_INDEX_STRING1 = 9695233;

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
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(nameMap);
    }

    /**
     * 0 is also the value readDataNonpolymorphic assigns when the field is absent and the value
     * writeDataNonpolymorphic skips outside export mode.
     */
    private int int1_ = 0;

    public int getInt1() {
        return int1_;
    }

    /**
     * Allows chained calls to initialize fields in a single statement.
     */
    public BTUnexpectedFieldsTestMessage2 setInt1(int int1) {
        int1_ = int1;
        return (BTUnexpectedFieldsTestMessage2)this;
    }

    private String string1_ = "";

    public String getString1() {
        return string1_;
    }

    /**
     * Allows chained calls to initialize fields in a single statement.
     */
    public BTUnexpectedFieldsTestMessage2 setString1(String string1) {
        // Keeps string1_ non-null, which deepEquals relies on when it calls string1_.equals.
        if (string1 == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        string1_ = string1;
        return (BTUnexpectedFieldsTestMessage2)this;
    }

    public @Override
    BTUnexpectedFieldsTestMessage2 clone() {
        // The serializing construction mode covers only the constructor call and copy, and is
        // closed when the block exits, including on an exception.
        try (BTConstructionMode mode = BTConstructionMode.setSerializing()) {
            final BTUnexpectedFieldsTestMessage2 newMsg = new BTUnexpectedFieldsTestMessage2();
            newMsg.copyData(this);
            return newMsg;
        }
    }

    @Override
    public void copyData(BTSerializableMessage o) {

        // Throws ClassCastException when o is not of this type.
        GBTUnexpectedFieldsTestMessage2 other = (GBTUnexpectedFieldsTestMessage2)o;
        int1_ = other.int1_;
        string1_ = other.string1_;
    }

    @Override
    public void readData(BTInputStream is) throws IOException {

        GBTUnexpectedFieldsTestMessage2.readDataNonpolymorphic(is, this);

        // enterClass returning 0 ends the loop; each nonzero tag is entered and exited right away,
        // so its content is not read into this object.
        if (is.supportsFlexibleBaseClasses()) {
            // Burn all the remaining class tags
            while (is.enterClass() != 0) {
                is.exitClass();
            }
        }
    }

    protected static void readDataNonpolymorphic(
            BTInputStream is,
            GBTUnexpectedFieldsTestMessage2 o) throws IOException {

        // When enterField finds no such field, the else branch resets int1_ to 0, so a reused
        // object keeps no value from an earlier read.
        if (is.enterField(GBTUnexpectedFieldsTestMessage2.INT1, 0, (byte) 2)) {
            o.int1_ = is.readInt32();
            is.exitField();
        }
        else {
            o.int1_ = 0;
        }

        if (is.enterField(GBTUnexpectedFieldsTestMessage2.STRING1, 1, (byte) 7)) {
            o.string1_ = is.readString();
            is.exitField();
        }
        else {
            o.string1_ = "";
        }
        // Closes the section the write side ends with its first exitClass after the fields.
        is.exitClass();
    }

    /**
     * Resets both fields to the same defaults as their initializers.
     */
    protected static void initNonpolymorphic(GBTUnexpectedFieldsTestMessage2 o) {

        o.int1_ = 0;
        o.string1_ = "";
    }

    @Override
    public void writeData(BTOutputStream os) throws IOException {

        // false marks a top-level write: no class tag is opened, and a second exitClass is issued
        // at the end.
        GBTUnexpectedFieldsTestMessage2.writeDataNonpolymorphic(os, this, false);
    }

    protected static void writeDataNonpolymorphic(
            BTOutputStream os,
            GBTUnexpectedFieldsTestMessage2 o,
            boolean isBaseClass) throws IOException {

        if (isBaseClass) {
            os.enterClass(2367);
        }

        // Default values are left out: with int1_ at 0 and export mode off nothing is written, and
        // the reader restores 0 because the field is absent.
        if (o.int1_ != 0 || os.isExportMode()) {
            os.enterField(GBTUnexpectedFieldsTestMessage2.INT1, 0, (byte) 2);
            os.writeInt32(o.int1_);
            os.exitField();
        }

        if (!"".equals(o.string1_) || os.isExportMode()) {
            os.enterField(GBTUnexpectedFieldsTestMessage2.STRING1, 1, (byte) 7);
            os.writeString(o.string1_);
            os.exitField();
        }
        os.exitClass();

        // A top-level write ends with two exitClass calls, while a base-class write pairs
        // enterClass(2367) with one.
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

        final GBTUnexpectedFieldsTestMessage2 otherTyped = (GBTUnexpectedFieldsTestMessage2)other;

        if (int1_ != otherTyped.int1_) {
            return false;
        }

        if (!this.string1_.equals(otherTyped.string1_)) {
            return false;
        }

        return true;
    }

    /**
     * Marks itself as an unknown class and compares equal only to itself, so two distinct
     * instances with the same fields are never deepEquals.
     */
    public static final class Unknown2367 extends BTUnexpectedFieldsTestMessage2 {

        @Override
        public Unknown2367 clone() {
            try (BTConstructionMode mode = BTConstructionMode.setSerializing()) {
                final Unknown2367 newMsg = new Unknown2367();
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
