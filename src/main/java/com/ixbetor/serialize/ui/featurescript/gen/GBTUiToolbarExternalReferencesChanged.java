package com.ixbetor.serialize.ui.featurescript.gen;

import com.ixbetor.serialize.category.BTUiElementMessage;
import com.ixbetor.serialize.category.gen.GBTUiElementMessage;
import com.ixbetor.serialize.ui.featurescript.BTUiToolbarExternalReferencesChanged;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * GENERATED CODE: DO NOT EDIT
 */
public abstract class GBTUiToolbarExternalReferencesChanged extends BTUiElementMessage {

    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    static {
        final Map<String, String> paramMap = new HashMap<>();
        paramMap.putAll(BTUiElementMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(paramMap);
    }


    @Override
    public BTUiToolbarExternalReferencesChanged setElementId(String elementId)
    {
        super.setElementId(elementId);
        return (BTUiToolbarExternalReferencesChanged) this;
    }
    @Override
    public BTUiToolbarExternalReferencesChanged setMessageId(String messageId)
    {
        super.setMessageId(messageId);
        return (BTUiToolbarExternalReferencesChanged) this;
    }

    @Override
    public BTUiToolbarExternalReferencesChanged clone()
    {
        try (BTConstructionMode mode = BTConstructionMode.setSerializing()) {
            BTUiToolbarExternalReferencesChanged that = new BTUiToolbarExternalReferencesChanged();
            that.copyData(this);
            return that;
        }
    }

    /**
     * Correctly handles serializing this class and all of its super classes.
     */
    @Override
    public void readData(BTInputStream in) throws IOException {
        readDataNonpolymorphic(in, this);
        if (in.supportsFlexibleBaseClasses()) {
            int currentValue;
            boolean superClassReadFlag = false;
            while ((currentValue = in.enterClass()) != 0) {
                switch (currentValue) {

                    // Class id of the BTUiElementMessage base
                    case 12: {
                        superClassReadFlag = true;
                        GBTUiElementMessage.readDataNonpolymorphic(in, this);
                        break;
                    }

                    default: {
                        in.exitClass();
                    }
                }

            }
            if (!superClassReadFlag) {
                GBTUiElementMessage.initNonpolymorphic(this);
            }
        } else {
            GBTUiElementMessage.readDataNonpolymorphic(in, this);

        }
    }

    /**
     * Non polymorphic read method for subclasses of this message type.
     */
    protected static void readDataNonpolymorphic(BTInputStream in, GBTUiToolbarExternalReferencesChanged that) throws IOException {
        in.exitClass();
    }

    protected static void initNonpolymorphic(GBTUiToolbarExternalReferencesChanged that)
    {
    }

    /**
     * Correctly handles serializing this class and all of its super classes.
     */
    @Override
    public void writeData(BTOutputStream out) throws IOException {
        writeDataNonpolymorphic(out, this, /*callEnterExitClass*/ false);
    }

    /**
     * Non polymorphic write method for subclasses of this message
     * type. Can be used by subclasses to serialize this class.
     */
    protected static void writeDataNonpolymorphic(BTOutputStream out, GBTUiToolbarExternalReferencesChanged that,
    boolean callEnterExitClass) throws IOException
    {
        if (callEnterExitClass) {
            // Class id of this message type
            out.enterClass(2608);
        }
        out.exitClass();
        GBTUiElementMessage.writeDataNonpolymorphic(out, that, /*callEnterExitClass*/ true);
        if (!callEnterExitClass) {
            out.exitClass();
        }
    }

    /**
     * Deep comparison of two messages
     */
    @Override
    public boolean deepEquals(BTSerializableMessage other) {
        if (this == other) {
            return true;
        }
        if (!super.deepEquals(other)) {
            return false;
        }
        return true;
    }

    public static final class Unknown2608 extends BTUiToolbarExternalReferencesChanged {

        @Override
        public Unknown2608 clone()
        {
            try (BTConstructionMode mode = BTConstructionMode.setSerializing()) {
                Unknown2608 that = new Unknown2608();
                that.copyData(this);
                return that;
            }
        }

        @Override
        public boolean deepEquals(BTSerializableMessage other) {
            return this == other;
        }

        @Override
        public final boolean isUnknownClass() {
            return true;
        }
    }
}
