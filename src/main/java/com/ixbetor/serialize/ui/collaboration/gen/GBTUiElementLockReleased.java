package com.ixbetor.serialize.ui.collaboration.gen;

import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Adds no fields of its own. Its own serialized block is empty, and all data comes from the
 * inherited classes.
 */
public abstract class GBTUiElementLockReleased extends com.ixbetor.serialize.ui.collaboration.BTUiElementLockRequestBase {

    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static {
        // Built from a copy of the base map with nothing added, so it holds the same entries as
        // BTUiElementLockRequestBase's map. It is wrapped unmodifiable because it is shared static
        // state.
        Map<String, String> tmpMap = new HashMap<String, String>();
        tmpMap.putAll(com.ixbetor.serialize.ui.collaboration.BTUiElementLockRequestBase.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);

        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(tmpMap);
    }


    /**
     * Set the value of the elementId field
     */
    @Override
    public com.ixbetor.serialize.ui.collaboration.BTUiElementLockReleased setElementId(String elementId) {
        super.setElementId(elementId);
        // The cast succeeds only when the runtime object is a BTUiElementLockReleased; any other
        // subclass gets a ClassCastException.
        return (com.ixbetor.serialize.ui.collaboration.BTUiElementLockReleased)this;
    }


    /**
     * Set the value of the messageId field
     */
    @Override
    public com.ixbetor.serialize.ui.collaboration.BTUiElementLockReleased setMessageId(String messageId) {
        super.setMessageId(messageId);
        return (com.ixbetor.serialize.ui.collaboration.BTUiElementLockReleased)this;
    }

    @Override
    public com.ixbetor.serialize.ui.collaboration.BTUiElementLockReleased clone() {
        // The construction mode is held only while the copy is built and is closed when the block
        // exits, even on an exception.
        try (BTConstructionMode serializing = BTConstructionMode.setSerializing()) {
            com.ixbetor.serialize.ui.collaboration.BTUiElementLockReleased thisClass = new com.ixbetor.serialize.ui.collaboration.BTUiElementLockReleased();
            thisClass.copyData(this);
            return thisClass;
        }
    }

    @Override
    public void readData(BTInputStream stream) throws IOException {
        // The own (empty) block is read before any base block, the same order the writer emits
        // them.
        readDataNonpolymorphic(stream, this);


        // In the flexible layout, base blocks arrive tagged with class ids. Unknown ids are
        // skipped, and any base whose block never arrived gets its defaults when id 0 ends the
        // list.
        if (stream.supportsFlexibleBaseClasses()) {
            boolean suppressInitCall_1987 = false;
            boolean suppressInitCall_12 = false;

            while (true) {
                int cl = stream.enterClass();
                switch (cl) {
                case 0:
                    if (suppressInitCall_1987 == false)
                        com.ixbetor.serialize.ui.collaboration.gen.GBTUiElementLockRequestBase.initNonpolymorphic(this);
                    if (suppressInitCall_12 == false)
                        com.ixbetor.serialize.category.gen.GBTUiElementMessage.initNonpolymorphic(this);
                    return;
                case 12:
                    com.ixbetor.serialize.category.gen.GBTUiElementMessage.readDataNonpolymorphic(stream, this);
                    suppressInitCall_12 = true;
                    break;
                case 1987:
                    com.ixbetor.serialize.ui.collaboration.gen.GBTUiElementLockRequestBase.readDataNonpolymorphic(stream, this);
                    suppressInitCall_1987 = true;
                    break;
                default:
                    stream.exitClass();
                    break;
                }
            }
        } else {
            // In the fixed layout, base blocks must be read nearest base first, the order in which
            // the writers nest them.
            com.ixbetor.serialize.ui.collaboration.gen.GBTUiElementLockRequestBase.readDataNonpolymorphic(stream, this);
            com.ixbetor.serialize.category.gen.GBTUiElementMessage.readDataNonpolymorphic(stream, this);
        }
    }

    protected static void readDataNonpolymorphic(BTInputStream stream, com.ixbetor.serialize.ui.collaboration.gen.GBTUiElementLockReleased thisClass) throws IOException {
        // There are no fields, but the class block must still be closed to keep the reader aligned
        // with the writer.
        stream.exitClass();
    }

    public void writeData(BTOutputStream stream) throws IOException {
        writeDataNonpolymorphic(stream, this, false);
    }

    protected static void writeDataNonpolymorphic(BTOutputStream stream, com.ixbetor.serialize.ui.collaboration.gen.GBTUiElementLockReleased thisClass, boolean isSuperclass) throws IOException {
        if (isSuperclass == false)
            stream.exitClass();


        com.ixbetor.serialize.ui.collaboration.gen.GBTUiElementLockRequestBase.writeDataNonpolymorphic(stream, thisClass, true);

        if (isSuperclass == false)
            stream.exitClass();
    }

    @Override
    public boolean deepEquals(BTSerializableMessage obj) {
        if (this == obj) {
            return true;
        }

        // There is nothing to compare beyond the inherited fields.
        if(!super.deepEquals(obj)) {
            return false;
        }

        return true;
    }

    protected static void initNonpolymorphic(com.ixbetor.serialize.ui.collaboration.gen.GBTUiElementLockReleased thisClass) {
    }
}
