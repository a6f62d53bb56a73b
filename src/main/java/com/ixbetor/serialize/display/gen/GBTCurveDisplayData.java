/*
 * Base for curve display messages with no fields of its own, so its serialization methods only
 * keep the stream's class sections balanced. clone is left abstract for subclasses, copyData and
 * initNonpolymorphic do nothing, and deepEquals defers entirely to the inherited check.
 */
package com.ixbetor.serialize.display.gen;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class GBTCurveDisplayData extends com.ixbetor.serialize.util.BTAbstractSerializableMessage {
    @Override
    public abstract com.ixbetor.serialize.display.BTCurveDisplayData clone();

    @Override
    public void copyData(com.ixbetor.serialize.util.BTSerializableMessage otherMessage) {
    }

    /**
     * After the empty read, on streams with flexible base classes every remaining class section is
     * closed unread until enterClass returns 0.
     */
    @Override
    public void readData(com.ixbetor.serialize.util.BTInputStream stream) throws IOException {
        readDataNonpolymorphic(stream, this);
        if (stream.supportsFlexibleBaseClasses()) {
            while (true) {
                switch (stream.enterClass()) {
                case 0: // NO_MATCHING_CLASS
                    return;
                default:
                    stream.exitClass();
                    break;
                }
            }
        }
    }

    /**
     * Static method to deserialize a nonpolymorphic instance of {@link GBTCurveDisplayData}.
     */
    static protected void readDataNonpolymorphic(com.ixbetor.serialize.util.BTInputStream stream, com.ixbetor.serialize.display.gen.GBTCurveDisplayData o) throws IOException
    {
        // With no fields to read, only the class section is closed.
        stream.exitClass();
    }

    static protected void initNonpolymorphic(com.ixbetor.serialize.display.gen.GBTCurveDisplayData o) {
    }

    @Override
    public void writeData(com.ixbetor.serialize.util.BTOutputStream stream) throws IOException {
        writeDataNonpolymorphic(stream, this, false);
    }

    /**
     * Static method to serialize a nonpolymorphic instance of BTCurveDisplayData.
     * @param isSuperclass true if it is to be <i>serialized</i> as
     * an anonymous aggregate member within an encapsulating derived type or false if
     * the object stands on its own.
     */
    static protected void writeDataNonpolymorphic(com.ixbetor.serialize.util.BTOutputStream stream, com.ixbetor.serialize.display.gen.GBTCurveDisplayData o, boolean isSuperclass) throws IOException
    {
        // As a superclass nothing is written and no section is opened or closed; standalone, both
        // exitClass calls run, the same two closes the other writers in this package issue for a
        // standalone object.
        if (!isSuperclass) {
            stream.exitClass();
        }
        if (!isSuperclass) {
            stream.exitClass();
        }
    }

    @Override
    public boolean deepEquals(com.ixbetor.serialize.util.BTSerializableMessage other) {
        if (this == other) {
            return true;
        }
        if (!super.deepEquals(other)) {
            return false;
        }

        return true;
    }

    /**
     * Holds only the inherited field-name entries, since this class adds no fields.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    static
    {
        Map<String, String> map = new HashMap<String, String>();
        map.putAll(com.ixbetor.serialize.util.BTAbstractSerializableMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(map);
    }

}
