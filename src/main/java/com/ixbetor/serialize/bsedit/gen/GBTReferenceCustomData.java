/*
 * Serializes custom reference data with no fields of its own: reading and writing only open and
 * close class sections, copyData does nothing, and deepEquals defers to the superclass. clone here
 * returns the same instance instead of a copy, while Unknown1551 overrides clone to build a new
 * instance.
 */
package com.ixbetor.serialize.bsedit.gen;

import com.ixbetor.serialize.bsedit.BTReferenceCustomData;
import com.ixbetor.serialize.util.BTAbstractSerializableMessage;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class GBTReferenceCustomData extends BTAbstractSerializableMessage {


    // Unmodifiable map from field names to export field names.
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static {
        final Map <String, String> map =
                                new HashMap<String, String>();
        // No fields are added, so the export name map is a copy of the parent's, made
        // unmodifiable.
        map.putAll(BTAbstractSerializableMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(map);
    }



    @Override
    public BTReferenceCustomData clone() {
        // Returns this very instance cast to BTReferenceCustomData, so the result is == to the
        // receiver and shares any state a subclass adds.
        return (BTReferenceCustomData)this;
    }

    @Override
    public void copyData(BTSerializableMessage source) {
    }

    @Override
    public void readData(BTInputStream stream) throws IOException {
        // Reads this class's empty section, then skips any further class sections on streams that
        // support flexible base classes.
        readDataNonpolymorphic(stream, this);
        if (stream.supportsFlexibleBaseClasses()) {
            while (stream.enterClass() != 0) {
                stream.exitClass();
            }
        }
    }

    protected static void readDataNonpolymorphic(
         BTInputStream stream, GBTReferenceCustomData valueToDeserializeInto) 
            throws IOException {
        // Only closes the section, so the stream stays aligned with what the writer produced.
        stream.exitClass();
    }

    protected static void initNonpolymorphic(
                GBTReferenceCustomData valueToSetToInitialValues) {
    }

    @Override
    public void writeData(BTOutputStream stream) throws IOException {
        final boolean hasSubClass = false;
        writeDataNonpolymorphic(stream, this, hasSubClass);
    }

    protected static void writeDataNonpolymorphic(BTOutputStream stream, GBTReferenceCustomData outputIn, 
                  boolean hasSubclass) throws IOException {
        // Write class id if we have derived classes
        if (hasSubclass) {
            // 1551 matches the number in Unknown1551. It is written only when hasSubclass is true,
            // which writeData never passes.
            stream.enterClass(1551);
        }

        stream.exitClass();

        // When no subclass follows, a second exitClass ends the whole object after this class's
        // section.
        if (!hasSubclass) {
            // End the object 
            stream.exitClass();
        }
    }

    @Override
    public boolean deepEquals(final BTSerializableMessage otherMessage) {
        if (this == otherMessage) {
            return true;
        }
        if (!super.deepEquals(otherMessage)) {
            return false;
        }
        return true;
    }

    /**
     * isUnknownClass returns true. Unlike the base clone, its clone returns a new instance built
     * under the serializing construction mode. deepEquals is identity only, so that clone never
     * equals its source.
     */
    public static final class Unknown1551 extends BTReferenceCustomData {

        public Unknown1551() {
        }

        @Override
        public final boolean isUnknownClass() {
            return true;
        }


        @Override
        public GBTReferenceCustomData.Unknown1551 clone() {
            GBTReferenceCustomData.Unknown1551 clone;
            try (BTConstructionMode ser = BTConstructionMode.setSerializing()) {
                clone = new GBTReferenceCustomData.Unknown1551();
                clone.copyData(this);
            }
            
            return clone;
        }

        @Override
        public boolean deepEquals(BTSerializableMessage other) {
            return this == other;
        }
    }
}
