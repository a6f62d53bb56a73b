/*
 * Adds one boolean flag, indented, on top of the edit-message layer and carries it through
 * copying, comparison and stream I/O. writeData writes this layer's field first and then hands off
 * to the edit-message writer, which writes its own tagged layer and continues up the chain.
 * readData reads this layer first and then the base layers, either in a fixed order or, when the
 * stream allows flexible base classes, by id in whatever order they arrive. The setters return the
 * concrete subclass type so calls can be chained.
 */
package com.ixbetor.serialize.ui.billofmaterials.gen;

import com.ixbetor.serialize.category.gen.GBTUiElementMessage;
import com.ixbetor.serialize.ui.billofmaterials.BTUiBillOfMaterialsChangeTableType;

public abstract class GBTUiBillOfMaterialsChangeTableType extends com.ixbetor.serialize.ui.billofmaterials.BTUiBillOfMaterialsEditMessage {

    /* Begin fields */ 
    public static final int FIELD_INDEX_INDENTED = 9936896;
    public static final String INDENTED = "indented";
    /**
     * Defaults to false, and the reader and writer both treat false as the value that can be left
     * out of the stream.
     */
    private boolean indented_ = false;
    /* End fields */ 

    /* Begin field names map */ 
    public static final java.util.Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static {
        // Starts from the parent's map so lookups cover inherited fields as well, then adds this
        // layer's single entry.
        java.util.Map<String, String> exportFieldNames = new java.util.HashMap<>();
        exportFieldNames.putAll(com.ixbetor.serialize.ui.billofmaterials.BTUiBillOfMaterialsEditMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        exportFieldNames.put("indented", "indented");
        // Wrapped unmodifiable so callers cannot add or remove entries after class initialization.
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = java.util.Collections.unmodifiableMap(exportFieldNames);
    }
    /* End field names map */ 

    /* Begin accessors */ 
    /**
     * Field accessor for indented
     */
    public boolean getIndented() {
        return indented_;
    }

    /**
     * A primitive needs no null check; the cast lets chained calls keep the concrete subclass
     * type.
     */
    public BTUiBillOfMaterialsChangeTableType setIndented(boolean indented) {
        indented_ = indented;
        return (BTUiBillOfMaterialsChangeTableType)this;
    }

    /**
     * These overrides only narrow the return type of the inherited setters, and the value handling
     * stays in the parent.
     */
    @Override
    public BTUiBillOfMaterialsChangeTableType setEditDescription(String editDescription) {
        super.setEditDescription(editDescription);
        return (BTUiBillOfMaterialsChangeTableType)this;
    }

    @Override
    public BTUiBillOfMaterialsChangeTableType setElementId(String elementId) {
        super.setElementId(elementId);
        return (BTUiBillOfMaterialsChangeTableType)this;
    }

    @Override
    public BTUiBillOfMaterialsChangeTableType setMessageId(String messageId) {
        super.setMessageId(messageId);
        return (BTUiBillOfMaterialsChangeTableType)this;
    }
    /* End accessors */ 

    /* Begin clone and copy methods */ 
    @Override
    public BTUiBillOfMaterialsChangeTableType clone() {
        // The construction mode stays set while the new instance is built and filled, and
        // try-with-resources closes it even if copyData throws.
        try (com.ixbetor.serialize.util.BTConstructionMode constructionMode = com.ixbetor.serialize.util.BTConstructionMode.setSerializing()) {
            BTUiBillOfMaterialsChangeTableType result = new BTUiBillOfMaterialsChangeTableType();
            result.copyData(this);
            return result;
        }
    }

    /**
     * Copies the inherited fields through super first, then this layer's flag; the argument must
     * be an instance of this class or the cast throws ClassCastException.
     */
    public void copyData(com.ixbetor.serialize.util.BTSerializableMessage message) {
        super.copyData(message);
        GBTUiBillOfMaterialsChangeTableType castedMessage = (GBTUiBillOfMaterialsChangeTableType)message;
        indented_ = castedMessage.indented_;
    }
    /* End clone and copy methods */ 

    /* Begin readData */ 
    public void readData(com.ixbetor.serialize.util.BTInputStream in) throws java.io.IOException {
        // This layer's fields are read first because writeData puts them ahead of every base-class
        // layer.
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
                    // A layer this class does not know is skipped by closing it without reading
                    // its fields.
                    default: {
                        in.exitClass();
                        break;
                    }
                }
            }
            // Layers missing from the stream get their defaults, so every inherited field has a
            // defined value after reading, whichever layers were present.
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

    protected static void readDataNonpolymorphic(com.ixbetor.serialize.util.BTInputStream in, GBTUiBillOfMaterialsChangeTableType message) throws java.io.IOException {
        // enterField returns false when the writer left the field out, which happens whenever the
        // flag was false outside export mode, so false is restored here and the round trip keeps
        // the value.
        if (in.enterField("indented", 0, (byte)0)) {
            message.indented_ = in.readBoolean();
            in.exitField();
        } else {
            message.indented_ = false;
        }
        // Closes this layer's section whether or not the field was present.
        in.exitClass();
    }

    protected static void initNonpolymorphic(GBTUiBillOfMaterialsChangeTableType message) {
        message.indented_ = false;
    }
    /* End readData */ 

    /* Begin writeData */ 
    public void writeData(com.ixbetor.serialize.util.BTOutputStream out) throws java.io.IOException {
        // Passing false marks the top-level call, which writes no opening enterClass for this
        // layer but adds a closing exitClass after all base layers.
        writeDataNonpolymorphic(out, this, false);
    }

    protected static void writeDataNonpolymorphic(com.ixbetor.serialize.util.BTOutputStream out, GBTUiBillOfMaterialsChangeTableType message, boolean doEnterAndExitClass) throws java.io.IOException {
        if (doEnterAndExitClass) {
            // Only a subclass writing this as a base layer opens it with its id, so a flexible
            // reader can match it in its switch.
            out.enterClass(2426); // com.ixbetor.serialize.ui.billofmaterials.BTUiBillOfMaterialsChangeTableType
        }
        // Example: indented false in normal mode writes nothing; true, or any value in export
        // mode, writes the field.
        if (message.indented_ || out.isExportMode()) {
            out.enterField("indented", 0, (byte) 0);
            out.writeBoolean(message.indented_);
            out.exitField();
        }
        out.exitClass();
        // The parent is always told to open its own section, giving the sequence: this field,
        // exitClass, then the layer tagged 3173 and onward through its parents.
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
        GBTUiBillOfMaterialsChangeTableType castedMessage = (GBTUiBillOfMaterialsChangeTableType)otherMessage;
        if (indented_ != castedMessage.indented_) return false;
        return true;
    }
    /* End deepEquals */ 
    /**
     * This class is used to deserialize unknown messages from the stream.
     */
    public final static class Unknown2426 extends BTUiBillOfMaterialsChangeTableType {
        @Override
        public boolean deepEquals(com.ixbetor.serialize.util.BTSerializableMessage other) {
            // Unknown instances compare equal only to themselves, whatever their field values.
            return this == other;
        }

        @Override
        public Unknown2426 clone() {
            // Clones as Unknown2426 rather than the known type so the copy still reports itself as
            // unknown.
            try (com.ixbetor.serialize.util.BTConstructionMode constructionMode = com.ixbetor.serialize.util.BTConstructionMode.setSerializing()) {
                Unknown2426 result = new Unknown2426();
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
