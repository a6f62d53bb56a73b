/*
 * Holds one string payload on top of the shared BTFSValue fields and moves it to and from the
 * stream format. Reading takes this class's own section first and then the GBTFSValue section, and
 * writing follows the same order: the string field, then a hand-off to GBTFSValue's writer as a
 * superclass. The field is left out of the stream when it is empty, unless the stream is in export
 * mode, and a missing field reads back as empty, so both forms give the same value.
 */
package com.ixbetor.serialize.fsvalue.gen;

import com.ixbetor.serialize.fsvalue.BTFSValue;
import com.ixbetor.serialize.fsvalue.BTFSValueString;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class GBTFSValueString extends BTFSValue {

    /**
     * Starts empty and is never null: the setter rejects null, and every read or init path assigns
     * either "" or a string read from the stream.
     */
    private String value_ = "";

    // Field accessors
    public String getValue() {
        return value_;
    }

    /**
     * Returns this instance cast to the concrete subclass so that setter calls can be chained.
     */
    public BTFSValueString setValue(String value) {
        if (value == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        value_ = value;
        return (BTFSValueString)this;
    }

    @Override
    public BTFSValueString setTypeTag(String value) {
        super.setTypeTag(value);
        return (BTFSValueString)this;
    }

    @Override
    public BTFSValueString clone() {
        // The construction mode is held only while the copy is built and filled, and
        // try-with-resources closes it even if copyData throws.
        try ( BTConstructionMode mode = BTConstructionMode.setSerializing()) {
            BTFSValueString result = new BTFSValueString();
            result.copyData(this);
            return result;
        }
    }

    @Override
    public void copyData(BTSerializableMessage message) {
        super.copyData(message);
        // Throws ClassCastException if message is not a GBTFSValueString.
        GBTFSValueString source = (GBTFSValueString)message;
        value_ = source.value_;
    }


    @Override
    public void readData(BTInputStream inStream) throws IOException {
        // Own fields are read first, and readDataNonpolymorphic ends by closing this class's
        // section.
        readDataNonpolymorphic(inStream, this);
        if (inStream.supportsFlexibleBaseClasses()) {
            boolean initializedSuperclass = false;
            // Walks the remaining class sections until enterClass returns 0. Token 1888 is read as
            // the GBTFSValue section, and any other section is closed without being read.
            for (;;) {
                int token = inStream.enterClass();
                if (token == 0)
                    break;
                switch (token) {
                    case 1888:
                        GBTFSValue.readDataNonpolymorphic(inStream, this);
                        initializedSuperclass = true;
                        break;
                    default:
                        inStream.exitClass();
                }
            }
            // If no GBTFSValue section appeared, the base fields get their defaults instead of
            // keeping earlier values.
            if (!initializedSuperclass) {
                GBTFSValue.initNonpolymorphic(this);
            }
        } else {
            GBTFSValue.readDataNonpolymorphic(inStream, this);
        }
    }

    protected static void readDataNonpolymorphic(BTInputStream inStream, GBTFSValueString me) throws IOException {
        if (inStream.enterField(VALUE, 0, (byte)7)) {
            me.value_ = inStream.readString();
            inStream.exitField();
        } else {
            me.value_ = "";
        }
        inStream.exitClass();
    }

    protected static void initNonpolymorphic(GBTFSValueString me) {
        me.value_ = "";
    }

    @Override
    public void writeData(BTOutputStream outStream) throws IOException {
        writeDataNonpolymorphic(outStream, this, false);
    }

    protected static void writeDataNonpolymorphic(BTOutputStream outStream, GBTFSValueString me, boolean isSuperclass) throws IOException {
        if (isSuperclass) {
            outStream.enterClass(1422);
        }
        // Example: with value "" in a normal write, no field is emitted, and reading then takes
        // the else branch and restores "".
        if (!"".equals(me.value_) || outStream.isExportMode()) {
            outStream.enterField(VALUE, 0, (byte)7);
            outStream.writeString(me.value_);
            outStream.exitField();
        }
        // Closes this class's section before the base fields are written, so they follow as a
        // separate section.
        outStream.exitClass();
        GBTFSValue.writeDataNonpolymorphic(outStream, me, true);

        // Only the outermost call closes the enclosing object; when this is written as a
        // superclass, the caller closes it.
        if (!isSuperclass) {
            outStream.exitClass();
        }
    }

    public static final String VALUE = "value";

    public static final int FIELD_INDEX_VALUE = 0x58e000;

    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    static {
        Map<String, String> exportMap = new HashMap<String, String>();
        exportMap.putAll(BTFSValue.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        exportMap.put(VALUE, VALUE);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(exportMap);
    }

    @Override
    public boolean deepEquals(BTSerializableMessage other) {
        if ( this == other) return true;
        if ( !super.deepEquals(other)) return false;
        GBTFSValueString b = (GBTFSValueString)other;
        // Plain String equality, which is safe because value_ is never null.
        if (!value_.equals(b.value_)) return false;
        return true;

    }
}
