/*
 * Carries a subscribe flag on a bill-of-materials element message and reads and writes it through
 * the shared stream format. The flag defaults to true and is written only when false or when
 * exporting, so the reader restores true whenever the field is missing. readData reads this
 * class's field, then either scans base-class blocks for ids 1855 and 12 or reads those two levels
 * in a fixed order. writeData writes the flag and then hands off to the base message writer. clone
 * and copyData produce a copy of the concrete call type, and Unknown1148 marks itself as an
 * unknown class with identity-only equality.
 */
package com.ixbetor.serialize.ui.billofmaterials.gen;

import com.ixbetor.serialize.category.gen.GBTUiElementMessage;
import com.ixbetor.serialize.ui.billofmaterials.BTUiBillOfMaterialsMessage;
import com.ixbetor.serialize.ui.billofmaterials.BTUiBillOfMaterialsTableSubscriptionCall;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class GBTUiBillOfMaterialsTableSubscriptionCall extends BTUiBillOfMaterialsMessage {

    public static final int FIELD_INDEX_SUBSCRIBE = 4702208;
    public static final String SUBSCRIBE = "subscribe";

    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static {
        Map<String, String> map = new HashMap<>();
        map.putAll(BTUiBillOfMaterialsMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        map.put(SUBSCRIBE, "subscribe");
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(map);
    }

    /**
     * True is the default, and readDataNonpolymorphic and initNonpolymorphic set the same value,
     * so a flag never written reads back as true.
     */
    private boolean subscribe_ = true;

    public boolean getSubscribe() {
        return subscribe_;
    }

    /**
     * @return this for chaining
     */
    @SuppressWarnings("unchecked")
    public BTUiBillOfMaterialsTableSubscriptionCall setSubscribe(boolean subscribe) {
        subscribe_ = subscribe;
        return (BTUiBillOfMaterialsTableSubscriptionCall)this;
    }

    /**
     * @return this for chaining
     */
    @Override
    @SuppressWarnings("unchecked")
    public BTUiBillOfMaterialsTableSubscriptionCall setElementId(String elementId) {
        super.setElementId(elementId);
        return (BTUiBillOfMaterialsTableSubscriptionCall)this;
    }

    /**
     * @return this for chaining
     */
    @Override
    @SuppressWarnings("unchecked")
    public BTUiBillOfMaterialsTableSubscriptionCall setMessageId(String messageId) {
        super.setMessageId(messageId);
        return (BTUiBillOfMaterialsTableSubscriptionCall)this;
    }

    /**
     * Creation and copyData both run inside the serializing construction scope, which the try
     * block closes even if copyData throws.
     */
    @Override
    public BTUiBillOfMaterialsTableSubscriptionCall clone() {
        BTUiBillOfMaterialsTableSubscriptionCall result;
        try (BTConstructionMode construction = BTConstructionMode.setSerializing()) {
            result = new BTUiBillOfMaterialsTableSubscriptionCall();
            result.copyData(this);
        }
        return result;
    }

    @Override
    public void copyData(BTSerializableMessage otherMessage) {
        super.copyData(otherMessage);
        GBTUiBillOfMaterialsTableSubscriptionCall other = (GBTUiBillOfMaterialsTableSubscriptionCall)otherMessage;
        // super copies the base data first; the cast throws ClassCastException when the source is
        // of another type.
        subscribe_ = other.subscribe_;
    }

    @Override
    public void readData(BTInputStream inputStream) throws IOException {
        // Own field first, because readDataNonpolymorphic closes this class's block and leaves the
        // stream at the base-class data.
        readDataNonpolymorphic(inputStream, this);
        
        // Check for base class data
        if (inputStream.supportsFlexibleBaseClasses()) {
            boolean foundUiBillOfMaterialsMessage = false;
            boolean foundUiElementMessage = false;
            
            for (;;) {
                // Ids 1855 and 12 are read into the bill-of-materials message level and the
                // element level; any other nonzero id is exited unread, and 0 ends the scan.
                int baseClass = inputStream.enterClass();
                if (baseClass == 0)
                    break;
                switch (baseClass) {
                case 1855:
                    GBTUiBillOfMaterialsMessage.readDataNonpolymorphic(inputStream, this);
                    foundUiBillOfMaterialsMessage = true;
                    break;
                case 12:
                    GBTUiElementMessage.readDataNonpolymorphic(inputStream, this);
                    foundUiElementMessage = true;
                    break;
                default:
                    inputStream.exitClass();
                    break;
                }
            }

            // Each base level with no block in the stream is initialized instead of read.
            if (!foundUiBillOfMaterialsMessage)
                GBTUiBillOfMaterialsMessage.initNonpolymorphic(this); // Run initialization code for skipped base class
            if (!foundUiElementMessage)
                GBTUiElementMessage.initNonpolymorphic(this); // Run initialization code for skipped base class
        } else {
            // Without flexible base classes the two base levels follow in fixed order,
            // bill-of-materials message level first, so this order must match the stream.
            GBTUiBillOfMaterialsMessage.readDataNonpolymorphic(inputStream, this);
            GBTUiElementMessage.readDataNonpolymorphic(inputStream, this);
        }
    }

    protected static void readDataNonpolymorphic(BTInputStream inputStream, GBTUiBillOfMaterialsTableSubscriptionCall object) throws IOException {
        
        // Load 'subscribe_' field
        if (inputStream.enterField(SUBSCRIBE, 0, (byte) 0)) {
            object.subscribe_ = inputStream.readBoolean();
            inputStream.exitField();
        } else {
            // The writer leaves the field out when the flag is true outside export mode, so
            // absence means true.
            object.subscribe_ = true;
        }

        // Exit class
        inputStream.exitClass();
    }
    
    protected static void initNonpolymorphic(GBTUiBillOfMaterialsTableSubscriptionCall object) {
        object.subscribe_ = true;
    }

    @Override
    public void writeData(BTOutputStream outputStream) throws IOException {
        writeDataNonpolymorphic(outputStream, this, false);
    }

    protected static void writeDataNonpolymorphic(BTOutputStream outputStream, GBTUiBillOfMaterialsTableSubscriptionCall object, boolean enterBaseClass) throws IOException {
        if (enterBaseClass) {
            // Id 1148 is opened only when a subclass writer calls with enterBaseClass true; from
            // writeData no id is entered and the extra exitClass at the end runs instead.
            outputStream.enterClass(1148);
        }

        // Write 'subscribe_' field
        if (!object.subscribe_ || outputStream.isExportMode()) {
            // Only the non-default value is written outside export mode: subscribe_ = true writes
            // nothing and reads back as true, subscribe_ = false writes false, and export mode
            // writes both values.
            outputStream.enterField(SUBSCRIBE, 0, (byte) 0);
            outputStream.writeBoolean(object.subscribe_);
            outputStream.exitField();
        }

        // Exit class
        outputStream.exitClass();
        
        // Output base class
        GBTUiBillOfMaterialsMessage.writeDataNonpolymorphic(outputStream, object, true);

        if (!enterBaseClass) {
            outputStream.exitClass();
        }
    }

    @Override
    public boolean deepEquals(BTSerializableMessage otherMessage) {
        if (this == otherMessage)
            return true;
        if (!super.deepEquals(otherMessage))
            return false;
        
        GBTUiBillOfMaterialsTableSubscriptionCall other = (GBTUiBillOfMaterialsTableSubscriptionCall)otherMessage;
        // Booleans compare directly once super has found the base data equal; a call with
        // subscribe true and one with false differ here.
        if (subscribe_ != other.subscribe_) {
            return false;
        }
        
        return true;
    }

    /**
     * Clone keeps the Unknown1148 type, deepEquals accepts only the same object, and
     * isUnknownClass is final and returns true.
     */
    public static final class Unknown1148 extends BTUiBillOfMaterialsTableSubscriptionCall {
        @Override
        public BTUiBillOfMaterialsTableSubscriptionCall.Unknown1148 clone() {
            BTUiBillOfMaterialsTableSubscriptionCall.Unknown1148 result;
            try (BTConstructionMode construction = BTConstructionMode.setSerializing()) {
                result = new BTUiBillOfMaterialsTableSubscriptionCall.Unknown1148();
                result.copyData(this);
            }
            return result;
        }

        @Override
        public boolean deepEquals(BTSerializableMessage otherMessage) {
            return this == otherMessage;
        }

        @Override
        public final boolean isUnknownClass() {
            return true;
        }
    }
}
