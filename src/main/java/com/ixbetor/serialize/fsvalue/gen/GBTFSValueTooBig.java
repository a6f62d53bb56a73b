/*
 * Marks a BTFSValue kind that carries no fields beyond the shared BTFSValue ones, so its
 * serialisation only frames a class section and defers to GBTFSValue. Reading consumes an empty
 * section of its own and then the GBTFSValue section. Writing goes straight to GBTFSValue's writer
 * as a superclass, and equality, cloning and the export-name map add nothing to what BTFSValue
 * has.
 */
package com.ixbetor.serialize.fsvalue.gen;

import com.ixbetor.serialize.fsvalue.BTFSValue;
import com.ixbetor.serialize.fsvalue.BTFSValueTooBig;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class GBTFSValueTooBig extends BTFSValue {

    @Override
    public BTFSValueTooBig setTypeTag(String value) {
        super.setTypeTag(value);
        return (BTFSValueTooBig)this;
    }

    /**
     * Builds a fresh instance inside the serializing construction mode and copies the inherited
     * data into it.
     */
    @Override
    public BTFSValueTooBig clone() {
        try ( BTConstructionMode mode = BTConstructionMode.setSerializing()) {
            BTFSValueTooBig result = new BTFSValueTooBig();
            result.copyData(this);
            return result;
        }
    }

    @Override
    public void readData(BTInputStream inStream) throws IOException {
        readDataNonpolymorphic(inStream, this);
        // Same section walk as the other values: token 1888 reads the base fields, other tokens
        // are skipped, and base defaults are applied when no base section is found.
        if (inStream.supportsFlexibleBaseClasses()) {
            boolean initializedSuperclass = false;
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
            if (!initializedSuperclass) {
                GBTFSValue.initNonpolymorphic(this);
            }
        } else {
            GBTFSValue.readDataNonpolymorphic(inStream, this);
        }
    }

    protected static void readDataNonpolymorphic(BTInputStream inStream, GBTFSValueTooBig me) throws IOException {
        // There are no fields to read, so the only step is closing this class's section.
        inStream.exitClass();
    }

    /**
     * Nothing to reset, because the class declares no fields.
     */
    protected static void initNonpolymorphic(GBTFSValueTooBig me) {
    }

    @Override
    public void writeData(BTOutputStream outStream) throws IOException {
        writeDataNonpolymorphic(outStream, this, false);
    }

    protected static void writeDataNonpolymorphic(BTOutputStream outStream, GBTFSValueTooBig me, boolean isSuperclass) throws IOException {
        if (!isSuperclass) {
            outStream.exitClass();
        }
        // With no fields of its own to write, the whole payload comes from GBTFSValue's writer,
        // called with isSuperclass true.
        GBTFSValue.writeDataNonpolymorphic(outStream, me, true);

        if (!isSuperclass) {
            outStream.exitClass();
        }
    }

    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    static {
        Map<String, String> exportMap = new HashMap<String, String>();
        // Holds only the inherited export names, since this class adds none.
        exportMap.putAll(BTFSValue.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(exportMap);
    }

    @Override
    public boolean deepEquals(BTSerializableMessage other) {
        if ( this == other) return true;
        // With no fields of its own, equality is decided entirely by BTFSValue's comparison.
        if ( !super.deepEquals(other)) return false;
        return true;

    }
}
