/*
 * Adds an edit description string on top of the bill-of-materials message layer and is the shared
 * parent of the change messages in this package. writeData writes this layer's field and then
 * delegates to the bill-of-materials writer; subclasses call writeDataNonpolymorphic with true and
 * readDataNonpolymorphic or initNonpolymorphic so that this layer is written, read or reset inside
 * their own chains. readData reads this layer first, then the two remaining base layers, by id or
 * in a fixed order.
 */
package com.ixbetor.serialize.ui.billofmaterials.gen;

import com.ixbetor.serialize.category.gen.GBTUiElementMessage;
import com.ixbetor.serialize.ui.billofmaterials.BTUiBillOfMaterialsEditMessage;

public abstract class GBTUiBillOfMaterialsEditMessage extends com.ixbetor.serialize.ui.billofmaterials.BTUiBillOfMaterialsMessage {

    /* Begin fields */ 
    public static final int FIELD_INDEX_EDITDESCRIPTION = 12996608;
    public static final String EDITDESCRIPTION = "editDescription";
    /**
     * Starts as the empty string, never null; "" is the value the writer may leave out of the
     * stream.
     */
    private String editDescription_ = "";
    /* End fields */ 

    /* Begin field names map */ 
    public static final java.util.Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static {
        // Starts from the parent's map so lookups cover inherited fields as well, then adds this
        // layer's single entry.
        java.util.Map<String, String> exportFieldNames = new java.util.HashMap<>();
        exportFieldNames.putAll(com.ixbetor.serialize.ui.billofmaterials.BTUiBillOfMaterialsMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        exportFieldNames.put("editDescription", "editDescription");
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = java.util.Collections.unmodifiableMap(exportFieldNames);
    }
    /* End field names map */ 

    /* Begin accessors */ 
    /**
     * Accesor for edit description.
     */
    public String getEditDescription() {
        return editDescription_;
    }

    /**
     * Rejecting null keeps editDescription_ non-null, which deepEquals relies on when it calls
     * equals on it.
     */
    public BTUiBillOfMaterialsEditMessage setEditDescription(String editDescription) {
        if (editDescription == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        editDescription_ = editDescription;
        return (BTUiBillOfMaterialsEditMessage)this;
    }

    /**
     * These overrides only narrow the return type so chained calls stay on this type.
     */
    @Override
    public BTUiBillOfMaterialsEditMessage setElementId(String elementId) {
        super.setElementId(elementId);
        return (BTUiBillOfMaterialsEditMessage)this;
    }

    @Override
    public BTUiBillOfMaterialsEditMessage setMessageId(String messageId) {
        super.setMessageId(messageId);
        return (BTUiBillOfMaterialsEditMessage)this;
    }
    /* End accessors */ 

    /* Begin clone and copy methods */ 
    @Override
    public BTUiBillOfMaterialsEditMessage clone() {
        // The construction mode stays set while the instance is built and filled, and it is closed
        // even if copyData throws.
        try (com.ixbetor.serialize.util.BTConstructionMode constructionMode = com.ixbetor.serialize.util.BTConstructionMode.setSerializing()) {
            BTUiBillOfMaterialsEditMessage result = new BTUiBillOfMaterialsEditMessage();
            result.copyData(this);
            return result;
        }
    }

    /**
     * Copies inherited fields through super first, then the description; the argument must be an
     * instance of this class or the cast throws ClassCastException.
     */
    public void copyData(com.ixbetor.serialize.util.BTSerializableMessage message) {
        super.copyData(message);
        GBTUiBillOfMaterialsEditMessage castedMessage = (GBTUiBillOfMaterialsEditMessage)message;
        editDescription_ = castedMessage.editDescription_;
    }
    /* End clone and copy methods */ 

    /* Begin readData */ 
    public void readData(com.ixbetor.serialize.util.BTInputStream in) throws java.io.IOException {
        readDataNonpolymorphic(in, this);
        // Only two base layers remain below this class, so only two ids are matched.
        if (in.supportsFlexibleBaseClasses()) {
            boolean foundBillOfMaterialsMessage = false;
            boolean foundElementMessage = false;
            while (true) {
                // A returned id of 0 ends the list of layers.
                int classType = in.enterClass();
                if (classType == 0) {
                    break;
                }
                switch (classType) {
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
                    // An unrecognized layer is skipped by closing it unread.
                    default: {
                        in.exitClass();
                        break;
                    }
                }
            }
            // Base layers that never appeared are reset to their defaults, so no inherited field
            // keeps a value from before this read.
            if (!foundBillOfMaterialsMessage) {
                GBTUiBillOfMaterialsMessage.initNonpolymorphic(this);
            }
            if (!foundElementMessage) {
                GBTUiElementMessage.initNonpolymorphic(this);
            }
        } else {
            // Without flexible base classes the order is fixed: bill-of-materials, then element.
            GBTUiBillOfMaterialsMessage.readDataNonpolymorphic(in, this);
            GBTUiElementMessage.readDataNonpolymorphic(in, this);
        }
    }

    protected static void readDataNonpolymorphic(com.ixbetor.serialize.util.BTInputStream in, GBTUiBillOfMaterialsEditMessage message) throws java.io.IOException {
        // A missing field means the writer skipped an empty description outside export mode, so ""
        // is restored.
        if (in.enterField("editDescription", 0, (byte)7)) {
            message.editDescription_ = in.readString();
            in.exitField();
        } else {
            message.editDescription_ = "";
        }
        // Closes this layer's section whether or not the field was present.
        in.exitClass();
    }

    /**
     * Called by subclass readers when the stream holds no section with this layer's id.
     */
    protected static void initNonpolymorphic(GBTUiBillOfMaterialsEditMessage message) {
        message.editDescription_ = "";
    }
    /* End readData */ 

    /* Begin writeData */ 
    public void writeData(com.ixbetor.serialize.util.BTOutputStream out) throws java.io.IOException {
        // Passing false marks the top-level call, which opens no section for this layer but closes
        // the chain at the end.
        writeDataNonpolymorphic(out, this, false);
    }

    protected static void writeDataNonpolymorphic(com.ixbetor.serialize.util.BTOutputStream out, GBTUiBillOfMaterialsEditMessage message, boolean doEnterAndExitClass) throws java.io.IOException {
        if (doEnterAndExitClass) {
            // Subclasses pass true so that this layer is opened with id 3173, which their readData
            // switch matches.
            out.enterClass(3173); // com.ixbetor.serialize.ui.billofmaterials.BTUiBillOfMaterialsEditMessage
        }
        // Example: an empty description in normal mode writes nothing; any text, or export mode,
        // writes the field.
        if (!"".equals(message.editDescription_) || out.isExportMode()) {
            out.enterField("editDescription", 0, (byte) 7);
            out.writeString(message.editDescription_);
            out.exitField();
        }
        out.exitClass();
        // The bill-of-materials layer is always told to open its own section, so the layers follow
        // one another in the stream.
        GBTUiBillOfMaterialsMessage.writeDataNonpolymorphic(out, message, true);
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
        GBTUiBillOfMaterialsEditMessage castedMessage = (GBTUiBillOfMaterialsEditMessage)otherMessage;
        if (!editDescription_.equals(castedMessage.editDescription_)) return false;
        return true;
    }
    /* End deepEquals */ 
    /**
     * This class is used to deserialize unknown messages from the stream.
     */
    public final static class Unknown3173 extends BTUiBillOfMaterialsEditMessage {
        @Override
        public boolean deepEquals(com.ixbetor.serialize.util.BTSerializableMessage other) {
            // Unknown instances compare equal only to themselves, whatever their field values.
            return this == other;
        }

        @Override
        public Unknown3173 clone() {
            // Clones as Unknown3173 so the copy still reports itself as an unknown class.
            try (com.ixbetor.serialize.util.BTConstructionMode constructionMode = com.ixbetor.serialize.util.BTConstructionMode.setSerializing()) {
                Unknown3173 result = new Unknown3173();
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
