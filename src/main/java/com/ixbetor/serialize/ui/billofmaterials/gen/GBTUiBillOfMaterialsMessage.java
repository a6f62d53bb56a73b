/*
 * Carries no fields of its own and hands all data to the UI-element base it extends, while the
 * inherited setters return the concrete BTUiBillOfMaterialsMessage type so calls can be chained.
 * readData first consumes this level's empty section. It then either reads the element base in a
 * fixed order or, when the stream supports flexible base classes, scans tagged base sections and
 * resets the element fields to defaults if none matched. writeData goes through the static writer,
 * which subclasses also call with isSubclass set so that this level adds no section markers of its
 * own.
 */
package com.ixbetor.serialize.ui.billofmaterials.gen;

import com.ixbetor.serialize.category.gen.GBTUiElementMessage;
import com.ixbetor.serialize.ui.billofmaterials.BTUiBillOfMaterialsMessage;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

abstract public class GBTUiBillOfMaterialsMessage extends
        com.ixbetor.serialize.category.BTUiElementMessage {

    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    public GBTUiBillOfMaterialsMessage() {
        super();
    }

    @Override
    public abstract BTUiBillOfMaterialsMessage clone();

    @Override
    @SuppressWarnings("unchecked")
    public BTUiBillOfMaterialsMessage setElementId(String elementId) {
        super.setElementId(elementId);
        // The cast assumes every concrete instance is a BTUiBillOfMaterialsMessage, so the
        // inherited setter can be chained without losing the subtype.
        return (BTUiBillOfMaterialsMessage) this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public BTUiBillOfMaterialsMessage setMessageId(String messageId) {
        super.setMessageId(messageId);
        return (BTUiBillOfMaterialsMessage) this;
    }

    @Override
    public void readData(BTInputStream in) throws java.io.IOException {
        GBTUiBillOfMaterialsMessage.readDataNonpolymorphic(in, this);
        if (in.supportsFlexibleBaseClasses()) {
            boolean foundElementBase = false;
            for (;;) {
                // enterClass yields the id of the next base section and 0 when none remain. Id 12
                // goes to the element reader, and any other id is skipped with exitClass so that a
                // section from an unrecognised class does not stop the read.
                final int fieldId = in.enterClass();
                if (fieldId == 0) {
                    break;
                }
                switch (fieldId) {
                    case 12:
                        GBTUiElementMessage.readDataNonpolymorphic(in, this);
                        foundElementBase = true;
                        break;
                    default:
                        in.exitClass();
                }
            }
            // When no element section was in the stream, the element fields are set to defaults
            // rather than keeping what the instance held before the read.
            if (!foundElementBase) {
                GBTUiElementMessage.initNonpolymorphic(this);
            }
        } else {
            GBTUiElementMessage.readDataNonpolymorphic(in, this);
        }
    }

    protected static void readDataNonpolymorphic(BTInputStream in,
            GBTUiBillOfMaterialsMessage instance) throws java.io.IOException {
        // With no fields at this level, reading only closes the section.
        in.exitClass();
    }

    @Override
    public void writeData(BTOutputStream out) throws java.io.IOException {
        GBTUiBillOfMaterialsMessage.writeDataNonpolymorphic(out, this,
                false);
    }

    protected static void writeDataNonpolymorphic(BTOutputStream out,
            GBTUiBillOfMaterialsMessage instance, boolean isSubclass)
            throws java.io.IOException {
        // Only a direct call emits the closing markers around the element data; a subclass passing
        // true gets the element data alone.
        if (!isSubclass) {
            out.exitClass();
        }
        GBTUiElementMessage.writeDataNonpolymorphic(out, instance, true);
        if (!isSubclass) {
            out.exitClass();
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean deepEquals(BTSerializableMessage other) {
        if (this == other) {
            return true;
        }
        if (!super.deepEquals(other)) {
            return false;
        }
        return true;
    }

    static {
        // The export names are exactly the element base's, since this level adds no fields, and
        // the map is frozen so callers cannot change it.
        final Map<String, String> fieldNamesToExportFieldsByField = new HashMap<>();
        fieldNamesToExportFieldsByField
                .putAll(com.ixbetor.serialize.category.BTUiElementMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections
                .unmodifiableMap(fieldNamesToExportFieldsByField);
    }

    protected static void initNonpolymorphic(
            GBTUiBillOfMaterialsMessage instance) {
    }
}
