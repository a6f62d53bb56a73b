/*
 * Defines a message with no fields of its own whose stream content is only class framing. When
 * written as a polymorphic class, writeDataNonpolymorphic opens class section 724 and closes it;
 * otherwise it closes two levels. Reading closes this level and skips any extra sections the
 * stream offers. Unknown724 is a subclass that reports itself as an unknown class, builds a fresh
 * instance when cloned, and is equal only to itself.
 */
package com.ixbetor.serialize.gen;

import com.ixbetor.serialize.BTCompletionResponse;
import com.ixbetor.serialize.util.BTAbstractSerializableMessage;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class GBTCompletionResponse extends BTAbstractSerializableMessage {
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    static {
        Map<String, String> dict;
        dict = new HashMap<>();
        dict.putAll(BTAbstractSerializableMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(dict);
    }

    @Override
    public BTCompletionResponse clone() {
        // Returns this same reference rather than a copy; Unknown724 overrides this to build a new
        // instance.
        return (BTCompletionResponse) this;
    }

    @Override
    public void copyData(BTSerializableMessage m) {
    }

    @Override
    public void readData(BTInputStream stream) throws IOException {
        readDataNonpolymorphic(stream, this);
        if (stream.supportsFlexibleBaseClasses()) {
            // Each further class section is entered and closed unread until enterClass returns 0.
            while (stream.enterClass() != 0) {
                stream.exitClass();
            }
        }
    }

    protected static void readDataNonpolymorphic(BTInputStream stream, GBTCompletionResponse o) throws IOException {
        // Closes this class level; there are no fields to read before it.
        stream.exitClass();
    }

    protected static void initNonpolymorphic(GBTCompletionResponse o) {
    }

    @Override
    public void writeData(BTOutputStream stream) throws IOException {
        writeDataNonpolymorphic(stream, this, false);
    }

    protected static void writeDataNonpolymorphic(BTOutputStream stream, GBTCompletionResponse o, boolean asPolymorphicClass) throws IOException {
        // On the polymorphic path the one exitClass below closes section 724; otherwise the two
        // exitClass calls close this level and the outer one.
        if (asPolymorphicClass) {
            stream.enterClass(724);
        }
        stream.exitClass();
        if (!asPolymorphicClass) {
            stream.exitClass();
        }
    }

    @Override
    public boolean deepEquals(BTSerializableMessage m) {
        if (this == m) return true;
        if (!super.deepEquals(m)) return false;
        return true;
    }

    public static final class Unknown724 extends BTCompletionResponse {
        @Override
        public GBTCompletionResponse.Unknown724 clone() {
            try (BTConstructionMode guard = BTConstructionMode.setSerializing()) {
                GBTCompletionResponse.Unknown724 copy = new GBTCompletionResponse.Unknown724();
                // The inherited copyData here is empty, so the new instance gets no data from this
                // level.
                copy.copyData(this);
                return copy;
            }
        }

        @Override
        public boolean deepEquals(BTSerializableMessage m) {
            // Only the same reference counts as equal, so two separate Unknown724 objects never
            // compare equal.
            return this == m;
        }

        @Override
        public final boolean isUnknownClass() {
            return true;
        }
    }
}
