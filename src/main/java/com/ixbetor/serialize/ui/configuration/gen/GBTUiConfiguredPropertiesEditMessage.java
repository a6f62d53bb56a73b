/*
 * Reads and writes an edit message that declares no fields of its own, so its serialized form is
 * just an empty section of its own plus its configuration-edit parent's data. readData closes its
 * own empty section, then reads the ancestor sections. Those sections come either by id, with
 * defaults filled in for any that are missing, or in a fixed order. writeData closes its own
 * section and hands off to the parent writer. deepEquals defers to the parent, clone is left
 * abstract, and the three setters are overridden only so chained calls keep the concrete subtype.
 */
package com.ixbetor.serialize.ui.configuration.gen;

import com.ixbetor.serialize.ui.configuration.BTUiConfiguredPropertiesEditMessage;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class GBTUiConfiguredPropertiesEditMessage extends
        com.ixbetor.serialize.ui.configuration.BTUiConfigurationEditMessage {

    static final public Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    static {
        // Copies the parent's field-to-export-name map unchanged, since this class adds no fields;
        // the unmodifiable wrapper makes any later put throw UnsupportedOperationException.
        Map<String, String> fieldMap = new HashMap<String, String>();
        fieldMap.putAll(com.ixbetor.serialize.ui.configuration.BTUiConfigurationEditMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(fieldMap);
    }



    @Override
    public void readData(BTInputStream stream) throws IOException {
        // The own section comes first in the stream; its reader only calls exitClass, because
        // there is nothing to read.
        com.ixbetor.serialize.ui.configuration.gen.GBTUiConfiguredPropertiesEditMessage
        .readDataNonpolymorphic(stream, this);

        // Read the parent classes present in the stream, skipping unknown ones.
        if (stream.supportsFlexibleBaseClasses()) {
            // These flags record which of the three known ancestors actually appeared, so the
            // missing ones can be reset to defaults after the loop.
            boolean hasParents_com_ixbetor_serialize_ui_configuration_BTUiConfigurationEditMessage = false;
            boolean hasParents_com_ixbetor_serialize_category_BTUiClientEditElementMessage = false;
            boolean hasParents_com_ixbetor_serialize_category_BTUiElementMessage = false;
            while (true) {
                // enterClass yields the next base-section id and 0 ends the list, so sections are
                // read in whatever order the stream holds them.
                int classId = stream.enterClass();
                if (classId == 0) break;

                switch(classId) {
                // Each known id goes to that ancestor's own reader, which must leave the stream
                // just past its section, as this class's readDataNonpolymorphic does with
                // exitClass.
                case 1360:
                    com.ixbetor.serialize.ui.configuration.gen.GBTUiConfigurationEditMessage
                    .readDataNonpolymorphic(stream, this);
                    hasParents_com_ixbetor_serialize_ui_configuration_BTUiConfigurationEditMessage = true;
                    break;
                case 297:
                    com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage
                    .readDataNonpolymorphic(stream, this);
                    hasParents_com_ixbetor_serialize_category_BTUiClientEditElementMessage = true;
                    break;
                case 12:
                    com.ixbetor.serialize.category.gen.GBTUiElementMessage
                    .readDataNonpolymorphic(stream, this);
                    hasParents_com_ixbetor_serialize_category_BTUiElementMessage = true;
                    break;
                default:
                    // Skip base classes this version does not know.
                    stream.exitClass();
                }
            }

            // Add in the superclass data from old serialization files if the input does not
            // contain this data.
            if (!hasParents_com_ixbetor_serialize_ui_configuration_BTUiConfigurationEditMessage) {
                // Example: a stream holding only section 297 leaves the first and third flags
                // false, so those two ancestors are set to their init defaults.
                com.ixbetor.serialize.ui.configuration.gen.GBTUiConfigurationEditMessage
                .initNonpolymorphic(this);
            }
            if (!hasParents_com_ixbetor_serialize_category_BTUiClientEditElementMessage) {
                com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage
                .initNonpolymorphic(this);
            }
            if (!hasParents_com_ixbetor_serialize_category_BTUiElementMessage) {
                com.ixbetor.serialize.category.gen.GBTUiElementMessage
                .initNonpolymorphic(this);
            }
        } else {
            // Read all the parent classes in order.
            com.ixbetor.serialize.ui.configuration.gen.GBTUiConfigurationEditMessage
                .readDataNonpolymorphic(stream, this);
            // With no ids in the stream, nothing identifies each section, so the data must appear
            // in exactly the order listed here or it is misread.
            com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage
                .readDataNonpolymorphic(stream, this);
            com.ixbetor.serialize.category.gen.GBTUiElementMessage
                .readDataNonpolymorphic(stream, this);
        }
    }

    /**
     * Closes the section this class owns; with no fields, exitClass is the only step.
     */
    protected static void readDataNonpolymorphic(BTInputStream stream,
            GBTUiConfiguredPropertiesEditMessage object) throws IOException {
        // Finish reading this message.
        stream.exitClass();
    }

    @Override
    public void writeData(BTOutputStream stream) throws IOException {
        com.ixbetor.serialize.ui.configuration.gen.GBTUiConfiguredPropertiesEditMessage
        .writeDataNonpolymorphic(stream, this, false);
    }

    /**
     * With base false this is the outermost writer: it closes its own section at once, writes the
     * parent's data with base true, and then issues a second exitClass. With base true, neither
     * exitClass runs.
     */
    protected static void writeDataNonpolymorphic(BTOutputStream stream,
            GBTUiConfiguredPropertiesEditMessage object, boolean base)
            throws IOException {
        if (!base) {
            stream.exitClass();
        }
        com.ixbetor.serialize.ui.configuration.gen.GBTUiConfigurationEditMessage
        .writeDataNonpolymorphic(stream, object, true);
        if (!base) {
            stream.exitClass();
        }
    }

    /**
     * Left abstract, so each concrete subclass supplies its own copy.
     */
    @Override
    public abstract com.ixbetor.serialize.ui.configuration.BTUiConfiguredPropertiesEditMessage clone();

    @Override
    public boolean deepEquals(BTSerializableMessage object) {
        if (this == object) {
            return true;
        }
        // No fields are declared here, so equality rests wholly on the parent's comparison.
        if (!super.deepEquals(object)) {
            return false;
        }
        return true;
    }

    /**
     * Initialize fields to their default values.
     */
    protected static void initNonpolymorphic(
            GBTUiConfiguredPropertiesEditMessage object) {
    }

    /**
     * Each setter delegates to the parent and recasts this to the concrete type for chaining; the
     * cast throws ClassCastException if the runtime object is not a
     * BTUiConfiguredPropertiesEditMessage.
     */
    @Override
    @SuppressWarnings("unchecked")
    public BTUiConfiguredPropertiesEditMessage setEditDescription(
            String value) {
        super.setEditDescription(value);
        return (BTUiConfiguredPropertiesEditMessage) this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public BTUiConfiguredPropertiesEditMessage setElementId(String value) {
        super.setElementId(value);
        return (BTUiConfiguredPropertiesEditMessage) this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public BTUiConfiguredPropertiesEditMessage setMessageId(String value) {
        super.setMessageId(value);
        return (BTUiConfiguredPropertiesEditMessage) this;
    }

}
