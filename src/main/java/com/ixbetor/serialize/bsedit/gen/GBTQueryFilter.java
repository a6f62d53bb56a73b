/*
 * Serializes a query filter with no fields of its own, so reading and writing only open and close
 * class sections in the order the stream format requires. Concrete subclasses must supply clone.
 * copyData copies nothing, and deepEquals reduces to the inherited comparison. Unknown183 is a
 * concrete subclass that reports itself as unknown and equals only itself.
 */
package com.ixbetor.serialize.bsedit.gen;

import com.ixbetor.serialize.bsedit.BTQueryFilter;
import com.ixbetor.serialize.util.BTAbstractSerializableMessage;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class GBTQueryFilter extends BTAbstractSerializableMessage {


    // Unmodifiable map from field names to export field names.
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static {
        // No fields are added, so the export name map has the same entries as the parent's, held
        // as a separate unmodifiable copy.
        final Map <String, String> map =
                                new HashMap<String, String>();
        map.putAll(BTAbstractSerializableMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(map);
    }

    @Override
    public abstract BTQueryFilter clone();

    @Override
    public void copyData(BTSerializableMessage source) {
    }

    @Override
    public void readData(BTInputStream stream) throws IOException {
        // Reads this class's empty section. Then, on streams with flexible base classes, it skips
        // every further class section until enterClass returns 0.
        readDataNonpolymorphic(stream, this);
        if (stream.supportsFlexibleBaseClasses()) {
            while (stream.enterClass() != 0) {
                stream.exitClass();
            }
        }
    }

    protected static void readDataNonpolymorphic(
         BTInputStream stream, GBTQueryFilter valueToDeserializeInto) 
            throws IOException {
        // There is nothing to read, but the section must still be closed so the stream stays in
        // step with the writer.
        stream.exitClass();
    }

    protected static void initNonpolymorphic(
                GBTQueryFilter valueToSetToInitialValues) {
    }

    @Override
    public void writeData(BTOutputStream stream) throws IOException {
        final boolean hasSubClass = false;
        writeDataNonpolymorphic(stream, this, hasSubClass);
    }

    protected static void writeDataNonpolymorphic(BTOutputStream stream, GBTQueryFilter outputIn, 
                  boolean hasSubclass) throws IOException {
        // Write class id if we have derived classes
        if (hasSubclass) {
            // 183 matches the number in Unknown183. It is written only when hasSubclass is true,
            // which writeData never passes.
            stream.enterClass(183);
        }

        // Ends this class's empty section; when no subclass follows, the second exitClass ends the
        // object.
        stream.exitClass();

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
     * Concrete subclass whose isUnknownClass returns true. deepEquals is identity only, so even
     * its own clone does not equal it.
     */
    public static final class Unknown183 extends BTQueryFilter {

        public Unknown183() {
        }

        @Override
        public final boolean isUnknownClass() {
            return true;
        }


        @Override
        public GBTQueryFilter.Unknown183 clone() {
            GBTQueryFilter.Unknown183 clone;
            try (BTConstructionMode ser = BTConstructionMode.setSerializing()) {
                clone = new GBTQueryFilter.Unknown183();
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
