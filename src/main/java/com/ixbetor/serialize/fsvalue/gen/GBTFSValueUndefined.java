/*
 * Represents a BTFSValue kind with no payload beyond the shared BTFSValue fields. Its stream form
 * is therefore an empty section of its own followed by the GBTFSValue section. Reading, writing,
 * cloning, equality and the export-name map all defer to the base behaviour and add no data.
 */
package com.ixbetor.serialize.fsvalue.gen;

import com.ixbetor.serialize.fsvalue.BTFSValue;
import com.ixbetor.serialize.fsvalue.BTFSValueUndefined;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class GBTFSValueUndefined extends BTFSValue {

    @Override
    public BTFSValueUndefined setTypeTag(String value) {
        super.setTypeTag(value);
        return (BTFSValueUndefined)this;
    }

    @Override
    public BTFSValueUndefined clone() {
        // The copy is made while the serializing construction mode is held, and copyData then
        // fills it with the inherited fields.
        try ( BTConstructionMode mode = BTConstructionMode.setSerializing()) {
            BTFSValueUndefined result = new BTFSValueUndefined();
            result.copyData(this);
            return result;
        }
    }

    @Override
    public void readData(BTInputStream inStream) throws IOException {
        readDataNonpolymorphic(inStream, this);
        // When the stream allows flexible base classes, the sections after this one are scanned.
        // Token 1888 loads GBTFSValue, unknown tokens are closed unread, and the base is
        // initialised to defaults if its section never shows up.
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

    protected static void readDataNonpolymorphic(BTInputStream inStream, GBTFSValueUndefined me) throws IOException {
        // The only work is closing this class's empty section.
        inStream.exitClass();
    }

    /**
     * Kept so that every value class offers the same init hook, even though there is nothing to
     * reset here.
     */
    protected static void initNonpolymorphic(GBTFSValueUndefined me) {
    }

    @Override
    public void writeData(BTOutputStream outStream) throws IOException {
        writeDataNonpolymorphic(outStream, this, false);
    }

    protected static void writeDataNonpolymorphic(BTOutputStream outStream, GBTFSValueUndefined me, boolean isSuperclass) throws IOException {
        if (!isSuperclass) {
            outStream.exitClass();
        }
        // All written data comes from GBTFSValue's writer, called with isSuperclass true.
        GBTFSValue.writeDataNonpolymorphic(outStream, me, true);

        if (!isSuperclass) {
            outStream.exitClass();
        }
    }

    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    static {
        Map<String, String> exportMap = new HashMap<String, String>();
        // Copies the inherited export names unchanged; the result is read-only.
        exportMap.putAll(BTFSValue.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(exportMap);
    }

    @Override
    public boolean deepEquals(BTSerializableMessage other) {
        if ( this == other) return true;
        // Two instances are equal exactly when their inherited fields are equal.
        if ( !super.deepEquals(other)) return false;
        return true;

    }
}
