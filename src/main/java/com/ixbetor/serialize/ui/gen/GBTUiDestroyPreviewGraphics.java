/*
 * Serializes a message with no fields of its own, so everything it carries comes from
 * BTUiElementMessage. Reading runs an empty own section, then the element-message section, which
 * is found by class id 12 when the stream supports flexible base classes and is read directly
 * otherwise. Setters are overridden only to return the concrete BTUiDestroyPreviewGraphics for
 * chaining, and clone copies through copyData in serializing construction mode.
 */
package com.ixbetor.serialize.ui.gen;

import com.ixbetor.serialize.category.BTUiElementMessage;
import com.ixbetor.serialize.category.gen.GBTUiElementMessage;
import com.ixbetor.serialize.ui.BTUiDestroyPreviewGraphics;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class GBTUiDestroyPreviewGraphics extends BTUiElementMessage  {


    /**
     * An unmodifiable map of field names to field names to use in export
     * messages.  An export message uses the field name as a key and
     * the exported field name as the value.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    static {
        // Adds no names of its own; the map is a read-only snapshot of the parent's mapping.
        Map<String, String> tempMap = new HashMap<String, String>();
        tempMap.putAll(BTUiElementMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(tempMap);
    }

    /**
     * Constructs a default instance.
     */
    public GBTUiDestroyPreviewGraphics() {
    }




    @Override
    public BTUiDestroyPreviewGraphics setElementId(String value) {
        super.setElementId(value);
        return (BTUiDestroyPreviewGraphics) this;
    }

    @Override
    public BTUiDestroyPreviewGraphics setMessageId(String value) {
        super.setMessageId(value);
        return (BTUiDestroyPreviewGraphics) this;
    }

    /**
     * Creates a clone of this object.
     *
     * @return a clone of this object
     */
    @Override
    public BTUiDestroyPreviewGraphics clone() {
        BTUiDestroyPreviewGraphics out;
        // The instance is created in serializing mode, closed by try-with-resources, and filled by
        // copyData.
        try (BTConstructionMode mode = BTConstructionMode.setSerializing()) {
            out = new BTUiDestroyPreviewGraphics();
            out.copyData(this);
        }
        return out;
    }

    @Override
    public void readData(BTInputStream in) throws IOException {
        // The own section is empty, so this call only closes it before the superclass sections are
        // read.
        readDataNonpolymorphic(in, this);

        if (in.supportsFlexibleBaseClasses()) {
            boolean sawSuperclass12 = false;

            while (true) {
                // Only id 12 is recognised here; any other section is closed without being read,
                // and 0 ends the loop.
                int field = in.enterClass();
                if (field == 0) {
                    break;
                }
                switch (field) {
                case 12:
                    GBTUiElementMessage.readDataNonpolymorphic(in, this);
                    sawSuperclass12 = true;
                    break;
                default:
                    in.exitClass();
                }
            }

            // If the element section never appeared, its fields are reset to defaults.
            if (!sawSuperclass12)
                GBTUiElementMessage.initNonpolymorphic(this);
        } else {
            GBTUiElementMessage.readDataNonpolymorphic(in, this);
        }
    }

    protected static void readDataNonpolymorphic(BTInputStream in, GBTUiDestroyPreviewGraphics that) throws IOException {
        // There are no fields to read; closing the section keeps the stream position in step with
        // the sections that follow.
        in.exitClass();
    }

    /**
     * Nothing to reset, as the class holds no state.
     */
    protected static void initNonpolymorphic(GBTUiDestroyPreviewGraphics that) {
    }

    @Override
    public void writeData(BTOutputStream out) throws IOException {
        writeDataNonpolymorphic(out, this, false /* isSuperclass */);
    }

    protected static void writeDataNonpolymorphic(BTOutputStream out, GBTUiDestroyPreviewGraphics that, boolean isSuperclass) throws IOException {
        if (!isSuperclass) {
            out.exitClass();
        }
        // Passing true marks the element-message fields as written for a subclass.
        GBTUiElementMessage.writeDataNonpolymorphic(out, that, true);

        // Only the outermost call closes the enclosing object.
        if (!isSuperclass) {
            out.exitClass();
        }
    }

    @Override
    public boolean deepEquals(BTSerializableMessage other) {
        if (this == other) {
           return true;
        }
        // Equality reduces to the superclass comparison, since this class adds no fields.
        if (!super.deepEquals(other)) {
            return false;
        }
        return true;
    }

}
