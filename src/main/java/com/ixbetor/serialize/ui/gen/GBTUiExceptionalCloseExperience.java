/*
 * Adds a deprecated string field, featureNodeId, to a BTUiElementMessage and serializes it before
 * the inherited element message data. readData reads featureNodeId first. With flexible base
 * classes it then walks the class blocks, reads id 12 as GBTUiElementMessage data, skips all other
 * ids, and falls back to initNonpolymorphic if id 12 never appears. writeData writes
 * featureNodeId, closes this class's block, and then writes the superclass data. clone builds a
 * concrete BTUiExceptionalCloseExperience. The nested Unknown704 shares class id 704 with the
 * block writeDataNonpolymorphic can open.
 */
package com.ixbetor.serialize.ui.gen;

import com.ixbetor.serialize.category.BTUiElementMessage;
import com.ixbetor.serialize.category.gen.GBTUiElementMessage;
import com.ixbetor.serialize.ui.BTUiExceptionalCloseExperience;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class GBTUiExceptionalCloseExperience extends BTUiElementMessage {
    public static final Map<String,String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static {
        Map<String,String> map = new HashMap<>();
        map.putAll(BTUiElementMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        map.put("featureNodeId", "featureNodeId");

        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(map);
    }

    public static final String FEATURENODEID = "featureNodeId";

    public static final int FIELD_INDEX_FEATURENODEID = 2883584;


        
    /**
     * The default "" matches the value used when the field is absent on read and the value skipped
     * on write outside export mode.
     */
    private String featureNodeId_ = "";

    /**
     * The getter and setter are deprecated, but the field is still copied, read, written and
     * compared like the others.
     */
    @Deprecated
    public String getFeatureNodeId() {
        return featureNodeId_;
    }

    /**
     * Null throws NullPointerException and keeps the current value. The return is this, cast for
     * chaining.
     */
    @Deprecated
    public BTUiExceptionalCloseExperience setFeatureNodeId(String featureNodeId) {
        if (featureNodeId == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        featureNodeId_ = featureNodeId;
        return (BTUiExceptionalCloseExperience) this;
    }
    
        @Override
    @Deprecated
    public BTUiExceptionalCloseExperience setElementId(String elementId) {
        super.setElementId(elementId);
        return (BTUiExceptionalCloseExperience) this;
    }
        @Override
    @Deprecated
    public BTUiExceptionalCloseExperience setMessageId(String messageId) {
        super.setMessageId(messageId);
        return (BTUiExceptionalCloseExperience) this;
    }

    @Override
    public BTUiExceptionalCloseExperience clone() {
        BTUiExceptionalCloseExperience newClass;
        try (BTConstructionMode mode = BTConstructionMode.setSerializing()) {
            // The new instance is created and filled inside a serializing BTConstructionMode,
            // which is closed by try-with-resources.
            newClass = new BTUiExceptionalCloseExperience();
            newClass.copyData(this);
        }
        return newClass;
    }

    @Override
    public void copyData(BTSerializableMessage other) {
        // Inherited fields are copied first, then featureNodeId. The cast throws
        // ClassCastException for a foreign type.
        super.copyData(other);
        GBTUiExceptionalCloseExperience otherMessage = (GBTUiExceptionalCloseExperience) other;
        featureNodeId_ = otherMessage.featureNodeId_;
    }

    @Override
    public void readData(BTInputStream inputStream) throws IOException {
        readDataNonpolymorphic(inputStream, this);
        // read data for any subclasses
        if (inputStream.supportsFlexibleBaseClasses()) {
            // Set when an id-12 block is read, so missing superclass data can be detected after
            // the loop.
            boolean gotNonpolymorphicSuperclass = false;
            while (true) {
                int classId = inputStream.enterClass();

                // no more subclasses
                if (classId == 0) {
                    break;
                }

                switch (classId) {
                    case 12:
                        GBTUiElementMessage.readDataNonpolymorphic(inputStream, this);
                        gotNonpolymorphicSuperclass = true;
                        break;

                    default:
                        // don't know about this subclass
                        inputStream.exitClass();
                        break;
                }
            }
            // Resets inherited fields to defaults when the stream held no id-12 block, so earlier
            // values do not remain.
            if (!gotNonpolymorphicSuperclass) {
                GBTUiElementMessage.initNonpolymorphic(this);
            }
        } else {
            // Without flexible base classes, superclass data must come immediately after, in the
            // order writeDataNonpolymorphic wrote it.
            GBTUiElementMessage.readDataNonpolymorphic(inputStream, this);
        }
    }


    protected static void readDataNonpolymorphic(BTInputStream inputStream, GBTUiExceptionalCloseExperience messageClass) throws IOException {
                // Field 0 with type code 7. An absent field resets to "" rather than keeping the
                // old value.
                if (inputStream.enterField("featureNodeId", (short) 0, (byte) 7)) {
                messageClass.featureNodeId_ = inputStream.readString();
                inputStream.exitField();
            } else {
                messageClass.featureNodeId_ = "";
            }
    
    inputStream.exitClass();
    }

    protected static void initNonpolymorphic(GBTUiExceptionalCloseExperience messageClass) {
            messageClass.featureNodeId_ = "";
    
    }

    @Override
    public void writeData(BTOutputStream outputStream) throws IOException {
        writeDataNonpolymorphic(outputStream, this, false);
    }

    protected static void writeDataNonpolymorphic(BTOutputStream outputStream, GBTUiExceptionalCloseExperience messageClass, boolean writeUnknownClass) throws IOException {
        if (writeUnknownClass) {
            // With true, this method opens block 704 itself. With false, it relies on the caller's
            // block and closes one more at the end.
            outputStream.enterClass(704);
        }

                // An empty featureNodeId is written only in export mode, so the binary form omits
                // it and the reader restores "".
                if (!"".equals(messageClass.featureNodeId_) || outputStream.isExportMode()) {
            outputStream.enterField("featureNodeId", (short) 0, (byte) 7);
            outputStream.writeString(messageClass.featureNodeId_);
            outputStream.exitField();
            }
            

        // This class's block is closed before the superclass writes its own data.
        outputStream.exitClass();

        // write data for the superclass
        GBTUiElementMessage.writeDataNonpolymorphic(outputStream, messageClass, true);
        // writeData passes false, so its sequence is own fields, exitClass, superclass data,
        // exitClass.
        if (!writeUnknownClass) {
            outputStream.exitClass();
        }
    }

    @Override
    public boolean deepEquals(BTSerializableMessage message) {
        if (this == message) return true;
        // The inherited fields are compared first. The cast then assumes message is a
        // GBTUiExceptionalCloseExperience.
        if (!super.deepEquals(message)) return false;

        GBTUiExceptionalCloseExperience otherMessage = (GBTUiExceptionalCloseExperience) message;
            if (!featureNodeId_.equals(otherMessage.featureNodeId_))
                return false;
        return true;
    }


    /**
     * Clones through the same serializing construction. isUnknownClass returns true, and
     * deepEquals is identity only, so even an exact copy is not deep-equal to its source.
     */
    public static final class Unknown704 extends BTUiExceptionalCloseExperience {

        @Override
        public Unknown704 clone() {
            Unknown704 newClass;
            try (BTConstructionMode mode = BTConstructionMode.setSerializing()) {
                newClass = new Unknown704();
                newClass.copyData(this);
            }
            return newClass;
        }

        @Override
        public final boolean isUnknownClass() {
            return true;
        }

        @Override
        public boolean deepEquals(BTSerializableMessage message) {
            return this == message;
        }
    }
}
