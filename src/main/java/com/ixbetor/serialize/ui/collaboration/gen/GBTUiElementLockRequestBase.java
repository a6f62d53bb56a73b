package com.ixbetor.serialize.ui.collaboration.gen;

import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Intermediate base with no fields of its own. Subclass readers handle its empty block under class
 * id 1987.
 */
public abstract class GBTUiElementLockRequestBase extends com.ixbetor.serialize.category.BTUiElementMessage {

    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static {
        // Same entries as BTUiElementMessage's map; nothing is added here.
        Map<String, String> tmpMap = new HashMap<String, String>();
        tmpMap.putAll(com.ixbetor.serialize.category.BTUiElementMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(tmpMap);
    }


    /**
     * Set the value of the elementId field
     */
    @Override
    public com.ixbetor.serialize.ui.collaboration.BTUiElementLockRequestBase setElementId(String elementId) {
        super.setElementId(elementId);
        return (com.ixbetor.serialize.ui.collaboration.BTUiElementLockRequestBase)this;
    }


    /**
     * Set the value of the messageId field
     */
    @Override
    public com.ixbetor.serialize.ui.collaboration.BTUiElementLockRequestBase setMessageId(String messageId) {
        super.setMessageId(messageId);
        return (com.ixbetor.serialize.ui.collaboration.BTUiElementLockRequestBase)this;
    }

    /**
     * Abstract, so each concrete subclass must return its own type from clone.
     */
    public abstract com.ixbetor.serialize.ui.collaboration.BTUiElementLockRequestBase clone();

    @Override
    public void readData(BTInputStream stream) throws IOException {
        // The empty own block is read first, then the BTUiElementMessage block.
        readDataNonpolymorphic(stream, this);


        // Tagged blocks with unknown class ids are skipped so a stream carrying extra classes
        // still reads.
        if (stream.supportsFlexibleBaseClasses()) {
            boolean suppressInitCall_12 = false;

            while (true) {
                int cl = stream.enterClass();
                switch (cl) {
                // Id 0 ends the list. If the BTUiElementMessage block never arrived, its fields
                // are reset to defaults.
                case 0:
                    if (suppressInitCall_12 == false)
                        com.ixbetor.serialize.category.gen.GBTUiElementMessage.initNonpolymorphic(this);
                    return;
                case 12:
                    com.ixbetor.serialize.category.gen.GBTUiElementMessage.readDataNonpolymorphic(stream, this);
                    suppressInitCall_12 = true;
                    break;
                default:
                    stream.exitClass();
                    break;
                }
            }
        } else {
            // In the fixed layout there is only one base block, read right after the own block.
            com.ixbetor.serialize.category.gen.GBTUiElementMessage.readDataNonpolymorphic(stream, this);
        }
    }

    protected static void readDataNonpolymorphic(BTInputStream stream, com.ixbetor.serialize.ui.collaboration.gen.GBTUiElementLockRequestBase thisClass) throws IOException {
        // There are no fields, but the block must still be closed to stay aligned with the writer.
        stream.exitClass();
    }

    public void writeData(BTOutputStream stream) throws IOException {
        writeDataNonpolymorphic(stream, this, false);
    }

    protected static void writeDataNonpolymorphic(BTOutputStream stream, com.ixbetor.serialize.ui.collaboration.gen.GBTUiElementLockRequestBase thisClass, boolean isSuperclass) throws IOException {
        if (isSuperclass == false)
            stream.exitClass();


        // Passes true so the base writer treats this as a superclass call.
        com.ixbetor.serialize.category.gen.GBTUiElementMessage.writeDataNonpolymorphic(stream, thisClass, true);

        if (isSuperclass == false)
            stream.exitClass();
    }

    @Override
    public boolean deepEquals(BTSerializableMessage obj) {
        if (this == obj) {
            return true;
        }

        if(!super.deepEquals(obj)) {
            return false;
        }

        return true;
    }

    protected static void initNonpolymorphic(com.ixbetor.serialize.ui.collaboration.gen.GBTUiElementLockRequestBase thisClass) {
    }
}
