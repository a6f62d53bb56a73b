/*
 * Root of the geometry description messages, with no fields of its own, so its stream section is
 * empty and only frames the data of the classes built on it. writeDataNonpolymorphic opens class
 * tag 1928 when asked, the id the ellipse and line readers match to call readDataNonpolymorphic
 * here.
 */
package com.ixbetor.serialize.geometry.gen;

import com.ixbetor.serialize.geometry.BTGeometryDescription;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class GBTGeometryDescription extends com.ixbetor.serialize.util.BTAbstractSerializableMessage {

    /**
     * Holds only the entries from BTAbstractSerializableMessage, in an unmodifiable copy.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static {
        Map<String, String> m = new HashMap<String, String>();
        m.putAll(com.ixbetor.serialize.util.BTAbstractSerializableMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(m);
    }

    @Override
    public BTGeometryDescription clone() {
        return (BTGeometryDescription) this;
    }

    @Override
    public void readData(com.ixbetor.serialize.util.BTInputStream in) throws java.io.IOException {
        // The empty own section is closed first; with flexible base classes, each following class
        // section is closed unread until enterClass returns zero.
        readDataNonpolymorphic(in, this);
        if (in.supportsFlexibleBaseClasses()) {
            while (true) {
                final int classId = in.enterClass();
                if (classId == 0) {
                    break;
                }
                
                switch (classId) {
                    default:
                        in.exitClass();
                        break;
                }
            }
        }
    }

    protected static void readDataNonpolymorphic(com.ixbetor.serialize.util.BTInputStream in, GBTGeometryDescription message) throws java.io.IOException {
        // Nothing to read, so the section is closed at once.
        in.exitClass();
    }

    protected static void initNonpolymorphic(GBTGeometryDescription message) {
    }

    @Override
    public void writeData(com.ixbetor.serialize.util.BTOutputStream out) throws java.io.IOException {
        writeDataNonpolymorphic(out, this, false);
    }

    protected static void writeDataNonpolymorphic(com.ixbetor.serialize.util.BTOutputStream out, GBTGeometryDescription message, boolean writeClassTag) throws java.io.IOException {
        // With writeClassTag true the empty section is tagged 1928 and closed; with false,
        // exitClass runs twice.
        if (writeClassTag) {
            out.enterClass(1928);
        }
        out.exitClass();
        if (!writeClassTag) {
            out.exitClass();
        }
    }

    /**
     * Comparing two messages by field values
     */
    public boolean deepEquals(com.ixbetor.serialize.util.BTSerializableMessage otherMessage) {
        // With no local fields, the result rests on identity or on the superclass comparison.
        if (this == otherMessage) { return true; }
        if (!super.deepEquals(otherMessage)) { return false; }
        return true;
    }

    @Override
    public void copyData(com.ixbetor.serialize.util.BTSerializableMessage otherMessage) {
    }

    // Stands in for subclasses that are not known here.
    public final static class Unknown1928 extends BTGeometryDescription {

        @Override
        public Unknown1928 clone() {
            // Copies into a new Unknown1928 under the serializing construction mode.
            try (BTConstructionMode constructionMode = BTConstructionMode.setSerializing()) {
                Unknown1928 copy = new Unknown1928();
                copy.copyData(this);
                return copy;
            }
        }

        @Override
        public final boolean isUnknownClass() {
            return true;
        }

        @Override
        public boolean deepEquals(BTSerializableMessage metaother) {
            // Identity only: distinct Unknown1928 objects never compare equal.
            return this == metaother;
        }
    }
}
