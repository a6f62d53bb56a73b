/*
 * Adds a single string field, templateId, on top of the edit-message layer and carries it through
 * copying, comparison and stream I/O. writeData emits this layer's field and then delegates to the
 * edit-message writer, which writes its own tagged section and continues up the chain. readData
 * mirrors that order: this layer first, then the base layers, by id when the stream allows
 * flexible base classes and in a fixed order otherwise. The setters return the concrete subclass
 * type so calls can be chained.
 */
package com.ixbetor.serialize.ui.billofmaterials.gen;

import com.ixbetor.serialize.category.gen.GBTUiElementMessage;
import com.ixbetor.serialize.ui.billofmaterials.BTUiBillOfMaterialsChangeTemplate;

public abstract class GBTUiBillOfMaterialsChangeTemplate extends com.ixbetor.serialize.ui.billofmaterials.BTUiBillOfMaterialsEditMessage {

    /* Begin fields */ 
    public static final int FIELD_INDEX_TEMPLATEID = 15777792;
    public static final String TEMPLATEID = "templateId";
    /**
     * Starts as the empty string, never null; the writer treats "" as the value it may leave out
     * of the stream.
     */
    private String templateId_ = "";
    /* End fields */ 

    /* Begin field names map */ 
    public static final java.util.Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static {
        // Starts from the parent's map so lookups cover inherited fields as well, then adds this
        // layer's single entry.
        java.util.Map<String, String> exportFieldNames = new java.util.HashMap<>();
        exportFieldNames.putAll(com.ixbetor.serialize.ui.billofmaterials.BTUiBillOfMaterialsEditMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        exportFieldNames.put("templateId", "templateId");
        // Wrapped unmodifiable so callers cannot change the map after class initialization.
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = java.util.Collections.unmodifiableMap(exportFieldNames);
    }
    /* End field names map */ 

    /* Begin accessors */ 
    /**
     * Accesor for specified template id.
     */
    public String getTemplateId() {
        return templateId_;
    }

    /**
     * Rejecting null here keeps templateId_ non-null, which deepEquals relies on when it calls
     * equals on it, and which the "".equals check in the writer expects.
     */
    public BTUiBillOfMaterialsChangeTemplate setTemplateId(String templateId) {
        if (templateId == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        templateId_ = templateId;
        return (BTUiBillOfMaterialsChangeTemplate)this;
    }

    /**
     * These overrides only narrow the return type of the inherited setters, and the value handling
     * stays in the parent.
     */
    @Override
    public BTUiBillOfMaterialsChangeTemplate setEditDescription(String editDescription) {
        super.setEditDescription(editDescription);
        return (BTUiBillOfMaterialsChangeTemplate)this;
    }

    @Override
    public BTUiBillOfMaterialsChangeTemplate setElementId(String elementId) {
        super.setElementId(elementId);
        return (BTUiBillOfMaterialsChangeTemplate)this;
    }

    @Override
    public BTUiBillOfMaterialsChangeTemplate setMessageId(String messageId) {
        super.setMessageId(messageId);
        return (BTUiBillOfMaterialsChangeTemplate)this;
    }
    /* End accessors */ 

    /* Begin clone and copy methods */ 
    @Override
    public BTUiBillOfMaterialsChangeTemplate clone() {
        // The construction mode stays set while the new instance is built and filled, and
        // try-with-resources closes it even if copyData throws.
        try (com.ixbetor.serialize.util.BTConstructionMode constructionMode = com.ixbetor.serialize.util.BTConstructionMode.setSerializing()) {
            BTUiBillOfMaterialsChangeTemplate result = new BTUiBillOfMaterialsChangeTemplate();
            result.copyData(this);
            return result;
        }
    }

    /**
     * Copies inherited fields through super first, then this layer's string; the argument must be
     * an instance of this class or the cast throws ClassCastException.
     */
    public void copyData(com.ixbetor.serialize.util.BTSerializableMessage message) {
        super.copyData(message);
        GBTUiBillOfMaterialsChangeTemplate castedMessage = (GBTUiBillOfMaterialsChangeTemplate)message;
        templateId_ = castedMessage.templateId_;
    }
    /* End clone and copy methods */ 

    /* Begin readData */ 
    public void readData(com.ixbetor.serialize.util.BTInputStream in) throws java.io.IOException {
        // This layer is read first because writeData writes it ahead of every base-class layer.
        readDataNonpolymorphic(in, this);
        if (in.supportsFlexibleBaseClasses()) {
            boolean foundEditMessage = false;
            boolean foundBillOfMaterialsMessage = false;
            boolean foundElementMessage = false;
            while (true) {
                // A returned id of 0 ends the list of layers.
                int classType = in.enterClass();
                if (classType == 0) {
                    break;
                }
                switch (classType) {
                    case 3173: { // com.ixbetor.serialize.ui.billofmaterials.BTUiBillOfMaterialsEditMessage
                        GBTUiBillOfMaterialsEditMessage.readDataNonpolymorphic(in, this);
                        foundEditMessage = true;
                        break;
                    }
                    case 1855: { // com.ixbetor.serialize.ui.billofmaterials.BTUiBillOfMaterialsMessage
                        GBTUiBillOfMaterialsMessage.readDataNonpolymorphic(in, this);
                        foundBillOfMaterialsMessage = true;
                        break;
                    }
                    case 12: { // com.ixbetor.serialize.category.BTUiElementMessage
                        GBTUiElementMessage.readDataNonpolymorphic(in, this);
                        foundElementMessage = true;
                        break;
                    }
                    // An unrecognized layer is skipped by closing it without reading any of its
                    // fields.
                    default: {
                        in.exitClass();
                        break;
                    }
                }
            }
            // Each base layer that never appeared is reset to its defaults, so no inherited field
            // keeps a value from before this read.
            if (!foundEditMessage) {
                GBTUiBillOfMaterialsEditMessage.initNonpolymorphic(this);
            }
            if (!foundBillOfMaterialsMessage) {
                GBTUiBillOfMaterialsMessage.initNonpolymorphic(this);
            }
            if (!foundElementMessage) {
                GBTUiElementMessage.initNonpolymorphic(this);
            }
        } else {
            // Without flexible base classes the layers must appear in exactly this order: edit,
            // bill-of-materials, element.
            GBTUiBillOfMaterialsEditMessage.readDataNonpolymorphic(in, this);
            GBTUiBillOfMaterialsMessage.readDataNonpolymorphic(in, this);
            GBTUiElementMessage.readDataNonpolymorphic(in, this);
        }
    }

    protected static void readDataNonpolymorphic(com.ixbetor.serialize.util.BTInputStream in, GBTUiBillOfMaterialsChangeTemplate message) throws java.io.IOException {
        // A missing field means the writer found an empty string outside export mode, so "" is
        // restored. Example: templateId "" writes nothing and reads back as "".
        if (in.enterField("templateId", 0, (byte)7)) {
            message.templateId_ = in.readString();
            in.exitField();
        } else {
            message.templateId_ = "";
        }
        // Closes this layer's section whether or not the field was present.
        in.exitClass();
    }

    protected static void initNonpolymorphic(GBTUiBillOfMaterialsChangeTemplate message) {
        message.templateId_ = "";
    }
    /* End readData */ 

    /* Begin writeData */ 
    public void writeData(com.ixbetor.serialize.util.BTOutputStream out) throws java.io.IOException {
        // Passing false marks the top-level call, which opens no section for this layer but closes
        // the whole chain at the end.
        writeDataNonpolymorphic(out, this, false);
    }

    protected static void writeDataNonpolymorphic(com.ixbetor.serialize.util.BTOutputStream out, GBTUiBillOfMaterialsChangeTemplate message, boolean doEnterAndExitClass) throws java.io.IOException {
        if (doEnterAndExitClass) {
            // Only a subclass writing this as a base layer opens it with its id, so a flexible
            // reader can recognize it.
            out.enterClass(3852); // com.ixbetor.serialize.ui.billofmaterials.BTUiBillOfMaterialsChangeTemplate
        }
        // The constant goes first in the equals call, and the field is written only when non-empty
        // or in export mode.
        if (!"".equals(message.templateId_) || out.isExportMode()) {
            out.enterField("templateId", 0, (byte) 7);
            out.writeString(message.templateId_);
            out.exitField();
        }
        out.exitClass();
        // The parent is always told to open its own section, so the stream holds this field,
        // exitClass, then the layer tagged 3173 and its parents after it.
        GBTUiBillOfMaterialsEditMessage.writeDataNonpolymorphic(out, message, true);
        // Only the outermost call adds this last exitClass, after every base layer has been
        // written.
        if (!doEnterAndExitClass) {
            out.exitClass();
        }
    }
    /* End writeData */ 

    /* Begin deepEquals */ 
    @Override
    public boolean deepEquals(com.ixbetor.serialize.util.BTSerializableMessage otherMessage) {
        if (this == otherMessage) return true;
        if (!super.deepEquals(otherMessage)) return false;
        // The cast is reached only after super.deepEquals has returned true.
        GBTUiBillOfMaterialsChangeTemplate castedMessage = (GBTUiBillOfMaterialsChangeTemplate)otherMessage;
        if (!templateId_.equals(castedMessage.templateId_)) return false;
        return true;
    }
    /* End deepEquals */ 
    /**
     * This class is used to deserialize unknown messages from the stream.
     */
    public final static class Unknown3852 extends BTUiBillOfMaterialsChangeTemplate {
        @Override
        public boolean deepEquals(com.ixbetor.serialize.util.BTSerializableMessage other) {
            // Unknown instances compare equal only to themselves, whatever their field values.
            return this == other;
        }

        @Override
        public Unknown3852 clone() {
            // Clones as Unknown3852 so the copy still reports itself as an unknown class.
            try (com.ixbetor.serialize.util.BTConstructionMode constructionMode = com.ixbetor.serialize.util.BTConstructionMode.setSerializing()) {
                Unknown3852 result = new Unknown3852();
                result.copyData(this);
                return result;
            }
        }

        @Override
        public final boolean isUnknownClass() {
            return true;
        }
    }

}
