/*
 * Defines a message with no fields of its own, so its stream content is only class-section
 * bookkeeping. The export-name map is an unmodifiable copy of the base class map with nothing
 * added. Reading consumes just the closing exitClass of this level, then skips any further
 * sections, and equality reduces to the base class check.
 */
package com.ixbetor.serialize.gen;

import com.ixbetor.serialize.BTCollapsedNotification;
import com.ixbetor.serialize.util.BTAbstractSerializableMessage;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class GBTCollapsedNotification extends BTAbstractSerializableMessage {
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    static {
        Map<String, String> dict;
        dict = new HashMap<>();
        dict.putAll(BTAbstractSerializableMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(dict);
    }

    @Override
    public BTCollapsedNotification clone() {
        // The caller gets back the same reference; no new object is built.
        return (BTCollapsedNotification) this;
    }

    @Override
    public void copyData(BTSerializableMessage m) {
    }

    @Override
    public void readData(BTInputStream stream) throws IOException {
        // With no fields to read, readDataNonpolymorphic only closes this class level before the
        // loop below skips any extra class sections.
        readDataNonpolymorphic(stream, this);
        if (stream.supportsFlexibleBaseClasses()) {
            while (stream.enterClass() != 0) {
                stream.exitClass();
            }
        }
    }

    protected static void readDataNonpolymorphic(BTInputStream stream, GBTCollapsedNotification o) throws IOException {
        stream.exitClass();
    }

    /**
     * Nothing to reset, since the class declares no fields.
     */
    protected static void initNonpolymorphic(GBTCollapsedNotification o) {
    }

    @Override
    public void writeData(BTOutputStream stream) throws IOException {
        writeDataNonpolymorphic(stream, this, false);
    }

    protected static void writeDataNonpolymorphic(BTOutputStream stream, GBTCollapsedNotification o, boolean asPolymorphicClass) throws IOException {
        if (!asPolymorphicClass) {
            stream.exitClass();
        }
        if (!asPolymorphicClass) {
            stream.exitClass();
        }
    }

    @Override
    public boolean deepEquals(BTSerializableMessage m) {
        if (this == m) return true;
        // Equality rests entirely on the base class comparison, because there are no fields here
        // to compare.
        if (!super.deepEquals(m)) return false;
        return true;
    }
}
